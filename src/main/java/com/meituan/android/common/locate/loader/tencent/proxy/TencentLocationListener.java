/*
 * Callback pair: wrapped location results with an error code and reason, and named status updates.
 */
package com.meituan.android.common.locate.loader.tencent.proxy;

import com.meituan.android.common.locate.loader.tencent.bean.MtTencentLocation;

public interface TencentLocationListener {

    void onLocationChanged(MtTencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
