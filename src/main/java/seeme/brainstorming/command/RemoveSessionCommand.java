/*
 * Names the session to remove; the session's topics, their prompts and its cards are removed with
 * it.
 */
package seeme.brainstorming.command;

public class RemoveSessionCommand extends BaseBrainstormingCommand {

	private String sessionId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
