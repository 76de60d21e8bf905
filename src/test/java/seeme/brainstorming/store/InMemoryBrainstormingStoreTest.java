/*
 * Checks that the in-memory store keeps a session and its linked objects, returns the same
 * instances by id, and maps each object to its session id. It also checks that removing them
 * empties every lookup.
 */
package seeme.brainstorming.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingParticipant;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;

class InMemoryBrainstormingStoreTest {

	@Test
	void keepsFindsAndRemovesObjectsAndTellsTheirSession() {
		InMemoryBrainstormingStore store = new InMemoryBrainstormingStore();
		BrainstormingSession session = new BrainstormingSession();
		session.setId("s");
		BrainstormingTopic topic = new BrainstormingTopic();
		topic.setId("t");
		topic.setSession("s");
		BrainstormingPrompt prompt = new BrainstormingPrompt();
		prompt.setId("p");
		// The prompt names only its topic, not a session. The loop below expects "s" for it, so
		// the store must follow prompt to topic to session.
		prompt.setTopic("t");
		BrainstormingCard card = new BrainstormingCard();
		card.setId("c");
		card.setSession("s");
		BrainstormingParticipant participant = new BrainstormingParticipant();
		participant.setId("u");
		participant.setSession("s");
		// All five objects go into one persist call and later one remove call.
		BrainstormingObject[] all = { session, topic, prompt, card, participant };
		store.persist(all);

		// assertSame requires the very instances that were persisted, not equal copies.
		assertSame(session, store.getSession("s"));
		assertSame(topic, store.getTopic("t"));
		assertSame(prompt, store.getPrompt("p"));
		assertSame(card, store.getCard("c"));
		assertSame(participant, store.getParticipant("u"));
		assertSame(prompt, store.findObjectById("p"));
		// Only one of the five objects is a session, so the count is 1.
		assertEquals(1, store.getSessions().size());
		for (BrainstormingObject o : all)
			assertEquals("s", store.getSessionId(o));

		store.remove(all);
		assertEquals(0, store.getSessions().size());
		assertNull(store.getTopic("t"));
		assertNull(store.getPrompt("p"));
		assertNull(store.getCard("c"));
		assertNull(store.getParticipant("u"));
		// Looking up "s" through the generic finder shows that the session itself was removed too.
		assertNull(store.findObjectById("s"));
	}
}
