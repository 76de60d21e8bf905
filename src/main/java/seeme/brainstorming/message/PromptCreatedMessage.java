/*
 * Message subtype carrying one BrainstormingPrompt in a mutable field that stays null until
 * setPrompt is called.
 */
package seeme.brainstorming.message;

import seeme.brainstorming.BrainstormingPrompt;

public class PromptCreatedMessage extends BrainstormingMessage {

	private static final long serialVersionUID = 7637287620854782671L;
	private BrainstormingPrompt prompt;

	public BrainstormingPrompt getPrompt() {
		return prompt;
	}

	public void setPrompt(BrainstormingPrompt prompt) {
		this.prompt = prompt;
	}
	
}
