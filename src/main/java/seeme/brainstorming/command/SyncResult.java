/*
 * Sync result holding only the base transaction id and fault list.
 */
package seeme.brainstorming.command;

public class SyncResult extends BaseBrainstormingResult {

}
