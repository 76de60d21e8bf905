/*
 * Names the card to fetch; an unknown id yields the UnknownCard fault.
 */
package seeme.brainstorming.command;

public class GetCardCommand extends BaseBrainstormingCommand {

	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
}
