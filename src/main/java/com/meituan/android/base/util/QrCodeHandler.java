/*
 * Routes a scanned QR code result to a screen. URLs whose scheme is not one of four allowed ones
 * show a failure toast. imeituan and meituanpayment URLs open the cashier or a browsable VIEW
 * intent. http(s) URLs that contain a stored partner string open the in-app web page wrapped in
 * BICYCLE_WEB_URL, and other http(s) URLs open the in-app web page directly.
 */
package com.meituan.android.base.util;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sankuai.meituan.util.R;
import com.sankuai.ng.common.env.HostSetting;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QrCodeHandler {
    /**
     * Prefix for a partner URL; the raw scanned URL is appended to it unencoded, and the whole
     * string is then encoded once as the "url" query value.
     */
    private static final String BICYCLE_WEB_URL = HostSetting.url("https://bicycle-map.example/web/bicycle?url=");

    public static void handleScanResult(Bundle bundle, Activity context, SharedPreferences prefs,
            String timeToast) {
        // Partner substrings come from a separate preferences file; an empty default set means no
        // URL is treated as a partner.
        Set<String> partnerSet = context.getSharedPreferences("bicyle", 0).getStringSet("partner",
                new HashSet<String>());

        String resultUrl = bundle.getString("result_url");
        List<String> allowedSchemes = Arrays.asList(new String[] { "http", "https", "imeituan",
                "meituanpayment" });
        try {
            Uri uri = Uri.parse(resultUrl);
            String scheme = uri.getScheme();
            if ((!TextUtils.isEmpty(scheme)) && (allowedSchemes.contains(scheme.toLowerCase()))) {
                if (prefs.getBoolean("enable_qrcode_time_toast", false)) {
                    // The flag is read under the enable_qrcode_time_toast key; duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(context, timeToast, 0).show();
                }

                if (("imeituan".equals(scheme.toLowerCase()))
                        || ("meituanpayment".equals(scheme.toLowerCase()))) {
                    // Only host "cashier" with path exactly "/launch" goes to the cashier action,
                    // and the raw scanned string is passed along; any other app-scheme URI is
                    // opened as is.
                    if (("cashier".equals(uri.getHost())) && ("/launch".equals(uri.getPath()))) {
                        Intent cashierIntent = new Intent("com.meituan.android.intent.action.buy");
                        cashierIntent.putExtra("scancodeurl", resultUrl);
                        cashierIntent.putExtra("fromscancode", true);
                        context.startActivity(cashierIntent);
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        context.startActivity(intent);
                    }
                } else {
                    boolean isPartner = false;
                    for (String partner : partnerSet) {
                        // Matching is by substring anywhere in the URL, and the first partner
                        // found wins.
                        if (resultUrl.contains(partner)) {
                            isPartner = true;
                            MeituanRoutes.RouteBuilder builder = new MeituanRoutes.RouteBuilder(
                                    "web");
                            builder.appendParam("url", BICYCLE_WEB_URL + resultUrl);
                            Intent intent = builder.toIntent();
                            // Pinning the package keeps the web route inside this app.
                            intent.setPackage(context.getPackageName());
                            context.startActivity(intent);
                            break;
                        }
                    }
                    if (!isPartner) {
                        context.startActivity(buildWebIntent(resultUrl));
                    }
                }
            } else {
                Toast.makeText(context, context.getString(R.string.qrcode_decode_fail) + timeToast, 0).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, context.getString(R.string.qrcode_decode_fail) + timeToast, 0).show();
        }
    }

    /**
     * Wraps any URL as the "url" parameter of the in-app web route; no package is set, so the
     * system decides which component handles it.
     */
    public static Intent buildWebIntent(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("imeituan://www.app.example/web").buildUpon()
                .appendQueryParameter("url", url).build());
        return intent;
    }
}
