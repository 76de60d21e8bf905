/*
 * Request for a new topic in an existing session; an unknown session id yields UnknownSession, and
 * the topic starts Open with this text.
 */
package seeme.brainstorming.command;

public class CreateTopicCommand extends BaseBrainstormingCommand {

	private String sessionId;
	private String text;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
