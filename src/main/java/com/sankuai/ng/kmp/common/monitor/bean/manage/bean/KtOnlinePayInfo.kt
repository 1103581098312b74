/*
 * Describes one online-payment monitoring event as a serializable record built on
 * CommonBusinessInfo. Construction stamps the module, the event report type, the current time and
 * the expand flag into the base class. The body properties pass their writes on to base-class
 * setters. toMap flattens the payment fields into the report map and leaves out those still at
 * their unset defaults.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.base.setKEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.setKExpand
import com.sankuai.ng.kmp.common.monitor.bean.base.setKModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.setKOrderId
import com.sankuai.ng.kmp.common.monitor.bean.base.setKReportType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 支付业务信息类
 */
@Serializable
public data class KtOnlinePayInfo(

    /** 支付方式 */
    public var kPayType: Int = -1,

    /** 支付总金额 */
    public var kTotalFee: Long = -1L,

    /** 支付结果 */
    public var kPayStatus: Int = 0,

    /** 通用支付类型ID */
    public var kPayTypeId: Int = -1,

    /** 是否是快捷付 */
    public var kIsQuickPay: Boolean = false,

    /** 是否需要填入台号 */
    public var kIsNeedInputTableNo: Boolean = false,

    /** 支付操作类型 **/
    public var kPayOperationType: Int = 0,

    /** 是否是签证号 */
    public var kIsQianZhengHao: Boolean = false,

    /** 是否是首次支付 */
    public var kIsFirstPay: Boolean = false,

    /**
     * 待验证
     *
     * 其他信息
     * */
    @Deprecated("待验证，使用时请联系@example_user")
    public var kExtra: Map<String, @Contextual Any> = mutableMapOf(),

    /** 重试次数 */
    public var kRetryTimes: Int = -1,

    /** 支付mtraceId */
    public var kPayMtraceId: String = "",

    /** 支付流水号 */
    public var kTradeNo: String = "",

    /** 本次结果在收银机本地的序列号 */
    public var kPayNo: Int = -1,

    /** 轮询次数 */
    public var kLoopTimes: Int = 0,

    ) : CommonBusinessInfo() {

    /**
     * Runs for every instance, so the event time defaults to the moment of creation until
     * kEventTime is assigned.
     */
    init {
        // 模块类型
        setKModuleType(ManageModuleEnum.ONLINE_PAY)
        // 上报类型为事件
        setKReportType(KtReportTypeEnum.TYPE_EVENT)
        // 初始化时间为当前系统时间
        setKEventTime(TimeManager.currentTime)
        // 开启扩展字段
        setKExpand(true)
    }

    // ============ 以下字段的赋值转发给基类统一管理 =============

    public var kBusinessId: String = ""
        set(value) {
            // Stored here as well as in the base, because the kOrderId setter reads this field to
            // decide whether a business id is already set.
            field = value
            setBusinessId(value)
        }

    /**
     * From here on the setters only forward to the base; the property's own field is not written.
     */
    public var kAction: String = ""
        set(value) = setAction(value)

    public var kResult: Int = 0
        set(value) = setResult(value)

    public var kErrMsg: String = ""
        set(value) = setErrMsg(value)

    public var kDesc: String = ""
        set(value) = setDesc(value)

    public var kOrderId: String = ""
        set(value) {
            setKOrderId(value)

            // 首赋值的时候，businessId可能还没有值
            if (kBusinessId.isEmpty()) {
                // Example: with kBusinessId empty, kOrderId = "A1" also sets the business id to
                // "A1"; a later kOrderId = "B2" leaves it at "A1".
                kBusinessId = value
            }
        }

    public var kEventTime: Long = 0L
        set(value) = setKEventTime(value)

    public var kCostTime: Long = 0L
        set(value) = setKCostTime(value)

    public var kContext: MutableMap<String, @Contextual Any> = mutableMapOf()
        set(value) = setKContext(value)

    /**
     * A value of -1 or an empty string marks a field as unset and drops its key, but pay_no is
     * written even at -1. For example, kPayType -1 and kTotalFee 500 give total_fee 500 with no
     * pay_type key.
     */
    override fun toMap(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().also {
            if (kPayType != -1) it["pay_type"] = kPayType
            if (kTotalFee != -1L) it["total_fee"] = kTotalFee
            it["pay_status"] = kPayStatus
            it["pay_type_id"] = kPayTypeId
            it["is_quick_pay"] = kIsQuickPay
            it["is_need_input_table_no"] = kIsNeedInputTableNo
            it["pay_operation_type"] = kPayOperationType
            it["is_qian_zheng_hao"] = kIsQianZhengHao
            it["is_first_pay"] = kIsFirstPay
            // kExtra entries are merged flat, so an extra key named like an earlier key replaces
            // that value, while keys put after this line override the extras.
            if (kExtra.isNotEmpty()) it.putAll(kExtra)
            if (kRetryTimes != -1) it["retry_times"] = kRetryTimes
            if (kPayMtraceId.isNotEmpty()) it["pay_mtrace_id"] = kPayMtraceId
            if (kTradeNo.isNotEmpty()) it["trade_no"] = kTradeNo
            it["pay_no"] = kPayNo
            it["loop_times"] = kLoopTimes
        }
    }

}
