/*
 * Sends one location for a device id, using the supplied context and OkHttp client.
 */
package com.meituan.android.common.locate.offline;

import android.content.Context;
import android.location.Location;

import okhttp3.OkHttpClient;

public interface OfflineLocationUploader {
    void report(Context context, OkHttpClient client, Location location, String did);
}
