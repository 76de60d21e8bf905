/*
 * Runs every change to sessions, topics, prompts and cards as a message. Each command method
 * checks that the objects it names exist, builds or edits the object, and passes a message to
 * send. send stamps the message with the session id, this instance's id and the current time, then
 * hands it to take. take is where messages are applied to the store, appended to the per-session
 * log and published, so local changes and messages synced in from other instances follow one path.
 * Failures are not thrown but returned as faults on the result, with the command's transaction id
 * copied over.
 */
package seeme.brainstorming.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;
import seeme.brainstorming.command.*;
import seeme.brainstorming.message.*;
import seeme.brainstorming.service.api.BrainstormingManagerService;
import seeme.brainstorming.service.api.BrainstormingSessionManager;
import seeme.brainstorming.service.api.BrainstormingSyncService;
import seeme.brainstorming.store.BrainstormingStore;

public class BrainstormingManagerServiceImpl implements BrainstormingManagerService, BrainstormingSyncService, BrainstormingSessionManager {

	/**
	 * Random for each service object. It is stamped on every message sent from here, so that sync
	 * can skip messages this instance produced itself.
	 */
	private final String instanceId = UUID.randomUUID().toString();
	/**
	 * Messages per session id, in the order take received them. getMessages and
	 * getLastActivityTime read it, and it is dropped when the session is deleted.
	 */
	private final Map<String, List<BrainstormingMessage>> messageLogs = new ConcurrentHashMap<>();
	private final BrainstormingStore store;
	private final BrainstormingMessagePublisher publisher;

	public BrainstormingManagerServiceImpl(BrainstormingStore store, BrainstormingMessagePublisher publisher) {
		this.store = store;
		this.publisher = publisher;
	}

	@Override
	public String getInstanceId() {
		return instanceId;
	}

	@Override
	public CreateSessionResult createSession(CreateSessionCommand command) {
		CreateSessionResult result = new CreateSessionResult();
		if (getSessionIdForKey(command.getKey()) != null)
			return result(result, command, BrainstormingFaults.SessionAlreadyExists);
		BrainstormingSession session = new BrainstormingSession();
		session.setId(UUID.randomUUID().toString());
		session.setKey(command.getKey());
		session.setSessionState(BrainstormingSession.SessionState.Created);
		sendCreated(session);
		result.setSession(session);
		return result(result, command);
	}

	@Override
	public GetSessionsResult getSessions(GetSessionsCommand command) {
		GetSessionsResult result = new GetSessionsResult();
		// Copied into a new list, so the result does not hand out the store's own collection.
		result.setSessions(new ArrayList<>(store.getSessions()));
		return result(result, command);
	}

	@Override
	public GetSessionResult getSession(GetSessionCommand command) {
		GetSessionResult result = new GetSessionResult();
		BrainstormingSession session = store.getSession(command.getSessionId());
		if (session == null)
			return result(result, command, BrainstormingFaults.UnknownSession);
		result.setSession(session);
		return result(result, command);
	}

	@Override
	public String getSessionIdForKey(String key) {
		for (BrainstormingSession session : store.getSessions()) {
			if (Objects.equals(session.getKey(), key))
				return session.getId();
		}
		return null;
	}

	@Override
	public UpdateSessionResult updateSession(UpdateSessionCommand command) {
		UpdateSessionResult result = new UpdateSessionResult();
		BrainstormingSession session = store.getSession(command.getSessionId());
		if (session == null)
			return result(result, command, BrainstormingFaults.UnknownSession);
		// The card is checked before any field is set. An unknown card id therefore returns
		// UnknownCard and leaves the session untouched, even when SessionState is also listed.
		if (command.getPropertiesToUpdate().contains(SessionProperty.ReviewedCard)) {
			if (store.getCard(command.getReviewedCardId()) == null)
				return result(result, command, BrainstormingFaults.UnknownCard);
			session.setReviewedCard(command.getReviewedCardId());
		}
		// Properties missing from the list keep their values. An update message is sent even when
		// the list names neither property.
		if (command.getPropertiesToUpdate().contains(SessionProperty.SessionState))
			session.setSessionState(command.getSessionState());
		SessionUpdatedMessage message = new SessionUpdatedMessage();
		message.setSession(session);
		send(message, session);
		result.setSession(session);
		return result(result, command);
	}

