/*
 * Describes one print-job scheduling event for monitoring, carried as a serializable data class
 * built on CommonBusinessInfo. Construction tags the base record with the print-job-schedule
 * module, an event report type, the current time and the expand flag. The body properties pass
 * writes on to the base class's setters, and toMap exports only the nine constructor fields.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.base.setKCostTime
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
 * 打印调度监控信息-KMP版
 */
@Serializable
data class KtPrintJobScheduleInfo(
    /**
     * 打印类型
     */
    var kPrintReceiptType: Int = 0,

    /**
     * 打印次数
     */
    var kPrintTimes: Int = 0,

    /**
     * 打印耗时
     */
    var kPrintCoastTimes: Long = 0,

    /**
     * 打印结果
     */
    var kPrintJobStatus: Int = 0,

    /**
     * 打印机 id
     */
    var kPrinterId: String = "",

    /**
     * 是否重打
     */
    var kIsReprint: Int = 0,

    /**
     * 打印完成时间
     */
    var kCompleteTime: Long = 0,

    /**
     * 调用备用打印机的次数
     */
    var kInvokeBackupTimes: Int = 0,

    /**
     * 最后使用备用打印机的id
     */
    var kLastInvokedBackupPrinterId: Int = 0,
) : CommonBusinessInfo() {

    /**
     * Runs on every construction, before the body property initializers below; those initializers
     * fill backing fields directly and call no setter, so building an object sends nothing else to
     * the base class.
     */
    init {
        setKModuleType(ManageModuleEnum.PRINT_JOB_SCHEDULE)
        setKReportType(KtReportTypeEnum.TYPE_EVENT)
        setKEventTime(TimeManager.currentTime)
        setKExpand(true)
    }

    /**
     * 以下字段的写入只转发给基类，读取返回本地的默认值
     */
    var kBusinessId: String = ""
        set(value) {
            setBusinessId(value)
        }

    /**
     * Body properties sit outside the primary constructor, so the data class's equals, hashCode,
     * copy and toString ignore them and copy() passes none of their base-class values on.
     */
    var kAction: String = ""
        set(value) {
            setAction(value)
        }

    var kResult: Int = 0
        set(value) {
            setResult(value)
        }

    var kErrMsg: String = ""
        set(value) {
            setErrMsg(value)
        }

    var kDesc: String = ""
        set(value) {
            setDesc(value)
        }

    var kOrderId: String = ""
        set(value) {
            setKOrderId(value)
        }
    /**
     * Setting this replaces the event time the init block stamped from TimeManager.
     */
    var kEventTime: Long = 0
        set(value) {
            setKEventTime(value)
        }

    var kCostTime: Long = 0
        set(value) {
            setKCostTime(value)
        }

    /**
     * The incoming map is copied into a new mutable map before it is handed to setKContext.
     */
    var kContext: Map<String, @Contextual Any> = mutableMapOf()
        set(value) {
            setKContext(value.toMutableMap())
        }

    /**
     * Only the constructor fields appear, under snake_case keys; kPrintCoastTimes, for example, is
     * exported as print_cost_time.
     */
    override fun toMap(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
            "print_receipt_type" to kPrintReceiptType,
            "print_times" to kPrintTimes,
            "print_cost_time" to kPrintCoastTimes,
            "print_job_status" to kPrintJobStatus,
            "printer_id" to kPrinterId,
            "is_reprint" to kIsReprint,
            "complete_time" to kCompleteTime,
            "invoke_backup_times" to kInvokeBackupTimes,
            "last_invoked_backup_printer_id" to kLastInvokedBackupPrinterId,
        )
    }
}
