/*
 * Declares the management operations for sessions, topics and prompts on top of the client
 * operations inherited from BrainstormingClientService. Each operation takes a dedicated command
 * object and returns its own result type, so the inputs and outcomes of one operation can change
 * without touching the others. Sync and publish appear alongside the create, update and remove
 * operations. They match the signatures in BrainstormingSyncService, so an implementation can
 * forward those calls to a sync service.
 */
package seeme.brainstorming.service.api;

import seeme.brainstorming.client.api.BrainstormingClientService;
import seeme.brainstorming.command.CreatePromptCommand;
import seeme.brainstorming.command.CreatePromptResult;
import seeme.brainstorming.command.CreateSessionCommand;
import seeme.brainstorming.command.CreateSessionResult;
import seeme.brainstorming.command.CreateTopicCommand;
import seeme.brainstorming.command.CreateTopicResult;
import seeme.brainstorming.command.PublishSessionCommand;
import seeme.brainstorming.command.PublishSessionResult;
import seeme.brainstorming.command.RemovePromptCommand;
import seeme.brainstorming.command.RemovePromptResult;
import seeme.brainstorming.command.RemoveSessionCommand;
import seeme.brainstorming.command.RemoveSessionResult;
import seeme.brainstorming.command.RemoveTopicCommand;
import seeme.brainstorming.command.RemoveTopicResult;
import seeme.brainstorming.command.SyncCommand;
import seeme.brainstorming.command.SyncResult;
import seeme.brainstorming.command.UpdatePromptCommand;
import seeme.brainstorming.command.UpdatePromptResult;
import seeme.brainstorming.command.UpdateSessionCommand;
import seeme.brainstorming.command.UpdateSessionResult;
import seeme.brainstorming.command.UpdateTopicCommand;
import seeme.brainstorming.command.UpdateTopicResult;

public interface BrainstormingManagerService extends BrainstormingClientService {

	/**
	 * Returns an identifier for this service instance; what it identifies depends on the
	 * implementation.
	 */
	String getInstanceId();

	CreateSessionResult createSession(CreateSessionCommand command);

	UpdateSessionResult updateSession(UpdateSessionCommand command);

	RemoveSessionResult removeSession(RemoveSessionCommand command);

	CreateTopicResult createTopic(CreateTopicCommand command);

	UpdateTopicResult updateTopic(UpdateTopicCommand command);

	RemoveTopicResult removeTopic(RemoveTopicCommand command);

	CreatePromptResult createPrompt(CreatePromptCommand command);

	UpdatePromptResult updatePrompt(UpdatePromptCommand command);

	RemovePromptResult removePrompt(RemovePromptCommand command);

	/**
	 * Same signature as BrainstormingSyncService.sync.
	 */
	SyncResult sync(SyncCommand command);

	/**
	 * Same signature as BrainstormingSyncService.publish, taking a session-level publish command.
	 */
	PublishSessionResult publish(PublishSessionCommand command);

}