	@Override
	public RemoveSessionResult removeSession(RemoveSessionCommand command) {
		RemoveSessionResult result = new RemoveSessionResult();
		BrainstormingSession session = store.getSession(command.getSessionId());
		if (session == null)
			return result(result, command, BrainstormingFaults.UnknownSession);
		send(new SessionDeletedMessage(), session);
		result.setSession(session);
		return result(result, command);
	}

	@Override
	public boolean removeSession(String sessionId) {
		BrainstormingSession session = store.getSession(sessionId);
		if (session == null)
			return false;
		send(new SessionDeletedMessage(), session);
		return true;
	}

	@Override
	public CreateTopicResult createTopic(CreateTopicCommand command) {
		CreateTopicResult result = new CreateTopicResult();
		if (store.getSession(command.getSessionId()) == null)
			return result(result, command, BrainstormingFaults.UnknownSession);
		BrainstormingTopic topic = new BrainstormingTopic();
		topic.setId(UUID.randomUUID().toString());
		topic.setSession(command.getSessionId());
		topic.setText(command.getText());
		topic.setState(BrainstormingTopic.TopicState.Open);
		sendCreated(topic);
		result.setTopic(topic);
		return result(result, command);
	}

	@Override
	public GetTopicResult getTopic(GetTopicCommand command) {
		GetTopicResult result = new GetTopicResult();
		BrainstormingTopic topic = store.getTopic(command.getTopicId());
		if (topic == null)
			return result(result, command, BrainstormingFaults.UnknownTopic);
		result.setTopic(topic);
		return result(result, command);
	}

	@Override
	public GetTopicsResult getTopics(GetTopicsCommand command) {
		GetTopicsResult result = new GetTopicsResult();
		if (store.getSession(command.getSessionId()) == null)
			return result(result, command, BrainstormingFaults.UnknownSession);
		result.setTopics(new ArrayList<>(store.getTopics(command.getSessionId())));
		return result(result, command);
	}

	@Override
	public UpdateTopicResult updateTopic(UpdateTopicCommand command) {
		UpdateTopicResult result = new UpdateTopicResult();
		BrainstormingTopic topic = store.getTopic(command.getTopicId());
		if (topic == null)
			return result(result, command, BrainstormingFaults.UnknownTopic);
		// Only listed properties change; for example, a list of just State closes the topic and
		// keeps its text.
		if (command.getPropertiesToUpdate().contains(TopicProperty.State))
			topic.setState(command.getState());
		if (command.getPropertiesToUpdate().contains(TopicProperty.Text))
			topic.setText(command.getText());
		TopicUpdatedMessage message = new TopicUpdatedMessage();
		message.setTopic(topic);
		send(message, topic);
		result.setTopic(topic);
		return result(result, command);
	}

	@Override
	public RemoveTopicResult removeTopic(RemoveTopicCommand command) {
		RemoveTopicResult result = new RemoveTopicResult();
		BrainstormingTopic topic = store.getTopic(command.getTopicId());
		if (topic == null)
			return result(result, command, BrainstormingFaults.UnknownTopic);
		// Each prompt of the topic gets its own deletion message before the topic's, so observers
		// see the prompts go first.
		for (BrainstormingPrompt prompt : store.getPrompts(topic.getId())) {
			sendDeleted(prompt);
		}
		TopicDeletedMessage message = new TopicDeletedMessage();
		// The message carries only the topic id, which take uses to look the topic up and remove
		// it.
		message.setTopicId(topic.getId());
		send(message, topic);
		result.setTopic(topic);
		return result(result, command);
	}

