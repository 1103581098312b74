/*
 * Dialog fragment listing the boxes attached to one goods item. Before the view is created, the
 * caller sets the goods, its box list and an optional confirm listener. onViewCreated then titles
 * the dialog with the goods name, merges boxes that share a SKU and hands the result to
 * GoodsBoxRefundsAdapter. The close and confirm buttons go through the two small listener classes
 * back to onCloseClick and onDismissClicked. Both dismiss the dialog, and only confirm calls the
 * listener.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog.box;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.erp.platform.ui.recyclerview.decoration.DividerDecoration;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsBoxRefundsDialog extends BaseDialogFragment {
    private static final String TAG = "GoodsBoxRefundsDialog";

    private View closeButton;
    private TextView goodsNameView;
    private RecyclerView goodsListView;
    private View confirmButton;

    private IGoods goods;
    private List<IGoods> goodsList;

    private ConfirmListener confirmListener;

    public void setGoods(IGoods goods) {
        this.goods = goods;
    }

    public void setGoodsList(List<IGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shopping_waiter_goods_box_refund_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.nw_dialog_close);
        goodsNameView = view.findViewById(R.id.tv_goods_name);
        goodsListView = view.findViewById(R.id.goods_box_list_rv);
        confirmButton = view.findViewById(R.id.confirm_btn);

        Context context = getContext();

        // The setters are the only source of data here. If they were not called before the view
        // was built, or the fragment has no context, the dialog closes itself instead of showing
        // an empty list.
        if (goodsList == null || goods == null || context == null) {
            LogHelper.warn(TAG, "mIGoods == null || context == null 关闭弹窗");
            dismissAllowingStateLoss();
            return;
        }

        goodsNameView.setText(goods.getName());

        goodsListView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is transparent and sized dp_15, so it only adds spacing between rows.
        DividerDecoration itemDecoration = new DividerDecoration.Builder(context)
                .color(R.color.NcTransparent)
                .size(context.getResources().getDimensionPixelSize(R.dimen.dp_15))
                .build();
        goodsListView.addItemDecoration(itemDecoration);

        List<IGoods> mergedGoodsList = mergeGoodsBySku(goodsList);

        GoodsBoxRefundsAdapter adapter = new GoodsBoxRefundsAdapter(mergedGoodsList);
        goodsListView.setAdapter(adapter);

        ViewUtils2.setClickListener(closeButton, new GoodsBoxCloseListener(this));
        ViewUtils2.setClickListener(confirmButton, new GoodsBoxConfirmListener(this));
    }

    void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses first, then calls the listener if one is set. With a null listener the click just
     * closes the dialog.
     */
    void onDismissClicked(View v) {
        dismissAllowingStateLoss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    /**
     * 按SKU合并菜品，相同SKU的菜品数量相加
     *
     * @param goodsList 原始菜品列表
     * @return 合并后的菜品列表
     */
    private List<IGoods> mergeGoodsBySku(List<IGoods> goodsList) {
        List<IGoods> result = new ArrayList<>();
        if (goodsList == null) {
            return result;
        }

        for (IGoods goods : goodsList) {
            boolean merged = false;
            for (IGoods existingGoods : result) {
                // Matching SKU ids merge into the first entry stored for that SKU. That entry
                // keeps its other fields and absorbs later counts, so counts 1 and 2 for one SKU
                // become a single entry with 3.
                if (goods.getSkuId() == existingGoods.getSkuId()) {
                    existingGoods.setCount(existingGoods.getCount() + goods.getCount());
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                // Later counts are added onto the object stored here, which is the deepCopy result
                // rather than the input item.
                result.add(goods.deepCopy());
            }
        }
        // Rows appear in IGoods' natural ordering rather than in input order.
        Collections.sort(result);
        return result;
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    /**
     * Callback run after the confirm button has dismissed the dialog.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
