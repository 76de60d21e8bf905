/*
 * Names the prompt to remove; removing it sends one deletion message, and an unknown id yields
 * UnknownPrompt.
 */
package seeme.brainstorming.command;

public class RemovePromptCommand extends BaseBrainstormingCommand {

	private String promptId;

	public String getPromptId() {
		return promptId;
	}

	public void setPromptId(String promptId) {
		this.promptId = promptId;
	}
}