	@Override
	public CreatePromptResult createPrompt(CreatePromptCommand command) {
		CreatePromptResult result = new CreatePromptResult();
		if (store.getTopic(command.getTopicId()) == null)
			return result(result, command, BrainstormingFaults.UnknownTopic);
		BrainstormingPrompt prompt = new BrainstormingPrompt();
		prompt.setId(UUID.randomUUID().toString());
		prompt.setTopic(command.getTopicId());
		prompt.setText(command.getText());
		sendCreated(prompt);
		result.setPrompt(prompt);
		return result(result, command);
	}

	@Override
	public GetPromptResult getPrompt(GetPromptCommand command) {
		GetPromptResult result = new GetPromptResult();
		BrainstormingPrompt prompt = store.getPrompt(command.getPromptId());
		if (prompt == null)
			return result(result, command, BrainstormingFaults.UnknownPrompt);
		result.setPrompt(prompt);
		return result(result, command);
	}

	@Override
	public GetPromptsResult getPrompts(GetPromptsCommand command) {
		GetPromptsResult result = new GetPromptsResult();
		if (store.getTopic(command.getTopicId()) == null)
			return result(result, command, BrainstormingFaults.UnknownTopic);
		result.setPrompts(new ArrayList<>(store.getPrompts(command.getTopicId())));
		return result(result, command);
	}

	@Override
	public UpdatePromptResult updatePrompt(UpdatePromptCommand command) {
		UpdatePromptResult result = new UpdatePromptResult();
		BrainstormingPrompt prompt = store.getPrompt(command.getPromptId());
		if (prompt == null)
			return result(result, command, BrainstormingFaults.UnknownPrompt);
		if (command.getPropertiesToUpdate().contains(PromptProperty.Text))
			prompt.setText(command.getText());
		PromptUpdatedMessage message = new PromptUpdatedMessage();
		message.setPrompt(prompt);
		send(message, prompt);
		result.setPrompt(prompt);
		return result(result, command);
	}

	@Override
	public RemovePromptResult removePrompt(RemovePromptCommand command) {
		RemovePromptResult result = new RemovePromptResult();
		BrainstormingPrompt prompt = store.getPrompt(command.getPromptId());
		if (prompt == null)
			return result(result, command, BrainstormingFaults.UnknownPrompt);
		sendDeleted(prompt);
		result.setPrompt(prompt);
		return result(result, command);
	}

	@Override
	public CreateCardResult createCard(CreateCardCommand command) {
		CreateCardResult result = new CreateCardResult();
		// The session is checked before the prompt, so a command naming neither reports only
		// UnknownSession.
		if (store.getSession(command.getSessionId()) == null)
			return result(result, command, BrainstormingFaults.UnknownSession);
		if (store.getPrompt(command.getPromptId()) == null)
			return result(result, command, BrainstormingFaults.UnknownPrompt);
		BrainstormingCard card = new BrainstormingCard();
		card.setId(UUID.randomUUID().toString());
		card.setSession(command.getSessionId());
		card.setPrompt(command.getPromptId());
		card.setText(command.getText());
		sendCreated(card);
		result.setCard(card);
		return result(result, command);
	}

	@Override
	public GetCardResult getCard(GetCardCommand command) {
		GetCardResult result = new GetCardResult();
		BrainstormingCard card = store.getCard(command.getCardId());
		if (card == null)
			return result(result, command, BrainstormingFaults.UnknownCard);
		result.setCard(card);
		return result(result, command);
	}

	@Override
	public UpdateCardResult updateCard(UpdateCardCommand command) {
		UpdateCardResult result = new UpdateCardResult();
		BrainstormingCard card = store.getCard(command.getCardId());
		if (card == null)
			return result(result, command, BrainstormingFaults.UnknownCard);
		// Comment text is the only card property this method applies.
		if (command.getPropertiesToUpdate().contains(CardProperty.CommentText))
			card.setCommentText(command.getCommentText());
		CardUpdatedMessage message = new CardUpdatedMessage();
		message.setCard(card);
		send(message, card);
		result.setCard(card);
		return result(result, command);
	}

