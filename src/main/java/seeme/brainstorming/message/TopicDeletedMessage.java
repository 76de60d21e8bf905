/*
 * Deletion message that carries only the topic id; take uses that id to find the topic and remove
 * it from the store.
 */
package seeme.brainstorming.message;

import java.io.Serializable;

public class TopicDeletedMessage extends BrainstormingMessage implements Serializable {

	private static final long serialVersionUID = 1L;
	private String topicId;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

}
