/*
 * Declares the single operation for sending a BrainstormingMessage to whatever implementation
 * receives it.
 */
package seeme.brainstorming.message;

public interface BrainstormingMessagePublisher {

	void publish(BrainstormingMessage message);

}
