/*
 * Names the topic whose prompts are listed; an unknown topic yields UnknownTopic.
 */
package seeme.brainstorming.command;

public class GetPromptsCommand extends BaseBrainstormingCommand {

	private String topicId;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
}
