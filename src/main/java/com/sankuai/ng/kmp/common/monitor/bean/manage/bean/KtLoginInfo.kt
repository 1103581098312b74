/*
 * Builds the login event report that is serialized and sent through the CommonBusinessInfo
 * reporting base. The init block tags every instance as a login-module event and stamps its event
 * time. The shared properties below pass written values on to the base class. toMap then turns the
 * login fields into the report's key/value map.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.kContext
import com.sankuai.ng.kmp.common.monitor.bean.base.kCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kExpand
import com.sankuai.ng.kmp.common.monitor.bean.base.kModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.kOrderId
import com.sankuai.ng.kmp.common.monitor.bean.base.kReportType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

//登录数据上报
@Serializable
data class KtLoginInfo(var kIsFirstLogin: Int = 0,//是否首次登录
                       var kLoginDevice: Int = 0,//当前登录设备
                       var kIsOnlineLogin: Int = 0,//是否在线登录
                       var kLoginMechartNo: String = "0",//登录使用的商户号
                       var kLoginDeviceId: String = "0",//登录使用的设备号
                       var kIsFirstBind: Int = 0,//本地是否绑定过
                       var kHasPosInfoLocal: Int = 0,//本地是否保存有POS信息
                       var kSource: Int = -1, //登录来源，-1 表示不上报
                       var kLoginType: Int = 0, //登录类型
                       var kManualSelectPoi: Int = 0) : //是否手动选择门店
        CommonBusinessInfo() {
    /**
     * Runs at construction, so every instance starts as a login-module event with expand on and
     * its event time set to the current time.
     */
    init {
        this.kModuleType = ManageModuleEnum.LOGIN_MODULE
        this.kReportType = KtReportTypeEnum.TYPE_EVENT
        // 成员属性 kEventTime 会遮蔽扩展属性，需转为基类调用
        (this as CommonBusinessInfo).kEventTime = TimeManager.getCurrentTime()
        this.kExpand = true
    }

    // 以下属性的 setter 只写入基类字段，自身字段保持初始值
    var kBusinessId: String = ""
        set(value) {
            setBusinessId(value)
        }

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

    /**
     * The cast sends the write to the base class extension property. A plain assignment inside
     * this setter would call the setter again and recurse.
     */
    var kOrderId: String = ""
        set(value) {
            (this as CommonBusinessInfo).kOrderId = value
        }

    /**
     * Property initializers run after init in declaration order and write the backing field
     * directly, without the setter. So this 0L does not reset the base event time stamped in init.
     */
    var kEventTime: Long = 0L
        set(value) {
            (this as CommonBusinessInfo).kEventTime = value
        }

    var kCostTime: Long = 0L
        set(value) {
            (this as CommonBusinessInfo).kCostTime = value
        }

    var kContext: MutableMap<String, @Contextual Any> = mutableMapOf()
        set(value) {
            (this as CommonBusinessInfo).kContext = value
        }

    /**
     * Int fields equal to -1 and empty strings are left out of the map. With all defaults the map
     * still holds login_merchant_no "0" and login_device_id "0", because "0" is not empty. It
     * omits only source.
     */
    override fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            if (kIsFirstLogin != -1) {
                put("is_first_login", kIsFirstLogin)
            }
            if (kLoginDevice != -1) {
                put("login_device", kLoginDevice)
            }
            if (kIsOnlineLogin != -1) {
                put("is_online_login", kIsOnlineLogin)
            }
            if (kLoginMechartNo.isNotEmpty()) {
                put("login_merchant_no", kLoginMechartNo)
            }
            if (kLoginDeviceId.isNotEmpty()) {
                put("login_device_id", kLoginDeviceId)
            }
            if (kIsFirstBind != -1) {
                put("is_first_bind", kIsFirstBind)
            }
            if (kHasPosInfoLocal != -1) {
                put("has_pos_info", kHasPosInfoLocal)
            }
            // kSource defaults to -1, so source is reported only after a caller sets it.
            if (kSource != -1) {
                put("source", kSource)
            }
            // login_type and manual_select_poi have no skip rule. They are always put, even at -1.
            put("login_type", kLoginType)
            put("manual_select_poi", kManualSelectPoi)
        }
    }
}
