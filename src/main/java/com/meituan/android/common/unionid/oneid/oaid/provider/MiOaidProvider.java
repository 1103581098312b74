/*
 * Fetches the OAID live through the MIUI IdentifierManager and wraps it in a BaseResponse, while
 * isOaidSupported reports that manager's support flag. Any Throwable becomes false or a failed
 * response. getSingleton hands out one shared instance through double-checked locking.
 */
package com.meituan.android.common.unionid.oneid.oaid.provider;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.miui.deviceid.IdentifierManager;

public class MiOaidProvider extends AbstractProvider {
    private static final String TAG = "MiOaidProvider";

    @Override
    public boolean isOaidSupported(Context context) {
        try {
            return IdentifierManager.isSupported();
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public BaseResponse getOaid(Context context) {
        // A null context returns null instead of a BaseResponse.
        if (context == null) {
            Log.e(TAG, "invalid input param");
            return null;
        }
        BaseResponse response;
        // 实时获取
        try {
            String oaid = IdentifierManager.getOAID(context);
            if (!TextUtils.isEmpty(oaid)) {
                // The ad-tracking flag is always false here, because only the id string is read.
                response = new BaseResponse(true, oaid, false, "");
            } else {
                // A null or empty id is still reported with status true and a cause.
                response = new BaseResponse(true, "", false, "oaid is null");
            }
        } catch (Throwable t) {
            Log.e(TAG, "getAdvertisingIdInfo IOException");
            response = new BaseResponse(false, "", false, "getAdvertisingIdInfo IOException");
        }

        return response;
    }

    private MiOaidProvider(){

    }

    private static volatile MiOaidProvider singleton;

    public static MiOaidProvider getSingleton() {
        if (singleton == null) {
            synchronized (MiOaidProvider.class) {
                if (singleton == null) {
                    singleton = new MiOaidProvider();
                }
            }
        }
        return singleton;
    }

}
