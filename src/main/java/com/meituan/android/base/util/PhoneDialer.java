/*
 * Opens a "tel:" URI for a phone string. When the string holds several numbers, it first shows a
 * cancellable list dialog and opens only the entry the user taps. callPhoneWithTracking does the
 * same as callPhone, but first logs an analytics event with the category, the call action string,
 * the chosen number and eventValue. An ActivityNotFoundException from a missing handler app is
 * swallowed in both paths.
 */
package com.meituan.android.base.util;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.android.spawn.utils.AnalyticsUtils;
import com.sankuai.meituan.util.R;

public class PhoneDialer {
    // 拨打电话，并记录打点统计；多个号码以"/"分隔时弹窗选择
    public static void callPhoneWithTracking(final Context context, final String phone, final long eventValue, final String category) {
        // Null or empty input does nothing.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            if (phone.contains("/")) {
                // String.split drops trailing empty strings, so "123/" gives only "123", while
                // "/123" gives an empty first item.
                final String[] numbers = phone.split("/");
                // The context must be able to show a dialog, such as an Activity.
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.telephone))
                        .setItems(numbers, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logged when a number is tapped, before the intent starts, so the
                                // event is recorded even if no app handles it.
                                AnalyticsUtils.logEventShort(category, context.getString(R.string.ga_action_call_phone),
                                        numbers[which], String.valueOf(eventValue));
                                String telephone = "tel:" + numbers[which];
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telephone));
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                }
                                // Dismissed after the start attempt, whether or not it succeeded.
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            } else {
                // Logged before startActivity, so a failed start still counts as an event.
                AnalyticsUtils.logEventShort(category, context.getString(R.string.ga_action_call_phone),
                        phone, String.valueOf(eventValue));
                String telephone = "tel:" + phone;
                // A failure here goes to the outer handler, which does nothing.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(telephone)));
            }
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Same flow as callPhoneWithTracking, without any analytics.
     */
    public static void callPhone(final Context context, final String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            if (phone.contains("/")) {
                final String[] numbers = phone.split("/");
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.telephone))
                        .setItems(numbers, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String telephone = "tel:" + numbers[which];
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telephone));
                                try {
                                    context.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                }
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(true)
                        .create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            } else {
                String telephone = "tel:" + phone;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(telephone)));
            }
        } catch (ActivityNotFoundException e) {
        }
    }
}
