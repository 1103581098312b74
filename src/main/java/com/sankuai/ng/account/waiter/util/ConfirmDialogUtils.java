/*
 * Shows confirm dialogs in which a higher-priority request beats a lower one. Several overloads
 * funnel into showPriorityDialog, each filling in defaults such as the top activity as context, an
 * empty or null button text, or a null listener. The static currentPriority is shared by every
 * call: it is set when a dialog is shown and reset to -1 when that dialog is dismissed or fails to
 * show. A request ranked below the tracked value is dropped without being shown.
 */
package com.sankuai.ng.account.waiter.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;

public final class ConfirmDialogUtils {
    public static final String LOG_TAG = "ConfirmDialogUtils";
    /**
     * Larger values win the comparison in showPriorityDialog, so SIZE_LARGE outranks SIZE_MEDIUM,
     * SIZE_SMALL and SIZE_TINY; none of them equals -1, the value that means no dialog is tracked.
     */
    public static final int SIZE_LARGE = 100;
    public static final int SIZE_MEDIUM = 80;
    public static final int SIZE_SMALL = 50;
    public static final int SIZE_TINY = 10;

    private static final String DIALOG_TAG = "ConfirmDialogUtilsTag";
    /**
     * Priority of the dialog most recently shown by showPriorityDialog, or -1 when none is
     * tracked; being static, it is shared across all callers in the process.
     */
    private static int currentPriority = -1;

    /**
     * Passes an empty right button text and hands leftListener to showLeftButtonDialog, where it
     * becomes the right listener; no left text is set, so the dialog gets button style 2.
     */
    public static void showSingleButtonDialog(int priority, String content, final View.OnClickListener leftListener) {
        showDialogOnTopActivity(priority, content, "", leftListener);
    }

    public static void showDialogOnTopActivity(int priority, String content, String rightBtnText,
                                               final View.OnClickListener leftListener) {
        // The top activity becomes the dialog context, and content is passed on as the dialog
        // title.
        Context context = ActivityUtils.getTopActivity();
        showDialogInContext(context, priority, content, rightBtnText, leftListener);
    }

    public static void showDialogInContext(Context context, int priority, String content, String rightBtnText, final View.OnClickListener leftListener) {
        showLeftButtonDialog(context, priority, content, rightBtnText, leftListener);
    }

    public static void showLeftButtonDialog(Context context, int priority, String content, String rightBtnText,
                                            final View.OnClickListener rightListener) {
        showPriorityDialog(context, priority, content, null, rightBtnText, null, rightListener);
    }

    public static void showPriorityDialog(Context context, int priority, String title, String leftBtnText, String rightBtnText,
                                          final View.OnClickListener leftListener, final View.OnClickListener rightListener) {
        String content = String.format("show dialog, title: %s,left button: %s, right button: %s", title, leftBtnText, rightBtnText);
        LogHelper.debug(LOG_TAG, content);
        final ConfirmDialog dialog = new ConfirmDialog(context);
        // currentPriority stays -1 unless a dialog shown here is still up
        if (currentPriority != -1) {
            // Equal priority is not dropped: with 80 tracked, a new 50 is discarded, while a new
            // 80 or 100 is shown and takes over currentPriority.
            if (currentPriority > priority) {
                LogHelper.monitor(LOG_TAG, "drop low priority dialog");
                return;
            }
        }

        // Dismissing this dialog resets the shared priority so that lower-priority requests are
        // accepted again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                currentPriority = -1;
            }
        });

        // 根据是否有左侧按钮选择按钮样式
        if (TextUtils.isEmpty(leftBtnText)) {
            dialog.setButtonStyle(2);
        } else {
            dialog.setButtonStyle(1);
        }
        dialog.setTitleText(title);
        dialog.setRightText(rightBtnText);
        dialog.setRightListener(new ClickListenerAdapter(rightListener));
        dialog.setLeftText(leftBtnText);
        dialog.setLeftListener(new ClickListenerAdapter(leftListener));
        dialog.show();
        // Set only after show, so the priority is taken by a dialog that was actually asked to
        // display.
        currentPriority = priority;
        // 如果弹窗没显示，则currentPriority设置为-1
        if (!dialog.isShowing()) {
            currentPriority = -1;
        }
    }


    /**
     * Wraps each listener in DebouncedClickListener, which calls onSafeClick; the wrapped listener
     * may be null, in which case the click forwards nothing.
     */
    private static class ClickListenerAdapter extends DebouncedClickListener {

        private View.OnClickListener listener;

        ClickListenerAdapter(View.OnClickListener listener){
            this.listener = listener;
        }
        @Override
        public void onSafeClick(View view) {
            if (listener != null){
                listener.onClick(view);
            }
        }
    }
}
