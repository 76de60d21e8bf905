/*
 * Participant data object: an id plus the id string of the session it belongs to.
 */
package seeme.brainstorming;

public class BrainstormingParticipant extends BrainstormingObject {

	private static final long serialVersionUID = 1L;
	private String session;

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}
}
