/*
 * Callback interface invoked with each BrainstormingMessage delivered to an observer.
 */
package seeme.brainstorming.message;

public interface BrainstormingObserver {

	void onBrainstormingMessage(BrainstormingMessage message);

}
