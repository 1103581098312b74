/*
 * Static helpers for views, windows, the soft keyboard and text measurement. Screen size, status
 * bar height and content size are computed from the Context of the first call and kept in static
 * fields for the life of the process, so later calls ignore their Context. getContentSize builds
 * on the other two caches. shrinkTextToFit defers its work by posting a TextFitRunnable to the
 * view.
 */
package com.meituan.android.yoda.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.UiThread;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ViewUtils2 {
    /**
     * Width and height in pixels, filled on the first getScreenSize call and never refreshed
     * afterwards.
     */
    private static int[] cachedScreenSize;
    /**
     * Zero means not yet read. On a device without the resource it stays zero, so the lookup
     * repeats on every call.
     */
    private static int cachedStatusBarHeight;
    private static int[] cachedContentSize;

    public static void ensureViewId(View view) {
        if (view == null) return;
        // generateViewId exists only from API 17; below that, a view with no id keeps NO_ID.
        if (view.getId() == View.NO_ID && Build.VERSION.SDK_INT >= 17) {
            view.setId(View.generateViewId());
        }
    }

    public static int getViewId(View view) {
        if (view == null) {
            return View.NO_ID;
        }

        if (Build.VERSION.SDK_INT >= 17) {
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
        }
        // Falls back to the hash code when no id could be assigned, which happens only below API
        // 17.
        return view.getId() != View.NO_ID ? view.getId() : view.hashCode();
    }

    public static void setProgressBarTint(ProgressBar progressBar, int color) {
        // On API 21 and 22 the existing drawable is tinted in place. Other levels get a new
        // drawable from ImageUtils.tintDrawable with SRC_IN, which is applied only if it is
        // non-null.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            progressBar.getIndeterminateDrawable().setTint(color);
        } else {
            Drawable drawable = ImageUtils.tintDrawable(progressBar.getIndeterminateDrawable(), color, PorterDuff.Mode.SRC_IN);
            if (drawable != null) {
                progressBar.setIndeterminateDrawable(drawable);
            }
        }
    }

    @UiThread
    public static void setStatusBarColor(Window window, int color) {
        try {
            // From API 21 the window draws the status bar background itself, so translucency is
            // cleared and content is laid out behind the bar.
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // draw a colored view under the translucent status bar
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                ViewGroup view = (ViewGroup) window.getDecorView();
                View statusBarView = new View(window.getContext());
                // The height comes from the platform dimen and is 0 if the resource is missing.
                // Each call on API 19 and 20 adds another view to the decor.
                int statusBarHeight = readStatusBarHeight(window.getContext());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                lp.gravity = Gravity.TOP;

                statusBarView.setLayoutParams(lp);
                statusBarView.setBackgroundColor(color);
                view.addView(statusBarView);
            }
        } catch (Throwable e) {
            //no op
        }
    }

    @UiThread
    public static void applyEditTextTint(EditText editText, int color) {
    }

    private static int readStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks the dimen up by name in the android package. getIdentifier returns 0 when it is
        // absent.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    public static float getFontHeight(Paint paint) {
        // Ascent is negative, so with ascent -30 and descent 8 this returns 22, the size of the
        // ascent minus the descent.
        return -(paint.descent() + paint.ascent());
    }

    @Deprecated
    public static int measureTextHeight(TextPaint paint, String text) {
        // Allocates a new Rect on every call; the three-argument form lets a caller reuse one.
        return measureTextHeight(paint, text, new Rect());
    }

    public static int measureTextHeight(TextPaint paint, String text, Rect rect) {
        // The bounds are the tight box around the drawn glyphs, so the height depends on which
        // characters the text contains. The passed rect is overwritten.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    public static void showSoftInput2(View view) {
        try {
            // Uses the application context's input method service. Any failure, including a null
            // view, is swallowed by the catch.
            InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } catch (Throwable e) {
            //no op
        }
    }

    public static void hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides only while an input method is active. The view's application window token
            // identifies the window to hide it from.
            if (imm.isActive())
                imm.hideSoftInputFromWindow(
                        view.getApplicationWindowToken(), 0);
        } catch (Throwable e) {
            //no op
        }
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }

        // A null activity counts as destroyed. isDestroyed is checked only from API 17, so below
        // that only finishing is detected.
        return activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    public static void shrinkTextToFit(TextView textView) {
        // Skips views with no parent, no paint or empty text. The text is copied at post time, so
        // later edits are not measured.
        if (textView == null || textView.getParent() == null || textView.getPaint() == null
                || TextUtils.isEmpty(textView.getText())) {
            return;
        }

        // measure once the parent has been laid out
        textView.post(TextFitRunnable.create((ViewGroup) textView.getParent(), textView, textView.getText().toString()));
    }

    public static int[] getScreenSize(Context context) {
        if (cachedScreenSize != null)
            return cachedScreenSize;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        cachedScreenSize =  new int[]{dm.widthPixels, dm.heightPixels};
        return cachedScreenSize;
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight > 0)
            return cachedStatusBarHeight;

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            cachedStatusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return cachedStatusBarHeight;
    }

    /**
     * 获取内容区域高度，即总高度减去状态栏
     */
    @Deprecated
    public static int[] getContentSize(Context context) {
        if (cachedContentSize != null)
            return cachedContentSize;

        int[] screenSize = getScreenSize(context);
        int statusBarHeight = getStatusBarHeight(context);
        // For example, a 1080x1920 screen with a 63 px status bar gives {1080, 1857}.
        cachedContentSize =  new int[] {screenSize[0], screenSize[1] - statusBarHeight};
        return cachedContentSize;
    }

    @Deprecated
    public static int getBitsPerPixel(Activity activity) {
        int format = activity.getWindow().getAttributes().format;
        return 24;
    }

    public static void setSoftInputMode(Window window, int value) {
        // A null window is ignored.
        if (window != null) {
            window.setSoftInputMode(value);
        }
    }
}
