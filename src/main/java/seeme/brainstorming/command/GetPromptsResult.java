/*
 * Result of a prompt listing: the base transaction id and faults, plus a prompt list that is
 * stored by reference.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.BrainstormingPrompt;

public class GetPromptsResult extends BaseBrainstormingResult {

	private List<BrainstormingPrompt> prompts;

	public List<BrainstormingPrompt> getPrompts() {
		return prompts;
	}

	public void setPrompts(List<BrainstormingPrompt> prompts) {
		this.prompts = prompts;
	}

}
