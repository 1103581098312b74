/*
 * Adds Java-bean style get and set extension functions for five UpdateDinnerOrderRequest
 * properties. Each one reads or assigns the property of the same name directly, with no checks or
 * conversion.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.UpdateDinnerOrderRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO

fun UpdateDinnerOrderRequest.getOrderId(): String? = orderId
fun UpdateDinnerOrderRequest.setOrderId(orderId: String?) { this.orderId = orderId }
/**
 * orderVersion is a non-null Int, unlike the nullable properties around it, so null cannot be
 * passed to its setter.
 */
fun UpdateDinnerOrderRequest.getOrderVersion(): Int = orderVersion
fun UpdateDinnerOrderRequest.setOrderVersion(orderVersion: Int) { this.orderVersion = orderVersion }
fun UpdateDinnerOrderRequest.getCommissionIds(): List<Long>? = commissionIds
fun UpdateDinnerOrderRequest.setCommissionIds(commissionIds: List<Long>?) { this.commissionIds = commissionIds }
fun UpdateDinnerOrderRequest.getManualPickupNo(): String? = manualPickupNo
fun UpdateDinnerOrderRequest.setManualPickupNo(manualPickupNo: String?) { this.manualPickupNo = manualPickupNo }
fun UpdateDinnerOrderRequest.getOrderTableTO(): OrderTableTO? = orderTableTO
fun UpdateDinnerOrderRequest.setOrderTableTO(orderTableTO: OrderTableTO?) { this.orderTableTO = orderTableTO }
