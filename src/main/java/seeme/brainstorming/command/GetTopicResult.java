/*
 * Result of a topic lookup: the base transaction id and faults, plus the topic, null until set.
 */
package seeme.brainstorming.command;

import seeme.brainstorming.BrainstormingTopic;

public class GetTopicResult extends BaseBrainstormingResult {

	private BrainstormingTopic topic;

	public BrainstormingTopic getTopic() {
		return topic;
	}

	public void setTopic(BrainstormingTopic topic) {
		this.topic = topic;
	}

}
