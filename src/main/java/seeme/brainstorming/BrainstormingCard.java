/*
 * Card data object holding the answer text to a prompt and an optional comment, linked to its
 * session and prompt by id strings. The service sets session, prompt and text on creation, and
 * updateCard changes only the comment text.
 */
package seeme.brainstorming;

public class BrainstormingCard extends BrainstormingObject {

	private static final long serialVersionUID = 1L;
	private String session;
	private String prompt;
	private String text;
	private String commentText;

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getCommentText() {
		return commentText;
	}

	public void setCommentText(String commentText) {
		this.commentText = commentText;
	}
}
