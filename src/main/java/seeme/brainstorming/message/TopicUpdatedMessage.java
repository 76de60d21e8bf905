/*
 * Serializable message subtype carrying one BrainstormingTopic in a mutable field that stays null
 * until setTopic is called.
 */
package seeme.brainstorming.message;

import java.io.Serializable;

import seeme.brainstorming.BrainstormingTopic;

public class TopicUpdatedMessage extends BrainstormingMessage implements Serializable {

	private static final long serialVersionUID = -5682445751380030367L;
	private BrainstormingTopic topic;

	public BrainstormingTopic getTopic() {
		return topic;
	}

	public void setTopic(BrainstormingTopic topic) {
		this.topic = topic;
	}

}
