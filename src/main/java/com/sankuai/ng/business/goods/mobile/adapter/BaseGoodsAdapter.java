/*
 * Binds a flat list of goods rows into a RecyclerView, where each row is a category header, a
 * mandatory-group header or a goods item. Header rows get only their title, through the subclass
 * hook bindAdditional. Item rows go through a fixed sequence: name and prices, then a choose
 * button or count stepper, campaign tags, sale and stock state, the bottom spacer and click
 * listeners. Subclasses supply the listeners, the stepper callback and interceptor, the name span
 * and the detail line. The row list is owned here, and setItems and clearItems do not notify the
 * RecyclerView, so callers must trigger the refresh themselves.
 */
package com.sankuai.ng.business.goods.mobile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemViewHolder;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.utils.GoodsCampaignUtils;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGoodsAdapter extends RecyclerView.Adapter {

    private static final String TAG = "BaseGoodsAdapter";

    protected static final int TYPE_CATEGORY = 1;

    protected static final int TYPE_MANDATORY_GROUP = 2;

    protected static final int TYPE_ITEM = 3;

    /**
     * Stays null until setItems first runs; getItemCount, getItem and indexOfItem treat null as an
     * empty list.
     */
    private List<GoodsItemVO> goodsItems;

    protected Context context;

    /**
     * Measuring paint for goods names, created on first use in bindName and reused for every later
     * row.
     */
    private Paint textPaint;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder returns a GoodsItemViewHolder for every view
        // type.
        bindViewHolder((GoodsItemViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createItemHolder(parent, viewType);
        return holder;
    }

    protected BaseGoodsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<GoodsItemVO> items) {
        if (this.goodsItems == null) {
            this.goodsItems = new ArrayList<>();
        }
        // Copies the caller's entries into the adapter's own list, so later changes to the passed
        // list's membership do not reach the adapter; null or empty input leaves it empty.
        this.goodsItems.clear();
        if (!EmptyUtils.isEmptyObject(items)) {
            this.goodsItems.addAll(items);
        }
    }

    @Override
    public int getItemViewType(int position) {
        GoodsItemVO item = getItem(position);
        // The mandatory-group check runs first, so an item flagged as both a mandatory group and a
        // category is shown as a mandatory group. A null item, from a position out of range, falls
        // through to the goods-item type.
        if (item != null && item.isMandatoryGroup()) {
            return TYPE_MANDATORY_GROUP;
        } else if (item != null && item.isCategory()) {
            return TYPE_CATEGORY;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    public GoodsItemViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Each view type inflates its own layout, but all three are wrapped in the same holder
        // type, so header rows and item rows share one holder class.
        if (TYPE_CATEGORY == viewType) {
            view = inflater.inflate(R.layout.goods_waiter_goods_menu_category, parent, false);
            return new GoodsItemViewHolder(view);
        } else if (TYPE_MANDATORY_GROUP == viewType) {
            view = inflater.inflate(R.layout.goods_mandatory_group_title, parent, false);
            return new GoodsItemViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.goods_waiter_fragment_ordermenus_item_menuitem, parent, false);
            return new GoodsItemViewHolder(view);
        }
    }

    protected abstract void bindAdditional(@NonNull final GoodsItemViewHolder holder, GoodsItemVO item);

    public void bindViewHolder(@NonNull final GoodsItemViewHolder holder, int position) {
        GoodsItemVO item = getItem(position);
        if (item == null) {
            return;
        }

        // Header rows skip all price, count, stock and click binding and are given only their
        // title by the subclass.
        if (getItemViewType(position) == TYPE_CATEGORY || getItemViewType(position) == TYPE_MANDATORY_GROUP) {
            bindAdditional(holder, item);
            return;
        }

        // Order matters: bindSaleState and applyStockState run after bindSelectOrCount so a row
        // that is off sale or out of stock can hide the choose button or stepper that was just
        // made visible and show the status text in their place.
        bindPriceInfo(holder, item);
        bindSelectOrCount(holder, item);
        bindFlowList(holder, item);
        bindSaleState(holder, item);
        setItemSpaceVisibility(holder, position);
        bindClickListeners(holder, item);
    }

    protected void setItemSpaceVisibility(@NonNull final GoodsItemViewHolder holder, int position) {
        // Only the last row shows the bottom spacer. With 10 rows, position 9 gets VISIBLE and
        // positions 0 to 8 get GONE.
        holder.itemSpace.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }

    protected void bindPriceInfo(GoodsItemViewHolder holder, GoodsItemVO item) {

        GoodsVO goods = item.getGoodsVO();
        bindName(holder.titleView, item);

        String priceText = goods.getDisplayPrice();
        String originPriceText = goods.getOriginalDisplayPrice();

        SpanStringBuilder builder = SpanStringBuilder.create();
        // With no display price the builder stays empty, so a struck-through original price, if
        // any, becomes the whole text, led by a single space.
        if (!EmptyUtils.isEmptyObject(priceText)) {
            builder = SpanStringBuilder.create()
                    .append(priceText)
                    .appendWithSpans(
                            goods.appendUnitName(),
                            new ForegroundColorSpan(ResourceUtils.getColor(R.color.np_gray_99)),
                            new RelativeSizeSpan(0.8f)
                    );
            if (item.isMultiSpec()) {
                builder.appendWithSpans("",
                        new ForegroundColorSpan(ResourceUtils.getColor(R.color.np_gray_99)),
                        new RelativeSizeSpan(0.8f)
                );
            }
        }

        // The original price is appended gray, at 0.8 size and struck through, after a space. For
        // example, a display price of 12 with unit text and an original price of 15 reads as the
        // price, then the unit, then the struck-out 15.
        builder = EmptyUtils.isEmptyObject(originPriceText) ? builder
                : builder.append(" ").appendWithSpans(
                        originPriceText,
                        new ForegroundColorSpan(ResourceUtils.getColor(R.color.np_gray_99)),
                        new RelativeSizeSpan(0.8f),
                        new StrikethroughSpan()
                );

        holder.priceView.setText(builder);

        if (item.showMemberPrice()) {
            holder.memberPriceLayout.setVisibility(View.VISIBLE);
            if (item.isMultiSpec()) {
                holder.memberPriceView.setText("");
            } else {
                holder.memberPriceView.setText(goods.getDisplayMemberPrice());
            }
        } else {
            holder.memberPriceLayout.setVisibility(View.GONE);
        }

        // Each subclass supplies the detail line. An empty result hides the view, so text from a
        // recycled row does not linger.
        CharSequence detailText = getDetailText(item);
        if (TextUtils.isEmpty(detailText)) {
            holder.attachMessageView.setVisibility(View.GONE);
        } else {
            holder.attachMessageView.setVisibility(View.VISIBLE);
            holder.attachMessageView.setText(detailText);
        }
    }

    protected abstract CharSequence getDetailText(final GoodsItemVO item);

    protected void bindSelectOrCount(GoodsItemViewHolder holder, GoodsItemVO item) {
        // When isCountEditable is true, the row shows a choose button that hands off to the
        // subclass's choose listener. Otherwise it shows an inline count stepper.
        if (isCountEditable(item)) {
            holder.numberPeekView.setVisibility(View.GONE);
            holder.selectView.setVisibility(View.VISIBLE);
            holder.selectView.setTag(item);
            holder.selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported before the listener is looked up, so it is reported
                    // even when no choose listener is set.
                    CartReportHelper.reportClick("");
                    if (getChooseClickListener() != null) {
                        getChooseClickListener().onClick(v);
                    }
                }
            });
            holder.statusView.setVisibility(View.GONE);

            holder.selectView.setText(item.isWeight() ? R.string.nw_order_weight_choose : R.string.nw_ordermenus_choose);
            int pickingCount = item.getPickingCount();
            // The badge shows how many of this item are already picked. At zero or below it is
            // hidden.
            if (pickingCount > 0) {
                holder.tipBadge.setVisibility(View.VISIBLE);
                String numText = String.valueOf(pickingCount);
                holder.tipBadge.setText(numText);
            } else {
                holder.tipBadge.setVisibility(View.GONE);
            }
        } else {
            holder.selectView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.numberPeekView.setVisibility(View.VISIBLE);
            holder.tipBadge.setVisibility(View.GONE);
            holder.numberPeekView.setHightPlusWhenZero(true);
            // The item is tagged on the stepper and on each of its reduce, number and plus views,
            // so the shared callback and interceptor can recover which goods a tap came from.
            holder.numberPeekView.setTag(item);
            holder.numberPeekView.setTitle(ResourceUtils.getString(R.string.nw_menu_edit_count));
            holder.numberPeekView.getReduceView().setTag(item);
            holder.numberPeekView.getNumberView().setTag(item);
            holder.numberPeekView.getPlusView().setTag(item);
            holder.numberPeekView.setIsZeroDismiss(true);
            holder.numberPeekView.setMaxToastTip(ResourceUtils.getString(R.string.nw_menu_max_tip));
            holder.numberPeekView.setIsInterceptPlus(true);
            // The stepper allows counts from 0 to 99999. setCount runs last, once the range,
            // callback and interceptor are in place.
            holder.numberPeekView.setMaxCount(99999);
            holder.numberPeekView.setMinCount(0);
            holder.numberPeekView.setCallback(getNumberPeekCallback());
            holder.numberPeekView.setOnNumberPeekInterceptor(getNumberPeekInterceptor());
            holder.numberPeekView.setCount(item.getPickingCount());
        }
    }

    protected boolean isCountEditable(GoodsItemVO item) {
        GoodsVO goodsVO = item.getGoodsVO();
        if (goodsVO == null) {
            return false;
        }

        // In this base rule, weighed goods, goods whose price can be changed, and goods for which
        // GoodsHelper asks for an add-dish popup go through the choose button instead of the
        // stepper. Missing goods data means stepper.
        return goodsVO.isWeight()
                || goodsVO.isSupportChangePrice()
                || GoodsHelper.needsAddDishPopup(goodsVO, true);
    }

    protected void bindFlowList(GoodsItemViewHolder holder, GoodsItemVO item) {
        List<Pair<String, Integer>> flowData = GoodsCampaignUtils.getCampaignTags(item);
        if (EmptyUtils.isEmptyObject(flowData)) {
            holder.flowLayout.setVisibility(View.GONE);
        } else {
            holder.flowLayout.setVisibility(View.VISIBLE);
            // A new tag adapter is built on every bind and takes the tag list as returned by
            // GoodsCampaignUtils.
            CampaignFlowAdapter flowAdapter = new CampaignFlowAdapter(context, flowData);
            holder.flowLayout.setAdapter(flowAdapter);
        }
    }

    private void bindSaleState(GoodsItemViewHolder holder, GoodsItemVO item) {
        boolean isInSale = isOnSale(item);
        // Stock state is applied only to rows in sale time. An off-sale row keeps the not-started
        // status set by applySaleAvailability.
        applySaleAvailability(holder, item, isInSale);
        if (isInSale) {
            applyStockState(holder, item);
        }
    }

    private boolean isOnSale(GoodsItemVO item) {
        GoodsVO goodsVO = item.getGoodsVO();
        // A row with no goods data counts as not on sale.
        return goodsVO == null ? false : item.isInSaleTime();
    }

    private void bindClickListeners(final GoodsItemViewHolder holder, final GoodsItemVO item) {
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The debounced click is forwarded only when the row is activated, which
                // setItemEnabled sets from the stock state. The keyboard is hidden only after a
                // forwarded click.
                if (!holder.itemView.isActivated() || getItemClickListener() == null) {
                    return;
                }

                if (getItemClickListener() != null) {
                    getItemClickListener().onClick(holder.itemView);
                }
                KeyboardUtils.hideKeyboard(view.getContext());
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long click is consumed only if a listener exists and handles it. For rows
                // without goods data it returns false, so the event is not consumed.
                if (item != null && item.getGoodsVO() != null
                        && getItemLongClickListener() != null) {
                    return getItemLongClickListener().onLongClick(holder.itemView);
                }
                return false;
            }
        });
    }

    protected abstract SpannableStringBuilder createNameSpan(Paint textPaint, GoodsVO goods, int width);

    protected void bindName(TextView titleView, GoodsItemVO item) {
        if (item != null && item.getGoodsVO() != null && !EmptyUtils.isEmptyObject(item.getGoodsVO().getName())) {
            // Only the text size is reset on each bind, so the single Paint can be shared across
            // rows.
            if (textPaint == null) {
                textPaint = new Paint();
            }
            textPaint.setTextSize(ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.sp_16));
            // available width for the name: screen width minus the fixed space of the other views
            int width = ResourceUtils.getResources().getDisplayMetrics().widthPixels
                    - ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.dp_124);
            // The subclass builds the name span, fitting it to the computed width. For instance, a
            // 1080-pixel screen with dp_124 resolving to 372 pixels leaves 708 pixels for the
            // name.
            titleView.setText(createNameSpan(textPaint, item.getGoodsVO(), width));
            return;
        }
        // Clearing the title keeps a recycled row from showing the previous goods name.
        titleView.setText("");
    }

    private void applySaleAvailability(GoodsItemViewHolder holder, GoodsItemVO item, boolean isInSale) {
        if (holder == null || item == null) {
            return;
        }
        if (!isInSale) {
            // 非售卖时间
            holder.titleView.setEnabled(false);
            holder.priceView.setEnabled(false);
            holder.itemView.setEnabled(false);
            // An off-sale row loses its detail line and both count controls, and shows the
            // not-started-sale status instead. The badge is hidden too.
            holder.attachMessageView.setVisibility(View.GONE);

            holder.numberPeekView.setVisibility(View.GONE);
            holder.selectView.setVisibility(View.GONE);

            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(ResourceUtils.getString(R.string.nw_dish_not_start_sale));
            holder.tipBadge.setVisibility(View.GONE);
        } else {
            // Back in sale time, only the enabled flags are restored. Control visibility was
            // already set by bindSelectOrCount earlier in the same bind.
            holder.titleView.setEnabled(true);
            holder.priceView.setEnabled(true);
            holder.itemView.setEnabled(true);
        }
    }

    protected void applyStockState(GoodsItemViewHolder holder, GoodsItemVO item) {
        if (holder == null || item == null || item.getGoodsVO() == null) {
            return;
        }

        // Goods with no stock info, or with stock type NONE, are treated as freely available.
        if (item.getGoodsVO().getStockInfo() == null
                || GoodsStockTypeEnum.NONE == item.getStockType()) {
            setItemEnabled(holder, true);
            return;
        }

        GoodsStockTypeEnum stockType = item.getStockType();
        if (GoodsStockTypeEnum.STOP_SALE_TODAY == stockType) {
            setItemEnabled(holder, false);
            holder.statusView.setText(item.getStockMessage());
        } else if (GoodsStockTypeEnum.UNDERSTOCK == stockType) {
            // Low stock disables the row only when isStockShort says the remaining quantity cannot
            // cover another pick.
            if (isStockShort(holder, item)) {
                setItemEnabled(holder, false);
                holder.statusView.setText(item.getStockMessage());
            } else {
                setItemEnabled(holder, true);
            }
        } else if (GoodsStockTypeEnum.OVERSOLD == stockType || GoodsStockTypeEnum.OVERSTOCK == stockType) {
            // Oversold and overstock types leave the row usable. Stop-sale-today and every other
            // type not listed above disable it and show the stock message.
            setItemEnabled(holder, true);
        } else {
            setItemEnabled(holder, false);
            holder.statusView.setText(item.getStockMessage());
        }
    }

    /**
     * 库存是否不足
     */
    protected boolean isStockShort(GoodsItemViewHolder holder, GoodsItemVO item) {
        if (holder == null
                || item == null
                || item.getGoodsVO() == null
                || item.getGoodsVO().getStockInfo() == null) {
            return false;
        }
        // An unknown remaining quantity is never treated as short.
        Double stock = item.getStockRemainQuantity();
        if (stock == null) {
            return false;
        }
        // While nothing is picked yet (picking count zero or below), any known low-stock quantity
        // counts as short.
        if (item.getGoodsVO().getPickingCount() <= 0) {
            return true;
        }
        // Otherwise the remaining stock is compared with one step's amount. For example, 0.5 left
        // with a step of 1 is short, while 2 left with a step of 1 is not.
        return stock < item.getGoodsVO().getDeltaAmount();
    }

    private void setItemEnabled(GoodsItemViewHolder holder, boolean isEnabled) {
        // Enabling restores only the enabled and activated flags and leaves control visibility as
        // bound earlier. Disabling also hides the controls and badge and shows the status view,
        // whose text the caller sets afterwards.
        if (isEnabled) {
            holder.titleView.setEnabled(true);
            holder.priceView.setEnabled(true);
            holder.itemView.setActivated(true);
        } else {
            holder.titleView.setEnabled(false);
            holder.priceView.setEnabled(false);
            holder.itemView.setActivated(false);
            holder.numberPeekView.setVisibility(View.GONE);
            holder.selectView.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.tipBadge.setVisibility(View.GONE);
        }
    }


    protected abstract View.OnClickListener getItemClickListener();

    protected abstract View.OnLongClickListener getItemLongClickListener();

    public int indexOfItem(GoodsItemVO item) {
        if (EmptyUtils.isEmptyObject(goodsItems)) {
            return -1;
        }
        // Matching uses the items' equals; -1 when the list is empty or the item is absent.
        return goodsItems.indexOf(item);
    }

    protected abstract View.OnClickListener getChooseClickListener();

    public GoodsItemVO getItem(int position) {
        if (EmptyUtils.isEmptyObject(goodsItems)) {
            return null;
        }

        // Out-of-range positions give null rather than throwing, and the bind and view-type code
        // check for that null.
        if (position < 0 || goodsItems.size() <= position) {
            return null;
        }
        return goodsItems.get(position);
    }

    protected abstract NumberPeekLayout.ClickInterceptor getNumberPeekInterceptor();

    @Override
    public int getItemCount() {
        return goodsItems == null ? 0 : goodsItems.size();
    }

    public void clearItems() {
        if (goodsItems != null) {
            goodsItems.clear();
        }
    }

    protected abstract NumberPeekLayout.PeekCallback getNumberPeekCallback();

    public List<GoodsItemVO> getItems() {
        // Returns the adapter's own list, not a copy, and null before the first setItems, so
        // callers that change it must refresh the adapter.
        return goodsItems;
    }
}
