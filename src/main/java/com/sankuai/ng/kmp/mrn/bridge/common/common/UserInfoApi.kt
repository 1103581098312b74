/*
 * Exposes a sync bridge method "getUserInfo" that takes no params and returns a KtUserInfo from
 * KtUserInfoProvider.
 */
@file:JvmName("UserInfoApi")

package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.info.KtUserInfo
import com.sankuai.ng.kmp.common.info.KtUserInfoProvider

val userInfoApi: BaseApiMethodSync<Unit, KtUserInfo> = BaseApiMethodSync.newInstance(
    "getUserInfo",
    "default",
    defaultParamsAdapter<Unit>(),
    defaultResultAdapter<KtUserInfo>(),
    BaseApiMethodSyncHandler { p ->
        handleUserInfo(p)
    }
)

internal fun handleUserInfo(p: Unit): KtUserInfo {
    // Nothing is cached here; each bridge call invokes createUserInfo again and returns its result
    // unchanged.
    return KtUserInfoProvider.createUserInfo()
}
