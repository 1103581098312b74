/*
 * Contract for an updater that takes a NetworkRequester and is started with a Context;
 * setNetworkRequester returns an Updater, so calls can be chained.
 */
package com.meituan.mars.android.libmain.updater;

import android.content.Context;

import com.meituan.mars.android.libmain.provider.NetworkRequester;

public interface Updater {
    Updater setNetworkRequester(NetworkRequester networkRequester);
    void start(Context context);
}
