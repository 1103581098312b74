/*
 * Runs the MRN SDK startup as a fixed sequence of steps, with subclasses supplying the environment
 * config, MSI provider, launcher configs and business-specific modules through the abstract and
 * open hooks. initialize checks the Horn switch in MrnInitStateManager, then records DOING
 * followed by SUCCESS or UN_INIT there, so other code can query the outcome. Grey-scale store ids
 * are kept in the GreyScaleHelper preferences and pushed into MRNGlobalConfig as request
 * parameters. They are recomputed when an account event of type 1 arrives after a successful init.
 */
package com.sankuai.ng.business.common.mrn.init

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import com.meituan.android.mrn.engine.MRNLauncher
import com.sankuai.ng.account.common.event.AccountEvent
import com.sankuai.ng.business.common.mrn.greyscale.GreyStrategyFetcher
import com.sankuai.ng.business.common.mrn.init.state.MrnInitStateManager
import com.sankuai.ng.business.common.mrnbridge.info.init.MrnAppEnvConfig
import com.sankuai.ng.business.common.mrnbridge.info.init.MrnInitStateEnum
import com.sankuai.ng.common.info.UserCenter2
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.common.preference.PreferenceManager2
import com.sankuai.ng.common.utils.AppContext
import com.sankuai.ng.commonutils.StringUtils
import com.sankuai.ng.commonutils.ToastUtils
import com.sankuai.ng.kmp.mrn.bridge.mobile.MrnBridgeRegistry
import com.sankuai.ng.rxbus.RxBus
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

/**
 * MRN 初始化基类
 * 
 * 提供 MRN 初始化的完整流程，子类实现配置及模块相关的方法
 * 支持以下业务差异点：
 * - 配置信息（MrnAppEnvConfig）
 * - 模块注册（业务特有模块）
 */
abstract class MrnBaseInit {

    /**
     * 初始化 MRN SDK
     */
    @SuppressLint("CheckResult")
    fun initialize() {
        // When the switch is off, the stored state is also overwritten with UN_INIT and no SDK
        // step runs.
        if (!MrnInitStateManager.isMrnSdkInitEnabled()) {
            LogHelper.warn(getLogTag(), "onInit:未开启MRN，不进行初始化")
            MrnInitStateManager.updateSdkInitState(MrnInitStateEnum.STATE_UN_INIT);
            return
        }
        LogHelper.info(getLogTag(), "onInit:开始初始化MRN")
        try {
            // Any Throwable thrown synchronously by the steps below skips the remaining steps, and
            // the catch then rewrites this state to UN_INIT.
            MrnInitStateManager.updateSdkInitState(MrnInitStateEnum.STATE_INIT_DOING)

            // 1. 应用配置
            applyEnvConfig(MrnAppEnvConfig.configInstance)

            // 2. ServiceLoader 初始化
            initServiceLoader()

            // 3. MSI 初始化
            initMsi()

            // 4. DEBUG 组件初始化
            initDebugComponents()

            // 5. 灰度配置初始化
            initGreyScale()

            // 启动前 hook
            onBeforeLaunch()

            // 8. 启动 ReactLauncher
            initReactLauncher()

            // 6. 自定义模块注册
            initCustomModules()

            // 7. RuntimeModules
            initRuntime()

            // 9. 初始化 NG KMP MRN Bridge 方法
            initKmp()

            // 10. 其他初始化
            initExtraModules()

            logIfDebug("MRN初始化完成")
            MrnInitStateManager.updateSdkInitState(MrnInitStateEnum.STATE_INIT_SUCCESS)
            // This subscription is added only after every step succeeded. Each successful call to
            // initialize adds another subscription, and none is disposed here. Type 1 reruns
            // initGreyScale so the stores list is re-read for the merchant now logged in.
            RxBus.getInstance()
                    .observe(AccountEvent::class.java)
                    .subscribe { accountEvent ->
                        when (accountEvent.type) { // 切换门店成功
                            1 -> {
                                //重新检测有没有新的门店id
                                initGreyScale()
                            }

                            else -> {}
                        }
                    }

            LogHelper.info(getLogTag(), "onInit:MRN初始化完成")
        } catch (e: Throwable) {
            // This message is shown as a toast only in debug builds; the exception itself goes to
            // the error log below.
            logIfDebug("MRN初始化异常")
            MrnInitStateManager.updateSdkInitState(MrnInitStateEnum.STATE_UN_INIT);
            LogHelper.error(getLogTag(), "onInit:MRN初始化异常", e)
        }
    }

