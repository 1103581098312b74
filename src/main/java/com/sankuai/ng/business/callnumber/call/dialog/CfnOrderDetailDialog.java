/*
 * Shows one call-number order as a dialog: pickup number, status tag, order type, order number,
 * time, whole-order remark and a list of item rows. The caller sets the order with setOrder before
 * the dialog's view is created. onViewCreated then looks up the views, creates the adapter and
 * runs bindOrder once. bindOrder fills the header fields directly and turns the order's item DTOs
 * into flat DialogItem rows through buildItemPairs and addItemRows, which also add up the item
 * total shown in the section title. OrderItemAdapter renders those rows, picking a main or
 * sub-dish layout for each row.
 */
package com.sankuai.ng.business.callnumber.call.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.util.CountUtils;
import com.sankuai.ng.business.callnumber.util.OrderUtils;
import com.sankuai.ng.business.callnumber.util.TimeUtils;
import com.sankuai.ng.common.base.BaseDialogFragment;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.kds.facade.order.dto.ItemExtraDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderItemDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CfnOrderDetailDialog extends BaseDialogFragment {

    /**
     * Log tag used when the dialog is bound without an order.
     */
    public static String TAG = "CfnOrderDetailDialog";

    private TextView numberText;

    private TextView statusText;

    private TextView typeText;

    private AppCompatImageView closeButton;

    private RecyclerView infoList;

    private TextView infoText;

    private OrderItemAdapter adapter;

    private TextView remarkText;

    private TextView orderNoText;

    private TextView orderTimeText;
    private View divider;

    /**
     * Returns this so the call can be chained after construction. The order is read only in
     * onViewCreated, so setting it after the view exists does not refresh the dialog.
     */
    public CfnOrderDetailDialog setOrder(CNOrder order) {
        this.order = order;
        return this;
    }

    private CNOrder order;

    @Override
    public int getLayoutId() {
        return R.layout.cfn_call_order_detail_dialog;
    }

    @Override
    public int getDialogWidth() {
        // The dimension is a float in pixels, and the cast drops any fraction.
        return (int) ResourceUtils.getDimension(R.dimen.xn900);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numberText = view.findViewById(R.id.number);
        statusText = view.findViewById(R.id.status);
        typeText = view.findViewById(R.id.type);
        closeButton = view.findViewById(R.id.close);
        infoText = view.findViewById(R.id.info);
        infoList = view.findViewById(R.id.info_rv);
        remarkText = view.findViewById(R.id.remark);
        orderNoText = view.findViewById(R.id.order_num);
        orderTimeText = view.findViewById(R.id.order_time);
        divider = view.findViewById(R.id.cfn_divide);
        // The adapter must exist before bindOrder, which attaches it to the list and fills it.
        adapter = new OrderItemAdapter();
        bindOrder();
    }

    private void bindOrder() {
        // Without an order the views keep their layout defaults.
        if (order == null) {
            Logger.log(TAG, "数据异常，不展示数据");
            return;
        }
        // This must run before bindRemark because it also toggles the remark view. bindRemark then
        // shows or hides that view by whether a remark exists, so the remark's final visibility
        // does not depend on whether there are items.
        setSectionsVisible(!ListUtils.isEmpty(order.getOrderItemDTOS()));
        bindRemark(order);
        bindOrderNo(order);
        bindStatus(getContext(), order);

        numberText.setText(String.format(Locale.CHINESE, "取餐号%s",
                order.getPickupNo()));
        infoList.setLayoutManager(new LinearLayoutManager(getContext()));
        infoList.setAdapter(adapter);

        // This is null when the order has no item DTOs. In that case the title text and adapter
        // are left untouched, and the item section was already hidden above.
        Pair<List<DialogItem>, Integer> itemPairs = buildItemPairs(order);
        if (itemPairs != null) {
            infoText.setText(String.format(Locale.CHINESE, "商品信息（%d项）", itemPairs.second));
            adapter.setItems(itemPairs.first);
        }

        // The local variable shadows the field, hence this.typeText for the view. An empty type
        // hides the view and clears any earlier text.
        String typeText = OrderUtils.getTypeText(order);
        if (StringUtils.isEmpty(typeText)) {
            this.typeText.setVisibility(View.GONE);
            this.typeText.setText("");
        } else {
            this.typeText.setVisibility(View.VISIBLE);
            this.typeText.setText(typeText);
        }

        orderTimeText.setText(TimeUtils.formatTime(order.getOrderTime()));

        ViewUtils2.setOnClickListener(closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    private void bindStatus(Context context, CNOrder order) {

        // A refunded order shows the refund tag whatever its production status is.
        if (order.isRefundOrder()) {
            statusText.setText("已退单");
            statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.cfn_red_tag_corner_bg));
        } else {
            switch (order.getProductStatus()) {
                case PRODUCING:
                    statusText.setText("制作中");
                    statusText.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.cfn_green_tag_corner_bg));
                    break;
                case PRODUCED:
                    statusText.setText("待取餐");
                    statusText.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.cfn_shape_rect_bg));
                    break;
                case FINISH:
                    statusText.setText("已取餐");
                    statusText.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.cfn_shape_rect_bg));
                    break;
                // Any other status is shown the same way as PRODUCING.
                default:
                    statusText.setText("制作中");
                    statusText.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.cfn_green_tag_corner_bg));
                    break;
            }
        }
    }

    private void bindRemark(CNOrder order) {
        String remark = order.getRemark();
        if (!StringUtils.isEmpty(remark)) {
             remark = "整单备注：" + remark;
            remarkText.setText(remark);
            remarkText.setVisibility(View.VISIBLE);
        } else {
            remarkText.setVisibility(View.GONE);
        }
    }



    private void bindOrderNo(CNOrder order) {
        String orderNo = order.getOrderNo();
        // Falls back from order number to trade number to pickup number, each one tried only when
        // the previous one is empty.
        if (StringUtils.isEmpty(orderNo)) {
            orderNo = order.getTradeNo();
        }
        if (StringUtils.isEmpty(orderNo)) {
            orderNo = order.getPickupNo();
        }
        orderNoText.setText(orderNo);
    }

    /**
     * Hides or shows the item section (title, divider and list) together with the remark view.
     */
    private void setSectionsVisible(boolean visible) {
        infoText.setVisibility(visible ? View.VISIBLE : View.GONE);

        divider.setVisibility(visible ? View.VISIBLE : View.GONE);

        infoText.setVisibility(visible ? View.VISIBLE : View.GONE);
        infoList.setVisibility(visible ? View.VISIBLE : View.GONE);
        remarkText.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    /**
     * Each DTO can give two groups of rows: one for the quantity still kept and one, flagged as
     * refunded, for the refunded quantity. A group is skipped when its amount is zero. Example: a
     * plain item with count 3 and refund 1 yields a row x2 and a refund row x1, adding 2 + 1 = 3
     * to the total. The method returns null for a null order or an empty item list, otherwise the
     * rows paired with that total.
     */
    private Pair<List<DialogItem>, Integer> buildItemPairs(CNOrder order) {
        Pair<List<DialogItem>, Integer> itemPairs = null;

        if (order != null && !CollectionUtils.isEmpty((Collection) order.getOrderItemDTOS())) {
            List<OrderItemDTO> subDishDTOS = order.getOrderItemDTOS();
            List<DialogItem> itemDTOS = new ArrayList<>();
            int totalNumber = 0;
            for (OrderItemDTO subDish : subDishDTOS) {
                int count = CountUtils.parseCount(subDish.getCount());
                int refundCount = CountUtils.parseCount(subDish.getRefundCount());
                int leftCount = count - refundCount;
                if (leftCount != 0) {
                    totalNumber += addItemRows(itemDTOS, subDish, leftCount, false);
                }
                if (refundCount != 0) {
                    totalNumber += addItemRows(itemDTOS, subDish, refundCount, true);
                }
            }

            itemPairs = Pair.create(itemDTOS, totalNumber);
        }
        return itemPairs;
    }

    // 返回计入商品总数的数量：套餐按子项个数计，普通商品按份数计
    private int addItemRows(List<DialogItem> itemDTOS, OrderItemDTO subDish, int leftCount, boolean isRefund) {
        // Adds the main row first. For a combo it then adds one sub row per sub-item with a
        // nonzero count, in sub-item order, so the list shows sub-dishes directly under their
        // combo.
        DialogItem item = buildItem(subDish, leftCount, isRefund,false);
        itemDTOS.add(item);
        int count = 0;
        if (subDish.isCombo()) {
            List<OrderItemDTO> dtos = subDish.getSubOrderItemDTOS();
            if (subDish.isCombo() && !CollectionUtils.isEmpty((Collection) dtos)) {
                for (OrderItemDTO dishDTO : dtos) {
                    // Sub rows use the sub-item's own parsed count, not the combo quantity passed
                    // in, and they carry the combo row's refund flag.
                    int subCount = CountUtils.parseCount(dishDTO.getCount());
                    if (subCount != 0) {
                        item = buildItem(dishDTO, subCount,  isRefund, true);
                        itemDTOS.add(item);
                    }
                }
                // The combo adds its number of sub-items, including any skipped for a zero count,
                // and it does so once per group. Example: a combo with 2 sub-items that has both
                // kept and refunded quantity adds 2 + 2 = 4. A combo with no sub-items adds 0.
                count += dtos.size();
            }
        } else {
            count += leftCount;
        }
        return count;
    }

    /**
     * Main rows pass isSub false and get the main layout, while sub rows pass true and get the
     * sub-dish layout.
     */
    private static DialogItem buildItem(OrderItemDTO dish, int count, boolean isRefund,boolean isSub) {
        DialogItem item = new DialogItem();
        item.setName(dish.getSkuName()).setCount(count).setSpec(buildSpecText(dish)).setRefund(isRefund).setSubItem(isSub);
        return item;
    }

    /**
     * Joins spec, remark and extra names. Each part ends in ';', and extras are separated by '、'.
     * Example: spec Large, remark no ice and extras A and B give "Large;no ice;A、B;". The result
     * is an empty string when all parts are empty, which hides the row's remark line.
     */
    private static String buildSpecText(OrderItemDTO dish) {
        StringBuilder infoBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(dish.getSpec())) {
            infoBuilder.append(dish.getSpec()).append(";");
        }
        if (!StringUtils.isEmpty(dish.getRemark())) {
            infoBuilder.append(dish.getRemark()).append(";");
        }
        if (dish.getExtraDTOS() != null && dish.getExtraDTOS().size() > 0) {
            List<ItemExtraDTO> practices = dish.getExtraDTOS();
            for (int practiceIndex = 0; practiceIndex < practices.size(); practiceIndex++) {
                ItemExtraDTO practice = practices.get(practiceIndex);
                if (practiceIndex != practices.size() - 1) {
                    infoBuilder.append(practice.getName()).append("、");
                } else {
                    infoBuilder.append(practice.getName()).append(";");
                }
            }
        }
        return infoBuilder.toString();
    }


    public static class OrderItemAdapter extends RecyclerView.Adapter {
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_SUB_ITEM = 2;


        private List<DialogItem> items;

        /**
         * Copies the given rows into the adapter's own lazily created list, so later changes to
         * the caller's list do not show. When both the new list and the current list are empty, it
         * returns without notifying. Otherwise it replaces the content and redraws all rows.
         */
        public void setItems(List<DialogItem> items) {
            if (this.items == null) {
                this.items = new LinkedList<>();
            }
            if (CollectionUtils.isEmpty((Collection) items) && CollectionUtils.isEmpty((Collection) this.items)) {
                return;
            }
            this.items.clear();
            if (!CollectionUtils.isEmpty((Collection) items)) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;
            public TextView countText;
            public TextView remarkText;
            public View refundView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.name);
                countText = itemView.findViewById(R.id.count);
                remarkText = itemView.findViewById(R.id.remark);
                refundView = itemView.findViewById(R.id.refund);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createItemViewHolder builds an ItemViewHolder for both view
            // types.
            bindItemViewHolder((ItemViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }


        @Override
        public int getItemCount() {
            // Returns zero before the first setItems, while items is still null.
            return CollectionUtils.isEmpty((Collection) items) ? 0 : items.size();
        }


        @NonNull
        public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both layouts are bound through the same holder, so each one needs the name, count,
            // remark and refund ids.
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_ITEM ?
                    R.layout.cfn_item_land_call_detail : R.layout.cfn_item_land_call_sub_dish_detail, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // Sub-dish rows get the sub-dish layout. The type returned here is passed to
            // onCreateViewHolder.
            return items.get(position).isSubItem() ? TYPE_SUB_ITEM : TYPE_ITEM;
        }

        public void bindItemViewHolder(@NonNull ItemViewHolder holder, int position) {
            DialogItem item = items.get(position);

            holder.nameText.setText(item.getName());

            int count = item.getCount();
            holder.countText.setText(String.format(Locale.CHINESE, "x%d", count));

            if (StringUtils.isEmpty(item.getSpec())) {
                holder.remarkText.setVisibility(View.GONE);
            } else {
                holder.remarkText.setVisibility(View.VISIBLE);
                holder.remarkText.setText(item.getSpec());
            }

            // INVISIBLE keeps the refund mark's space, so rows with and without it line up.
            holder.refundView.setVisibility(item.isRefund() ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
