/*
 * Carries the key for a new session; a key already in use is refused.
 */
package seeme.brainstorming.command;

public class CreateSessionCommand extends BaseBrainstormingCommand {

	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
