/*
 * Command to change one session, picked by sessionId. propertiesToUpdate names the fields to
 * apply: sessionState holds the value for SessionProperty.SessionState, and reviewedCardId holds
 * the value for SessionProperty.ReviewedCard. A value field that is not named in the list still
 * travels with the command.
 */
package seeme.brainstorming.command;

import java.util.LinkedList;
import java.util.List;

import seeme.brainstorming.BrainstormingSession;

public class UpdateSessionCommand extends BaseBrainstormingCommand {

	/**
	 * Starts as an empty LinkedList, so callers can add properties through the getter without
	 * setting a list first; setPropertiesToUpdate replaces it by reference, and passing null
	 * leaves no list.
	 */
	private List<SessionProperty> propertiesToUpdate = new LinkedList<SessionProperty>();
	private BrainstormingSession.SessionState sessionState;
	private String sessionId;
	private String reviewedCardId;
	
	public String getReviewedCardId() {
		return reviewedCardId;
	}

	public void setReviewedCardId(String reviewedCardId) {
		this.reviewedCardId = reviewedCardId;
	}

	public BrainstormingSession.SessionState getSessionState() {
		return sessionState;
	}

	public void setSessionState(BrainstormingSession.SessionState sessionState) {
		this.sessionState = sessionState;
	}

	public List<SessionProperty> getPropertiesToUpdate() {
        return propertiesToUpdate;
    }

    public void setPropertiesToUpdate(List<SessionProperty> propertiesToUpdate) {
        this.propertiesToUpdate = propertiesToUpdate;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
