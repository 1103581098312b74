/*
 * Base class whose subclasses implement verify() to reject invalid request fields.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * 校验请求合法性
 *
 */
abstract class VerifyReq {
    abstract fun verify()
}
