/*
 * Declares session synchronisation, message retrieval and publishing, each through its own command
 * and result pair. It also reports the last activity time per session id, as a java.util.Date.
 */
package seeme.brainstorming.service.api;

import java.util.Date;

import seeme.brainstorming.command.GetMessagesCommand;
import seeme.brainstorming.command.GetMessagesResult;
import seeme.brainstorming.command.PublishSessionCommand;
import seeme.brainstorming.command.PublishSessionResult;
import seeme.brainstorming.command.SyncCommand;
import seeme.brainstorming.command.SyncResult;

public interface BrainstormingSyncService {

	SyncResult sync(SyncCommand cmd);

	GetMessagesResult getMessages(GetMessagesCommand command);

	PublishSessionResult publish(PublishSessionCommand cmd);

	Date getLastActivityTime(String sessionId);

}
