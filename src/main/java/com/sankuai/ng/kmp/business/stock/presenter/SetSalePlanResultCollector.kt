package com.sankuai.ng.kmp.business.stock.presenter

import com.sankuai.ng.kmp.business.stock.to.resp.KtSimpleSetGoodsSalePlanResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * Set sale plan result flow collector
 * 
 * 设置销售计划结果流收集器
 * 
 * 用于收集设置销售计划结果流的数据。
 */
class SetSalePlanResultCollector(
    private val callback: (KtSimpleSetGoodsSalePlanResp) -> Unit
) : FlowCollector<KtSimpleSetGoodsSalePlanResp> {

  /**
   * 收集设置结果
   * 
   * 将收集到的设置销售计划结果传递给回调函数进行处理。
   * 
   * @param value 设置销售计划结果
   * 
   * @see KtSimpleSetGoodsSalePlanResp
   * @see callback
   */
  override suspend fun emit(value: KtSimpleSetGoodsSalePlanResp) {
    // callback does not suspend and runs on the collecting coroutine; the upstream flow waits
    // until it returns before emitting again.
    callback(value)
  }
}
