/*
 * Result of publishing a session. On success it holds the command's own session object; when that
 * id is already stored, it holds no session.
 */
package seeme.brainstorming.command;

import seeme.brainstorming.BrainstormingSession;

public class PublishSessionResult extends BaseBrainstormingResult {

	private BrainstormingSession session;

	public BrainstormingSession getSession() {
		return session;
	}

	public void setSession(BrainstormingSession session) {
		this.session = session;
	}
}
