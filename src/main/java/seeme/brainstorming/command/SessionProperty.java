/*
 * Names the session fields an UpdateSessionCommand can list: the reviewed card and the session
 * state.
 */
package seeme.brainstorming.command;

public enum SessionProperty {
	ReviewedCard, SessionState
}
