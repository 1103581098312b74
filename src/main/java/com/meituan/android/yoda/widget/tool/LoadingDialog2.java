/*
 * Wraps an AlertDialog used as a loading indicator and shows it only after a short delay, so a
 * quick operation can finish before the dialog ever appears. showDelayed posts a message to a
 * main-looper Handler, and dismiss removes that message, so a dismiss within the delay cancels the
 * show. When the message arrives, the dialog is shown only if it is not already visible and the
 * host Activity, held weakly, is still alive. LoadingDialogBuilder.create picks a horizontal or
 * centered layout, setMessage adds text where the layout supports it, and build wraps the
 * resulting dialog.
 */
package com.meituan.android.yoda.widget.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;

import java.lang.ref.WeakReference;

/**
 * Loading dialog that is shown after a short delay.
 */
@SuppressWarnings("WeakerAccess")
public final class LoadingDialog2 {

    /**
     * Layout types accepted by LoadingDialogBuilder.create. Any other value falls back to the
     * TYPE_IOS layout.
     */
    public static final int TYPE_HORIZONTAL = 0;
    public static final int TYPE_IOS = 1;

    // 延迟显示时间
    private static final int SHOW_DELAY_MS = 100;
    /**
     * The what code of the delayed show message; it is the only message posted and handled.
     */
    private static final int MSG_SHOW = 11;

    private AlertDialog dialog;
    /**
     * Held weakly, so a pending show does not keep the Activity reachable. It is set only by the
     * two-argument constructor, which build uses.
     */
    private WeakReference<Activity> activityRef;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW) {
                // Visibility is checked again because the dialog may have been shown by other
                // means during the delay.
                if (!isShowing()) {
                    try {
                        Activity hostActivity = activityRef.get();
                        // No show happens over a collected or destroyed Activity. Any exception
                        // from show is printed and swallowed.
                        if (hostActivity != null && !ViewUtils2.isActivityDestroyed(hostActivity)) {
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    private LoadingDialog2(AlertDialog dialog) {
        this.dialog = dialog;
        // Taps outside the dialog do not close it, while the builders leave back-key cancel
        // enabled.
        this.dialog.setCanceledOnTouchOutside(false);
    }

    private LoadingDialog2(AlertDialog dialog, Activity activity) {
        this(dialog);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * @see android.app.Dialog#isShowing()
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void showDelayed() {
        // Repeated calls within the delay collapse into one pending show, and calls made while the
        // dialog is visible do nothing.
        if (isShowing() || handler.hasMessages(MSG_SHOW)) {
            return;
        }
        // Example: a call at t=0 followed by dismiss at t=60ms removes the message, so the dialog
        // never appears. Without that dismiss, the dialog shows at about t=100ms.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_SHOW), SHOW_DELAY_MS);
    }

    /**
     * dismiss loading dialog
     *
     * @return true if successfully dismiss
     */
    public boolean dismiss() {
        // Cancelling the pending show first keeps a late message from reopening a dismissed
        // dialog. The method returns false when nothing was visible, even if a pending show was
        // cancelled.
        handler.removeMessages(MSG_SHOW);
        if (isShowing()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Builds a vertical, horizontally centered container holding the inflated yoda_layout_progress
     * view, themed with YodaAlertDialogStyle_IOSLoading.
     */
    private static class IOSLoadingBuilder extends LoadingDialogBuilder {
        private static final int PROGRESS_SIZE = (int) YodaUtils.dpToPx(30);
        private static final int PADDING = (int) YodaUtils.dpToPx(15);
        private static final int ICON_SIZE = PROGRESS_SIZE;
        private static final int TEXT_MARGIN = PADDING + (int) YodaUtils.dpToPx(10);

        private IOSLoadingBuilder(@NonNull Activity activity) {
            super(activity);
            container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER_HORIZONTAL);
            alertBuilder = new AlertDialog.Builder(activity, R.style.YodaAlertDialogStyle_IOSLoading)
                    .setCancelable(true)
                    .setView(container);

            ViewGroup loadingView = (ViewGroup) LayoutInflater.from(activity)
                    .inflate(R.layout.yoda_layout_progress, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(loadingView, params);
        }

        /**
         * Adds no message view, so messageView stays null and setMessage text is not displayed in
         * this layout.
         */
        @Override LoadingDialogBuilder prepareContent() {
            return this;
        }
    }

    private static class HorizontalLoadingBuilder extends LoadingDialogBuilder {

        private static final int SIDE_PADDING = (int) YodaUtils.dpToPx(30);
        private static final int VERTICAL_PADDING = (int) YodaUtils.dpToPx(20);

        /**
         * Places a progress bar tinted with tintColor on the left. A message view is added only
         * when setMessage calls prepareContent.
         */
        private HorizontalLoadingBuilder(@NonNull Activity activity, int tintColor) {
            super(activity);
            container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER_VERTICAL);
            container.setPadding(SIDE_PADDING, VERTICAL_PADDING, SIDE_PADDING, VERTICAL_PADDING);
            alertBuilder = new AlertDialog.Builder(activity)
                    .setCancelable(true)
                    .setView(container);

            ProgressBar bar = new ProgressBar(activity);
            ViewUtils2.setProgressBarTint(bar, tintColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            container.addView(bar, params);
        }

        /**
         * Adds the text view to the right of the bar, separated from it by SIDE_PADDING.
         */
        @Override LoadingDialogBuilder prepareContent() {
            messageView = new AppCompatTextView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = SIDE_PADDING;
            container.addView(messageView, params);
            return this;
        }
    }

    public static abstract class LoadingDialogBuilder {

        protected Activity activity;
        protected LinearLayout container;
        protected AlertDialog.Builder alertBuilder;
        protected TextView messageView;

        /**
         * Any type other than TYPE_HORIZONTAL yields the IOS layout. The horizontal layout is
         * tinted with the progress color from UiConfig2.
         */
        public static LoadingDialogBuilder create(Activity activity, @IntRange(from = TYPE_HORIZONTAL, to = TYPE_IOS)
                int type) {
            switch (type) {
                case TYPE_IOS:
                    return new IOSLoadingBuilder(activity);
                case TYPE_HORIZONTAL:
                    return new HorizontalLoadingBuilder(activity, UiConfig2.getInstance().getProgressColor());
                default:
                    return new IOSLoadingBuilder(activity);
            }
        }

        protected LoadingDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public LoadingDialogBuilder setMessage(String message) {
            // Null or empty text leaves the builder unchanged.
            if (TextUtils.isEmpty(message)) {
                return this;
            }

            // Creates the message view only on first use or after it has been detached, so
            // repeated calls update the same view instead of adding more.
            if (messageView == null || messageView.getParent() == null) {
                prepareContent();
            }

            if (messageView != null) {
                messageView.setText(message);
            }

            return this;
        }

        abstract LoadingDialogBuilder prepareContent();

        /**
         * Each call creates a new AlertDialog and a new wrapper that holds the builder's Activity
         * as its weak host reference.
         */
        public LoadingDialog2 build() {
            return new LoadingDialog2(alertBuilder.create(), activity);
        }
    }
}
