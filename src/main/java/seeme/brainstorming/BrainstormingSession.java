/*
 * Session data object that getSessionIdForKey finds by its key. Its state starts at Created, and
 * reviewedCard holds the id of a card that updateSession first checks exists in the store.
 */
package seeme.brainstorming;

public class BrainstormingSession extends BrainstormingObject {

	private static final long serialVersionUID = 1L;

	/**
	 * createSession sets Created, and updateSession sets a new value when SessionState is listed.
	 */
	public enum SessionState {
		Created, Running, Review, Closed
	}

	private String key;
	private SessionState sessionState;
	private String reviewedCard;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public SessionState getSessionState() {
		return sessionState;
	}

	public void setSessionState(SessionState sessionState) {
		this.sessionState = sessionState;
	}

	public String getReviewedCard() {
		return reviewedCard;
	}

	public void setReviewedCard(String reviewedCard) {
		this.reviewedCard = reviewedCard;
	}
}
