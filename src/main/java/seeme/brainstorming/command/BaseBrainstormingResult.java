/*
 * Common base for result objects: a transaction id plus a list of BrainstormingFaults codes, both
 * null until set.
 */
package seeme.brainstorming.command;

import java.util.List;

public abstract class BaseBrainstormingResult {
	private String txId;
	/**
	 * Faults are enum codes, not exceptions; the list is stored by reference and may be null.
	 */
	private List<BrainstormingFaults> faults;

	public String getTxId() {
		return txId;
	}

	public void setTxId(String txId) {
		this.txId = txId;
	}

	public List<BrainstormingFaults> getFaults() {
		return faults;
	}

	public void setFaults(List<BrainstormingFaults> faults) {
		this.faults = faults;
	}
}
