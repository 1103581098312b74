/*
 * Registers the two synchronous permission checks and the three asynchronous permission requests
 * with ApiManager, taking each method instance from its getter in the permission files.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.permission

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager

/**
 * 权限相关 [com.sankuai.ng.business.common.mrnbridge.api.ApiMethod] 注册入口。
 *
 * 将权限校验与请求相关的方法统一注册到 MRN 桥接框架：
 * - [getCheckPermissionMethod]（同步）
 * - [getCheckPermissionWithSaasControlMethod]（同步）
 * - [getRequestPermissionMethod]（异步）
 * - [getRequestPermissionWithSaasControlMethod]（异步）
 * - [getRequestBusinessPermissionMethod]（异步）
 */
object PermissionApiRegistry {

    /**
     * The getters return file-level values, so every call passes the same five instances; how a
     * repeated registration behaves depends on ApiManager.
     */
    fun registerAll() {
        ApiManager.registerApiMethod(getCheckPermissionMethod())
        ApiManager.registerApiMethod(getCheckPermissionWithSaasControlMethod())
        ApiManager.registerApiMethod(getRequestPermissionMethod())
        ApiManager.registerApiMethod(getRequestPermissionWithSaasControlMethod())
        ApiManager.registerApiMethod(getRequestBusinessPermissionMethod())
    }
}
