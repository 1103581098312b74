/*
 * Outcome callback keyed by module: success, or failure with a reason.
 */
package com.sankuai.ng.business.usercenter.common.restore;

public interface RestoreCallback {
	void onSuccess(String moduleKey);
	void onFailure(String moduleKey, String reason);
}
