/*
 * Prompt data object: question text under a topic, linked by topic id. Cards point to a prompt by
 * its id, and removing a topic also removes its prompts.
 */
package seeme.brainstorming;

public class BrainstormingPrompt extends BrainstormingObject {

	private static final long serialVersionUID = 1L;
	private String topic;
	private String text;

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
