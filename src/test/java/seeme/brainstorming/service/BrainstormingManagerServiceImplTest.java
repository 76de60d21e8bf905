/*
 * Exercises the service against a real in-memory store and dispatcher. An observer records every
 * published message in heard, so tests can check both the stored objects and the ordered messages
 * each change produced. Small helpers create a session, topic, prompt or card and return its id,
 * and fault asserts that a result carries exactly one given fault. The sync test connects a second
 * service to this one through the two dispatchers.
 */
package seeme.brainstorming.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;
import seeme.brainstorming.command.*;
import seeme.brainstorming.message.BrainstormingMessage;
import seeme.brainstorming.message.BrainstormingMessageDispatcher;
import seeme.brainstorming.message.PromptDeletedMessage;
import seeme.brainstorming.message.SessionDeletedMessage;
import seeme.brainstorming.message.TopicDeletedMessage;
import seeme.brainstorming.store.InMemoryBrainstormingStore;

class BrainstormingManagerServiceImplTest {

	/**
	 * Filled in publish order by the observer added in the constructor. Each test starts with it
	 * empty, because JUnit Jupiter builds a new instance for each test method.
	 */
	private final List<BrainstormingMessage> heard = new ArrayList<>();
	private final BrainstormingMessageDispatcher dispatcher = new BrainstormingMessageDispatcher();
	private final InMemoryBrainstormingStore store = new InMemoryBrainstormingStore();
	private final BrainstormingManagerServiceImpl service = new BrainstormingManagerServiceImpl(store, dispatcher);

	BrainstormingManagerServiceImplTest() {
		dispatcher.addObserver(heard::add);
	}

	private String session(String key) {
		CreateSessionCommand command = new CreateSessionCommand();
		command.setKey(key);
		return service.createSession(command).getSession().getId();
	}

	/**
	 * Topic text is left unset, since callers only need the topic's id.
	 */
	private String topic(String sessionId) {
		CreateTopicCommand command = new CreateTopicCommand();
		command.setSessionId(sessionId);
		return service.createTopic(command).getTopic().getId();
	}

	private String prompt(String topicId) {
		CreatePromptCommand command = new CreatePromptCommand();
		command.setTopicId(topicId);
		return service.createPrompt(command).getPrompt().getId();
	}

	private String card(String sessionId, String promptId) {
		CreateCardCommand command = new CreateCardCommand();
		command.setSessionId(sessionId);
		command.setPromptId(promptId);
		command.setText("card");
		return service.createCard(command).getCard().getId();
	}

	/**
	 * Passes only when the fault list is exactly this one fault, and returns the result for
	 * further checks.
	 */
	private static <R extends BaseBrainstormingResult> R fault(R result, BrainstormingFaults fault) {
		assertEquals(List.of(fault), result.getFaults());
		return result;
	}

	@Test
	void opensListsGetsAndFindsSessionsByKey() {
		CreateSessionCommand create = new CreateSessionCommand();
		create.setTxId("tx1");
		create.setKey("k");
		CreateSessionResult created = service.createSession(create);
		// The transaction id is echoed back, and a success carries an empty fault list.
		assertEquals("tx1", created.getTxId());
		assertTrue(created.getFaults().isEmpty());
		assertEquals(BrainstormingSession.SessionState.Created, created.getSession().getSessionState());
		String id = created.getSession().getId();
		assertEquals(id, service.getSessionIdForKey("k"));
		assertNull(service.getSessionIdForKey("other"));
		GetSessionCommand get = new GetSessionCommand();
		get.setSessionId(id);
		assertEquals("k", service.getSession(get).getSession().getKey());
		assertEquals(1, service.getSessions(new GetSessionsCommand()).getSessions().size());
		// The same key again is refused, and the result carries no session.
		assertNull(fault(service.createSession(create), BrainstormingFaults.SessionAlreadyExists).getSession());
		get.setSessionId("none");
		assertNull(fault(service.getSession(get), BrainstormingFaults.UnknownSession).getSession());
	}

	@Test
	void stepsSessionStateAndSetsReviewedCard() {
		String sessionId = session("k");
		// A card needs a prompt, and a prompt needs a topic, so the chain is built inside out.
		String cardId = card(sessionId, prompt(topic(sessionId)));
		UpdateSessionCommand update = new UpdateSessionCommand();
		update.setSessionId(sessionId);
		update.setPropertiesToUpdate(List.of(SessionProperty.SessionState, SessionProperty.ReviewedCard));
		update.setSessionState(BrainstormingSession.SessionState.Review);
		update.setReviewedCardId(cardId);
		BrainstormingSession session = service.updateSession(update).getSession();
		assertEquals(BrainstormingSession.SessionState.Review, session.getSessionState());
		assertEquals(cardId, session.getReviewedCard());
		update.setReviewedCardId("none");
		// An unknown card stops the update before anything changes, and the result has no session.
		assertNull(fault(service.updateSession(update), BrainstormingFaults.UnknownCard).getSession());
		update.setSessionId("none");
		// Now the session itself is unknown, which is reported before the card is checked.
		fault(service.updateSession(update), BrainstormingFaults.UnknownSession);
	}

