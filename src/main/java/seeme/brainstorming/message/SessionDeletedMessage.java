/*
 * Serializable message subtype with no fields beyond those it inherits.
 */
package seeme.brainstorming.message;

import java.io.Serializable;

public class SessionDeletedMessage extends BrainstormingMessage implements Serializable {

	private static final long serialVersionUID = -3774781871533190196L;

}
