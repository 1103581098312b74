/*
 * Shows a dialog reporting a failed permission-upgrade login, with an error message, a close
 * control and a retry button. showError stores the title, message and callback in fields, then
 * shows the fragment. onDialogViewReady reads those fields once the layout is inflated, so they
 * must be set before the view is built. Closing triggers onCancel and retry triggers onRetry, each
 * after dismissing the dialog.
 */
package com.sankuai.ng.account.waiter.permission;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.common.posui.BaseBusinessDialogFragment;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class UpPermissionErrorDialog extends BaseBusinessDialogFragment {
    private CharSequence title;
    private String message;

    private TextView errorText;
    private TextView retryButton;

    private UpPermissionLoginDialog.ErrorCallback listener; //提权登录失败时的重试回调

    private static final String TAG = "UpPermissionErrorDialog";


    public void showError(FragmentManager fragmentManager, CharSequence title, String message, UpPermissionLoginDialog.ErrorCallback listener) {
        this.message = message;
        this.title = title;
        this.listener = listener;
        // The TAG string becomes the fragment tag in the given manager.
        show(fragmentManager, TAG);
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView dialogView) {
        dialogView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens whether or not a callback was given; a null listener simply
                // closes the dialog.
                dismiss();

                if(listener != null) {
                    listener.onCancel();
                }
            }
        });
        // A null or empty title falls back to the login-upgrade string resource.
        dialogView.setTitle(StringUtils.isEmpty(title) ? ResourceUtils.getString(R.string.account_login_upgrade) : title);
        dialogView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.yn20), 0, getResources().getDimensionPixelSize(R.dimen.yn10));
        dialogView.setTitleColorAndSize(getResources().getColor(R.color.widgetTitleColor), getResources().getDimensionPixelSize(R.dimen.xn44));
        errorText = (TextView) dialogView.findViewById(R.id.tv_error_up_permission);
        // A null message leaves the text view blank, since TextView treats null as empty text.
        errorText.setText(message);
        retryButton = (TextView) dialogView.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                //重试
                if(listener != null) {
                    listener.onRetry();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_upgrade_error_dialog;
    }


    @Override
    public int getDialogWidth() {
        // Width and height come from fixed dimension resources rather than the content size.
        return ResourceUtils.getDimensionPixelSize(R.dimen.xn600);
    }

    @Override
    public int getDialogHeight() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.yn669);
    }
}
