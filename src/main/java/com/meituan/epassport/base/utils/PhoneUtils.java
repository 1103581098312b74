/*
 * Opens the system dialer with a number prefilled and falls back to a toast when that fails.
 */
package com.meituan.epassport.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.meituan.epassport.base.R;

/**
 * Providing dialing call interface.
 */

public class PhoneUtils {
    private static final String TAG = "c";

    /**
     * 拨打电话.
     *
     * @param context 上下文
     * @param phone   目标电话号码
     */
    public static void dialPhone(Context context, String phone){
        if (context == null) {
            return;
        }
        try {
            // ACTION_DIAL only shows the number in the dialer and places no call, so no call
            // permission is involved. A null context returns earlier without any toast.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Reached when no installed app handles the dial intent; any other failure falls to
            // the Throwable branch with a generic message.
            Log.e(TAG, "Can't find android.intent.action.DIAL");
            ToastUtils.showToast(context, context.getString(R.string.epassport_not_dial));
        } catch (Throwable t) {
            Log.e(TAG, t.toString());
            ToastUtils.showToast(context, context.getString(R.string.epassport_unknown_error));
        }
    }
}
