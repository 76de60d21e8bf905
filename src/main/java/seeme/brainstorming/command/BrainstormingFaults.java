/*
 * Fault codes a result can report: an unknown referenced entity, or a session that already exists.
 */
package seeme.brainstorming.command;

public enum BrainstormingFaults {
	UnknownSession, UnknownPrompt, UnknownTopic, UnknownCard, SessionAlreadyExists
}
