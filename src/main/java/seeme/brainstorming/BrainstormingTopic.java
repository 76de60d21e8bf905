/*
 * Topic data object under a session, linked by session id. The service creates it Open with the
 * command's text, and updateTopic changes state or text when each is listed.
 */
package seeme.brainstorming;

public class BrainstormingTopic extends BrainstormingObject {

	private static final long serialVersionUID = 1L;

	public enum TopicState {
		Open, Closed
	}

	private String session;
	private String text;
	private TopicState state;

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public TopicState getState() {
		return state;
	}

	public void setState(TopicState state) {
		this.state = state;
	}
}
