package com.sankuai.ng.kmp.business.callnumber.data.to

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderProductStatusEnum
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import kotlinx.serialization.Serializable

/**
 * version has no default, so kotlinx.serialization rejects input that lacks it.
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
     * Order matters: initExtra runs before initPickupTime, so extra is never null there.
     * initProductStatus runs before initPickupTime, which reads the computed productStatus.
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
          dishCounts = getGoodsCount(this)
    }

    // 初始化取餐时间，仅在 extra 存在时更新
    private fun initPickupTime() {
        // pickupTime is left untouched unless the products are finished.
        if(productStatus != OrderProductStatusEnum.FINISH.status){
            return
        }
        // A parse failure is swallowed, and pickupTime keeps its previous value.
        try{
            this.extra?.let {
                val baseExtra = KtJsonUtil.toObject<KtCfnOrderBaseExtra>(it)
                val pickupFinishTime = baseExtra?.pickupTime
                if (pickupFinishTime!=null){
                    this.pickupTime = pickupFinishTime
                }else{
                    this.pickupTime = 0L
                }
            }
        }catch (e : Exception){}

    }

    private fun initCallState() {
        callState = getCallStateByProductStatus(this)
    }

    private fun initProductStatus() {
        productStatus = calcProductStatus(this)
    }

    private fun initRefund() {
        isRefundOrder = if(isAllRefund(this)) 1 else 0
    }

    private fun initExtra() {
        // Only null is replaced. A non-null extra is kept as is, even if it holds no JSON.
        if( extra == null){
            extra = "{\"allRefund\":0,\"callOrderTime\":0,\"temporaryDeviceId\":0}"
        }
    }

    private fun initCallStatusAndPickStatus() {
    }


}
