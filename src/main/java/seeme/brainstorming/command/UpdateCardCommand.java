/*
 * Command to change one card, picked by cardId. propertiesToUpdate names which fields to apply,
 * and commentText holds the new value for CardProperty.CommentText.
 */
package seeme.brainstorming.command;

import java.util.List;

public class UpdateCardCommand extends BaseBrainstormingCommand {

	/**
	 * Starts null, unlike the list in UpdateSessionCommand, so reading it before
	 * setPropertiesToUpdate yields null rather than an empty list.
	 */
	private List<CardProperty> propertiesToUpdate;
	private String cardId;
	private String commentText;
	
	public String getCommentText() {
		return commentText;
	}

	public void setCommentText(String commentText) {
		this.commentText = commentText;
	}

	public List<CardProperty> getPropertiesToUpdate() {
        return propertiesToUpdate;
    }

    public void setPropertiesToUpdate(List<CardProperty> propertiesToUpdate) {
        this.propertiesToUpdate = propertiesToUpdate;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

}
