/*
 * Names the prompt fields an update may change; text is the only one.
 */
package seeme.brainstorming.command;

public enum PromptProperty {
	Text
}
