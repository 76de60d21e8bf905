/*
 * Names the topic to fetch; an unknown id yields the UnknownTopic fault.
 */
package seeme.brainstorming.command;

public class GetTopicCommand extends BaseBrainstormingCommand {

	private String topicId;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
}
