/*
 * Stores and reads the MRN SDK init state as an enum name in per-merchant preference files, named
 * "rms_mrn_" plus merchantNo, or "rms_mrn_0" when there is none. The Horn switch read by
 * isMrnSdkInitEnabled overrides any stored value: while it is off, every read reports UN_INIT or
 * false. The init flow writes through updateSdkInitState, and callers read through getSdkInitState
 * or isMrnInitSuccess.
 */
package com.sankuai.ng.business.common.mrn.init.state

import com.sankuai.ng.business.common.horn.HornConfigCenter
import com.sankuai.ng.business.common.mrnbridge.info.init.MrnInitStateEnum
import com.sankuai.ng.common.info.UserCenter2
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.common.preference.PreferenceManager2
import com.sankuai.ng.common.preference.Preferences2
import com.sankuai.ng.commonutils.StringUtils

/**
 * MRN初始化状态 管理工具类
 * @see MrnInitStateEnum
 *
 */
object MrnInitStateManager {

    private const val TAG = "MrnInitStateManager"

    // 初始化状态key，默认STATE_UN_INIT
    private const val INIT_STATE_KEY = "mrn_init_state"

    /**
     * MRN初始化状态改变后，更新本地缓存
     * @param newState MRN初始化状态
     */
    @Synchronized
    fun updateSdkInitState(newState: MrnInitStateEnum) {
        LogHelper.info(TAG, "updateSdkInitState：$newState")
        // The state is written to the current merchant's file, and apply stores it asynchronously.
        // With no merchant logged in, this lands in rms_mrn_0, which getSdkInitState also uses as
        // the fallback for merchants that have no value of their own.
        getMerchantPreference()?.putString(INIT_STATE_KEY, newState.name)?.apply()
    }

    /**
     * 获取MRN初始化状态
     *
     * @return 如果未开启MRN SDK初始化， 则返回MrnInitState.UN_INIT
     *          如果开启MRN SDK初始化, 则返回本地缓存的值。
     *              默认STATE_UN_INIT
     */
    fun getSdkInitState(): MrnInitStateEnum {
        // The lookup order is: switch off gives UN_INIT; otherwise a non-empty merchant value;
        // otherwise the rms_mrn_0 value; otherwise UN_INIT.
        val sdkInitState: String = if (!isMrnSdkInitEnabled()) {
            MrnInitStateEnum.STATE_UN_INIT.name
        } else if (!StringUtils.isEmpty(getMerchantPreference()?.getString(INIT_STATE_KEY, ""))) {
            getMerchantPreference()?.getString(INIT_STATE_KEY, MrnInitStateEnum.STATE_UN_INIT.name)
                ?: MrnInitStateEnum.STATE_UN_INIT.name
        } else {
            getDefaultPreference()?.getString(INIT_STATE_KEY, MrnInitStateEnum.STATE_UN_INIT.name)
                ?: MrnInitStateEnum.STATE_UN_INIT.name
        }

        LogHelper.info(TAG, "getSdkInitState：$sdkInitState")

        // valueOf throws IllegalArgumentException if the stored string is not the name of an enum
        // constant.
        return MrnInitStateEnum.valueOf(sdkInitState);
    }

    /**
     * MRN SDK是否开启
     */
    fun isMrnSdkInitEnabled(): Boolean {
        val enable = HornConfigCenter.getInstance().businessConfig.enableMrnSdkInit
        LogHelper.info(TAG, "enableMrnSdkInit:${enable}")
        return enable
    }

    /**
     * MRN初始化是否成功
     * @return true  已启动并初始化成功
     *          false 未启动MRN SDK或者初始化失败
     */
    fun isMrnInitSuccess(): Boolean = if (!isMrnSdkInitEnabled()) {
        // The switch is read twice on this path, here and again inside getSdkInitState, and each
        // read is logged.
        false
    } else (getSdkInitState() == MrnInitStateEnum.STATE_INIT_SUCCESS)

    /**
     * 业务线默认
     */
    fun getDefaultPreference(): Preferences2? {
        return PreferenceManager2.getInstance()
            .getPreferences("${PREFERENCE_PREFIX}0")
    }

    /**
     * 按照商户隔离
     */
    fun getMerchantPreference(): Preferences2? {
        var merchantNo: String? = UserCenter2.getInstance().merchantNo
        if (merchantNo.isNullOrEmpty()) {
            LogHelper.debug(TAG, "getMerchantPreference:merchantNo为空")
            merchantNo = "0"
        }
        return PreferenceManager2.getInstance()
            .getPreferences("${PREFERENCE_PREFIX}${merchantNo}")
    }

    // preference前缀
    private const val PREFERENCE_PREFIX = "rms_mrn_"
}
