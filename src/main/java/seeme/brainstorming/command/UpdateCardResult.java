package seeme.brainstorming.command;

import seeme.brainstorming.BrainstormingCard;

/**
 * Result of updating a card; the card stays null until set.
 */
public class UpdateCardResult extends BaseBrainstormingResult {

	private BrainstormingCard card;

	public BrainstormingCard getCard() {
		return card;
	}

	public void setCard(BrainstormingCard card) {
		this.card = card;
	}

}
