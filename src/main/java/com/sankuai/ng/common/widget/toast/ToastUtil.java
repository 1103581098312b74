/*
 * Shows a toast with a custom layout holding a title and an optional content line. Empty titles
 * are ignored. Every show overload leads to show(title, content, gravity), which posts the work to
 * the main thread, so callers may be on any thread. The single static toast is cancelled before a
 * new one is built, so only the latest message stays visible. A gravity of -1 keeps the toast's
 * default position.
 */
package com.sankuai.ng.common.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.widget.R;

/**
 * toast工具类
 */
public final class ToastUtil {

    private final static String TAG = "ToastUtil";
    private static Toast toast;
    /**
     * Bound to the main looper, so the posted runnables, and every read or write of the static
     * toast, run on the UI thread.
     */
    private static Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private ToastUtil() {
    }

    public static void show(@StringRes int titleResId) {
        // Resource overloads resolve strings through AppContext at call time and pass -1 for the
        // default gravity.
        show(AppContext.getContext().getString(titleResId), null, -1);
    }

    public static void show(@StringRes int titleResId, @StringRes int contentResId) {
        show(AppContext.getContext().getString(titleResId), AppContext.getContext().getString(contentResId), -1);
    }

    public static void show(final CharSequence title) {
        show(title, null, -1);
    }

    public static void show(final CharSequence title, final CharSequence content) {
        show(title, content, -1);
    }

    public static void show(final CharSequence title, final CharSequence content, final int gravity) {
        // A null or empty title shows nothing, even if content is given.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        toastMsg(title, content, gravity);
    }


    private static void toastMsg(final CharSequence title, final CharSequence content, final int gravity) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cancelling first stops the old toast from queueing ahead of the new one.
                    if (toast != null) {
                        toast.cancel();
                    }
                    Context context = AppContext.getContext();
                    toast = new Toast(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.widget_toast, null);
                    TextView titleView = view.findViewById(R.id.tv_title);
                    TextView contentView = view.findViewById(R.id.tv_content);
                    titleView.setText(title);
                    // Content is shown, and the title's margins changed, only when content is
                    // non-empty; otherwise the layout's own visibility for it stands.
                    if (!TextUtils.isEmpty(content)) {
                        contentView.setVisibility(View.VISIBLE);
                        contentView.setText(content);
                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = context.getResources().getDimensionPixelSize(R.dimen.yn30);
                            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.yn10);
                        }
                    }
                    toast.setView(view);
                    // -1 is the sentinel for keeping the default gravity.
                    if (gravity != -1) {
                        toast.setGravity(gravity, 0, 0);
                    }
                    toast.setDuration(Toast.LENGTH_SHORT);
                    // Must run before show() so the wrapped handler is in place when the toast's
                    // messages are dispatched.
                    SafeToastHooker.hookHandler(toast);
                    toast.show();
                } catch (Exception e) {
                    // Any inflation or show failure is logged and the toast is dropped.
                    LogHelper.error(TAG, "showToast失败", e);
                }
            }
        });


    }
}
