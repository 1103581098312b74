/*
 * Shows the side-dish choices for one goods SPU as a RecyclerView with three kinds of rows.
 * setSideList flattens a SideListVo into rows: a title entry at index 0, then for each group its
 * SideGoodsGroup followed by that group's SideCartItems. getItemViewType maps each row to a kind
 * by position and class, and onCreateViewHolder and onBindViewHolder use that kind to build and
 * fill the matching holder. Item rows carry a NumberPeekLayout stepper whose plus and minus taps
 * are forwarded to the SideActionListener. setSideList has to be called before binding, because
 * the holders read sideList and goodsSpuId.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.helper.StockCheckHelper;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.SideListVo;
import com.sankuai.ng.business.shoppingcart.mobile.BooleanUtils;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.PropertyLabel;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;

import java.util.ArrayList;
import java.util.List;

public class SideDishAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder throws for any other value.
     */
    static final int TYPE_TITLE = 1;
    static final int TYPE_GROUP = 2;
    static final int TYPE_ITEM = 3;

    private Context context;

    /**
     * Mixed row list: index 0 holds a String that no binder reads, group rows hold SideGoodsGroup
     * and item rows hold SideCartItem. It stays null until setSideList first accepts a list.
     */
    private List<Object> rows;

    private SideListVo sideList;

    /**
     * SPU id of the current side list, passed with each group's set id to look up that group's
     * label.
     */
    private long goodsSpuId;

    private SideActionListener listener;

    private static final String TAG = "e";


    public SideDishAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new SideTitleHolder(LayoutInflater.from(context).inflate(R.layout.shopping_mobile_nw_side_title_layout, parent, false));
        } else if (viewType == TYPE_GROUP) {
            return new SideGroupHolder(LayoutInflater.from(context).inflate(R.layout.shopping_mobile_nw_side_group_title_layout, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new SideItemHolder(LayoutInflater.from(context).inflate(R.layout.shopping_mobile_nw_item_side_dish_item, parent, false));
        }
        throw new IllegalArgumentException("类型错误");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; the casts hold because getItemViewType gave this position
        // the matching kind.
        if (holder instanceof SideTitleHolder) {
            ((SideTitleHolder) holder).bindTitle();
        } else if (holder instanceof SideGroupHolder) {
            ((SideGroupHolder) holder).bindGroup((SideGoodsGroup) rows.get(position));
        } else if (holder instanceof SideItemHolder) {
            ((SideItemHolder) holder).bindItem((SideCartItem) rows.get(position));
        } else {
            LogHelper.error(TAG, "未知异常");
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setSideList has accepted a list.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = rows.get(position);
        // Index 0 is the title whatever it holds; every other row must be a group or an item, so a
        // null or any other object in rows throws here.
        if (position == 0) {
            return TYPE_TITLE;
        }
        if (item instanceof SideGoodsGroup) {
            return TYPE_GROUP;
        }
        if (item instanceof SideCartItem) {
            return TYPE_ITEM;
        }

        throw new IllegalArgumentException("类型错误");
    }

    /**
     * Rebuilds every row from scratch. A null list, or one without a goods SPU, returns early and
     * leaves the previous rows and fields untouched. Example: groups with 2 and 3 items give 8
     * rows: 0 title, 1 group, 2-3 items, 4 group, 5-7 items.
     */
    public void setSideList(SideListVo sideList) {
        if (sideList == null) {
            return;
        }
        GoodsSpu goodsSpu = sideList.getGoodsSpu();
        if (goodsSpu == null) {
            return;
        }
        this.sideList = sideList;
        this.goodsSpuId = goodsSpu.getSpuId();
        if (rows == null) {
            rows = new ArrayList<>();
        }
        rows.clear();
        rows.add("加料");
        // The group list and each group's item list are used without null checks, so both must be
        // non-null; only null groups are skipped.
        List<SideGroup> groupVoList = sideList.getGroupVoList();
        for (SideGroup sideGroup : groupVoList) {
            if (sideGroup == null) continue;
            rows.add(sideGroup.getGoodsGroup());
            rows.addAll(sideGroup.getItems());
        }
        this.notifyDataSetChanged();
    }

    public void setListener(SideActionListener listener) {
        this.listener = listener;
    }

    private class SideTitleHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        SideTitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.dish_side_title);
        }

        void bindTitle() {
            // Combo lists say whether the side dishes are free or charged extra; other lists show
            // the plain title.
            if (sideList.isCombo()) {
                if (sideList.isFree()) {
                    titleView.setText("加料（免费）");
                } else {
                    titleView.setText("加料（另外收费）");
                }
            } else {
                titleView.setText("加料");
            }
        }
    }

    private class SideGroupHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private PropertyLabel label;

        SideGroupHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.dish_side_group_title);
            label = itemView.findViewById(R.id.dish_side_group_title_label);
        }

        void bindGroup(SideGoodsGroup group) {
            titleView.setText(group.getGroupSetName());
            // The badge is shown only when the rule lookup returns a label whose two texts are
            // both non-empty. Otherwise it is hidden, which also clears a badge left on a recycled
            // row.
            GoodsPropertyVo label = GoodsSelectionRules.getSideGroupLabel(goodsSpuId, group.getGroupSetId());
            if (label == null || EmptyUtils.isEmptyObject(label.getText1()) || EmptyUtils.isEmptyObject(label.getText2())) {
                this.label.setVisibility(View.GONE);
                return;
            }
            this.label.setVisibility(View.VISIBLE);
            this.label.setText1(label.getText1());
            this.label.setText2(label.getText2());
        }
    }

    private class SideItemHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView priceView;
        private TextView errorView;
        public NumberPeekLayout numberPeek;

        SideItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            priceView = itemView.findViewById(R.id.tv_price);
            errorView = itemView.findViewById(R.id.tv_error);
            numberPeek = itemView.findViewById(R.id.number_peek);
        }

        void bindItem(SideCartItem sideCartItem) {
            // A null row leaves the recycled view as it was.
            if (sideCartItem == null) return;

            // stockState is used below without a null check, so getStockStatus must return
            // non-null.
            StockState stockState = sideCartItem.getStockStatus();

            SpanStringBuilder sb = SpanStringBuilder.create();
            sb.append(sideCartItem.getGoodsName());
            // orderable means the quantity is already above zero or the item is printable; enough
            // also needs enough stock. Example: quantity 0, not printable and enough stock gives
            // enough false, so name and price are drawn disabled.
            boolean orderable = BooleanUtils.or(sideCartItem.getQuantity() > 0, sideCartItem.isPrintable());
            boolean stockEnough = stockState.isEnough();
            boolean enough = orderable && stockEnough;
            // The stock suffix in parentheses appears only for sellable items whose stock state is
            // not none: warning text from StockCheckHelper when enough is true, otherwise the
            // state's message, as in "Name(message)".
            if (sideCartItem.isSellable() && !stockState.isNone()) {
                sb.append("(");
                if (enough) {
                    StockCheckHelper.appendWarningText(sb, stockState);
                } else {
                    sb.append(stockState.getMessage());
                }
                sb.append(")");
            }
            nameView.setText(sb.build());
            nameView.setEnabled(enough);
            priceView.setText(sideCartItem.getDisplayCode());
            priceView.setEnabled(enough);
            // Sellable items show the stepper and other items show the stock message in errorView;
            // both are set on every bind, so a recycled row never shows both.
            if (sideCartItem.isSellable()) {
                errorView.setVisibility(View.GONE);
                numberPeek.setVisibility(View.VISIBLE);
                // The stepper is configured again on every bind because holders are reused across
                // items.
                numberPeek.setStep(1);
                numberPeek.setIsZeroDismiss(true);
                numberPeek.setHightPlusWhenZero(true);
                numberPeek.setNumberEditable(false);
                numberPeek.setCount(sideCartItem.getQuantity());
                numberPeek.setMaxCount(sideCartItem.isEnabled() ? Integer.MIN_VALUE : sideCartItem.getQuantity());
                // When not orderable, the plus button background is also reset.
                if (!orderable) {
                    numberPeek.resetButtonBackground(numberPeek.getPlusView());
                } else {
                    numberPeek.setMaxToastTip(sideCartItem.getNote());
                }
                // A new callback per bind captures this row's item, so taps on a recycled view
                // report the item it now shows.
                numberPeek.setCallback(new NumberPeekLayout.PeekCallback() {
                    @Override
                    public boolean onPlusIntercept(View view, int allegiant) {
                        // The listener's return value goes straight back to the stepper; with no
                        // listener, both taps return false.
                        if (listener != null) {
                            return listener.onSideIncrease(sideCartItem);
                        }
                        return false;
                    }

                    @Override
                    public boolean onReduceIntercept(View view, int allegiant) {
                        if (listener != null) {
                            return listener.onSideDecrease(sideCartItem);
                        }
                        return false;
                    }

                    @Override
                    public boolean onDialogIntercept(NumberInputDialog numberEditDialog, View view, double numberAfterEdit) {
                        // Always true for the edit dialog, and onCountChanged does nothing, so
                        // this adapter reacts to stepper taps only through the two calls above.
                        return true;
                    }

                    @Override
                    public void onCountChanged(View view, int numberAfterClick) {
                    }
                });
            } else {
                errorView.setVisibility(View.VISIBLE);
                errorView.setEnabled(false);
                errorView.setText(stockState.getMessage());
                numberPeek.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives plus and minus taps for one side item; the boolean returned is handed back to
     * NumberPeekLayout as the intercept result.
     */
    public interface SideActionListener {
        boolean onSideIncrease(SideCartItem startItem);

        boolean onSideDecrease(SideCartItem startItem);
    }
}
