/*
 * Request for the session list; it adds no fields to BaseBrainstormingCommand.
 */
package seeme.brainstorming.command;

public class GetSessionsCommand  extends BaseBrainstormingCommand{

}
