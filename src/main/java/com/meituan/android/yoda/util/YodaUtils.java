/*
 * Static helpers used across the package. They read resources and convert units through one stored
 * application context, build error objects, parse and validate strings, URL-encode text, show
 * short snackbar messages and list running activities. init() must run first, because the
 * resource, color, dimension and unit helpers all read the stored context. Before init() those
 * helpers return empty strings, zeros or null instead of throwing. Most helpers swallow failures
 * and hand back a fallback value, so callers get a default rather than an exception.
 */
package com.meituan.android.yoda.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.meituan.android.yoda.R;
import com.sankuai.meituan.android.ui.widget.SnackbarBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YodaUtils {
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");
    private static final String ENCODING = "UTF-8";
    /**
     * Written by init() and read from any thread. Because it is volatile, threads that did not
     * call init() still see the stored context.
     */
    private static volatile Context appContext;

    public static void init(Context appContext) {
        // Storing the application context, not the one passed in, keeps an Activity from being
        // held by this static field.
        YodaUtils.appContext = appContext.getApplicationContext();
    }

    /**
     * The application context given to init(); null before.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * An empty mobile is always invalid, and with no phone code any non-empty mobile passes.
     * matches() must cover the whole string. For code "86" that means 1 followed by exactly ten
     * digits, so "13800000000" passes and the ten-digit "1380000000" fails. Any other code needs
     * four or more characters, all digits, so "1234" passes and "12a4" fails.
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean isValidPhone(String phoneCode, String mobile) {
        if (mobile == null || mobile.length() == 0) {
            return false;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            return true;
        }
        //国内手机号
        if ("86".equals(phoneCode)) {
            return mobile.matches("^1\\d{10}");
        }
        return mobile.matches("^\\d{4,}");
    }

    @UiThread
    public static void showToast(@NonNull Activity activity, @StringRes int message) {
        if (ViewUtils2.isActivityDestroyed(activity)) {
            return;
        }
        // A destroyed activity has already returned above, so only a live content view is passed
        // on.
        View root = activity.findViewById(android.R.id.content);
        showToast(root, message);
    }

    @UiThread
    public static void showToast(@NonNull Activity activity, @NonNull String message) {
        if (ViewUtils2.isActivityDestroyed(activity)) {
            return;
        }
        View view = activity.findViewById(android.R.id.content);
        showToast(view, message);
    }

    /**
     * If the id is unknown or init() has not run, the text is empty, and the String overload then
     * shows nothing.
     */
    @UiThread
    public static void showToast(@NonNull View root, @StringRes int message) {
        showToast(root, getString2(message));
    }

    /**
     * Skips empty text, a null root, a root without a context and a root whose activity is
     * destroyed. Otherwise it shows a dark snackbar with white 12-size text. Any Throwable from
     * building or showing the snackbar is swallowed.
     */
    @UiThread
    public static void showToast(@NonNull View root, @NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (root == null || root.getContext() == null) {
            return;
        }
        if (root.getContext() instanceof Activity) {
            if (ViewUtils2.isActivityDestroyed((Activity) root.getContext())) {
                return;
            }
        }
        try {
            new SnackbarBuilder(root, message, 1500)
                    .setBackgroundColor(Color.parseColor("#333333"))
                    .setTextColor(Color.WHITE)
                    .setTextSize(12.0f)
                    .show();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Every error factory below sets the same code, 1210000. They differ only in the message,
     * which is read through getString2 and is therefore empty before init().
     */
    public static com.meituan.android.yoda.retrofit.Error newParseError() {
        com.meituan.android.yoda.retrofit.Error error = new com.meituan.android.yoda.retrofit.Error();
        error.code = 1210000;
        error.message = getString2(R.string.yoda_data_parse_error);
        return error;
    }

    public static com.meituan.android.yoda.retrofit.Error newNetworkError(Throwable throwable) {
        com.meituan.android.yoda.retrofit.Error error = new com.meituan.android.yoda.retrofit.Error();
        error.code = 1210000;
        error.message = getString2(R.string.yoda_network_error);
        return error;
    }

    public static com.meituan.android.yoda.retrofit.Error newContextError() {
        com.meituan.android.yoda.retrofit.Error error = new com.meituan.android.yoda.retrofit.Error();
        error.code = 1210000;
        error.message = getString2(R.string.yoda_context_error);
        return error;
    }

    /**
     * A non-null object supplies its toString() as the message; null falls back to the
     * network-error text.
     */
    public static com.meituan.android.yoda.retrofit.Error newError(Object obj) {
        com.meituan.android.yoda.retrofit.Error error = new com.meituan.android.yoda.retrofit.Error();
        error.code = 1210000;
        error.message = obj == null ? getString2(R.string.yoda_network_error) : obj.toString();
        return error;
    }

    @SuppressWarnings("unused")
    public static com.meituan.android.yoda.retrofit.Error newBitmapError() {
        com.meituan.android.yoda.retrofit.Error error = new com.meituan.android.yoda.retrofit.Error();
        error.code = 1210000;
        error.message = YodaUtils.getString2(R.string.yoda_get_bitmap_failed);
        return error;
    }

    public static int toInt(String str) {
        return str == null ? -1 : (int) toDouble(str.trim());
    }

    /**
     * Null and unparsable text both give defaultValue. The default passes through a double and
     * back, which keeps any int exact.
     */
    public static int toInt(String str, int defaultValue) {
        return str == null ? defaultValue : (int) toDouble(str.trim(), defaultValue);
    }

    /**
     * Any failure, including null input, returns the fixed fallback below instead of throwing.
     */
    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Throwable ignore) {
            return -2.147483647E09;
        }
    }

    public static double toDouble(String str, double defaultValue) {
        try {
            return Double.parseDouble(str);
        } catch (Throwable ignore) {
            return defaultValue;
        }
    }

    /**
     * Before init() the unit conversions return 0 rather than throwing, so sizes computed too
     * early come out as zero.
     */
    public static float dpToPx(float dp) {
        if (appContext == null) {
            return 0.0f;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appContext.getResources().getDisplayMetrics());
    }

    public static float pxToDp(float px) {
        if (appContext == null) {
            return 0.0f;
        }
        return px / appContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds up so a fractional pixel still counts: at density 1.5, 1dp is 1.5px and becomes 2.
     */
    public static int dpToPxInt(float dp) {
        return (int) Math.ceil(dpToPx(dp));
    }

    public static float spToPx(float sp) {
        if (appContext == null) {
            return 0.0f;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, appContext.getResources().getDisplayMetrics());
    }

    /**
     * Adds up the lengths of all runs of ASCII digits and compares the sum with the total length,
     * so any other character makes the sum fall short. For "12a3" the runs are "12" and "3",
     * giving 3 against 4, so false. An empty sequence gives 0 == 0 and counts as digits only.
     */
    public static boolean isDigitsOnly(CharSequence str) {
        Matcher matcher = NUMBER_PATTERN.matcher(str);
        int acc = 0;
        while (matcher.find()) {
            String matched = matcher.group();
            acc += (matched == null ? 0 : matched.length());
        }
        return acc == str.length();    // total digit count should be equal to str.length()
    }

    /**
     * Bytes are read as UTF-8; null input or any failure gives an empty string.
     */
    public static String bytesToString(byte[] bytes) {
        try {
            return new String(bytes, ENCODING);
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * Pretty-prints with HTML escaping turned off, so characters such as < and = stay literal in
     * the output.
     */
    public static String toJson4(List object) {
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(object);
    }

    /**
     * A null context throws inside the try and is caught. So before init(), or for a missing id,
     * this returns an empty string and never null.
     */
    public static String getString2(@StringRes int resId) {
        String result = null;
        try {
            result = appContext.getResources().getString(resId);
        } catch (Throwable ignore) {
        }
        return result == null ? "" : result;
    }

    /**
     * Like getString2, the dimension, color and drawable getters below catch every failure,
     * including a null context. They return 0, or null for drawables.
     */
    public static float getDimension2(@DimenRes int resId) {
        try {
            return appContext.getResources().getDimension(resId);
        } catch (Throwable ignore) {
            return 0;
        }
    }

    public static int getDimensionPixelOffset2(@DimenRes int resId) {
        try {
            return appContext.getResources().getDimensionPixelOffset(resId);
        } catch (Throwable ignore) {
            return 0;
        }
    }

    public static int getColor(@ColorRes int resId) {
        try {
            return ContextCompat.getColor(appContext, resId);
        } catch (Throwable ignore) {
            return 0;
        }
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        try {
            return ContextCompat.getDrawable(appContext, resId);
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Null gives an empty string; "a+b%20c" decodes to "a b c".
     */
    public static String urlDecode(String str) {
        if (str == null) {
            return "";
        }
        String result = "";
        try {
            result = URLDecoder.decode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result == null ? "" : result;
    }

    /**
     * Null gives an empty string. Spaces become '+' and reserved or non-ASCII characters become
     * UTF-8 %XX escapes, so "a b&c" gives "a+b%26c".
     */
    public static String urlEncode(String str) {
        if (str == null) {
            return "";
        }
        String result = "";
        try {
            result = URLEncoder.encode(str, ENCODING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result == null ? "" : result;
    }

    /**
     * Reads the yoda_switch attribute of YodaXmlConfig, which defaults to false when absent. The
     * value is read before recycle() releases the attributes.
     */
    public static boolean isYodaSwitchEnabled(Context context, AttributeSet attrs) {
        StyleAttributes attributes = StyleAttributes.obtain(context, attrs, R.styleable.YodaXmlConfig);
        boolean isYodaSwitchEnabled = attributes.getBoolean(R.styleable.YodaXmlConfig_yoda_switch, false);
        attributes.recycle();
        return isYodaSwitchEnabled;
    }

    /**
     * Collects the base activity class name of each running task, then puts the current activity's
     * class name first unless it is already there. Tasks based on A and B with current C give [C,
     * A, B]; with current A they give [A, B]. A destroyed activity gives an empty list.
     */
    public static List<String> getRunningActivityNames(Activity current) {
        List<String> activityNames = new ArrayList<>();
        if (ViewUtils2.isActivityDestroyed(current)) {
            return activityNames;
        }

        // Any failure, such as a task with no base activity, stops the scan and keeps the names
        // gathered so far. The current name is still added below.
        try {
            ActivityManager top = (ActivityManager) current.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = top.getRunningTasks(Integer.MAX_VALUE);
            for (final ActivityManager.RunningTaskInfo task : runningTasks) {
                if (task != null) {
                    activityNames.add(task.baseActivity.getClassName());
                }
            }
        } catch (Throwable ignore) {
        }

        final String name = current.getClass().getName();
        if (activityNames.size() == 0 || !name.equals(activityNames.get(0))) {
            activityNames.add(0, name);
        }

        return activityNames;
    }

    /**
     * Removes newlines, then returns the text unchanged if every remaining character is printable
     * ASCII; otherwise the whole text is URL-encoded. "ab" followed by a newline gives "ab", while
     * "a", tab, "b" gives "a%09b". Empty or null input, or an encoding failure, gives an empty
     * string.
     */
    public static String encodeIfNeeded(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        final String filtered = str.replace("\n", "");

        boolean needEncode = false;
        for (int i = 0; i < filtered.length(); i++) {
            char c = filtered.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                // control or non-ASCII character: encode the whole string
                needEncode = true;
                break;
            }
        }

        if (!needEncode) {
            return filtered;
        }

        try {
            return URLEncoder.encode(filtered, ENCODING);
        } catch (Throwable ignore) {
            return "";
        }
    }

    public static String getVersion() {
        return "1.18.0.64";
    }
}
