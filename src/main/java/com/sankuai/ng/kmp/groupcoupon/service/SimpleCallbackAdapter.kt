package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.groupcoupon.callback.ActionCallback

/**
 * 简单回调适配器
 * 用于将闭包回调转换为 ActionCallback 接口
 *
 * @param successBlock 成功回调闭包
 * @param baseErrorBlock 基础错误回调闭包
 * @param failureBlock 失败回调闭包
 */
internal class SimpleCallbackAdapter(
    private val successBlock: () -> Unit,
    private val baseErrorBlock: (code: Int, msg: String) -> Unit,
    private val failureBlock: (code: Int, msg: String) -> Unit
) : ActionCallback {

    /**
     * 成功
     */
    override fun onSuccess() {
        // Each method forwards its arguments unchanged to exactly one block.
        successBlock()
    }

    /**
     * 基础错误
     */
    override fun onBaseError(code: Int, msg: String) {
        // Base errors and specific failures go to separate blocks, so callers can tell them apart
        // though both carry code and message.
        baseErrorBlock(code, msg)
    }

    /**
     * 特定错误
     */
    override fun onFailure(code: Int, msg: String) {
        failureBlock(code, msg)
    }
}
