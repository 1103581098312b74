/*
 * Static helpers that build and show a ConfirmDialog. The overloads narrow into the seven-argument
 * showConfirmDialog: the shortest adds the button text "我知道了" and the top activity, the
 * single-button path passes a null left text and left listener, and the six-argument form passes a
 * null title. That final method sets every value on the dialog before calling show, and it wraps
 * each plain OnClickListener in a DebouncedClickListener adapter.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

/**
 * <p>
 * ConfirmDialogUtils
 * </p>
 */
public final class ConfirmDialogUtils {
    /**
     * 日志TAG
     */
    public static final String LOG_TAG = "ConfirmDialogUtils";

    /**
     * 对话框的tag
     */
    private static final String DIALOG_TAG = "ConfirmDialogUtilsTag";

    private ConfirmDialogUtils() {
    }

    /**
     * 显示单按钮对话框，按钮文字为"我知道了"
     *
     * @param confirmTitle 确认标题
     * @param listener 按钮点击事件
     */
    public static void showConfirmDialog(String confirmTitle, View.OnClickListener listener) {
        showConfirmDialog(confirmTitle, "我知道了", listener);
    }

    public static void showConfirmDialog(String confirmTitle, String buttonText, View.OnClickListener listener) {
        // If the top activity is null, the final overload logs it and shows nothing.
        showConfirmDialog(ActivityUtils.getTopActivity(), confirmTitle, buttonText, listener);
    }

    /**
     * 显示单按钮对话框
     *
     * @param context context
     * @param confirmTitle 确认标题
     * @param buttonText 按钮文字
     * @param listener 按钮点击事件
     */
    public static void showConfirmDialog(Context context, String confirmTitle, String buttonText,
                                         View.OnClickListener listener) {
        showSingleButtonDialog(context, confirmTitle, buttonText, listener);
    }

    /**
     * 显示只有右边按钮的对话框
     *
     * @param context context
     * @param confirmTitle 确认标题
     * @param buttonText 按钮文字
     * @param listener 按钮点击事件
     */
    public static void showSingleButtonDialog(Context context, String confirmTitle, String buttonText,
                                              View.OnClickListener listener) {
        // The null left text makes the final overload pick MODE_RIGHT_ONLY, so buttonText lands on
        // the right button.
        showConfirmDialog(context, confirmTitle, null, buttonText, null, listener);
    }

    /**
     * 显示不带标题的确认对话框
     *
     * @param context 上下文
     * @param confirmTitle 确认标题
     * @param leftText 左边文字
     * @param rightText 右边文字
     * @param leftClickListener 左边点击事件
     * @param rightClickListener 右边点击事件
     */
    public static void showConfirmDialog(Context context, String confirmTitle, String leftText, String rightText,
                                         View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        showConfirmDialog(context, null, confirmTitle, leftText, rightText, leftClickListener, rightClickListener);
    }

    public static void showConfirmDialog(Context context, String title, String confirmTitle,
                                         String leftText, String rightText, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        // Logs all four texts at debug level before the null check, so even a skipped dialog
        // leaves a record; null values print as the word null.
        LogHelper.debug(LOG_TAG, String.format("show dialog,title: %s,content: %s,left button: %s, right button: %s",
                title, confirmTitle, leftText, rightText));
        if (context == null) {
            // 当前的上下文为空
            LogHelper.info(LOG_TAG, "当前的上下文为空");
            return;
        }

        ConfirmDialog confirmDialog = new ConfirmDialog(context);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the left button and the
        // divider in ConfirmDialog.
        if (TextUtils.isEmpty(leftText)) { // 左边文字为空，设置模式为只有右边按钮
            confirmDialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
        } else {
            confirmDialog.setButtonMode(ConfirmDialog.MODE_BOTH_BUTTONS);
        }

        // 设置标题，内容与按钮
        confirmDialog.setTitleText(title);

        // These setters only fill ConfirmDialog's params, so they must come before show, because
        // the dialog reads params when it is created.
        confirmDialog.setConfirmTitle(confirmTitle);


        // A null or empty right text leaves the layout's default button label.
        confirmDialog.setRightText(rightText);

        // 设置右边按钮对应的文字，以及点击事件
        confirmDialog.setRightListener(new ButtonClickAdapter(rightClickListener));

        // The left text is stored even in right-only mode, where initViews ignores it.
        confirmDialog.setLeftText(leftText);

        // 设置左边按钮对应的文字，点击事件
        confirmDialog.setLeftListener(new ButtonClickAdapter(leftClickListener));

        // 显示对话框
        confirmDialog.show();
    }

    /**
     * 按钮点击的适配器
     */
    private static class ButtonClickAdapter extends DebouncedClickListener {

        private View.OnClickListener listener;

        ButtonClickAdapter(View.OnClickListener listener) {
            this.listener = listener;
        }

        /**
         * A null wrapped listener is allowed; the click then does nothing here, and ConfirmDialog
         * still dismisses afterwards.
         */
        @Override
        public void onSafeClick(View v) {
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

}
