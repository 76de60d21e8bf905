/*
 * Serializable message subtype carrying one BrainstormingSession in a mutable field that stays
 * null until setSession is called, keeping a fixed serialVersionUID.
 */
package seeme.brainstorming.message;

import java.io.Serializable;

import seeme.brainstorming.BrainstormingSession;

public class SessionCreatedMessage extends BrainstormingMessage implements Serializable {

	private static final long serialVersionUID = -8586823487579305891L;
	private BrainstormingSession session;

	public BrainstormingSession getSession() {
		return session;
	}

	public void setSession(BrainstormingSession session) {
		this.session = session;
	}

}
