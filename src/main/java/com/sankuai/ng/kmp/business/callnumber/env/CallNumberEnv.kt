/*
 * Internal environment that call-number features query for the client kind, user info and
 * readiness, and through which they trigger a refresh and emit events; it also carries the
 * CallPlayer contract.
 */
package com.sankuai.ng.kmp.business.callnumber.env

import com.sankuai.ng.kmp.business.callnumber.callplayer.CallPlayer
import com.sankuai.ng.kmp.business.callnumber.env.data.en.KtCfnClient
import com.sankuai.ng.kmp.business.callnumber.env.data.to.KtCfnUserInfo

/**
 * 叫号环境
 * 抹平叫号模块实现细节的环境，不对外暴露
 */
internal interface CallNumberEnv : CallPlayer {

    fun getMaxCallNumber(): Int

    fun getClient(): KtCfnClient

    fun isReady(): Boolean

    fun getUserInfo(): KtCfnUserInfo

    /**
     * 触发更新
     */
    fun refresh()

    fun getMessageSink(): CallNumberMessageSink
}
