/*
 * Result of prompt removal: the base transaction id and faults, plus the prompt it carries, null
 * until set.
 */
package seeme.brainstorming.command;

import seeme.brainstorming.BrainstormingPrompt;

public class RemovePromptResult extends BaseBrainstormingResult {

    private BrainstormingPrompt prompt;

    public BrainstormingPrompt getPrompt() {
        return prompt;
    }

    public void setPrompt(BrainstormingPrompt prompt) {
        this.prompt = prompt;
    }
}
