/*
 * Turns the bridge Args, possibly null, into a typed params value.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

import com.sankuai.ng.business.common.mrnbridge.api.Args

/**
 * @description 入参解析器接口定义
 */
interface ParamsAdapter<P> {

    fun parseParams(args: Args?): P
}
