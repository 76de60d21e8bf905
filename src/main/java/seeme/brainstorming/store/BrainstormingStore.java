/*
 * Declares storage and lookup of brainstorming objects by id and by type. It also declares
 * parent-based queries: topics and cards by session id, and prompts by topic id. Writes go through
 * the two varargs methods persist and remove, which take objects of any brainstorming type.
 */
package seeme.brainstorming.store;

import java.util.Collection;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingParticipant;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;

public interface BrainstormingStore {

	Collection<BrainstormingSession> getSessions();

	BrainstormingSession getSession(String id);

	BrainstormingPrompt getPrompt(String promptId);

	BrainstormingCard getCard(String cardId);

	BrainstormingTopic getTopic(String topicId);

	BrainstormingObject findObjectById(String id);

	void persist(BrainstormingObject... objects);

	void remove(BrainstormingObject... objects);

	BrainstormingParticipant getParticipant(String id);

	/**
	 * Maps any stored object to the id of the session it belongs to.
	 */
	String getSessionId(BrainstormingObject object);

	Collection<BrainstormingTopic> getTopics(String sessionId);

	Collection<BrainstormingPrompt> getPrompts(String topicId);

	Collection<BrainstormingCard> getCards(String sessionId);

}
