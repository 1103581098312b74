/*
 * Holds the serializable call-number order model and the extension functions that derive its
 * display state. isValid checks an incoming order, fills in defaults and rejects it for a missing
 * key, no login, another shop, another channel, another device or an empty item list. from copies
 * a newer version's fields and then runs initOrder, which recomputes the derived fields. initOrder
 * must set productStatus before callState and pickupTime, because both read it.
 * getSimpleValuesAsJsonArray and getSimpleProperties return values and names that match by
 * position.
 */
package com.sankuai.ng.kmp.business.callnumber.data.to

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderCallStateEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderCallStatusEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderChannelEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderPickupStatusEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderProductStatusEnum
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTemporaryEnum
import com.sankuai.ng.common.info.AppInfo
import com.sankuai.ng.kmp.common.info.KtUserInfoProvider
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * version is the only constructor parameter without a default, so every construction must pass it;
 * from compares it to decide whether to overwrite. dishCounts, productStatus, isRefundOrder,
 * callState and pickupTime are recomputed by initOrder from the other fields.
 */
@Serializable
data class KtCfnOrder(
    // 配送方式
    var deliverType: Int? = null,

    var tradeNo: String? = null,
    var subTradeNo: String? = null,
    var orderNo: String? = null,
    var subOrderNo: String? = null,

    // 等位单状态
    var callOrderStatus: Int? = null,
    var pickupStatus: Int? = null,

    var extra: String? = null,

    // 是否临时单，缺省为 0
    var isTemporaryOrder: Int? = 0,

    // 下单时间
    var orderTime: Long? = null,

    // 取餐码
    var pickupNo: String? = null,

    // 下单业务场景
    var sourceType: Int? = null,

    // 下单平台
    var platform: String? = null,

    var remark: String? = null,
    var remarkExtra: String? = null,

    // 当前桌名
    var currentTable: String? = null,
    // 当前桌 id
    var currentTableId: Int? = null,

    // 当前区域名
    var currentArea: String? = null,
    // 当前区域 id
    var currentAreaId: String? = null,

    // 初始桌名
    var originTable: String? = null,
    // 初始区域名
    var originArea: String? = null,

    // 订单状态
    var status: Int? = null,
    // 业务类型
    var businessType: Int? = null,

    var orderItemDTOS: List< KtCfnOrderItem>? = null,

    var operatorId: String? = null,
    var operatorName: String? = null,

    var orderExtraDTO: KtCfnOrderExtra? = null,

    var version: Int,

    var lsVersion: Int? = null,

    var channelCode: Int? = null,

    var tenantId: String? = null,
    var shopId: String? = null,

    var createdTime: Long? = null,
    var modifyTime: Long? = null,

    var callTimes: Int? = null,

    var callState: Int? = null,

    var dishCounts: Int = 0, // 菜品总数
    var productStatus: Int = 0,// 出菜状态

    var isRefundOrder: Int = 0,// 是否全单退款

    var pickupTime: Long = 0 // 取餐完成时间
) {
    /**
     * The order of calls matters: initProductStatus must run before initCallState and
     * initPickupTime, since both read productStatus.
     */
    fun initOrder(){
        initCallStatusAndPickStatus()
        initExtra()
        initRefund()
        initProductStatus()
        initCallState()
        initPickupTime()
        // 初始化菜品总数
        initDishCount()
    }



    private fun initDishCount() {
          dishCounts = getGoodsCount()
    }

    // 初始化取餐时间，仅在 extra 存在时更新
    private fun initPickupTime() {
        // Only finished orders get a pickup time; for any other status the current pickupTime is
        // left unchanged rather than reset.
        if(productStatus != OrderProductStatusEnum.FINISH.status){
            return
        }
        // A null extra or a parse exception leaves pickupTime unchanged, because the exception is
        // swallowed.
        try{
            this.extra?.let {
                val baseExtra = KtJsonUtil.toObject<KtCfnOrderBaseExtra>(it)
                val pickupFinishTime = baseExtra?.pickupTime
                if (pickupFinishTime!=null){
                    this.pickupTime = pickupFinishTime
                }else{
                    // extra parsed but carries no pickupTime, so the finish time is reset to 0.
                    this.pickupTime = 0L
                }
            }
        }catch (e : Exception){}

    }

    private fun initCallState() {
        callState = getCallStateByProductStatus()
    }

    private fun initProductStatus() {
        productStatus = calcProductStatus()
    }

    private fun initRefund() {
        isRefundOrder = if(isAllRefund()) 1 else 0
    }

    private fun initExtra() {
        if( extra == null){
            // Gives orders without extra a default JSON object, so later readers of extra have
            // something to parse.
            extra = "{\"allRefund\":0,\"callOrderTime\":0,\"temporaryDeviceId\":0}"
        }
    }

    private fun initCallStatusAndPickStatus() {
    }


}

