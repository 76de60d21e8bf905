/*
 * Request for a new card. Both the session and the prompt must exist. The session is checked
 * first, so when both are missing only UnknownSession is reported. The text is copied as given.
 */
package seeme.brainstorming.command;

public class CreateCardCommand extends BaseBrainstormingCommand {

	private String sessionId;
	private String promptId;
	private String text;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getPromptId() {
		return promptId;
	}

	public void setPromptId(String promptId) {
		this.promptId = promptId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
