/*
 * Reports the authorization result for one permission code together with a failure reason; the
 * boxed types let each field be null.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class AuthByPermissionCodeTO {
	/**
	 * 权限码
	 */
	public Integer permissionCode;
	/**
	 * 鉴权结果
	 */
	public Boolean authResult;
	/**
	 * 失败原因
	 */
	public String reason;

	@Override
	public String toString() {
		return "AuthByPermissionCodeTO{" +
				"permissionCode=" + permissionCode +
				", authResult=" + authResult +
				", reason='" + reason + '\'' +
				'}';
	}
}
