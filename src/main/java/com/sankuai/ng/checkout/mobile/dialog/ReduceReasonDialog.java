/*
 * Asks for a reduction reason, picked or typed in a ReasonLayout set up for the
 * OPERATION_COMMENT_REDUCE comment type. Views are found and configured once the view is created.
 * Confirm applies the required-reason rule locally, then runs BaseCommentDialog's sensitive-word
 * check, and only an accepted text reaches ReasonListener.onReasonConfirmed. The close button and
 * the back key report onDismissed, the cancel button reports onCancelled, and each of these paths
 * dismisses. When a reason is required, the close button is hidden and back does nothing, so
 * confirm and cancel are the only exits.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import static com.sankuai.ng.config.sdk.business.OperationCommentsType.OPERATION_COMMENT_REDUCE;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.view.ReasonLayout;
import com.sankuai.ng.commonutils.ToastUtils;

public class ReduceReasonDialog extends BaseCommentDialog {

    private View contentView;
    private TextView asteriskView;
    private ImageView closeButton;
    private ReasonLayout reasonLayout;
    private TextView confirmButton;
    private TextView cancelButton;

    private ReasonListener reasonListener;

    /**
     * Overridable so a subclass can supply another layout, which must still contain every id that
     * initViews looks up.
     */
    protected int getLayoutRes() {
        return R.layout.ck_mobile_checkout_reduce_reason_dialog;
    }

    public void setReasonListener(ReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initViews looks up its views from it after onCreateView returns.
        contentView = inflater.inflate(getLayoutRes(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because setupViews uses every view it assigns.
        initViews();
        setupViews();
    }

    protected void initViews() {
        asteriskView = contentView.findViewById(R.id.tv_asterisk);
        closeButton = contentView.findViewById(R.id.iv_close);
        reasonLayout = contentView.findViewById(R.id.layout_reason);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
    }

    protected void setupViews() {
        // Passes 11 to setSelectType when the reduce type is configured as single-choice, and 10
        // otherwise.
        int selectType = CommentHelper.hasSingleChoiceCommentType(OPERATION_COMMENT_REDUCE.getType()) ? 11 : 10;
        reasonLayout.setSelectType(selectType);
        // Free-text entry is allowed only if the configuration has an operation comment of the
        // reduce type.
        reasonLayout.setCustomEnable(ConfigHelper.hasOperationCommentOfType(OPERATION_COMMENT_REDUCE.getType()));
        reasonLayout.setReasons(OPERATION_COMMENT_REDUCE.getType(), CommentHelper.getCommentList(OPERATION_COMMENT_REDUCE));

        ViewUtils2.setClickListener(confirmButton, this::onConfirmClick);
        ViewUtils2.setClickListener(closeButton, this::onCloseClick);
        ViewUtils2.setClickListener(cancelButton, this::onDismissClicked);
        // 原因必填时显示星号并隐藏关闭按钮，否则相反。
        if (CommentHelper.isCommentRequired(OPERATION_COMMENT_REDUCE)) {
            asteriskView.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        } else {
            asteriskView.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }

        // 处理手机返回键的监听，当抹零必填时，不允许返回键关闭弹框
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (CommentHelper.isCommentRequired(OPERATION_COMMENT_REDUCE)) {
                        LogHelper.info(pageName,"原因必填时，不能通过返回键关闭弹窗");
                        // Consuming both the down and up events keeps the dialog's default back
                        // handling from closing it.
                        return true;
                    } else {
                        // Otherwise back is handled like the close button, once on key up; the
                        // event is consumed so the dialog's default back handling does not run.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            handleClose();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected String applyWindowLayout() {
        // Covers calls made before initViews assigns the layout; the empty string is then checked
        // like any other text.
        if (reasonLayout == null) {
            return "";
        }
        return reasonLayout.getComment();
    }

    void onConfirmClick(View v) {
        handleConfirm();
    }

    void onCloseClick(View v) {
        handleClose();
    }

    void onDismissClicked(View v) {
        handleCancel();
    }

    private void handleConfirm() {
        String comment = applyWindowLayout();

        // 抹零原因校验是否必填
        if (CommentHelper.isCommentRequired(OPERATION_COMMENT_REDUCE)
                && TextUtils.isEmpty(comment)) {
            ToastUtils.show("请填写抹零原因");
            return;
        }
        // When the reason is optional, an empty comment still goes through the check and can be
        // confirmed as an empty string. The listener call and the dismissal happen later, in
        // onTextAccepted, and only if the check accepts the text.
        checkSensitiveText();
    }

    private void handleClose() {
        if (reasonListener != null) {
            // The listener is optional, and the dialog closes either way.
            reasonListener.onDismissed();
        }
        dismiss();
    }

    private void handleCancel() {
        if (reasonListener != null) {
            reasonListener.onCancelled();
        }
        dismiss();
    }

    /**
     * Reached from BaseCommentDialog after a pass, a timeout or an API error in the check.
     */
    @Override
    protected void onTextAccepted(String comment) {
        if (reasonListener != null) {
            reasonListener.onReasonConfirmed(comment);
        }
        dismiss();
    }

    /**
     * Confirm, close or back, and cancel each call a different one of these before dismissing.
     */
    public interface ReasonListener {
        void onReasonConfirmed(String reason);

        void onDismissed();

        void onCancelled();
    }
}
