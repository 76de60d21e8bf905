/*
 * Result carrying a list of BrainstormingMessage objects along with the base transaction id and
 * faults; the list is kept by reference.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.message.BrainstormingMessage;

public class GetMessagesResult extends BaseBrainstormingResult {

	private List<BrainstormingMessage> messages;

	public List<BrainstormingMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<BrainstormingMessage> messages) {
		this.messages = messages;
	}

}
