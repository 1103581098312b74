/*
 * Holds the fields of a key distribution request, which SecureProtocolBuilder turns into JSON.
 */
package com.dianping.nvnetwork.tnold.secure;

public final class DistributionRequest {

	/**
	 * 序号
	 */
	public int index;

	/**
	 * 密钥版本号
	 */
	public String version;

	/**
	 * 是否加密
	 */
	public boolean encrypted;

	/**
	 * 协议版本
	 */
	public static final int PROTOCOL_VER = 1;

	/**
	 * 用户ID
	 */
	public String userId;
}
