/*
 * Shows a dialog for gifting a dish, either for one item or in batch mode. Callers set the mode,
 * goods name, count, count editability and listener before the view is created, because
 * updateViews reads them in onViewCreated. Confirm first checks whether a reason is required and
 * then calls the base dialog's applyWindowLayout. submitText reads the chosen count and reason
 * text, reports them to the listener and dismisses. Batch mode changes the title and button text,
 * shows a close icon instead of the cancel button and hides the count row.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.BaseCommentDialog;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.utils.NumberUtil;
import com.sankuai.ng.common.widget.mobile.view.NumberLayout;
import com.sankuai.ng.common.widget.mobile.view.ReasonLayout;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;

/**
 * 赠菜DialogFragment，支持批量模式
 *
 */
public class BatchGoodsPresentDialog extends BaseCommentDialog {


    private TextView titleView;
    private TextView goodsNameView;
    private View countView;
    private NumberLayout countLayout;
    private TextView countText;
    private View reasonView;
    private TextView asteriskView;
    private ReasonLayout reasonLayout;
    private TextView confirmButton;
    private View cancelButton;
    private ImageView closeButton;
    private View bottomDivider;

    private String subtitle;
    private String goodsName;
    // 赠菜数量
    private int count;

    // 是否允许修改赠菜数量
    private boolean editableCount = false;

    // 批量操作
    private boolean batchMode = false;

    public void setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
    }

    @Override
    protected int getDialogHeight() {
        // Height is 80% of the screen height, truncated to whole pixels; for example, a
        // 1920-pixel-high display gives 1536.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.8f);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * When true, a stepper lets the user pick from 1 up to the count passed to setCount; when
     * false, the count is shown as fixed text.
     */
    public void toggleMetrics(boolean enable) {
        editableCount = enable;
    }

    /**
     * Called at most once, from submitText; if it is null, submitText only dismisses.
     */
    private PresentListener listener;

    public void setListener(PresentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shopping_waiter_dialog_goods_present, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        // 商品名称
        goodsNameView = view.findViewById(R.id.tv_goods_name);
        countView = view.findViewById(R.id.count_view);
        countLayout = view.findViewById(R.id.count_nl);
        countText = view.findViewById(R.id.count_tv);
        reasonView = view.findViewById(R.id.reason_view);
        reasonLayout = view.findViewById(R.id.cancel_order_reason_layout);
        asteriskView = view.findViewById(R.id.asterisk_tv);
        confirmButton = view.findViewById(R.id.confirm_btn);
        cancelButton = view.findViewById(R.id.cancel);
        closeButton = view.findViewById(R.id.batch_refund_goods_dialog_close);
        bottomDivider = view.findViewById(R.id.bottom_divider_ver);
        updateViews();
    }

    /**
     * Reads the fields set by the setters, so changes made after this runs are not shown unless it
     * is called again.
     */
    private void updateViews() {
        this.titleView.setText(batchMode ? "批量赠菜" : "赠菜");
        this.confirmButton.setText(batchMode ? "确认赠菜" : "确认");
        this.closeButton.setVisibility(batchMode? View.VISIBLE: View.GONE);
        this.cancelButton.setVisibility(batchMode? View.GONE: View.VISIBLE);
        this.bottomDivider.setVisibility(batchMode? View.GONE: View.VISIBLE);
        this.goodsNameView.setText(this.goodsName);
        if (this.editableCount){
            // Typing is turned off, so only the stepper changes the value, within 1..count; for
            // example, a count of 3 allows 1, 2 or 3, starting at 3.
            this.countLayout.setMinNum(1);
            this.countLayout.setMaxNum(this.count);
            this.countLayout.setCanInput(false);
            this.countLayout.setNum(this.count);
            this.countLayout.setVisibility(View.VISIBLE);
            this.countText.setVisibility(View.GONE);
        } else {
            this.countText.setText(String.valueOf(this.count));
            this.countLayout.setVisibility(View.GONE);
            this.countText.setVisibility(View.VISIBLE);
        }
        this.reasonView.setVisibility(View.VISIBLE);
        // The asterisk uses the same required-reason check that onDismissClicked enforces.
        this.asteriskView.setVisibility(CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES) ? View.VISIBLE : View.GONE);
        this.countView.setVisibility(batchMode? View.GONE: View.VISIBLE);
        this.reasonLayout.setVisibility(View.VISIBLE);
        // Uses select type 11 when the present-dishes comment type is configured as single choice,
        // and 10 otherwise.
        int type = CommentHelper.hasSingleChoiceCommentType(
                OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES.getType())
                ? 11 : 10;
        this.reasonLayout.setSelectType(type);
        this.reasonLayout.setCustomEnable(CommentHelper.isSingleChoiceCommentEnabled());
        this.reasonLayout.setReasons(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES.getType(),
                CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES));

        ViewUtils2.setOnClickListener(cancelButton, this :: onCancelClick);
        ViewUtils2.setOnClickListener(closeButton, this ::onCloseClick);
        // Confirm does not submit directly; it first goes through the reason check in
        // onDismissClicked.
        ViewUtils2.setOnClickListener(confirmButton, this :: onDismissClicked);
    }

    @Override
    protected String getUuid() {
        // Returns the reason text from the reason layout, or an empty string before the views are
        // bound, so the required-reason check then counts the reason as missing.
        if (reasonLayout == null) {
            return "";
        }
        return reasonLayout.getComment();
    }

    @Override
    protected void submitText(String comment) {
        if (listener != null) {
            // The stepper value is used when editable; otherwise the number is parsed back from
            // the displayed text, which holds the value passed to setCount. The reason sent is
            // read through getUuid.
            int count = editableCount ? countLayout.getNum() : NumberUtil.parseInt(countText.getText().toString());
            listener.onConfirm(count, getUuid());
        }
        // Dismisses whether or not a listener is set; allowing state loss avoids an exception if
        // this runs after the fragment's state has been saved.
        dismissAllowingStateLoss();
    }

    void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    void onDismissClicked(View v) {
        final boolean isReasonMandatory = CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES);
        // An empty reason, when one is required, shows a toast and keeps the dialog open.
        if (isReasonMandatory && TextUtils.isEmpty(getUuid())) {
            ToastUtils.show("请填写原因");
            return;
        }
        applyWindowLayout();
    }

    public interface PresentListener {
        void onConfirm(int count, String reason);
    }
}
