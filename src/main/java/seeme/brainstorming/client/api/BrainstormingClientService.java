/*
 * Client-side contract for reading brainstorming sessions, topics and prompts, and for creating,
 * updating and reading cards. All but one operation take a command object and return a matching
 * result object. Each of those result types extends BaseBrainstormingResult, so besides its
 * payload it carries a transaction id and a list of fault codes. getSessionIdForKey instead maps a
 * plain string key straight to a session id string, with no command or result wrapper.
 */
package seeme.brainstorming.client.api;

import seeme.brainstorming.command.CreateCardCommand;
import seeme.brainstorming.command.CreateCardResult;
import seeme.brainstorming.command.GetCardCommand;
import seeme.brainstorming.command.GetCardResult;
import seeme.brainstorming.command.GetPromptCommand;
import seeme.brainstorming.command.GetPromptResult;
import seeme.brainstorming.command.GetPromptsCommand;
import seeme.brainstorming.command.GetPromptsResult;
import seeme.brainstorming.command.GetSessionCommand;
import seeme.brainstorming.command.GetSessionResult;
import seeme.brainstorming.command.GetSessionsCommand;
import seeme.brainstorming.command.GetSessionsResult;
import seeme.brainstorming.command.GetTopicCommand;
import seeme.brainstorming.command.GetTopicResult;
import seeme.brainstorming.command.GetTopicsCommand;
import seeme.brainstorming.command.GetTopicsResult;
import seeme.brainstorming.command.UpdateCardCommand;
import seeme.brainstorming.command.UpdateCardResult;

public interface BrainstormingClientService {
	GetSessionsResult getSessions(GetSessionsCommand command);

	GetSessionResult getSession(GetSessionCommand command);

	GetTopicResult getTopic(GetTopicCommand command);

	GetTopicsResult getTopics(GetTopicsCommand command);

	GetPromptResult getPrompt(GetPromptCommand command);

	GetPromptsResult getPrompts(GetPromptsCommand command);

	/**
	 * Card creation and update are the only write operations here; sessions, topics and prompts
	 * can only be read through this interface.
	 */
	CreateCardResult createCard(CreateCardCommand command);

	UpdateCardResult updateCard(UpdateCardCommand command);

	GetCardResult getCard(GetCardCommand command);

	String getSessionIdForKey(String key);
}
