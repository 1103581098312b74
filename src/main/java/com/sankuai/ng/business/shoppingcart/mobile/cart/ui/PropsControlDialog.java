/*
 * Shows a dialog that lists goods whose check results flag missing choices, and can post an event
 * for the first one. A caller passes results through setPropsList before the view is created,
 * because onViewCreated reads those fields only once to fill the title and the list. The adapter
 * flattens each result into rows, either one row for the result or one row per failed sub-result
 * from GoodsSelectionRules, and PropsControlViewHolder renders each row. The right button posts a
 * PropsControlEvent for the first result on RxBus, while the left one only closes the dialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.bean.event.PropsControlEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PropsControlDialog extends BaseDialogFragment {

    private static final String TAG = "PropsControlDialog";
    /**
     * Results shown by the dialog. Only setPropsList sets this field, and it is read both when the
     * list is built and when the right button posts its event.
     */
    private List<PropsControlCheckResult> checkResults;
    /**
     * Title text. It stays null unless setPropsList stored a list, and a null title leaves the
     * title view showing nothing.
     */
    private String promptText;
    private TextView titleView;
    private TextView leftButton;
    private TextView rightButton;
    private RecyclerView propsList;
    private PropsControlAdapter adapter;

    /**
     * Stores the results and the fixed prompt text. This must run before the view is created,
     * since onViewCreated reads both fields once. A list that ListUtils.isEmpty reports as empty
     * is ignored, which keeps any earlier values.
     */
    public void setPropsList(List<PropsControlCheckResult> results) {
        if (ListUtils.isEmpty(results)) {
            return;
        }
        // 文案
        this.promptText = "以下菜品需选择做法或加料，请处理后再下单";
        checkResults = results;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shopping_mobile_props_control_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All view lookup, list binding and listener wiring happens in onDismissClicked.
        onDismissClicked(view);
    }

    /**
     * Finds the views, fills the title and the list, and wires both buttons. If getContext() is
     * null because the fragment is detached, it returns right after the lookups, so the title, the
     * list and the listeners are never set and neither button reacts.
     */
    private void onDismissClicked(View view) {
        CartReportHelper.reportView("");
        propsList = view.findViewById(R.id.props_control_list);
        titleView = view.findViewById(R.id.props_control_title);
        leftButton = view.findViewById(R.id.props_control_btn_left);
        rightButton = view.findViewById(R.id.props_control_btn_right);
        Context context = getContext();
        if (context == null) {
            return;
        }
        titleView.setText(promptText);
        PropsControlAdapter adapter = new PropsControlAdapter(context);
        propsList.setLayoutManager(new LinearLayoutManager(context));
        propsList.setAdapter(adapter);

        this.adapter = adapter;
        // Binding after setAdapter is fine because bindResults calls notifyDataSetChanged itself.
        adapter.bindResults(checkResults);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The right button closes the dialog and then calls applyWindowLayout, which reports the
        // click and posts the event for the first result.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                applyWindowLayout();
            }
        });
    }

    /**
     * Posts an event carrying the first check result.
     */
    private void applyWindowLayout() {
        CartReportHelper.reportCurrentClick("");
        Log.d(TAG, "");
        // Only the first result is sent, and only when it and its goods are non-null; otherwise
        // nothing is posted. With results [A, B], only A travels on RxBus.
        if (checkResults != null && checkResults.size() > 0) {
            PropsControlCheckResult item = checkResults.get(0);
            if (item != null && item.getGoods() != null) {
                IGoods goods = item.getGoods();
                Log.d(TAG, "" + goods.getName());
                RxBus.getInstance().post(new PropsControlEvent(item));
                dismiss();
            }
        }
    }

    /**
     * Keeps the base class height unchanged.
     */
    @Override
    protected int getContentHeight() {
        return super.getContentHeight();
    }

    /**
     * Turns check results into flat PropsControlItem rows. The items list is appended to and never
     * cleared, so each bindResults call adds its rows after the existing ones.
     */
    private class PropsControlAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<PropsControlItem> items = new ArrayList<>();

        public PropsControlAdapter(Context context) {
            this.context = context;
        }

        /**
         * A result with failed sub-results yields one row per usable sub-result, and each row
         * keeps that sub-result for its flag bits. A result without failures yields one row titled
         * with its own goods name. For example, result R with failures [F1, null, F2] gives rows
         * for F1 and F2, and R itself gets no row.
         */
        public void bindResults(List<PropsControlCheckResult> results) {
            if (ListUtils.isEmpty(results)) {
                return;
            }
            for (PropsControlCheckResult result : results) {
                List<PropsControlCheckResult> failedCheckResults = GoodsSelectionRules.getFailedCheckResults(result);
                if (!EmptyUtils.isEmptyObject(failedCheckResults)) {
                    String title = GoodsUtils.getGoodsName(result.getGoods());
                    for (PropsControlCheckResult item : failedCheckResults) {
                        // Null sub-results and sub-results without goods are skipped, so a result
                        // whose failures all lack goods adds no row.
                        if (item != null && item.getGoods() != null) {
                            String content = String.format(Locale.getDefault(), "", title, GoodsUtils.getGoodsName(item.getGoods()));
                            PropsControlItem itemObj = new PropsControlItem(content, item);
                            items.add(itemObj);
                        }
                    }
                } else {
                    String title = GoodsUtils.getGoodsName(result.getGoods());
                    PropsControlItem itemObj = new PropsControlItem(title, result);
                    items.add(itemObj);
                }
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return PropsControlViewHolder.create(context, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Holders of any other type stay unbound, but onCreateViewHolder only creates
            // PropsControlViewHolder.
            if (holder instanceof PropsControlViewHolder) {
                PropsControlViewHolder cellViewHolder = (PropsControlViewHolder) holder;
                cellViewHolder.bind(items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
