/*
 * Shows one goods item in a dialog that either moves it to another table (TRANSFER) or gives it
 * away with a reason (PRESENT), then reports the result through ConfirmListener. Callers set it up
 * with the setters before it is shown: onViewCreated copies that state into the views once in
 * applyWindowLayout and wires clicks by type in bindClickListeners. Picking a table goes through
 * the table service and fills selectedTable. Picking a reason opens a ReasonDialog and fills
 * reason. The confirm handler checks these against the type, calls the listener and dismisses.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.common.widget.mobile.utils.NumberUtil;
import com.sankuai.ng.common.widget.mobile.view.NumberLayout;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import java.util.List;
import java.util.Locale;

public class GoodsOptionDialog extends BaseDialogFragment {
    private static final String TAG = "GoodsOptionDialog";

    private TextView titleView;
    private TextView goodsNameView;
    private View countView;
    private NumberLayout countLayout;
    private TextView countText;
    private View tableView;
    private TextView tableText;
    private View customerCountView;
    private EditText customerCountEdit;
    private View reasonView;
    private TextView reasonText;
    private TextView asteriskText;
    private View cancelButton;
    private View confirmButton;

    /**
     * Defaults to TRANSFER. Layout, click wiring and confirm checks all branch on it, so set it
     * before the view is created.
     */
    private Type type = Type.TRANSFER;
    private String title;
    private String goodsName;
    private String reason;
    /**
     * For the stepper this is both the upper bound and the start value; otherwise it is the shown
     * text. With count 3 and the stepper on, the user can pick 1 to 3.
     */
    private int count;
    /**
     * Besides visibility, it decides whether onDismissClicked enforces the customer count range
     * for TRANSFER.
     */
    private boolean customerCountVisible = false;
    /**
     * Chooses the NumberLayout stepper over plain count text; set through toggleMetrics.
     */
    private boolean numberLayoutEnabled = false;

    private ConfirmListener listener;
    /**
     * Set only by a table service emission; while it is null, a TRANSFER confirm is refused.
     */
    private TableTO selectedTable;

    public interface TextViewListener {

        void onTextView(TextView textView);
    }

    public enum Type {
        TRANSFER, PRESENT
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setDialogTitle(String dialogTitle) {
        title = dialogTitle;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Always stores the flag used at confirm time. The view changes at once only if it already
     * exists; before that, applyWindowLayout applies the flag for TRANSFER.
     */
    public void setCustomerCountVisible(boolean visible) {
        this.customerCountVisible = visible;
        if (this.customerCountView != null) {
            this.customerCountView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only applyWindowLayout reads this to build the layout, so call it before the view is
     * created. onDismissClicked also reads it to decide where the count comes from.
     */
    public void toggleMetrics(boolean enable) {
        this.numberLayoutEnabled = enable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shopping_waiter_dialog_goods_option, container, false);
    }

    /**
     * Changes only the view's visibility and leaves customerCountVisible alone, so confirm-time
     * validation does not follow it; onViewCreated must have run.
     */
    public void setInteractive(boolean interactive) {
        this.customerCountView.setVisibility(interactive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        goodsNameView = view.findViewById(R.id.tv_goods_name);
        countView = view.findViewById(R.id.count_view);
        countLayout = view.findViewById(R.id.count_nl);
        countText = view.findViewById(R.id.count_tv);
        tableView = view.findViewById(R.id.table_view);
        tableText = view.findViewById(R.id.table_tv);
        customerCountView = view.findViewById(R.id.nw_customer_count);
        customerCountEdit = view.findViewById(R.id.customer_count);
        reasonView = view.findViewById(R.id.reason_view);
        reasonText = view.findViewById(R.id.reason_tv);
        asteriskText  = view.findViewById(R.id.asterisk_tv);
        confirmButton = view.findViewById(R.id.confirm_btn);
        cancelButton = view.findViewById(R.id.cancel);
        // Runs after every findViewById because it writes into those views; listeners are bound
        // afterwards.
        applyWindowLayout();
        bindClickListeners();
    }

    private void applyWindowLayout() {
        titleView.setText(title);
        goodsNameView.setText(goodsName);
        // The stepper ranges from 1 to count and starts at count, with typing turned off.
        if (numberLayoutEnabled) {
            countLayout.setMinNum(1);
            countLayout.setMaxNum(count);
            countLayout.setCanInput(false);
            countLayout.setNum(count);
            countLayout.setVisibility(View.VISIBLE);
            countText.setVisibility(View.GONE);
        } else {
            countText.setText(String.valueOf(count));
            countLayout.setVisibility(View.GONE);
            countText.setVisibility(View.VISIBLE);
        }
        // TRANSFER shows the table row and, if flagged, the customer count, and hides the reason
        // row; PRESENT does the opposite.
        if (type == Type.TRANSFER) {
            reasonView.setVisibility(View.GONE);
            customerCountView.setVisibility(customerCountVisible ? View.VISIBLE : View.GONE);
            countView.setVisibility(View.VISIBLE);
            tableView.setVisibility(View.VISIBLE);
        }
        if (type == Type.PRESENT) {
            customerCountView.setVisibility(View.GONE);
            reasonView.setVisibility(View.VISIBLE);
            countView.setVisibility(View.VISIBLE);
            tableView.setVisibility(View.GONE);
            reasonText.setText(reason);
            // The asterisk follows the same required-comment rule that onDismissClicked enforces
            // for PRESENT.
            asteriskText.setVisibility(CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES) ? View.VISIBLE : View.GONE);
        }
    }

    private void bindClickListeners() {
        // The table and reason rows get listeners only for their own type; cancel and confirm are
        // wired for every type.
        if (type == Type.TRANSFER) {
            ViewUtils2.setClickListener(tableText, new GoodsOptionTableClickListener(this));
        }
        if (type == Type.PRESENT) {
            ViewUtils2.setClickListener(reasonText, new GoodsOptionReasonClickListener(this));
        }
        ViewUtils2.setClickListener(cancelButton, new GoodsOptionCancelClickListener(this));
        ViewUtils2.setClickListener(confirmButton, new GoodsOptionConfirmClickListener(this));
    }

    /**
     * 选择转台
     */
    void onTableSelectClick(View view) {
        ITableComponentWaiter service = ServiceLocator.getService(ITableComponentWaiter.class);
        // With no table service, the click only logs an error and the dialog state stays
        // unchanged.
        if (service == null) {
            LogHelper.error(TAG, "桌台服务为空");
        } else {
            // Queries using the current order's table id and order id, and observes results on
            // ThreadUtils' scheduler before touching the views.
            service.queryTableForOperation(OrderDataCenter.getInstance().getOrder().getTable().getTableId(), OrderDataCenter.getInstance().getOrderId(), TableSelectEnum.TRANSFER_DISH)
                    .observeOn(ThreadUtils.getScheduler()).subscribe(new io.reactivex.observers.DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    TableTO t = (TableTO) o;
                    selectedTable = t;
                    tableText.setText(t.getName());
                    // The table's seats fill the customer count. The field is shown only when the
                    // table's order id is empty. A table that already holds an order therefore
                    // hides the field and skips the range check on confirm.
                    setCustomerCount(t.getSeats());
                    setCustomerCountVisible(TextUtils.isEmpty(t.getOrderId()));
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged; any earlier selectedTable is kept.
                    LogHelper.debug(TAG, "", e);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * 选择赠送理由
     */
    void onReasonClick(View view) {
        List<String> orderCommentList = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES);
        // The select type passed on depends only on whether the present comment type is single
        // choice.
        int selectType = CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES.getType())
                ? 11 : 10;
        ReasonDialog reasonDialog = ReasonDialog.newInstance(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES.getType(), orderCommentList, reason);
        reasonDialog.toggleMetrics(CommentHelper.hasDiyCommentType(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES.getType()));
        reasonDialog.setSelectType(selectType);
        reasonDialog.setHint("");
        reasonDialog.setFilterEmoji(true);
        // The callback saves the choice into reason, which onDismissClicked checks and hands to
        // the listener, and then closes the reason dialog.
        reasonDialog.setListener(new ReasonDialog.ReasonListener() {
            @Override
            public void onReasonSelected(String selectReason) {
                reason = selectReason;
                reasonText.setText(selectReason);
                reasonDialog.dismissAllowingStateLoss();
            }
        });
        reasonDialog.show(getFragmentManager());
    }

    /**
     * 取消按键
     */
    void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * 确定按键
     */
    void onDismissClicked(View view) {
        // The checks run in order: table, then customer count range, then required reason. The
        // first failure shows a toast and leaves the dialog open.
        if (type == Type.TRANSFER && this.selectedTable == null) {
            ToastUtils.show("");
            return;
        }
        // Parsed for every type, so PRESENT also passes the value of the hidden field to the
        // listener.
        int customerCount = NumberUtil.parseInt(customerCountEdit.getText().toString());
        // Applies only when the field is flagged visible for TRANSFER. For example, 10000 is
        // rejected while 0 and 9999 pass.
        if (type == Type.TRANSFER && this.customerCountVisible && (customerCount < 0 || customerCount > 9999)) {
            ToastUtils.show(String.format(Locale.getDefault(), "就餐人数只能在0–%d之间", 9999));
            return;
        }
        if (type == Type.PRESENT && CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_PRESENT_DISHES) && TextUtils.isEmpty(reason)) {
            ToastUtils.show("");
            return;
        }

        if (listener != null) {
            // Reads the stepper when it is enabled, else parses the static text that holds count.
            // For example, a stepper moved to 2 of max 5 reports 2.
            int n = numberLayoutEnabled ? countLayout.getNum() : NumberUtil.parseInt(countText.getText().toString());
            listener.onConfirm(selectedTable, customerCount, n, reason);
        }
        // Dismisses after reporting, and also when no listener is set.
        dismissAllowingStateLoss();
    }

    /**
     * Writes into the edit field, so the view must exist; table selection calls it with the chosen
     * table's seats.
     */
    public void setCustomerCount(int count) {
        this.customerCountEdit.setText(String.valueOf(count));
    }


    @Override
    public boolean isAutoShow() {
        return false;
    }

    public interface ConfirmListener {

        /**
         * For PRESENT, table is null because the table row is never wired. customerCount is the
         * parsed field value, and count is the picked or shown quantity.
         */
        void onConfirm(TableTO table, int customerCount, int count, String reason);
    }
}
