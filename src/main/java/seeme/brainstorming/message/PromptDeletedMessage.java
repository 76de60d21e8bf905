/*
 * Message subtype that identifies a prompt by its topic id and prompt id strings rather than
 * carrying the prompt object; both fields stay null until set.
 */
package seeme.brainstorming.message;

import java.io.Serializable;

public class PromptDeletedMessage extends BrainstormingMessage implements Serializable {

	private static final long serialVersionUID = -8810823200034413656L;
	private String topicId;
	private String promptId;

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getPromptId() {
		return promptId;
	}

	public void setPromptId(String promptId) {
		this.promptId = promptId;
	}

}
