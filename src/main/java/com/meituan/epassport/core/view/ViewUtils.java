/*
 * Static helpers for the passport screens: dp conversion, down-sampled resource decoding, finding
 * the hosting FragmentActivity, applying ThemeConfig colors, backgrounds and theme, and a
 * translucent, tinted status bar, plus small text and input checks. setupStatusBar ties several of
 * them together. It sets the translucent flag and creates a SystemBarTintManager. It then hands
 * the manager to WindowInsetsListener, which pads the content view below the status bar on the
 * first inset dispatch.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.theme.config.ThemeConfig;
import com.meituan.epassport.utils.Logger;
import com.meituan.epassport.utils.PhoneValidator;
import com.sankuai.erp.ng.waiter.R;

import java.lang.ref.WeakReference;

public class ViewUtils {

    /**
     * Rounds to the nearest pixel; 0.5dp at density 3.0 gives 1.5, rounded to 2.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Decode and sample down a bitmap from resources to about the requested size.
     *
     * @param context      The context
     * @param reqSize      The requested size of the longer edge
     * @param resourceId   The resource id of the desired bitmap
     * @return A bitmap sampled down from the original with the same
     * aspect ratio, or null if the resource id is -1
     */
    public static Bitmap decodeSampledBitmap(@NonNull Context context, int reqSize,  @DrawableRes int resourceId) {
        if (resourceId == -1) {
            return null;
        }
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This decode fills only outWidth and outHeight without allocating pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resourceId, options);

        // Calculate inSampleSize
        int currentSize = Math.max(options.outWidth, options.outHeight);
        // Example: a 200x100 resource with reqSize 48 has a longer edge of 200, giving
        // inSampleSize 200 / 48 = 4; a 40px image keeps 1. reqSize must be positive, since it is
        // the divisor whenever the image is larger.
        options.inSampleSize = currentSize > reqSize ? currentSize / reqSize : 1;

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(context.getResources(), resourceId, options);
    }

    public static FragmentActivity getFragmentActivity(View view) {
        FragmentActivity activity = null;
        Context context = view.getContext();
        // Walks the getBaseContext chain, because a view's context can be a wrapper around the
        // activity. Returns null when the chain ends without a FragmentActivity.
        while (activity == null && context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return activity;
    }

    /**
     * 给viewgroup重置背景色
     */
    public static void applyThemeBackgroundColor(final ViewGroup viewGroup) {
        // -1 from ThemeConfig means no background color is configured, and the view keeps its
        // current background.
        int backgroundColorId = ThemeConfig.getBackgroundColor();
        if (backgroundColorId != -1) {
            @ColorInt
            int backgroundColor = ContextCompat.getColor(viewGroup.getContext(), backgroundColorId);
            viewGroup.setBackgroundColor(backgroundColor);
        }
    }

    public static void setThemeBackgroundResource(final View view) {
        // Applied without the -1 check that the color and theme helpers make.
        int backgroundRes = ThemeConfig.getBackgroundRes();
        view.setBackgroundResource(backgroundRes);
    }

    public static void applyTheme(Context context) {
        int themeResId = ThemeConfig.getThemeRes();
        if (themeResId != -1) {
            // The theme only affects views inflated from this context after the call.
            context.setTheme(themeResId);
        }
    }

    public static void setupStatusBar(@NonNull FragmentActivity activity, @NonNull View contentView) {
        setTranslucentStatusBar(activity);
        com.readystatesoftware.systembartint.SystemBarTintManager manager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
        manager.setStatusBarTintEnabled(true);
        // Colors the area behind the translucent status bar.
        manager.setStatusBarTintResource(R.color.epassport_status_bar_color);
        // Only a content view that fits system windows gets the inset-based top padding.
        if (ViewCompat.getFitsSystemWindows(contentView)) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView, new WindowInsetsListener(manager));
        }
    }

    /**
     * Handles a single inset dispatch for setupStatusBar. managerHolder keeps a strong reference
     * to the same manager, so while this listener is reachable the weak reference cannot be
     * cleared by garbage collection.
     */
    public static class WindowInsetsListener implements OnApplyWindowInsetsListener {
        WeakReference<com.readystatesoftware.systembartint.SystemBarTintManager> managerReference;
        private final com.readystatesoftware.systembartint.SystemBarTintManager managerHolder;

        public WindowInsetsListener(com.readystatesoftware.systembartint.SystemBarTintManager managerWeakReference) {
            this.managerReference = new WeakReference<>(managerWeakReference);
            this.managerHolder = managerWeakReference;
        }

        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            if (insets.getSystemWindowInsetTop() != 0 && v != null) {
                // Replaces only the top padding with the status bar height and keeps the other
                // three sides; a zero inset leaves the padding untouched.
                v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
            }

            if (managerReference.get() != null) {
                // Tinting stays on only when the window reports a nonzero top inset.
                managerReference.get().setStatusBarTintEnabled(insets.getSystemWindowInsetTop() != 0);
            } else {
                Logger.warn("window", "mManagerWeakReference is null");
            }

            // Unregisters itself so later inset dispatches do not change the padding again.
            ViewCompat.setOnApplyWindowInsetsListener(v, null);
            return insets;
        }
    }


    public static void setTranslucentStatusBar(@NonNull FragmentActivity activity) {
        // The translucent status flag exists from API 19; older versions are left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            final Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // ORing keeps the window's existing flags, and setAttributes is what makes the window
            // apply the changed flags.
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

            window.setAttributes(attributes);
        }
    }

    public static boolean isValidInput(EditText editText) {
        // False for a null view, empty text, or text PhoneValidator rejects; the empty check runs
        // first, so the validator never sees an empty string.
        boolean validInput = editText != null && !TextUtils.isEmpty(editText.getText().toString()) &&
                PhoneValidator.isValid(editText.getText().toString());
        return validInput;
    }

    public static void setBackgroundCompat(View view, Drawable background) {
        // View.setBackground exists from API 16; older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    public static String getTextString(TextView textView) {
        if (textView != null) {
            return textView.getText().toString();
        }
        // A null view reads as empty text rather than throwing.
        return "";
    }
}