	@Override
	public GetMessagesResult getMessages(GetMessagesCommand command) {
		GetMessagesResult result = new GetMessagesResult();
		if (store.getSession(command.getSessionId()) == null)
			return result(result, command, BrainstormingFaults.UnknownSession);
		List<BrainstormingMessage> messages = new ArrayList<>();
		// A session with no logged change has no log entry, and the empty default gives an empty
		// list instead of null.
		for (BrainstormingMessage message : messageLogs.getOrDefault(command.getSessionId(), List.of())) {
			// With since null every logged message is returned. Otherwise only strictly later ones
			// are returned, so passing the last activity time returns nothing.
			if (command.getSince() == null || message.getTime().after(command.getSince()))
				messages.add(message);
		}
		result.setMessages(messages);
		return result(result, command);
	}

	@Override
	public Date getLastActivityTime(String sessionId) {
		List<BrainstormingMessage> log = messageLogs.get(sessionId);
		// Time of the newest logged message, or null when the session has no log or an empty one,
		// which includes after the session was deleted.
		return log == null || log.isEmpty() ? null : log.get(log.size() - 1).getTime();
	}

	@Override
	public SyncResult sync(SyncCommand command) {
		for (BrainstormingMessage message : command.getMessages()) {
			// Messages stamped with this instance's id are skipped; this stops a change from
			// looping back when two instances relay each other's published messages into sync.
			// Other messages go through take, which also logs them and publishes them again
			// locally. The result never carries faults.
			if (!instanceId.equals(message.getInstanceId()))
				take(message);
		}
		return result(new SyncResult(), command);
	}

	@Override
	public PublishSessionResult publish(PublishSessionCommand command) {
		PublishSessionResult result = new PublishSessionResult();
		// Refused with SessionAlreadyExists when a session with the same id is already stored, so
		// publishing twice takes the data in once.
		if (store.getSession(command.getSession().getId()) != null)
			return result(result, command, BrainstormingFaults.SessionAlreadyExists);
		// Objects go in parent first: the session, then topics, prompts and cards, one creation
		// message each, with a null list treated as empty. One object of each kind gives four
		// messages.
		sendCreated(command.getSession());
		for (BrainstormingTopic topic : Objects.requireNonNullElse(command.getTopics(), List.<BrainstormingTopic>of())) {
			sendCreated(topic);
		}
		for (BrainstormingPrompt prompt : Objects.requireNonNullElse(command.getPrompts(), List.<BrainstormingPrompt>of())) {
			sendCreated(prompt);
		}
		for (BrainstormingCard card : Objects.requireNonNullElse(command.getCards(), List.<BrainstormingCard>of())) {
			sendCreated(card);
		}
		result.setSession(command.getSession());
		return result(result, command);
	}

	/**
	 * Copies the command's transaction id and wraps the given faults in a list. The list is empty
	 * when no fault is passed, so a successful result has an empty fault list, not a null one.
	 */
	private static <R extends BaseBrainstormingResult> R result(R result, BaseBrainstormingCommand command, BrainstormingFaults... faults) {
		result.setTxId(command.getTxId());
		result.setFaults(List.of(faults));
		return result;
	}

	/**
	 * The overload is chosen by the static type of the argument; each wraps the object in the
	 * matching creation message and sends it.
	 */
	private void sendCreated(BrainstormingSession session) {
		SessionCreatedMessage message = new SessionCreatedMessage();
		message.setSession(session);
		send(message, session);
	}

	private void sendCreated(BrainstormingTopic topic) {
		TopicCreatedMessage message = new TopicCreatedMessage();
		message.setTopic(topic);
		send(message, topic);
	}

