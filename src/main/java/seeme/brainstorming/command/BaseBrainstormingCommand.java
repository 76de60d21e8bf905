/*
 * Base of the command types: carries an optional transaction id that the service copies unchanged
 * into each result.
 */
package seeme.brainstorming.command;

public abstract class BaseBrainstormingCommand {

	private String txId;

	public String getTxId() {
		return txId;
	}

	public void setTxId(String txId) {
		this.txId = txId;
	}
}
