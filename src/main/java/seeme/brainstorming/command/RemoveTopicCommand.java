/*
 * Names the topic to remove; each of its prompts is removed first, each with its own message.
 */
package seeme.brainstorming.command;

public class RemoveTopicCommand extends BaseBrainstormingCommand {

	private String topicId;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
}
