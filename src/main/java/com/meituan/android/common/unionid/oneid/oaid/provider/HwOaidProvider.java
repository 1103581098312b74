/*
 * Fetches the OAID live from the Huawei HMS advertising identifier client and wraps it in a
 * BaseResponse, while isOaidSupported asks that client whether an id is available. Any Throwable,
 * such as one from a missing HMS library, becomes false or a failed response. getSingleton hands
 * out one shared instance.
 */
package com.meituan.android.common.unionid.oneid.oaid.provider;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

public class HwOaidProvider extends AbstractProvider {
    private static final String TAG = "HwOaidProvider";

    @Override
    public boolean isOaidSupported(Context context) {
        try {
            return AdvertisingIdClient.isAdvertisingIdAvailable(context);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public BaseResponse getOaid(Context context) {
        // A null context yields null rather than a BaseResponse, so callers must check for null.
        if (context == null) {
            Log.e(TAG, "invalid input param");
            return null;
        }

        BaseResponse response;
        // 实时获取
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null) {
                if (!TextUtils.isEmpty(info.getId())) {
                    response = new BaseResponse(true, info.getId(), info.isLimitAdTrackingEnabled(), "");
                } else {
                    // An empty id still counts as success, with status true and the cause text
                    // set.
                    response = new BaseResponse(true, "", info.isLimitAdTrackingEnabled(), "oaid is null");
                }
            } else {
                response = new BaseResponse(false, "", false, "oaid is null");
            }
        } catch (Throwable t) {
            response = new BaseResponse(false, "", false, "getAdvertisingIdInfo IOException");
        }

        return response;
    }

    private HwOaidProvider(){

    }

    private static volatile HwOaidProvider singleton;

    public static HwOaidProvider getSingleton() {
        // Double-checked locking: the volatile field lets the unlocked first check see only a
        // fully built instance.
        if (singleton == null) {
            synchronized (HwOaidProvider.class) {
                if (singleton == null) {
                    singleton = new HwOaidProvider();
                }
            }
        }
        return singleton;
    }

}