	@Test
	void removesSessionWithItsTopicsPromptsAndCards() {
		String sessionId = session("k");
		String topicId = topic(sessionId);
		String promptId = prompt(topicId);
		String cardId = card(sessionId, promptId);
		RemoveSessionCommand remove = new RemoveSessionCommand();
		remove.setSessionId(sessionId);
		assertEquals(sessionId, service.removeSession(remove).getSession().getId());
		// One remove command has taken the session, its topic, its prompt and its card out of the
		// store.
		for (String id : List.of(sessionId, topicId, promptId, cardId))
			assertNull(store.findObjectById(id));
		assertTrue(heard.get(heard.size() - 1) instanceof SessionDeletedMessage);
		// The session's message log was dropped after the deletion was published.
		assertNull(service.getLastActivityTime(sessionId));
		fault(service.removeSession(remove), BrainstormingFaults.UnknownSession);
		// The boolean form returns true for a fresh session, and that session can no longer be
		// found by key.
		assertTrue(service.removeSession(session("k2")));
		assertNull(service.getSessionIdForKey("k2"));
		// Returns false for an id that was already removed.
		assertFalse(service.removeSession(sessionId));
	}

	@Test
	void createsGetsListsUpdatesAndRemovesTopics() {
		String sessionId = session("k");
		String topicId = topic(sessionId);
		String promptId = prompt(topicId);
		GetTopicCommand get = new GetTopicCommand();
		get.setTopicId(topicId);
		// New topics start Open.
		assertEquals(BrainstormingTopic.TopicState.Open, service.getTopic(get).getTopic().getState());
		UpdateTopicCommand update = new UpdateTopicCommand();
		update.setTopicId(topicId);
		update.setPropertiesToUpdate(List.of(TopicProperty.State, TopicProperty.Text));
		update.setState(BrainstormingTopic.TopicState.Closed);
		update.setText("new");
		service.updateTopic(update);
		GetTopicsCommand list = new GetTopicsCommand();
		list.setSessionId(sessionId);
		BrainstormingTopic topic = service.getTopics(list).getTopics().get(0);
		assertEquals(BrainstormingTopic.TopicState.Closed, topic.getState());
		assertEquals("new", topic.getText());
		RemoveTopicCommand remove = new RemoveTopicCommand();
		remove.setTopicId(topicId);
		service.removeTopic(remove);
		assertTrue(service.getTopics(list).getTopics().isEmpty());
		assertNull(store.getPrompt(promptId));
		// Removing the topic sent the prompt's deletion just before the topic's, so these are the
		// last two messages heard.
		assertEquals(promptId, ((PromptDeletedMessage) heard.get(heard.size() - 2)).getPromptId());
		assertEquals(topicId, ((TopicDeletedMessage) heard.get(heard.size() - 1)).getTopicId());
		assertNull(fault(service.getTopic(get), BrainstormingFaults.UnknownTopic).getTopic());
		list.setSessionId("none");
		fault(service.getTopics(list), BrainstormingFaults.UnknownSession);
	}

	@Test
	void createsGetsListsUpdatesAndRemovesPrompts() {
		String topicId = topic(session("k"));
		String promptId = prompt(topicId);
		UpdatePromptCommand update = new UpdatePromptCommand();
		update.setPromptId(promptId);
		update.setPropertiesToUpdate(List.of(PromptProperty.Text));
		update.setText("new");
		service.updatePrompt(update);
		GetPromptCommand get = new GetPromptCommand();
		get.setPromptId(promptId);
		assertEquals("new", service.getPrompt(get).getPrompt().getText());
		GetPromptsCommand list = new GetPromptsCommand();
		list.setTopicId(topicId);
		assertEquals(promptId, service.getPrompts(list).getPrompts().get(0).getId());
		RemovePromptCommand remove = new RemovePromptCommand();
		remove.setPromptId(promptId);
		service.removePrompt(remove);
		assertTrue(service.getPrompts(list).getPrompts().isEmpty());
		// Removing the prompt a second time fails, because it is already gone.
		fault(service.removePrompt(remove), BrainstormingFaults.UnknownPrompt);
		list.setTopicId("none");
		fault(service.getPrompts(list), BrainstormingFaults.UnknownTopic);
	}

	@Test
	void answersPromptWithCardAndCommentsIt() {
		String sessionId = session("k");
		String promptId = prompt(topic(sessionId));
		String cardId = card(sessionId, promptId);
		UpdateCardCommand update = new UpdateCardCommand();
		update.setCardId(cardId);
		update.setPropertiesToUpdate(List.of(CardProperty.CommentText));
		update.setCommentText("nice");
		service.updateCard(update);
		GetCardCommand get = new GetCardCommand();
		get.setCardId(cardId);
		BrainstormingCard card = service.getCard(get).getCard();
		assertEquals(promptId, card.getPrompt());
		assertEquals("card", card.getText());
		assertEquals("nice", card.getCommentText());
		CreateCardCommand create = new CreateCardCommand();
		create.setSessionId("none");
		fault(service.createCard(create), BrainstormingFaults.UnknownSession);
		create.setSessionId(sessionId);
		// The session exists but promptId was never set on this command, so the prompt check
		// fails.
		assertNull(fault(service.createCard(create), BrainstormingFaults.UnknownPrompt).getCard());
		update.setCardId("none");
		fault(service.updateCard(update), BrainstormingFaults.UnknownCard);
	}