    /**
     * 初始化 ServiceLoader
     */
    private fun initServiceLoader() {
        // ServiceLoader is set up before MSI and the launcher. Failures passed to the initServices
        // callback are only logged and do not reach the catch in initialize.
        com.sankuai.meituan.serviceloader.ServiceLoaderManager.init(AppContext.getContext())
        com.sankuai.meituan.serviceloader.ServiceLoaderManager.initServices(AppContext.getContext()) { e ->
            LogHelper.error(getLogTag(), "onInit:ServiceLoader 初始化异常", e)
        }
    }

    /**
     * 初始化 MSI
     */
    private fun initMsi() {
        // getMsiProvider is called here, once per initialize and after applyEnvConfig has run.
        com.meituan.msi.MsiEnvironment.init(AppContext.getContext(), getMsiProvider())
    }

    /**
     * 初始化 DEBUG 组件
     */
    private fun initDebugComponents() {
        LogHelper.info(getLogTag(), "initDebugComponents:isDebug=${MrnAppEnvConfig.configInstance.isDebug}")
        // When isDebug is false, all three debug calls are skipped, so the isDebug arguments below
        // are always true when they are reached.
        if (!MrnAppEnvConfig.configInstance.isDebug) return

        com.meituan.android.mrn.debug.DebugKit.setDebugKitEnabled(AppContext.getContext(), MrnAppEnvConfig.configInstance.isDebug)
        com.meituan.android.mrn.debug.DebugKit.setDebugMode(MrnAppEnvConfig.configInstance.isDebug)
        com.meituan.android.mrn.engine.MrnEnvironment.setTestEnvironment(AppContext.getContext())
    }

    private fun initGreyScale() {
        // The stored list defaults to the current merchantNo, so before any fetch the merchant
        // alone is used. When both are empty, no grey config is registered until a later account
        // event reruns this.
        val preferences = PreferenceManager2.getInstance().getPreferences("GreyScaleHelper")
        val merchantNo = UserCenter2.getInstance().merchantNo
        val stores = preferences.getString("stores", merchantNo)
        if (stores.isNullOrEmpty()) {
            LogHelper.info("initMrnGreyId：", "apk首次安装启动merchantNo为空")
            return
        }
        //1. 首先用本地存储的门店id初始化配置
        initGreyConfig(stores)
        // 门店id变化触发
        GreyStrategyFetcher.fetchGreyStores { newStores ->
            if (StringUtils.isEmpty(newStores)) {
                return@fetchGreyStores
            }
            // This compares against the value read at the start of this call. An empty or
            // identical response writes nothing and keeps the current request config.
            if (TextUtils.equals(stores, newStores)) {
                return@fetchGreyStores
            }
            LogHelper.info("灰度策略发生变化 存储门店id -> $newStores")
            val storePreferences = PreferenceManager2.getInstance().getPreferences("GreyScaleHelper")
            // commit writes synchronously, so the new list is stored before the request config is
            // replaced.
            storePreferences.putString("stores", newStores)
                .commit()
            initGreyConfig(newStores)
        }
    }

