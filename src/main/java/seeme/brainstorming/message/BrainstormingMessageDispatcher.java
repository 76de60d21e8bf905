/*
 * Hands each published message to every registered observer in registration order, on the caller's
 * thread. The copy-on-write list lets an observer be added while a publish is iterating, and that
 * running publish keeps its snapshot.
 */
package seeme.brainstorming.message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BrainstormingMessageDispatcher implements BrainstormingMessagePublisher {

	private final List<BrainstormingObserver> observers = new CopyOnWriteArrayList<>();

	public void addObserver(BrainstormingObserver observer) {
		observers.add(observer);
	}

	@Override
	public void publish(BrainstormingMessage message) {
		for (BrainstormingObserver observer : observers) {
			observer.onBrainstormingMessage(message);
		}
	}
}
