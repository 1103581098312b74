/*
 * Gives OrderSaveSceneParamTO's three boolean flags plain Kotlin names. isManual, isExit and
 * isCheckPayExceptionType each read and write the matching doubled-prefix accessor, such as
 * isIsManual.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderSaveSceneParamTO

public var OrderSaveSceneParamTO.isManual: Boolean
    get() = this.isIsManual
    set(value) { this.isIsManual = value }

public var OrderSaveSceneParamTO.isExit: Boolean
    get() = this.isIsExit
    set(value) { this.isIsExit = value }

public var OrderSaveSceneParamTO.isCheckPayExceptionType: Boolean
    get() = this.isIsCheckPayExceptionType
    set(value) { this.isIsCheckPayExceptionType = value }
