/*
 * Static helpers for an Android app: toasts, screen metrics, text measuring, unit conversion,
 * EditText input limits, soft-keyboard control, window brightness, view capture and color
 * lightness. Most helpers get the application, its resources and system services through AppUtils
 * instead of taking a Context. Both toast methods hand the Toast to AppUtils.runOnUiThread. The
 * two EditText filters reuse showToast to report rejected input. Each screen size is computed on
 * the first call and kept in a static field, so later calls return that same mutable object.
 */
package com.sankuai.erp.base.service.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.sankuai.ng.commonutils.NumberUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * android 控件常用操作工具类
 *
 */
public final class ViewUtils2 {

    /**
     * Drawable resource id that AppUtils.getAppIcon() shows instead of the package icon when
     * positive; 0 keeps the package icon.
     */
    public static int sCounterA;

    /**
     * 私有构造方法，不允许生成实例
     */
    private ViewUtils2() {
    }

    /**
     * Formats the resource string with args through AppUtils.getString, then shows it through the
     * same empty check and UI-thread posting as showToast.
     */
    public static void showToastRes(int id, Object... args) {
        String msg = AppUtils.getString(id, args);
        showToast(msg);
    }

    /**
     * Toast的显示默认为短
     *
     * @param msg msg
     */
    public static void showToast(final CharSequence msg) {
        // A null or empty message shows nothing and posts nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built on the application context, so the toast is not tied to any Activity.
                Toast.makeText(AppUtils.getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike showToastRes, this formats through the application's getString directly.
     */
    public static void showLongToastRes(int id, Object... args) {
        String msg = AppUtils.getApplication().getString(id, args);
        showLongToast(msg);
    }

    public static void showLongToast(final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppUtils.getApplication(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** 大小 */
    public static class ScreenSize {
        public int width;
        public int height;

    }

    /**
     * 获取状态高度
     *
     * @return int
     */
    public static int getStatusBarHeight() {
        int result = 0;

        // Looks up the framework dimen by name. A missing resource gives id 0, so the method
        // returns 0 rather than throwing.
        int resourceId = AppUtils.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = AppUtils.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Filled once by getSortedScreenSize. Every caller gets this same instance, so writing to its
     * fields changes what later calls return.
     */
    private static ScreenSize sSortedSize; // 统一宽高较小的值在代表width的字段中

    /**
     * On API 17 and above this reads the display's real size. Below that it uses DisplayMetrics. A
     * 1920x1080 landscape screen gives width 1080 and height 1920, and the result is the same in
     * either orientation.
     */
    public static ScreenSize getSortedScreenSize() {
        if (sSortedSize != null) {
            return sSortedSize;
        }
        sSortedSize = new ScreenSize();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point curretsize = new Point();
            WindowManager wm = (WindowManager) AppUtils.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getRealSize(curretsize);
            sSortedSize.width = Math.min(curretsize.x, curretsize.y);
            sSortedSize.height = Math.max(curretsize.x, curretsize.y);
        } else {
            DisplayMetrics displayMetrics = AppUtils.getResources().getDisplayMetrics();
            sSortedSize.width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            sSortedSize.height = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        return sSortedSize;
    }

    private static ScreenSize sRealSize;

    /**
     * Not sorted, and cached on first use. If the first call happens in landscape, every later
     * call returns 1920x1080 even after rotation to portrait.
     */
    public static ScreenSize getRealScreenSize() {
        if (sRealSize != null) {
            return sRealSize;
        }
        sRealSize = new ScreenSize();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point realsize = new Point();
            WindowManager wm = (WindowManager) AppUtils.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getRealSize(realsize);
            sRealSize.width = realsize.x;
            sRealSize.height = realsize.y;
        } else {
            DisplayMetrics displayMetrics = AppUtils.getResources().getDisplayMetrics();
            sRealSize.width = displayMetrics.widthPixels;
            sRealSize.height = displayMetrics.heightPixels;
        }
        return sRealSize;
    }

    /**
     * 获得text所画出的范围，重用paint
     *
     * @param text     text
     * @param textView textView
     * @return Rect
     */
    public static Rect getTextBounds2(String text, TextView textView) {
        // A null text gives an empty Rect, all zero, instead of measuring.
        if (text == null) {
            return new Rect();
        }
        Rect bounds = new Rect();
        TextPaint paint = textView.getPaint();
        // Measures with the TextView's own paint, so its current size and typeface apply.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * 获得text所画出的范围，重用paint
     *
     * @param text   text
     * @param paint  paint
     * @param bounds bounds
     * @return Rect
     */
    public static Rect getTextBounds3(String text, Paint paint, Rect bounds) {
        // The caller passes bounds so it can be reused across calls. A null text returns it
        // unchanged, still holding whatever it held before.
        if (text == null) {
            return bounds;
        }

        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * 添加删除线
     *
     * @param textView 需要添加删除线的textView
     */
    public static void addStrikeThrough(TextView textView) {
        // Reads the flags from the TextView and writes them back to its paint with the
        // strike-through bit set. Other flags keep their values.
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 去掉删除线
     *
     * @param textView 需要去掉删除线的textView
     */
    public static void removeStrikeThrough(TextView textView) {
        // Masks out only the strike-through bit and keeps the other paint flags.
        textView.getPaint().setFlags((textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
    }

    /**
     * dp转换成px
     *
     * @param dpValue dp
     * @return dp
     */
    public static int dpToPx(float dpValue) {
        // Uses the system Resources' density. The +0.5 rounds positive results: 3dp at density 1.5
        // is 4.5 + 0.5 = 5.0, giving 5. The int cast truncates toward zero, so -3dp gives -4.5 +
        // 0.5 = -4.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * pxToDp
     *
     * @param pxValue pxValue
     * @return px
     */
    public static int pxToDp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Example: 100px at density 2.625 is 38.09 + 0.5, which truncates to 38.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * spToPx
     *
     * @param spValue sp
     * @return px
     */
    public static int spToPx(float spValue) {
        // scaledDensity also carries the user's font scale, so the same sp gives more pixels with
        // larger system fonts.
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * px转换成sp
     *
     * @param spValue px
     * @return sp
     */
    public static int pxToSp(float spValue) {
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue / scale + 0.5f);
    }

    /**
     * getDimensionPixelOffset
     *
     * @param resId resId
     * @return px
     */
    public static int getDimensionPixelOffset3(@DimenRes int resId) {
        return AppUtils.getApplication().getResources().getDimensionPixelOffset(resId);
    }

    /**
     * getColorValue
     *
     * @param colorId colorId
     * @return colorValue
     */
    public static int getColorValue(@ColorRes int colorId) {
        return AppUtils.getApplication().getResources().getColor(colorId);
    }

    /**
     * setMaxLength
     *
     * @param editText editText
     * @param length length
     * @param error error
     */
    public static void setMaxLength(EditText editText, int length, final String error) {
        // A length of zero or less leaves the filters untouched.
        if (length <= 0) {
            return;
        }
        InputFilter[] filters = editText.getFilters();
        // 避免覆盖原来的filter，在原有filter后追加
        if (filters == null) {
            filters = new InputFilter[1];
        } else {
            // Copies the existing filters and appends one slot, so the earlier filters run first.
            // Each call adds another filter.
            filters = Arrays.copyOf(filters, filters.length + 1);
        }
        filters[filters.length - 1] = new InputFilter.LengthFilter(length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                // LengthFilter returns null when the input fits, and the kept part when it cuts.
                // With max 5, dest "abcd" and typed "xy", it returns "x" and the error toast is
                // shown.
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null && !TextUtils.isEmpty(error)) {
                    showToast(error);
                }
                return result;
            }
        };
        editText.setFilters(filters);
    }

    /**
     * setDecimalInputFilter 可以输入整数/小数 数值不超过maxValue，最多decimalDigits位小数
     *
     * @param editText      editText
     * @param decimalDigits decimalDigits
     * @param maxValue      maxValue
     * @param errorMessage  errorMessage
     */
    public static void setDecimalInputFilter(EditText editText, final int decimalDigits, final double maxValue,
                                             final String errorMessage) {
        // Appends after the existing filters, the same way setMaxLength does. decimalDigits 0
        // still lets "5." through, because nothing follows the dot, but rejects "5.1".
        InputFilter[] filters = editText.getFilters();
        if (filters == null) {
            filters = new InputFilter[1];
        } else {
            filters = Arrays.copyOf(filters, filters.length + 1);
        }
        filters[filters.length - 1] = new InputFilter() {
            // Matches only digits and dots, including the empty string. A minus sign or a letter
            // fails it.
            Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The inserted characters. On a deletion this is empty, so the character check is
                // skipped.
                CharSequence inputChar = source.subSequence(start, end);
                String originStr = dest.toString();
                if (!TextUtils.isEmpty(inputChar) && !numberPattern.matcher(inputChar).matches()) {
                    showToast(errorMessage);
                    // Returning the slice of dest that was about to be replaced keeps the old
                    // text, which rejects the edit.
                    return originStr.substring(dstart, dend);
                }
                // Builds the whole text as it would read after this edit, so the checks see the
                // final value and not just the typed piece.
                String newStr = originStr.substring(0, dstart) + inputChar + originStr
                        .substring(dend, originStr.length());
                int index = newStr.indexOf(".");
                if (index == -1) {
                    // 什么也不做
                } else if (newStr.length() - index - 1 > decimalDigits || index != newStr.lastIndexOf(".")) {
                    showToast(errorMessage);
                    return originStr.substring(dstart, dend);
                }
                // Compares the full candidate value: with maxValue 100, typing "9" after "99"
                // makes 999 and is rejected.
                double addedValue = NumberUtils.parseDoubleOrDefault(newStr, 0.0);
                if (addedValue > maxValue) {
                    showToast(errorMessage);
                    return originStr.substring(dstart, dend);
                }

                // null tells the framework to accept the source as typed.
                return null;
            }
        };
        editText.setFilters(filters);
    }

    /**
     * getTextString
     *
     * @param editText editText
     * @return text
     */
    public static String getTextString(EditText editText) {
        // Returns "" rather than null when the text is missing or empty.
        Editable editable = editText.getText();
        if (editable != null) {
            String s = editable.toString();
            if (!TextUtils.isEmpty(s)) {
                return s;
            }
        }
        return "";
    }

    /**
     * 隐藏EditText的软键盘，但不隐藏光标
     *
     * @param editText     EditText
     * @param showKeyBoard 是否显示软键盘
     * @return true表示成功，false表示失败
     */
    public static boolean setShowSoftInputOnFocus(EditText editText, boolean showKeyBoard) {
        // API 21 exposes this method publicly.
        if (Build.VERSION.SDK_INT >= 21) {
            editText.setShowSoftInputOnFocus(showKeyBoard);
            return true;
        } else {
            try {
                // Below API 21 it tries the same name by reflection. Any exception falls through
                // to the second name, and the method returns false only if both lookups or calls
                // fail.
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, showKeyBoard);
                return true;
            } catch (Exception e) {
                // 失败时改用setSoftInputShownOnFocus
            }
            try {
                Method setSoftInputShownOnFocus = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(editText, showKeyBoard);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * 获取当前屏幕的亮度
     *
     * @return float
     */
    public static float getScreenBrightness() {
        ContentResolver cr = AppUtils.getApplication().getContentResolver();
        // Stays 0 if the setting cannot be read.
        float value = 0;
        try {
            int systemValue = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
            // The system setting is an int from 0 to 255, scaled here to 0..1. For example, 128
            // gives about 0.502.
            value = systemValue / 255.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 设置当前窗口的屏幕亮度，立即生效
     *
     * @param activity   当前的Activity
     * @param brightness 要设置的屏幕亮度，范围是0~1
     */
    private static void setWindowBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A window's screenBrightness overrides the system level for this window only. It takes
        // effect when the attributes are set again.
        layoutParams.screenBrightness = brightness;
        window.setAttributes(layoutParams);
    }

    /**
     * anim恢复亮度
     *
     * @param activity activity
     */
    public static void animateBrightnessRestore(final Activity activity) {
        // Starts the ramp from the system brightness, not from the window's current override.
        final float startBrightness = getScreenBrightness();
        AppUtils.postToMainThread(new Runnable() {
            // Kept on the runnable so each repost continues from the last value.
            float brightness = startBrightness;

            @Override
            public void run() {
                // Stops once the activity is finishing or destroyed, so no further posts are made.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return; // 已经退出，不再生效
                }
                // Steps by 0.02 every 20 ms and is capped at 1. From 0.5 that is about 25 steps,
                // roughly half a second.
                brightness += 0.02f;
                brightness = Math.min(1, brightness);
                setWindowBrightness(activity, brightness);
                if (brightness < 1) {
                    // Reposts the same runnable until full brightness is reached.
                    AppUtils.postDelayed(this, 20);
                }
            }
        });
    }

    /**
     * 万一自己创建的bitmap转换复杂图片的时候内存不足，可以使用ALPHA_8来弥补一下
     *
     * @param view   areaLayout view
     * @param config config
     * @return Bitmap
     */
    public static Bitmap captureView(final View view, Bitmap.Config config) {
        if (view == null) {
            return null;
        }
        // A view that has not been laid out is measured with UNSPECIFIED, so it takes its own
        // preferred size, then it is laid out at the origin.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        try {
            int width = view.getWidth();
            int height = 0;
            // For lists and scroll views, the height is the sum of the children's heights, so
            // content past the visible area is included. A list counts only the children it
            // currently has attached.
            if (view instanceof AbsListView) {
                AbsListView vlst = (AbsListView) view;
                for (int i = 0; i < vlst.getChildCount(); i++) {
                    height += vlst.getChildAt(i).getHeight();
                }
            } else if (view instanceof ScrollView) {
                ScrollView vlst = (ScrollView) view;
                for (int i = 0; i < vlst.getChildCount(); i++) {
                    height += vlst.getChildAt(i).getHeight();
                }
            } else {
                height = view.getHeight();
            }
            // A width or height of 0 makes createBitmap throw. The catch below then returns null.
            Bitmap b1 = Bitmap.createBitmap(width, height, config);
            Canvas c = new Canvas(b1);
            c.translate(-view.getScrollX(), -view.getScrollY());
            view.draw(c);

            return b1;
        } catch (OutOfMemoryError | Exception e) {
            LogUtils.error(e);
            return null;
        }
    }

    /**
     * 此颜色是否为浅色 YUV亮度不低于192则为浅色
     *
     * @param color color
     * @return boolean
     */
    public static boolean isLightColor(int color) {
        // Weighted luma, Y = 0.299R + 0.587G + 0.114B, truncated to int; alpha is ignored. Yellow
        // gives 255*0.299 + 255*0.587 = 225.9, truncated to 225, so it is light. Pure red gives
        // 76, so it is dark.
        return ((int) (Color.red(color) * 0.299 +
                Color.green(color) * 0.587 +
                Color.blue(color) * 0.114)) >= 192;
    }

}
