/*
 * Adds get/set extension functions for three PrintPreBillResponse properties: orderId,
 * orderVersion and tableLockChangeState.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PrintPreBillResponse

fun PrintPreBillResponse.getOrderId(): String?{
    return this.orderId
}

/**
 * Kotlin resolves this.setOrderId to a member function of the receiver before any extension with
 * the same signature.
 */
fun PrintPreBillResponse.setOrderId(s:String?){
    this.setOrderId(s)
}

fun PrintPreBillResponse.getOrderVersion(): Int{
    return this.orderVersion
}

fun PrintPreBillResponse.setOrderVersion(o:Int){
    this.setOrderVersion(o)
}

fun PrintPreBillResponse.getTableLockChangeState(): Int{
    return this.tableLockChangeState
}

fun PrintPreBillResponse.setTableLockChangeState(o:Int){
    this.setTableLockChangeState(o)
}
