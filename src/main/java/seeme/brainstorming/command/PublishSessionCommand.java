/*
 * Command carrying a whole session in one message: the session itself and separate flat lists of
 * its topics, prompts and cards. Each setter keeps the list it is given by reference, without
 * copying. Nothing in this class ties a topic, prompt or card to the session or to each other, so
 * any such links must come from the items' own data.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;

public class PublishSessionCommand extends BaseBrainstormingCommand {

    /**
     * Null until setSession is called; no default object is created.
     */
    private BrainstormingSession session;
    /**
     * Each of these lists starts null, unlike the property list in UpdateSessionCommand, so
     * reading an unset one yields null rather than an empty list.
     */
    private List<BrainstormingTopic> topics;
    private List<BrainstormingPrompt> prompts;
    private List<BrainstormingCard> cards;

    public List<BrainstormingTopic> getTopics() {
        return topics;
    }

    public void setTopics(List<BrainstormingTopic> topics) {
        this.topics = topics;
    }

    public List<BrainstormingPrompt> getPrompts() {
        return prompts;
    }

    public void setPrompts(List<BrainstormingPrompt> prompts) {
        this.prompts = prompts;
    }

    public List<BrainstormingCard> getCards() {
        return cards;
    }

    public void setCards(List<BrainstormingCard> cards) {
        this.cards = cards;
    }

    public BrainstormingSession getSession() {
        return session;
    }

    public void setSession(BrainstormingSession session) {
        this.session = session;
    }
}
