/*
 * Opens the service phone URI stored in a string resource and shows the settings_service_time text
 * as a long toast. If no app can handle the URI, it shows a short settings_service_nophone toast
 * instead.
 */
package com.meituan.android.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sankuai.meituan.util.R;

public class ServicePhoneUtils {
    public static void callServicePhone(Context context) {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.settings_service_telphone)));
            // Lets the start work from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Shown only after startActivity returns without throwing.
            Toast.makeText(context, R.string.settings_service_time, Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.settings_service_nophone, Toast.LENGTH_SHORT).show();
        }
    }
}
