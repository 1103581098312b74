/*
 * Shows an order's goods as one row per batch number, lets the user choose batches, and asks the
 * order operation to print a customer ticket for those batches. The caller sets the order, and
 * optionally a result listener, before the view exists. onViewCreated calls initView before
 * initData because initData fills the adapter that initView creates. Selection lives on the
 * TicketItem objects shared with the adapter, so row clicks, select-all clicks and the confirm
 * button all work on the same list. When there is only one batch, printing starts at once without
 * asking.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.view.CheckboxView;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 打印客单弹框
 */
public class PrintCustomerTicketDialog extends BaseDialogFragment {

    private static final String TAG = "PrintCustomerTicketDialog";

    /**
     * Must be set before the view is created, because getOrderGoods and printSelected both read
     * it.
     */
    private Order order;
    private PrintResultListener printListener;
    /**
     * Holds one entry per distinct batch, newest first, and stays null until initData succeeds.
     * The adapter holds this same list, so flags written here show in the rows after a notify.
     */
    private List<TicketItem> ticketItems;
    private TicketAdapter ticketAdapter;

    private View printAllView;
    private CheckboxView printAllCheckbox;
    private RecyclerView ticketList;
    private TextView cancelButton;
    private TextView confirmButton;

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setPrintListener(PrintResultListener printListener) {
        this.printListener = printListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shopping_mobile_print_customer_ticket_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Closes the dialog if there is no root view. Otherwise it wires up the list and every click
     * handler, each of which is a small class that forwards to a method here.
     */
    private void initView() {
        View rootView = getView();
        if (rootView == null) {
            dismissAllowingStateLoss();
            return;
        }
        printAllView = rootView.findViewById(R.id.print_all);
        printAllCheckbox = rootView.findViewById(R.id.print_all_cb);
        ticketList = rootView.findViewById(R.id.print_rv);
        cancelButton = rootView.findViewById(R.id.print_cancel);
        confirmButton = rootView.findViewById(R.id.print_confirm);
        ticketList.setLayoutManager(new LinearLayoutManager(getContext()));
        ticketAdapter = new TicketAdapter(getContext());
        ticketList.setAdapter(ticketAdapter);

        ViewUtils2.setOnClickListener(cancelButton, new CancelClickListener(this));
        ViewUtils2.setOnClickListener(printAllView, new SelectAllLayoutListener(this));
        ViewUtils2.setOnClickListener(printAllCheckbox, new SelectAllCheckListener(this));
        ViewUtils2.setOnClickListener(confirmButton, new ConfirmClickListener(this));
        ticketAdapter.setItemListener(new SelectionChangeListener(this));
    }

    void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * The select-all layout and checkbox are kept in the same state by setAllSelected and
     * refreshSelection. Toggling from either tapped view therefore gives the same result.
     */
    void onPrintAllLayoutClick(View v) {
        setAllSelected(!v.isSelected());
    }

    void onPrintAllCheckClick(View v) {
        setAllSelected(!v.isSelected());
    }

    void onConfirmClick(View view) {
        printSelected();
    }

    /**
     * Runs after a single row toggles. Select-all turns on only when no unselected item remains.
     * For example, 3 items with 2 selected give an unselected count of 1, so select-all turns off.
     */
    void refreshSelection() {
        updateConfirmButton();
        boolean printAll = Stream.of(ticketItems).filter(UnselectedFilter.INSTANCE).count() <= 0L;
        printAllView.setSelected(printAll);
        printAllCheckbox.setSelected(printAll);
    }

    static boolean isUnselected(TicketItem item) {
        return !item.isSelected();
    }

    /**
     * Writes the flag into every item, then notifyDataSetChanged rebinds the rows so their check
     * icons match. Without that call, the visible rows would keep their old state.
     */
    private void setAllSelected(boolean selected) {
        printAllView.setSelected(selected);
        printAllCheckbox.setSelected(selected);
        for (TicketItem ticketItem : ticketItems) {
            ticketItem.setSelected(selected);
        }
        ticketAdapter.notifyDataSetChanged();
        updateConfirmButton();
    }

    /**
     * Confirm stays enabled only while at least one item is selected.
     */
    private void updateConfirmButton() {
        boolean hasItem = Stream.of(ticketItems).filter(SelectedFilter.INSTANCE).count() > 0L;
        confirmButton.setEnabled(hasItem);
    }

    /**
     * Converts goods to TicketItems, keeps one item per batch number, fills in operator names, and
     * orders the list newest first. It then preselects the newest item. For example, goods in
     * batches A at 10:00, A at 10:00 and B at 11:00 give [B, A] with B selected.
     */
    private void initData() {
        Collection<? extends IGoods> goodsList = (Collection<? extends IGoods>) NullSafeUtils.getOrNull(new GoodsSupplier(this));
        // With no goods there is nothing to print, so the dialog closes right away.
        if (CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(TAG, "补打客单，没有菜品");
            dismissAllowingStateLoss();
            return;
        }
        Map<Long, String> opMap = CommentHelper.getRoleIdNameMap();
        ticketItems = Stream.of(goodsList).map(GoodsToTicketMapper.INSTANCE).distinctBy(BatchNoMapper.INSTANCE).toList();
        Stream.of(ticketItems).forEach(new OperatorNameAssigner(opMap));
        // Sorting ascending by time and then reversing gives newest first. Items with equal times
        // end up in the reverse of their stream order.
        Collections.sort(ticketItems, new TicketItem.TimeComparator());
        Collections.reverse(ticketItems);
        // Chooses the item with the latest order time as the default selection.
        TicketItem defaultItem = (TicketItem) Stream.ofNullable(ticketItems).max(new TicketItem.TimeComparator()).orElse(null);
        if (defaultItem != null) {
            defaultItem.setSelected(true);
        }
        ticketAdapter.setItems(ticketItems);
        // A single batch leaves nothing to choose. The error handler below checks the same size to
        // decide whether to close the dialog.
        if (ticketItems.size() == 1) {
            printSelected();
        }
    }

    /**
     * Returns every value in the order's goods map. It is called through GoodsSupplier, and may
     * hold several goods that share a batch.
     */
    Collection<? extends IGoods> getOrderGoods() {
        return order.getAllGoodsMap().values();
    }

    /**
     * Keeps only the operator id, order time and batch number. The operator name is filled in
     * later by applyOperatorName.
     */
    static TicketItem toTicketItem(IGoods goods) {
        return new TicketItem(goods.getOrderOperator(), goods.getOrderTime(), goods.getBatchNo());
    }

    /**
     * The long operator id is boxed before lookup, so it matches a map keyed by Long.
     */
    static void applyOperatorName(Map operatorNames, TicketItem item) {
        String operatorName = (String) operatorNames.get(item.getOperatorId());
        item.setOperatorName(operatorName);
    }

    /**
     * Sends the selected batch numbers in list order and shows a loader. The result is observed on
     * ThreadUtils' scheduler. The monitor record carries the order id and the batches joined with
     * commas.
     */
    private void printSelected() {
        List<String> batchNoList = Stream.of(ticketItems).filter(SelectedFilter.INSTANCE).map(BatchNoMapper.INSTANCE).toList();
        showLoading();
        // Hides the content instead of dismissing, so the dialog can be shown again if the request
        // fails.
        getView().setVisibility(View.INVISIBLE);
        DealOperations.getOrderOperation()
                .checkOrderItems(order.getOrderId(), batchNoList)
                .compose(MonitorHelper.monitorTransformer("执行打印客单任务", new String[]{"orderId", order.getOrderId(),
                        "打印范围", batchNoList != null ? com.google.common.base.Joiner.on(",").join(batchNoList) : "全部"}))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        dismissLoading();
                        dismissAllowingStateLoss();
                        LogHelper.info(PrintCustomerTicketDialog.this.TAG, "执行打印客单任务成功");
                        ToastUtils.show(ResourceUtils.getString(R.string.shopping_mobile_print));
                        if (printListener != null) {
                            printListener.onPrintResult(true);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        dismissLoading();
                        getView().setVisibility(View.VISIBLE);
                        if (ticketItems.size() == 1) {
                            dismissAllowingStateLoss();
                        }
                        LogHelper.error(PrintCustomerTicketDialog.this.TAG, "执行打印客单任务", e);
                        if (!e.isHandle()) {
                            ToastUtils.show(e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        PrintCustomerTicketDialog.this.onSubscribed(d);
                    }
                });
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected int getDialogHeight() {
        return ResourceUtils.getDimen(R.dimen.dp_300);
    }

    @Override
    protected boolean isFitContent() {
        return true;
    }

    @Override
    protected boolean isAdjustResize() {
        return true;
    }
}
