package com.sankuai.ng.business.common.mrn.container;

import android.net.Uri;
import android.os.Bundle;

import com.meituan.android.mrn.container.MRNBaseActivity;

/**
 * MRN container whose page comes from the opening intent's data Uri, as the routers build it:
 * ...?mrn_biz=BIZ&mrn_entry=ENTRY&mrn_component=COMPONENT&key=value... The bundle is
 * "rn_BIZ_ENTRY" (as rn_rms_waiter-stock-manage for biz rms, entry waiter-stock-manage), the main
 * component is COMPONENT, and the other query values join the intent extras as launch options.
 */
public class MrnBundleContainerActivity extends MRNBaseActivity {

    public static final String KEY_BIZ = "mrn_biz";
    public static final String KEY_ENTRY = "mrn_entry";
    public static final String KEY_COMPONENT = "mrn_component";

    private Uri getPageUri() {
        return getIntent() == null ? null : getIntent().getData();
    }

    private String getQueryValue(String key) {
        Uri uri = getPageUri();
        return uri == null || !uri.isHierarchical() ? null : uri.getQueryParameter(key);
    }

    @Override
    public String getJSBundleName() {
        String biz = getQueryValue(KEY_BIZ);
        String entry = getQueryValue(KEY_ENTRY);
        if (biz == null || entry == null) {
            return null;
        }
        return "rn_" + biz + "_" + entry;
    }

    @Override
    public String getMainComponentName() {
        return getQueryValue(KEY_COMPONENT);
    }

    @Override
    public Bundle getLaunchOptions() {
        Bundle options = new Bundle();
        Bundle extras = super.getLaunchOptions();
        if (extras != null) {
            options.putAll(extras);
        }
        Uri uri = getPageUri();
        if (uri != null && uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                if (!KEY_BIZ.equals(key) && !KEY_ENTRY.equals(key) && !KEY_COMPONENT.equals(key)) {
                    options.putString(key, uri.getQueryParameter(key));
                }
            }
        }
        return options;
    }
}
