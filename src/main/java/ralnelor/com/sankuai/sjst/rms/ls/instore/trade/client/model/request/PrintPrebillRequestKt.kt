/*
 * Adds getter and setter extension functions for orderId, orderVersion and sceneParam on
 * PrintPrebillRequest, so callers can use explicit get and set calls; each one forwards to the
 * request's own property or setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PrintPrebillRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PrintPrebillSceneParamTO

/**
 * Pure API façade for [PrintPrebillRequest].
 *
 * Provides direct property accessors like `obj.getOrderId()` and `obj.setOrderId(v)`.
 */

fun PrintPrebillRequest.getOrderId(): String? = this.orderId

fun PrintPrebillRequest.setOrderId(value: String?) { this.setOrderId(value) }

/**
 * orderVersion is a non-null Int, so callers get a plain value and need no null check.
 */
fun PrintPrebillRequest.getOrderVersion(): Int = this.orderVersion

fun PrintPrebillRequest.setOrderVersion(value: Int) { this.setOrderVersion(value) }

fun PrintPrebillRequest.getSceneParam(): PrintPrebillSceneParamTO? = this.sceneParam

fun PrintPrebillRequest.setSceneParam(value: PrintPrebillSceneParamTO?) { this.setSceneParam(value) }
