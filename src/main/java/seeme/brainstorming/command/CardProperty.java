/*
 * Names the card fields an UpdateCardCommand can list for change; comment text is the only one.
 */
package seeme.brainstorming.command;

public enum CardProperty {
	CommentText
}
