/*
 * Message subtype carrying one BrainstormingCard in a mutable field that stays null until setCard
 * is called.
 */
package seeme.brainstorming.message;

import seeme.brainstorming.BrainstormingCard;

public class CardCreatedMessage extends BrainstormingMessage {

	private static final long serialVersionUID = -58573096597661474L;
	private BrainstormingCard card;

	public BrainstormingCard getCard() {
		return card;
	}

	public void setCard(BrainstormingCard card) {
		this.card = card;
	}
	
}