/**
 * Arguments are positional: 1 is deliverType, then tradeNo, three nulls, callOrderStatus 1,
 * pickupStatus 1, null extra, isTemporaryOrder 0, orderTime Long.MAX_VALUE, pickupNo "0001" and
 * sourceType 1; after 15 nulls the final 1 is version.
 */
fun mockCfnOrder(): KtCfnOrder {
    return KtCfnOrder(
        1,
        "1234567890",
        null,
        null,
        null,
        1,
        1,
        null,
        0,
        Long.MAX_VALUE,
        "0001",
        1,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        1,
    )
}

/**
 * Values come out in the same order as the names in getSimpleProperties, with deliverType at
 * positions 12 and 16 in both. A null Int is appended as the text null; callState and pickupStatus
 * fall back to 0. For the mock order the array starts ["1234567890","0001",1,...].
 */
fun getSimpleValuesAsJsonArray(order: KtCfnOrder): String {
    val favorites = order.orderExtraDTO?.favorites ?: false
    val poiFirstOrder = order.orderExtraDTO?.poiFirstOrder ?: false
    val wmPickUpType = order.orderExtraDTO?.wmPickUpType ?: 0

    Logger.i("KtCfnRepository", "获取到extra favorites： $favorites")
    
    val values = buildString {
        append("[")
        append("\"").append(order.tradeNo).append("\",")
        append("\"").append(order.pickupNo).append("\",")
        append(order.sourceType).append(",")
        append(order.orderTime).append(",")
        append(order.callState ?: 0).append(",")
        append(order.dishCounts).append(",")
        append(order.callOrderStatus).append(",")
        append(order.productStatus).append(",")
        append(order.pickupStatus ?: 0).append(",")
        append(order.isRefundOrder).append(",")
        append(order.isTemporaryOrder).append(",")
        append(order.deliverType).append(",")
        append(favorites).append(",")
        append(poiFirstOrder).append(",")
        append(wmPickUpType).append(",")
        append(order.deliverType)
        append("]")
    }.trimMargin()
    
    return values
}

/**
 * Each name sits at the same index as its value in getSimpleValuesAsJsonArray, so both lists must
 * change together.
 */
fun getSimpleProperties(): List<String> {
    return listOf(
        "tradeNo",
        "pickupNo",
        "sourceType",
        "orderTime",
        "callState",
        "dishCounts",
        "callOrderStatus",
        "productStatus",
        "pickupStatus",
        "isRefundOrder",
        "isTemporaryOrder",
        "deliverType",
        "favorites",
        "poiFirstOrder",
        "wmPickUpType",
        "deliverType"
    )
}

/**
 * 获取订单的 goodCount
 */
fun KtCfnOrder?.getGoodsCount(): Int {
    // Sums getCount over the items, so refunded portions are excluded; a null order or a null item
    // list gives 0.
    if (this == null) {
        return 0
    }
    var goodCount = 0
    orderItemDTOS?.forEach { orderItem ->
        goodCount += orderItem.getCount()
    }
    return goodCount
}


/**
 * 根据订单的退款，制作完成制作中信息，算出订单的productStatus
 */
fun KtCfnOrder?.calcProductStatus(): Int {
    // Checks run in priority order: a null order, a fully refunded order, or one that is picked up
    // while its call status is still wait-call counts as finished. Otherwise a called order is
    // produced (waiting for pickup), and anything else is still producing.
    if (this == null) {
        return OrderProductStatusEnum.FINISH.status
    }

    //小票全退时，也算做完成
    if (isAllRefund()) {
        return OrderProductStatusEnum.FINISH.status
    }

    //已取餐且待叫号，已完成
    if (pickupStatus == OrderPickupStatusEnum.PICKUP_STATUS_PICKED.status && callOrderStatus == OrderCallStatusEnum.CALL_ORDER_STATUS_WAIT_CALL.status) {
        return OrderProductStatusEnum.FINISH.status
    }

    return if (callOrderStatus == OrderCallStatusEnum.CALL_ORDER_STATUS_CALLED.status) OrderProductStatusEnum.PRODUCED.status//待取
    else OrderProductStatusEnum.PRODUCING.status//制作中
}

