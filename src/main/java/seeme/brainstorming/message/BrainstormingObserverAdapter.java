/*
 * Provides a BrainstormingObserver whose callback does nothing, for subclasses to extend and
 * override.
 */
package seeme.brainstorming.message;

public class BrainstormingObserverAdapter implements BrainstormingObserver {

	@Override
	public void onBrainstormingMessage(BrainstormingMessage message) {
	}

}
