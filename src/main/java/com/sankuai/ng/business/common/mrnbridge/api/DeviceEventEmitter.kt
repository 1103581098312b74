/*
 * Sends an ApiRequest as an event to the named target bundle.
 */
package com.sankuai.ng.business.common.mrnbridge.api

interface DeviceEventEmitter {
    fun emit(targetBundleName: String, request: ApiRequest);
}
