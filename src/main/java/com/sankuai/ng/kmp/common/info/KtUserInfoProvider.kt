/*
 * Gives shared code access to the current user data held by UserCenter2. getUserId returns poiId.
 * createUserInfo copies eighteen UserCenter2 values into a KtUserInfo.
 */
package com.sankuai.ng.kmp.common.info

import com.sankuai.ng.common.info.UserCenter2

object KtUserInfoProvider {
    /**
     * This is the same poiId value that createUserInfo passes as its third argument, not
     * accountId.
     */
    fun getUserId(): Int {
        return UserCenter2.getInstance().poiId
    }

    fun createUserInfo(): KtUserInfo {
        // The arguments are positional, so their order must match the KtUserInfo constructor.
        // accountType is passed as its code. Each value is read through a separate getInstance
        // call, so the values are not taken as one snapshot.
        val userInfo = KtUserInfo(
            UserCenter2.getInstance().deviceId,
            UserCenter2.getInstance().masterPosDeviceId,
            UserCenter2.getInstance().poiId,
            UserCenter2.getInstance().poiName,
            UserCenter2.getInstance().isMasterPos,
            UserCenter2.getInstance().crmVersion,
            UserCenter2.getInstance().rotaDailyCalculateTime,
            UserCenter2.getInstance().merchantNo,
            UserCenter2.getInstance().accountId,
            UserCenter2.getInstance().loginToken,
            UserCenter2.getInstance().staffName,
            UserCenter2.getInstance().userName,
            UserCenter2.getInstance().avatar,
            UserCenter2.getInstance().accountType.getCode(),
            UserCenter2.getInstance().masterPosVersion,
            UserCenter2.getInstance().masterPosVersionCode,
            UserCenter2.getInstance().tenantId,
            UserCenter2.getInstance().isUpdated
        )
        return userInfo
    }
}
