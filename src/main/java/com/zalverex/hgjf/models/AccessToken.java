/*
 * Login token record persisted through afinal's SQLite annotations: token, username and timestamp
 * are stored, while the user info travels only in memory.
 */
package com.zalverex.hgjf.models;

import net.tsz.afinal.annotation.sqlite.Transient;

public class AccessToken extends EntityBase {

	@Transient
	private static final long serialVersionUID = 1L;

	@Transient
	private User info;

	private long timestamp;

	private String token;

	private String username;

	public User getInfo() {
		return this.info;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public String getToken() {
		return this.token;
	}

	public String getUsername() {
		return this.username;
	}

	public void setInfo(User info) {
		this.info = info;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
