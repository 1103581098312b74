/*
 * Contract with a key constant, init and release methods, a restore trigger and a setter for a
 * RestoreCallback.
 */
package com.sankuai.ng.business.usercenter.common.interfaces;

import com.sankuai.ng.business.usercenter.common.restore.RestoreCallback;

public interface UserCenterService {
	String SERVICE_KEY = "KEY_USER_CENTER_SERVICE";
	void init();
	void setRestoreCallback(RestoreCallback restoreCallback);
	void restoreData();
	void release();
}
