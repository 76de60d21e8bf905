/*
 * Message subtype carrying one BrainstormingPrompt in a mutable field that stays null until
 * setPrompt is called.
 */
package seeme.brainstorming.message;

import seeme.brainstorming.BrainstormingPrompt;

public class PromptUpdatedMessage extends BrainstormingMessage {

	private static final long serialVersionUID = 168592485019423533L;
	private BrainstormingPrompt prompt;

	public BrainstormingPrompt getPrompt() {
		return prompt;
	}

	public void setPrompt(BrainstormingPrompt prompt) {
		this.prompt = prompt;
	}
	
}
