/*
 * Command carrying a batch of BrainstormingMessage objects to sync; the list is stored by
 * reference and starts null.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.message.BrainstormingMessage;

public class SyncCommand extends BaseBrainstormingCommand {

	private List<BrainstormingMessage> messages;

	public List<BrainstormingMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<BrainstormingMessage> messages) {
		this.messages = messages;
	}

}
