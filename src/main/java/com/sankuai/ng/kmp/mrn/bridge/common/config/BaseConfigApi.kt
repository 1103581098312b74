/*
 * Publishes one configuration block to the JS side. registerApi calls registerMethod, which
 * registers a BaseApiMethodSync with ApiManager under getApiName() in module "default". That
 * method's handler ignores its parameters, calls loadConfig, and serialises the result through
 * JsonResultAdapter.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter

/**
 * 配置API基类，统一封装所有配置API的通用逻辑
 */
abstract class BaseConfigApi : ConfigApiRegistrar {
    // 实现ConfigApiRegistrar接口
    override fun registerApi(): Any {
        registerMethod()
        // Unit only satisfies the Any return type, so callers get no registration outcome.
        return Unit
    }

    /**
     * 注册API方法
     * 统一处理注册逻辑
     */
    open fun registerMethod() {
        // loadConfig is called inside the handler, so it runs on every invocation rather than once
        // at registration.
        ApiManager.registerApiMethod(
            BaseApiMethodSync.newInstance(
                methodName = getApiName(),
                moduleName = "default",
                paramsAdapter = defaultParamsAdapter<Unit>(),
                resultAdapter = JsonResultAdapter,
                handler = { _ -> loadConfig() }
            )
        )
    }

    /**
     * 获取API名称
     * 由子类实现，用于指定API方法名称
     */
    abstract fun getApiName(): String

    /**
     * 加载配置，由子类实现
     * @return 配置数据
     */
    abstract fun loadConfig(): Any
}