	private void sendCreated(BrainstormingPrompt prompt) {
		PromptCreatedMessage message = new PromptCreatedMessage();
		message.setPrompt(prompt);
		send(message, prompt);
	}

	private void sendCreated(BrainstormingCard card) {
		CardCreatedMessage message = new CardCreatedMessage();
		message.setCard(card);
		send(message, card);
	}

	private void sendDeleted(BrainstormingPrompt prompt) {
		PromptDeletedMessage message = new PromptDeletedMessage();
		// The prompt is about to be removed, so the message carries its topic and prompt ids
		// instead of the object.
		message.setTopicId(prompt.getTopic());
		message.setPromptId(prompt.getId());
		send(message, prompt);
	}

	/** Stamps a message of a change made here and takes it in like one from another instance. */
	private void send(BrainstormingMessage message, BrainstormingObject object) {
		// This runs before take, so for a new object the store is asked for the session id before
		// that object has been persisted.
		message.setSessionId(store.getSessionId(object));
		message.setInstanceId(instanceId);
		// This timestamp is what getMessages filters by and what getLastActivityTime reports.
		message.setTime(new Date());
		take(message);
	}

	/** Applies a message to the store, logs it and hands it to the publisher. */
	private void take(BrainstormingMessage message) {
		String sessionId = message.getSessionId();
		// Session deletion clears the whole tree: the prompts of each topic, then the topics, then
		// the session's cards, then the session.
		if (message instanceof SessionDeletedMessage) {
			Collection<BrainstormingTopic> topics = store.getTopics(sessionId);
			for (BrainstormingTopic topic : topics) {
				store.remove(store.getPrompts(topic.getId()).toArray(new BrainstormingObject[0]));
			}
			store.remove(topics.toArray(new BrainstormingObject[0]));
			store.remove(store.getCards(sessionId).toArray(new BrainstormingObject[0]));
			store.remove(store.getSession(sessionId));
		} else if (message instanceof TopicDeletedMessage) {
			store.remove(store.getTopic(((TopicDeletedMessage) message).getTopicId()));
		} else if (message instanceof PromptDeletedMessage) {
			store.remove(store.getPrompt(((PromptDeletedMessage) message).getPromptId()));
		} else {
			// Creation and update messages both store the object they carry, which objectOf picks
			// out.
			store.persist(objectOf(message));
		}
		// Logged before publishing, so an observer that reads the messages during publish already
		// sees this one.
		messageLogs.computeIfAbsent(sessionId, id -> new CopyOnWriteArrayList<>()).add(message);
		publisher.publish(message);
		// The log is dropped only after observers were notified, so they still receive the
		// deletion; afterwards getLastActivityTime returns null for this session.
		if (message instanceof SessionDeletedMessage)
			messageLogs.remove(sessionId);
	}

	/**
	 * Maps each creation or update message type to the object it carries; deletion messages never
	 * get here, because take handles them first.
	 */
	private static BrainstormingObject objectOf(BrainstormingMessage message) {
		if (message instanceof SessionCreatedMessage)
			return ((SessionCreatedMessage) message).getSession();
		if (message instanceof SessionUpdatedMessage)
			return ((SessionUpdatedMessage) message).getSession();
		if (message instanceof TopicCreatedMessage)
			return ((TopicCreatedMessage) message).getTopic();
		if (message instanceof TopicUpdatedMessage)
			return ((TopicUpdatedMessage) message).getTopic();
		if (message instanceof PromptCreatedMessage)
			return ((PromptCreatedMessage) message).getPrompt();
		if (message instanceof PromptUpdatedMessage)
			return ((PromptUpdatedMessage) message).getPrompt();
		if (message instanceof CardCreatedMessage)
			return ((CardCreatedMessage) message).getCard();
		if (message instanceof CardUpdatedMessage)
			return ((CardUpdatedMessage) message).getCard();
		return null;
	}
}
