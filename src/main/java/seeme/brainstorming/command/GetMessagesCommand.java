/*
 * Asks for the logged messages of one session. A null since returns all of them; otherwise only
 * messages timed strictly after it are returned.
 */
package seeme.brainstorming.command;

import java.util.Date;

public class GetMessagesCommand extends BaseBrainstormingCommand {

	private String sessionId;
	private Date since;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Date getSince() {
		return since;
	}

	public void setSince(Date since) {
		this.since = since;
	}
}
