/*
 * Reads the WeChat app id from the app's manifest meta-data under the weixin_key entry. It returns
 * the fixed default string when the package info, the bundle or the entry is missing, or when any
 * exception is thrown.
 */
package com.meituan.epassport.base.thirdparty;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class WeixinAppIdProvider {

    public static final String WEIXIN_KEY = "weixin_key";

    public static String getWeixinAppId(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(
                            context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Bundle bundle = applicationInfo.metaData;
                String weixin_key = null;
                if (bundle != null) {
                    weixin_key = String.valueOf(bundle.get(WEIXIN_KEY));
                }
                // String.valueOf turns a missing entry into the text "null", so that text is
                // rejected along with an empty value.
                if (!TextUtils.isEmpty(weixin_key) && !TextUtils.equals("null", weixin_key)) {
                    return weixin_key;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "YOUR_WEIXIN_APP_ID";
    }

}
