/*
 * Walks one retrospective through the service against an in-memory store. It opens a session by
 * key, adds a topic, a prompt and two cards, comments one card, moves the session into review with
 * that card, then reads everything back. Each change made through the service is published to the
 * dispatcher, so the observer registered first prints one line per change message. The last lookup
 * shows that an unknown id comes back as a fault list on the result, not as an exception.
 */
import java.util.List;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.command.*;
import seeme.brainstorming.message.BrainstormingMessage;
import seeme.brainstorming.message.BrainstormingMessageDispatcher;
import seeme.brainstorming.message.BrainstormingObserverAdapter;
import seeme.brainstorming.service.BrainstormingManagerServiceImpl;
import seeme.brainstorming.store.InMemoryBrainstormingStore;

public class BrainstormingExample {

	public static void main(String[] args) {
		BrainstormingMessageDispatcher dispatcher = new BrainstormingMessageDispatcher();
		// Registered before the service is built, so it also hears the first message, which is the
		// session creation.
		dispatcher.addObserver(new BrainstormingObserverAdapter() {
			@Override
			public void onBrainstormingMessage(BrainstormingMessage message) {
				System.out.println("message: " + message.getClass().getSimpleName());
			}
		});
		BrainstormingManagerServiceImpl service = new BrainstormingManagerServiceImpl(new InMemoryBrainstormingStore(), dispatcher);

		CreateSessionCommand createSession = new CreateSessionCommand();
		createSession.setKey("retro-42");
		String sessionId = service.createSession(createSession).getSession().getId();
		// The key lookup scans the stored sessions and returns the id created just above.
		System.out.println("session for key retro-42: " + service.getSessionIdForKey("retro-42"));

		CreateTopicCommand createTopic = new CreateTopicCommand();
		createTopic.setSessionId(sessionId);
		createTopic.setText("Last sprint");
		String topicId = service.createTopic(createTopic).getTopic().getId();

		CreatePromptCommand createPrompt = new CreatePromptCommand();
		createPrompt.setTopicId(topicId);
		createPrompt.setText("What went well?");
		String promptId = service.createPrompt(createPrompt).getPrompt().getId();

		CreateCardCommand createCard = new CreateCardCommand();
		createCard.setSessionId(sessionId);
		createCard.setPromptId(promptId);
		createCard.setText("Pairing on reviews");
		String cardId = service.createCard(createCard).getCard().getId();
		// The same command object is sent again with only new text, which yields a second card
		// with its own random id under the same session and prompt.
		createCard.setText("Fewer meetings");
		service.createCard(createCard);

		UpdateCardCommand comment = new UpdateCardCommand();
		// Only the properties named in this list are applied, so here just the comment text
		// changes.
		comment.setPropertiesToUpdate(List.of(CardProperty.CommentText));
		comment.setCardId(cardId);
		comment.setCommentText("Keep doing it");
		service.updateCard(comment);

		UpdateSessionCommand review = new UpdateSessionCommand();
		review.setSessionId(sessionId);
		// Both properties are listed, so the card id is checked first and the state becomes Review
		// only if that card exists; this prints Review.
		review.setPropertiesToUpdate(List.of(SessionProperty.SessionState, SessionProperty.ReviewedCard));
		review.setSessionState(BrainstormingSession.SessionState.Review);
		review.setReviewedCardId(cardId);
		System.out.println("session state: " + service.updateSession(review).getSession().getSessionState());

		GetTopicsCommand getTopics = new GetTopicsCommand();
		getTopics.setSessionId(sessionId);
		service.getTopics(getTopics).getTopics().forEach(t -> System.out.println("topic: " + t.getText()));
		GetPromptsCommand getPrompts = new GetPromptsCommand();
		getPrompts.setTopicId(topicId);
		service.getPrompts(getPrompts).getPrompts().forEach(p -> System.out.println("prompt: " + p.getText()));
		GetCardCommand getCard = new GetCardCommand();
		getCard.setCardId(cardId);
		BrainstormingCard card = service.getCard(getCard).getCard();
		System.out.println("card: " + card.getText() + " / " + card.getCommentText());

		GetTopicCommand unknownTopic = new GetTopicCommand();
		unknownTopic.setTopicId("no-such-topic");
		// Prints a list holding the unknown-topic fault; the topic on the result stays unset.
		System.out.println("unknown topic: " + service.getTopic(unknownTopic).getFaults());
	}
}
