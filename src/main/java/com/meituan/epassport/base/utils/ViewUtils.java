/*
 * Assorted view helpers: unit conversion, subsampled bitmap loading, finding the hosting
 * FragmentActivity, theming, and status-bar tinting. setupStatusBarTint makes the status bar
 * translucent and lays a tint view over it. It then installs WindowInsetsListener, which pushes
 * the content below the bar once insets arrive. The remaining methods are independent and keep no
 * state.
 */
package com.meituan.epassport.base.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.theme.ThemeManager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.ref.WeakReference;

/**
 * 提供 View 相关的工具方法 .
 */
@SuppressWarnings("PMD.SystemPrintln")
public class ViewUtils {


    /**
     * dp转换为 px.
     * @param context context
     * @param dp dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by display density, and Math.round rounds half up. Example: 10
        // dp at density 2.75 is 27.5 px and returns 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * 根据指定 resource id 加载图片，并根据传入的参数 {@code reqSize} 对图片进行采样压缩.
     * @param context 上下文
     * @param reqSize 压缩目标尺寸
     * @param resId 目标图片 resource id
     * @return 加载的图片，如果图片 id 为 {@code -1} 则直接 return null；如果图片无法解码同样 return null
     */
    public static Bitmap decodeSampledBitmap(@NonNull Context context, int reqSize, @DrawableRes int resId) {
        if(resId == -1){
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // The first pass decodes only the bounds into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);

        final int reqMax = reqSize;
        final int max = Math.max(options.outWidth, options.outHeight);

        // Integer ratio of the longer side to reqSize, never below 1. Example: a 1000x600 image
        // with reqSize 300 gives 3, which the decoder may round down to 2. reqSize must be
        // positive: 0 throws ArithmeticException for any image with a nonzero side.
        options.inSampleSize = (max > reqMax ? max / reqMax : 1);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /**
     * 获取 view 所在的 activity 对象.
     *
     * @param view 目标 view
     * @return 该 view 所在的 activity，该 view 没有所在 activity 时返回 null
     */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        // Walks down the base-context chain and passes over a plain Activity that is not a
        // FragmentActivity. The loop ends at the first context that is not a ContextWrapper and
        // then returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 给 view 设置主题背景色.
     *
     * @param view 待设置背景色的 view
     */
    public static void applyThemeBackground(View view) {
        // Reads ThemeManager.current at call time, so views themed earlier keep their old
        // background after a theme change.
        view.setBackgroundResource(ThemeManager.current.getBackgroundResId());
    }

    /**
     * 设置状态栏背景颜色,并解决跟页面布局的冲突问题.
     * @param activity
     * @param contentContainer 页面布局中,参与fit system windows or padding的容器
     */
    public static void setupStatusBarTint(@NonNull FragmentActivity activity, @NonNull View contentContainer) {
        // Translucent status is set first so the layout extends under the status bar, where the
        // tint view then draws.
        setTranslucentStatus(activity);
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.epassport_status_bar_color);
        // Only containers that fit system windows get the padding listener; others keep their
        // padding untouched.
        if (ViewCompat.getFitsSystemWindows(contentContainer)) {
            ViewCompat.setOnApplyWindowInsetsListener(contentContainer,
                    new WindowInsetsListener(tintManager));
        }
    }

    /**
     * 根据SDK版本，设置对应的透明模式.
     * @param activity 上下文
     */
    public static void setTranslucentStatus(@NonNull FragmentActivity activity) {
        //判断手机版本，小于4.4为低版本。
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = 0x4000000;
            // The bit is ORed into the existing flags so other window flags survive. Before SDK 19
            // the window is left unchanged.
            winParams.flags |= bits; // FLAG_TRANSLUCENT_STATUS
            window.setAttributes(winParams);
        }
    }

    /**
     * 收到WindowInsets消息时,按状态栏高度设置顶部 padding.
     */
    public static class WindowInsetsListener implements OnApplyWindowInsetsListener {
        WeakReference<SystemBarTintManager> managerRef;
        /**
         * Strong reference to the same manager, so managerRef stays set for as long as this
         * listener is reachable.
         */
        private final SystemBarTintManager managerHolder;

        public WindowInsetsListener(SystemBarTintManager manager) {
            this.managerRef = new WeakReference<SystemBarTintManager>(manager);
            this.managerHolder = manager;
        }

        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            // 状态栏的高度
            if (insets.getSystemWindowInsetTop() != 0) {
                // The top padding is replaced by the inset, not added to it; left, right and
                // bottom padding are kept.
                if (v != null) {
                    v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
                }
            }
            if (managerRef.get() != null) {
                // The tint stays on only when there is a top inset for it to cover.
                managerRef.get().setStatusBarTintEnabled(insets.getSystemWindowInsetTop() != 0);
            } else{
                AppConfig.logWarning("window", "mManagerWeakReference is null");
            }
            // The listener removes itself, so padding is applied once, on the first insets
            // dispatch. The insets are returned as received.
            ViewCompat.setOnApplyWindowInsetsListener(v, null);
            return insets;
        }
    }

    /**
     * 判断输入框内是否有输入内容.
     * @param editText
     * @return 如果内容有效则返回值为true
     */
    public static boolean isValidText(EditText editText) {
        // A null field, empty text and text rejected by InputValidator.isValid all yield false.
        return editText != null && !TextUtils.isEmpty(editText.getText().toString()) && InputValidator.isValid(editText.getText().toString());
    }

    /**
     * 设置背景兼容.
     * @param view
     * @param drawable
     */
    public static void setBackgroundCompat(View view, Drawable drawable){
        // setBackground exists from SDK 16 on; older versions use the earlier
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT>=16){
            view.setBackground(drawable);
        }else{
            view.setBackgroundDrawable(drawable);
        }
    }
    public static String getTextString(TextView textView){
        // A null TextView yields "" rather than throwing.
        if(textView != null){
            return textView.getText().toString();
        }
        return "";
    }
}
