/*
 * Result of a session listing: the base transaction id and faults, plus a list of sessions that is
 * stored by reference.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.BrainstormingSession;

public class GetSessionsResult extends BaseBrainstormingResult {

	private List<BrainstormingSession> sessions;

	public List<BrainstormingSession> getSessions() {
		return sessions;
	}

	public void setSessions(List<BrainstormingSession> sessions) {
		this.sessions = sessions;
	}

}
