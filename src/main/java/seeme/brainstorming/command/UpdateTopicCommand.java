/*
 * Edit request for one topic. updateTopic applies state and text independently, each only when its
 * property appears in the list. An unknown topic id yields UnknownTopic.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.BrainstormingTopic;

public class UpdateTopicCommand extends BaseBrainstormingCommand {

	/**
	 * For example, a list of just State with state Closed closes the topic and keeps its old text,
	 * even if text is set here.
	 */
	private List<TopicProperty> propertiesToUpdate;
	private String topicId;
	private BrainstormingTopic.TopicState state;
	private String text;

	public List<TopicProperty> getPropertiesToUpdate() {
		return propertiesToUpdate;
	}

	public void setPropertiesToUpdate(List<TopicProperty> propertiesToUpdate) {
		this.propertiesToUpdate = propertiesToUpdate;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public BrainstormingTopic.TopicState getState() {
		return state;
	}

	public void setState(BrainstormingTopic.TopicState state) {
		this.state = state;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
