/*
 * Keeps brainstorming objects in memory: one concurrent map per type plus a combined index of
 * every object, all keyed by getId. Objects enter through persist and leave through remove. Each
 * call updates the matching typed maps and then the combined index, so typed lookups and
 * findObjectById agree as long as objects are only added and removed through these two methods.
 * Queries by parent id scan a whole typed map on each call. getSessionId walks up from a prompt to
 * its topic to reach the session.
 */
package seeme.brainstorming.store;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingParticipant;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;

public class InMemoryBrainstormingStore implements BrainstormingStore {

	private final Map<String, BrainstormingSession> sessions = new ConcurrentHashMap<>();
	private final Map<String, BrainstormingTopic> topics = new ConcurrentHashMap<>();
	private final Map<String, BrainstormingCard> cards = new ConcurrentHashMap<>();
	private final Map<String, BrainstormingPrompt> prompts = new ConcurrentHashMap<>();
	/**
	 * Holds every persisted object regardless of type; findObjectById reads only this map.
	 */
	private final Map<String, BrainstormingObject> allObjects = new ConcurrentHashMap<>();
	private final Map<String, BrainstormingParticipant> participants = new ConcurrentHashMap<>();

	@Override
	public Collection<BrainstormingSession> getSessions() {
		// Returns the live values view of the map, so later persist and remove calls show through
		// in a collection a caller still holds.
		return sessions.values();
	}

	@Override
	public BrainstormingSession getSession(String id) {
		// A null id returns null instead of reaching ConcurrentHashMap.get, which throws
		// NullPointerException on a null key.
		return id != null ? sessions.get(id) : null;
	}

	@Override
	public BrainstormingCard getCard(String id) {
		return id != null ? cards.get(id) : null;
	}

	@Override
	public BrainstormingPrompt getPrompt(String id) {
		return id != null ? prompts.get(id) : null;
	}

	@Override
	public BrainstormingTopic getTopic(String id) {
		return id != null ? topics.get(id) : null;
	}

	@Override
	public BrainstormingParticipant getParticipant(String id) {
		return id != null ? participants.get(id) : null;
	}

	@Override
	public BrainstormingObject findObjectById(String id) {
		// Unlike the typed getters, a null id goes straight to ConcurrentHashMap.get, which throws
		// NullPointerException.
		return allObjects.get(id);
	}

	@Override
	public void persist(BrainstormingObject... objects) {
		// Null or empty varargs is a no-op; null elements are skipped individually below.
		if (objects == null || objects.length == 0)
			return;
		for (BrainstormingObject o : objects) {
			if (o == null)
				continue;
			// Independent ifs rather than else-if: an object matching several types is stored in
			// every matching map.
			if (o instanceof BrainstormingSession) {
				add((BrainstormingSession) o);
			}
			if (o instanceof BrainstormingCard) {
				add((BrainstormingCard) o);
			}
			if (o instanceof BrainstormingPrompt) {
				add((BrainstormingPrompt) o);
			}
			if (o instanceof BrainstormingTopic) {
				add((BrainstormingTopic) o);
			}
			if (o instanceof BrainstormingParticipant) {
				add((BrainstormingParticipant) o);
			}
			// Objects are keyed by id, so persisting a second object with an existing id replaces
			// the first. A null id makes ConcurrentHashMap.put throw NullPointerException.
			allObjects.put(o.getId(), o);
		}
	}

	@Override
	public void remove(BrainstormingObject... objects) {
		if (objects == null || objects.length == 0)
			return;
		for (BrainstormingObject o : objects) {
			if (o == null)
				continue;
			if (o instanceof BrainstormingSession) {
				// Removal goes by id only, so any instance with the same id removes the stored
				// one. Removing a session leaves its topics, cards and participants in place.
				delete((BrainstormingSession) o);
			}
			if (o instanceof BrainstormingCard) {
				delete((BrainstormingCard) o);
			}
			if (o instanceof BrainstormingPrompt) {
				delete((BrainstormingPrompt) o);
			}
			if (o instanceof BrainstormingTopic) {
				delete((BrainstormingTopic) o);
			}
			if (o instanceof BrainstormingParticipant) {
				delete((BrainstormingParticipant) o);
			}
			allObjects.remove(o.getId());
		}
	}

	@Override
	public String getSessionId(BrainstormingObject object) {
		if (object instanceof BrainstormingSession) {
			return object.getId();
		}
		if (object instanceof BrainstormingTopic) {
			return ((BrainstormingTopic) object).getSession();
		}
		if (object instanceof BrainstormingPrompt) {
			// A prompt has no session of its own, so this resolves its topic from the store and
			// recurses. For example, prompt p with topic "t1", where stored topic t1 has session
			// "s1", yields "s1". If the topic is not stored, getTopic returns null, no branch
			// matches, and the result is null.
			return getSessionId(getTopic(((BrainstormingPrompt) object).getTopic()));
		}
		if (object instanceof BrainstormingCard) {
			return ((BrainstormingCard) object).getSession();
		}
		if (object instanceof BrainstormingParticipant) {
			return ((BrainstormingParticipant) object).getSession();
		}
		// Reached for a null object or any type not listed above.
		return null;
	}

	@Override
	public Collection<BrainstormingTopic> getTopics(String sessionId) {
		// Full scan of every topic, returned as a fresh list that later changes to the store do
		// not affect. Objects.equals means a null sessionId matches topics whose session is null.
		return topics.values().stream().filter(t -> Objects.equals(t.getSession(), sessionId)).collect(Collectors.toList());
	}

	@Override
	public Collection<BrainstormingPrompt> getPrompts(String topicId) {
		// Same scan-and-copy as getTopics, matching on each prompt's topic id.
		return prompts.values().stream().filter(p -> Objects.equals(p.getTopic(), topicId)).collect(Collectors.toList());
	}

	@Override
	public Collection<BrainstormingCard> getCards(String sessionId) {
		// Same scan-and-copy as getTopics, matching on each card's session id.
		return cards.values().stream().filter(c -> Objects.equals(c.getSession(), sessionId)).collect(Collectors.toList());
	}

	/**
	 * The add and delete helpers below touch only their typed map; the combined index is updated
	 * by the caller after them.
	 */
	private void add(BrainstormingParticipant participant) {
		participants.put(participant.getId(), participant);
	}

	private void add(BrainstormingTopic topic) {
		topics.put(topic.getId(), topic);
	}

	private void add(BrainstormingPrompt prompt) {
		prompts.put(prompt.getId(), prompt);
	}

	private void add(BrainstormingSession session) {
		sessions.put(session.getId(), session);
	}

	private void add(BrainstormingCard card) {
		cards.put(card.getId(), card);
	}

	private void delete(BrainstormingParticipant participant) {
		participants.remove(participant.getId());
	}

	private void delete(BrainstormingTopic topic) {
		topics.remove(topic.getId());
	}

	private void delete(BrainstormingPrompt prompt) {
		prompts.remove(prompt.getId());
	}

	private void delete(BrainstormingSession session) {
		sessions.remove(session.getId());
	}

	private void delete(BrainstormingCard card) {
		cards.remove(card.getId());
	}

}
