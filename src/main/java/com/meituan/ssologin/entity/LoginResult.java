/*
 * Bundles an ssoid, a ba_client_id and an account, set together in the constructor.
 */
package com.meituan.ssologin.entity;

public class LoginResult {
	private String ssoid;
	private String ba_client_id;
	private String account;

	public LoginResult(final String ssoid, final String ba_client_id,
			final String account) {
		this.ssoid = ssoid;
		this.ba_client_id = ba_client_id;
		this.account = account;
	}

}