    /**
     * This registers a provider rather than a fixed map, and merchantNo is read each time the
     * lambda runs. For example, stores "101,102" with merchantNo "103" gives "103,101,102"; with
     * merchantNo "101" it stays "101,102"; with an empty merchantNo it stays as stored. The
     * contains test is a substring match on the whole list.
     */
    private fun initGreyConfig(stores: String) {
        LogHelper.info("灰度门店初始化配置id -> $stores")
        //2. 用变化后的门店id初始化新的配置
        com.meituan.android.mrn.config.MRNGlobalConfig.getInstance().setRequestConfig {
            val merchantNo: String = UserCenter2.getInstance().merchantNo
            var newStores = merchantNo
            if (!TextUtils.isEmpty(stores)) {
                newStores = if (TextUtils.isEmpty(merchantNo)
                    || stores.contains(merchantNo)
                ) {
                    stores
                } else {
                    UserCenter2.getInstance().merchantNo + "," + stores
                }
            }
            LogHelper.info("执行灰度检测使用的门店id -> $newStores")
            mapOf("stores" to newStores)
        }
    }

    /**
     * 启动 ReactLauncher
     */
    @SuppressLint("CheckResult")
    private fun initReactLauncher() {
        // Without subscribeOn, map runs on the calling thread, so MRNLauncher.init, getMrnConfig
        // and getCityConfig execute inside initialize, while launch moves to the IO scheduler.
        // Errors from either part go to the error callback, not the catch in initialize, so the
        // state can already read SUCCESS when launch fails.
        Observable.just(1)
            .map {
                // The cast requires AppContext to hold the Application; any other Context throws
                // ClassCastException, which goes to the error callback.
                MRNLauncher.init(AppContext.getContext() as Application)
                    .setMrnConfig(getMrnConfig())
                    .setCityConfig(getCityConfig())
            }
            .observeOn(Schedulers.io())
            .subscribe({ mrnLauncher ->
                mrnLauncher.launch()
                LogHelper.info(getLogTag(), "initReactLauncher done")
            }, {
                LogHelper.error(getLogTag(), "initReactLauncher", it)
            })
    }

    /**
     * 初始化 NG KMP MRN Bridge 方法
     *
     * Kotlin MultiPlatform MRN 相关方法
     */
    protected open fun initKmp() {
        // Subclasses can extend or replace this registration. It runs after the launcher has been
        // configured and the runtime modules added.
        MrnBridgeRegistry.registerAll()
    }

    /**
     * 添加业务线独有的运行时模块
     */
    protected abstract fun initRuntime()

    /**
     * 添加业务线独有的模块
     */
    protected abstract fun initCustomModules()

    /**
     * 添加其他业务线独有模块，在前面模块初始化之后调用
     */
    protected abstract fun initExtraModules()

    /**
     * 获取 MRN 配置
     */
    protected abstract fun getMrnConfig(): com.meituan.android.mrn.config.AppConfig

    /**
     * 应用环境配置
     * 在 MRN 初始化之前调用，用于设置环境信息（域名、平台标识等）
     *
     * @param config MRN 环境配置数据类
     */
    protected abstract fun applyEnvConfig(config: MrnAppEnvConfig)

    /**
     * 获取城市配置
     */
    protected abstract fun getCityConfig(): com.meituan.android.mrn.config.city.CityLookup

    /**
     * 获取 MSI Provider
     */
    protected abstract fun getMsiProvider(): com.meituan.msi.provider.AppInfoProvider

    /**
     * Progress toasts appear only when the env config has isDebug set; otherwise LogHelper is the
     * only record.
     */
    private fun logIfDebug(msg: String) {
        if (MrnAppEnvConfig.configInstance.isDebug) {
            ToastUtils.show(msg)
        }
    }

    /**
     * Overriding this changes the tag for the log calls that pass it; the grey-scale logs do not
     * use it.
     */
    protected open fun getLogTag(): String = "MrnBaseInit"

    /**
     * 启动前 hook
     */
    protected open fun onBeforeLaunch() {

    }

}
