/*
 * Describes an account's mobile phone, nickname, login name and role type, on top of what
 * EntityBase provides.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Transient;

public class User extends EntityBase implements Serializable {

	/**
	 * The afinal sqlite Transient annotation keeps these static constants out of that library's
	 * table mapping.
	 */
	@Transient
	private static final long serialVersionUID = 1L;

	/**
	 * A fixed role code shared by all instances, not stored per user.
	 */
	@Transient
	public static final int ServiceSite = 3;// 服务站

	private String mobilePhone;
	private String nickname; // 昵称
	private String username; // 用户名/登录账号
	private int roleType; // 角色类型

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getNickname() {
		return nickname;
	}

	public int getRoleType() {
		return roleType;
	}

	public String getUsername() {
		return username;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRoleType(int roleType) {
		this.roleType = roleType;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
