package com.evrorex.gallevex.models;

/**
 * Response wrapper. msg carries the nested CheckSync object. The field is spelled User_token with
 * a capital U, which any reflection-based mapping relies on.
 */
public class CheckSyncResponse {

	private String status;
	private CheckSync msg;
	private String User_token;
	private String message;

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the msg
	 */
	public CheckSync getMsg() {
		return msg;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the user_token
	 */

	public String getUser_token() {
		return User_token;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param msg the msg to set
	 */
	public void setMsg(CheckSync msg) {
		this.msg = msg;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param user_token the user_token to set
	 */
	public void setUser_token(String user_token) {
		this.User_token = user_token;
	}

	/**
	 * message is left out of this text, although it is a field.
	 */
	@Override
	public String toString() {
		return "CheckSyncResponse{" +
				"status='" + status + '\'' +
				", msg=" + msg +
				", User_token='" + User_token + '\'' +
				'}';
	}
}
