/*
 * Caches the call-order settings in one shared object. fetchSettings stores whatever the API
 * returns, and updateSettings replaces the cache with a given value after logging its version. The
 * switch checks read the cache. Until one of those calls sets it, settings is null and every check
 * returns false, because each compares a nullable field with true.
 */
package com.sankuai.ng.kmp.business.callnumber.control

import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberApi
import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberService
import com.sankuai.ng.kmp.business.callnumber.data.to.CallSettings
import com.sankuai.ng.kmp.common.logger.Logger

/**
 * 叫号设置服务
 * 
 * 负责管理叫号设置信息，包括获取配置、更新配置、判断开关状态等功能。
 */
object CallNumberSettingsService {
    private val api: CallNumberApi = CallNumberService()
    var tag = "CallNumberSettingService"
    
    // 叫号配置
    var settings: CallSettings? = null
    
    /**
     * 请求配置
     * 
     * @return CallSettings? 叫号设置，可能为null
     */
    suspend fun fetchSettings(): CallSettings? {
        // A null result from the API also clears settings that were cached before.
        settings = api.fetchCallSettings()
        return settings
    }
    
    /**
     * 更新配置
     * 
     * @param newSettings 新的叫号设置
     */
    fun updateSettings(newSettings: CallSettings) {
        Logger.i(tag, "更新叫号配置消息,版本号为:${newSettings.callOrderSettingVersion}")
        // No version comparison is made, so the latest call wins, whether it is fetch or update.
        settings = newSettings
    }
    
    /**
     * 判断叫号开关
     * 
     * @return Boolean 叫号开关是否开启
     */
    fun isCallOrderSwitchOn(): Boolean = settings?.callOrderSwitch == true
    
    /**
     * 判断服务员App叫号开关
     * 
     * @return Boolean 服务员App叫号开关是否开启
     */
    fun isWaiterAppCallOrderSwitchOn(): Boolean = settings?.waiterAppCallOrderSwitch == true
    
    /**
     * 判断是否使用新叫号
     * 
     * @return Boolean 是否使用新叫号
     */
    fun isUseNewCallOrder(): Boolean = settings?.useNewCallOrder == true
    
    /**
     * 判断叫号功能是否启用
     * 
     * @return Boolean 叫号功能是否启用（叫号开关和服务员App叫号开关都开启才表示启用）
     */
    fun isCallOrderEnabled(): Boolean = isCallOrderSwitchOn() && isWaiterAppCallOrderSwitchOn()
}
