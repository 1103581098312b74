package com.meituan.android.common.weaver.interfaces.blank;

import android.app.Activity;

import java.util.Map;

/**
 * Service interface (found through the service loader) that takes blank-page reports: the page's
 * activity, the API that was called on it, and container details.
 */
public interface BlankReporter {

    void report(Activity activity, String api, Map<String, Object> info);
}