/**
 * 判断订单是否是小票全退
 */
fun KtCfnOrder?.isAllRefund(): Boolean {
    if (this == null) {
        return false
    }
    // A temporary order starts as false, so the AND below keeps it false and a temporary order is
    // never treated as fully refunded. A non-temporary order with no items counts as fully
    // refunded.
    var isAllRefund = isTemporaryOrder != OrderTemporaryEnum.TEMPORARY.status
    if (orderItemDTOS.isNullOrEmpty()) {
        return isAllRefund
    }
    
    // Every item is visited even after one is found unrefunded; the result only stays true if all
    // items are refunded.
    orderItemDTOS?.forEach {
        isAllRefund = isAllRefund && it.isRefund()
    }
    return isAllRefund
}

/**
 * 判断订单中的菜品是否全退
 */
fun KtCfnOrderItem?.isRefund(): Boolean {
    // A null item counts as not refunded.
    if (this == null) {
        return false
    }
    
    // A combo is refunded only when all its sub-items are; a combo with an empty sub-item list is
    // refunded, and one with a null sub-item list falls through to true.
    if (this.combo == true) {
        this.subOrderItemDTOS?.let { subItems ->
            var isAllRefund = true
            subItems.forEach {
                isAllRefund = isAllRefund && it.isRefund()
            }
            return isAllRefund
        }
    } else {
        // A plain item is refunded once refundCount reaches count: count 2 with refundCount 2
        // gives 0, so true; count 3 with refundCount 1 gives 2, so false.
        if ((this.count - this.refundCount) > 0) {
            return false
        }
    }
    return true
}

/**
 * 获取订单菜品的实际份数
 */
fun KtCfnOrderItem?.getCount(): Int {
    if (this == null) {
        return 0
    }
    // For a combo only the sub-items are counted and the combo's own count is ignored; for
    // example, sub-items of 2-0 and 1-1 give 2.
    if (this.combo == true) {
        var count = 0
        this.subOrderItemDTOS?.forEach {
            count += it.getCount()
        }
        return count
    }
    // Plain item: ordered portions minus refunded portions, e.g. 3 - 1 = 2.
    return this.count - this.refundCount
}


/**
 * 从新订单更新，如果新订单的version较大，则用新订单的字段覆盖当前订单
 */
fun KtCfnOrder.from(cfnOrder: KtCfnOrder?): Boolean {
    // The incoming version must be strictly greater; an equal version is rejected, as is a null
    // order.
    if (cfnOrder == null || version >= cfnOrder.version) {
        Logger.i("KtCfnRepository", "订单为空或版本低于旧版本，不更新：$cfnOrder")
        return false
    }
    channelCode = cfnOrder.channelCode
    tenantId = cfnOrder.tenantId
    shopId = cfnOrder.shopId
    createdTime = cfnOrder.createdTime
    modifyTime = cfnOrder.modifyTime
    deliverType = cfnOrder.deliverType
    tradeNo = cfnOrder.tradeNo
    subTradeNo = cfnOrder.subTradeNo
    orderNo = cfnOrder.orderNo
    subOrderNo = cfnOrder.subOrderNo
    callOrderStatus = cfnOrder.callOrderStatus
    pickupStatus = cfnOrder.pickupStatus
    extra = cfnOrder.extra
    isTemporaryOrder = cfnOrder.isTemporaryOrder

    orderTime = cfnOrder.orderTime
    pickupNo = cfnOrder.pickupNo
    sourceType = cfnOrder.sourceType
    platform = cfnOrder.platform
    remark = cfnOrder.remark

    remarkExtra = cfnOrder.remarkExtra
    currentTable = cfnOrder.currentTable
    currentTableId = cfnOrder.currentTableId
    currentArea = cfnOrder.currentArea
    currentAreaId = cfnOrder.currentAreaId
    originTable = cfnOrder.originTable
    originArea = cfnOrder.originArea

    status = cfnOrder.status
    businessType = cfnOrder.businessType

    // The item list and orderExtraDTO are assigned by reference, so both orders now share those
    // objects.
    orderItemDTOS = cfnOrder.orderItemDTOS
    operatorId = cfnOrder.operatorId
    operatorName = cfnOrder.operatorName

    orderExtraDTO = cfnOrder.orderExtraDTO

    version = cfnOrder.version
    lsVersion = cfnOrder.lsVersion

    // Recomputes the derived fields from the copied data. callTimes is not copied, so it keeps its
    // current value.
    initOrder()
    
    return true
}

