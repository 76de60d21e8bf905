/*
 * Names the topic fields an update may change: its state or its text.
 */
package seeme.brainstorming.command;

public enum TopicProperty {
	State,Text
}
