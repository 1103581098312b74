/*
 * Supplies a host app's version, id, device id and Android context.
 */
package com.sankuai.titans;

import android.content.Context;

public interface AppInfoProvider {

    String getAppVersion();

    String getAppId();

    String getDeviceId();

    Context getContext();

}
