/*
 * Result of a topic listing: the base transaction id and faults, plus a topic list that is stored
 * by reference.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.BrainstormingTopic;

public class GetTopicsResult extends BaseBrainstormingResult {

	private List<BrainstormingTopic> topics;

	public List<BrainstormingTopic> getTopics() {
		return topics;
	}

	public void setTopics(List<BrainstormingTopic> topics) {
		this.topics = topics;
	}

}
