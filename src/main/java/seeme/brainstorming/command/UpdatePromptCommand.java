/*
 * Edit request for one prompt. updatePrompt applies the text only when PromptProperty.Text is
 * listed, and it still sends an update message when the list leaves the text out.
 */
package seeme.brainstorming.command;

import java.util.List;

public class UpdatePromptCommand extends BaseBrainstormingCommand {

	/**
	 * Names which of the other fields to apply; unlisted fields are ignored even when set.
	 */
	private List<PromptProperty> propertiesToUpdate;
	private String promptId;
	private String text;

	public List<PromptProperty> getPropertiesToUpdate() {
		return propertiesToUpdate;
	}

	public void setPropertiesToUpdate(List<PromptProperty> propertiesToUpdate) {
		this.propertiesToUpdate = propertiesToUpdate;
	}

	public String getPromptId() {
		return promptId;
	}

	public void setPromptId(String promptId) {
		this.promptId = promptId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
