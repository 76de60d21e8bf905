/*
 * Base of every change message. send fills in the session id, the id of the instance that made the
 * change and the time. sync compares the instance id with its own, and the time drives the since
 * filter of getMessages and the last activity time.
 */
package seeme.brainstorming.message;

import java.io.Serializable;
import java.util.Date;

public abstract class BrainstormingMessage implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sessionId;
	private String instanceId;
	private Date time;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}
}