/**
 * Changes the order while validating it: tenantId and the missing order and item fields are filled
 * in before the login, shop and channel checks, so even an order that is rejected comes back
 * modified.
 */
fun KtCfnOrder?.isValid(): Boolean {
    if (this == null || this.tradeNo.isNullOrEmpty() || this.pickupNo.isNullOrEmpty()) {
        Logger.e("KtCfnRepository", "pickUpNo or tradeNo is null")
        return false
    }
    if (this.tenantId.isNullOrEmpty()) {
        this.tenantId = KtUserInfoProvider.createUserInfo().tenantId.toString()
    }

    //缺省字段补默认值
    if (this.orderTime == null) {
        this.orderTime = 0L
    }
    if (this.deliverType == null) {
        this.deliverType = 1
    }
    if (this.sourceType == null) {
        this.sourceType = 1
    }

    if (this.orderItemDTOS == null) {
        this.orderItemDTOS = emptyList()
    } else {
        this.orderItemDTOS?.forEach {
            //菜品缺省字段补默认值
            if (it.skuType == null) {
                it.skuType = 1
            }
            if (it.deliverType == null) {
                it.deliverType = 1
            }

            it.extraDTOS?.forEach { subItem ->
                if (subItem.count == null) {
                    subItem.count = 1
                }
                if (subItem.skuType == null) {
                    subItem.skuType = 1
                }
            }
        }
    }

    val info = KtUserInfoProvider.createUserInfo()
    //未登录，非法
    if (info.accountId <= 0) {
        Logger.e("KtCfnRepository", "未登录，不接受订单")
        return false
    }

    //非当前授权门店，不接受
    if (info.merchantNo.isNullOrEmpty() || info.poiId.toString() != shopId) {
        Logger.e("KtCfnRepository", "收到的订单的shopId值为空或不一致")
        return false
    }

    //非RMS渠道订单，不接受
    if (channelCode != OrderChannelEnum.RMS.channel) {
        Logger.e("KtCfnRepository", "收到的订单的channel值为空或不一致")
        return false
    }

    //临时单：extra中的临时设备ID需与当前设备一致，临时设备类型（若有）也需一致
    if (isTemporaryOrder == OrderTemporaryEnum.TEMPORARY.status) {
        val extra = extra
        if (extra.isNullOrEmpty()) {
            return false
        }
        // A malformed extra is logged and treated as a rejection rather than thrown.
        val cfnOrderBaseExtra = try {
            val json = KtJsonUtil.json
            json.decodeFromString<KtCfnOrderBaseExtra>(extra)
        } catch (e: Exception) {
            Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
            null
        }
        if (cfnOrderBaseExtra == null) {
            return false
        }
        if (cfnOrderBaseExtra.temporaryDeviceId == null || cfnOrderBaseExtra.temporaryDeviceId != info.deviceId) {
            return false
        }
        // When extra records no device type, a matching device id is enough to accept the order.
        if (cfnOrderBaseExtra.temporaryDeviceType == null) {
            return true
        }
        val deviceType = AppInfo.deviceType
        return cfnOrderBaseExtra.temporaryDeviceType == deviceType
    }

    //订单项为空，认为非法
    if (orderItemDTOS.isNullOrEmpty()) {
        Logger.e("KtCfnRepository", "该订单无菜品信息")
        return false
    }
    return true
}

/**
 * Maps productStatus to callState: FINISH gives DONE, PRODUCED gives CALLED, and any other value,
 * including PRODUCING, gives MAKING.
 */
fun KtCfnOrder.getCallStateByProductStatus(): Int {
    return when (productStatus) {
        OrderProductStatusEnum.FINISH.status -> OrderCallStateEnum.DONE.state
        OrderProductStatusEnum.PRODUCED.status -> OrderCallStateEnum.CALLED.state
        else -> {
            OrderCallStateEnum.MAKING.state
        }
    }
}
