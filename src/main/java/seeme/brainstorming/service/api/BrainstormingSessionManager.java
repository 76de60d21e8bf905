/*
 * Declares removal of a session by its id, with the boolean result reporting the outcome.
 */
package seeme.brainstorming.service.api;

public interface BrainstormingSessionManager {

	boolean removeSession(String sessionId);

}
