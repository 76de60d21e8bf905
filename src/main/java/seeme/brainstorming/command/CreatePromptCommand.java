/*
 * Request for a new prompt under an existing topic; an unknown topic id yields UnknownTopic, and
 * the text is copied as given.
 */
package seeme.brainstorming.command;

public class CreatePromptCommand extends BaseBrainstormingCommand {

	private String topicId;
	private String text;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