	@Test
	void publishesAndLogsAMessageForEachChange() {
		assertNull(service.getLastActivityTime("none"));
		String sessionId = session("k");
		prompt(topic(sessionId));
		// One creation message each for the session, the topic and the prompt.
		assertEquals(3, heard.size());
		for (BrainstormingMessage message : heard) {
			assertEquals(sessionId, message.getSessionId());
			assertEquals(service.getInstanceId(), message.getInstanceId());
		}
		// Same Date object: the last activity time is read from the last logged message, which is
		// the same object the observer received.
		assertSame(heard.get(2).getTime(), service.getLastActivityTime(sessionId));
		GetMessagesCommand get = new GetMessagesCommand();
		get.setSessionId(sessionId);
		// The log holds the same three messages, in publish order.
		assertEquals(heard, service.getMessages(get).getMessages());
		get.setSince(service.getLastActivityTime(sessionId));
		// since is exclusive, so the last message's own time excludes it along with every earlier
		// message.
		assertTrue(service.getMessages(get).getMessages().isEmpty());
		get.setSessionId("none");
		// A result for an unknown session carries no message list.
		assertNull(fault(service.getMessages(get), BrainstormingFaults.UnknownSession).getMessages());
	}

	@Test
	void syncsChangesFromAnotherInstanceAndIgnoresItsOwn() {
		BrainstormingMessageDispatcher otherDispatcher = new BrainstormingMessageDispatcher();
		InMemoryBrainstormingStore otherStore = new InMemoryBrainstormingStore();
		BrainstormingManagerServiceImpl other = new BrainstormingManagerServiceImpl(otherStore, otherDispatcher);
		// Each dispatcher feeds the other service's sync. A change made here reaches other.sync,
		// and other's take publishes it again on otherDispatcher. That calls service.sync, where
		// the instance id matches, so the loop stops.
		dispatcher.addObserver(message -> other.sync(syncOf(message)));
		otherDispatcher.addObserver(message -> service.sync(syncOf(message)));
		String sessionId = session("k");
		String promptId = prompt(topic(sessionId));
		assertEquals(sessionId, other.getSessionIdForKey("k"));
		assertNotNull(otherStore.getPrompt(promptId));
		CreateTopicCommand createTopic = new CreateTopicCommand();
		createTopic.setSessionId(sessionId);
		// A topic created on the other instance shows up in this instance's store.
		String otherTopicId = other.createTopic(createTopic).getTopic().getId();
		assertNotNull(store.getTopic(otherTopicId));
		GetMessagesCommand messages = new GetMessagesCommand();
		messages.setSessionId(sessionId);
		// Three local creations plus the topic created on the other instance make four logged
		// messages.
		assertEquals(4, service.getMessages(messages).getMessages().size());
		// Syncing this instance's own first message again is ignored, so the count stays at four.
		service.sync(syncOf(heard.get(0)));
		assertEquals(4, service.getMessages(messages).getMessages().size());
		RemoveTopicCommand removeTopic = new RemoveTopicCommand();
		removeTopic.setTopicId(otherTopicId);
		service.removeTopic(removeTopic);
		assertNull(otherStore.getTopic(otherTopicId));
		// Deleting the session here cascades on the other instance, where both the session key and
		// the prompt are gone.
		service.removeSession(sessionId);
		assertNull(other.getSessionIdForKey("k"));
		assertNull(otherStore.getPrompt(promptId));
	}

	private static SyncCommand syncOf(BrainstormingMessage message) {
		SyncCommand command = new SyncCommand();
		command.setMessages(List.of(message));
		return command;
	}

	@Test
	void takesInAPublishedSessionOnce() {
		BrainstormingSession session = new BrainstormingSession();
		session.setId("s");
		session.setKey("k");
		BrainstormingTopic topic = new BrainstormingTopic();
		topic.setId("t");
		topic.setSession("s");
		BrainstormingPrompt prompt = new BrainstormingPrompt();
		prompt.setId("p");
		prompt.setTopic("t");
		BrainstormingCard card = new BrainstormingCard();
		card.setId("c");
		card.setSession("s");
		PublishSessionCommand publish = new PublishSessionCommand();
		publish.setSession(session);
		publish.setTopics(List.of(topic));
		publish.setPrompts(List.of(prompt));
		publish.setCards(List.of(card));
		// The result returns the very session object that was passed in.
		assertSame(session, service.publish(publish).getSession());
		assertEquals("s", service.getSessionIdForKey("k"));
		for (String id : List.of("t", "p", "c"))
			assertNotNull(store.findObjectById(id));
		// Four creation messages: one each for the session, the topic, the prompt and the card.
		assertEquals(4, heard.size());
		// The same session id again is refused, and nothing further is published.
		assertNull(fault(service.publish(publish), BrainstormingFaults.SessionAlreadyExists).getSession());
	}
}
