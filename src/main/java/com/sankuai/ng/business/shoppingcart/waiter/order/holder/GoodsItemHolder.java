/*
 * Binds one goods row of the order detail list. The inherited GoodsItemHolderBase view fields are
 * looked up from this layout. bindData adds separate styling for combo inner dishes and top-level
 * goods, a refunded box summary, urge and grow tags with their times, and a more button that opens
 * a goods info dialog. Discount text is filled by a posted ExtraTextRunnable because its width
 * limit comes from the view's measured width. That runnable also re-evaluates the more button,
 * whose visibility depends on the discount text. Context and click listener are set only through
 * create.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.shoppingcart.mobile.builder.GoodsTitleBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.order.holder.GoodsItemHolderBase;
import com.sankuai.ng.business.shoppingcart.mobile.tag.TagSpanUtils;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.waiter.cart.info.GoodsInfoDialogFragment;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.view.TextWithTagView;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class GoodsItemHolder extends GoodsItemHolderBase {
    private View moreView;
    private TextView boxTextView;
    private LinearLayout extraLayout;
    private View urgeTagView;
    private TextView urgeTimeView;
    private View growTagView;
    private TextView growTimeView;
    /**
     * Set only by create. A holder built directly with the constructor keeps it null and never
     * opens the info dialog.
     */
    private Context context;

    /**
     * Points the view fields inherited from GoodsItemHolderBase at this layout's ids, then looks
     * up the views this class adds.
     */
    public GoodsItemHolder(View itemView) {
        super(itemView);

        tagTitleView = itemView.findViewById(R.id.goods_name_ttv);
        countView = itemView.findViewById(R.id.tv_goods_count);
        priceView = itemView.findViewById(R.id.tv_goods_amount);
        originalPriceView = itemView.findViewById(R.id.tv_goods_origin_amount);
        weightConfirmView = itemView.findViewById(R.id.tv_confirm_weight);
        discountView = itemView.findViewById(R.id.tv_goods_extra);
        commentView = itemView.findViewById(R.id.tv_goods_comment);
        refundReasonView = itemView.findViewById(R.id.tv_reason);
        moreView = itemView.findViewById(R.id.more_view);
        boxTextView = itemView.findViewById(R.id.tv_box);
        extraLayout = itemView.findViewById(R.id.ll_extra_all);
        urgeTagView = itemView.findViewById(R.id.ll_tag_urge);
        urgeTimeView = itemView.findViewById(R.id.tag_time_urge);
        growTagView = itemView.findViewById(R.id.ll_tag_grow);
        growTimeView = itemView.findViewById(R.id.tag_time_grow);
    }

    public static GoodsItemHolder create(Context context, ViewGroup parent, View.OnClickListener listener) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_order_detail_goods_item, parent, false);
        GoodsItemHolder holder = new GoodsItemHolder(itemView);
        holder.context = context;
        holder.clickListener = listener;
        return holder;
    }

    @Override
    public void bindData(OrderItemVO<IGoods> orderItemVO) {
        super.bindData(orderItemVO);
        IGoods goods = orderItemVO.getData();
        // Combo inner dishes get the indented, smaller gray count style, and other rows get the
        // title style.
        if (orderItemVO.isComboInnerDish()) {
            bindPrice(orderItemVO);
        } else {
            bindTitle(orderItemVO);
        }
        bindBoxText(goods);
        isComboBox(goods);
        // Only goods without a union UUID open the info dialog. Otherwise the listener is cleared
        // so a recycled holder does not keep one from an earlier row.
        if (orderItemVO.getData() != null && TextUtils.isEmpty(orderItemVO.getData().getUnionUuid())) {
            ViewUtils2.setClickListener(moreView, new GoodsInfoClickListener(this, orderItemVO));
        } else {
            moreView.setOnClickListener(null);
        }
        // Computed from the discount text as it stands now. refreshExtraText computes it again
        // once the posted discount text has been set.
        moreView.setVisibility(shouldShowMoreView(orderItemVO.getData()) ? View.VISIBLE : View.GONE);
        tagTitleView.setTitleSize(ResourceUtils.getDimensionPixelSize(orderItemVO.isComboInnerDish() ? R.dimen.sp_14 : R.dimen.sp_16));
    }

    void showGoodsInfo(OrderItemVO orderItemVO, View view) {
        // A FragmentActivity is needed for its support FragmentManager. With any other context, or
        // a null one, the click does nothing.
        if (this.context instanceof FragmentActivity) {
            GoodsInfoDialogFragment.newInstance((IGoods) orderItemVO.getData()).show(((FragmentActivity) this.context).getSupportFragmentManager());
        }
    }

    /**
     * Shows or hides the urge and grow tags with their formatted times. It then gives the tags'
     * parent a dp_13 left indent for inner dishes and resets it to zero otherwise, so recycled
     * rows lose the indent.
     */
    private void isComboBox(IGoods goods) {
        if (bindCount(goods)) {
            urgeTagView.setVisibility(View.VISIBLE);
            urgeTimeView.setText(TagSpanUtils.formatTime(goods.getUrgeTime()));
        } else {
            urgeTagView.setVisibility(View.GONE);
        }
        if (bindRefundReason(goods)) {
            growTagView.setVisibility(View.VISIBLE);
            growTimeView.setText(TagSpanUtils.formatTime(goods.getGrowTime()));
        } else {
            growTagView.setVisibility(View.GONE);
        }
        View parent = (View) urgeTagView.getParent();
        if (goods.isInnerDish()) {
            parent.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.dp_13), 0, 0, 0);
        } else {
            parent.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * True when the goods is urged and is not cancelled, struck or held as later food. This result
     * gates the urge tag.
     */
    private boolean bindCount(IGoods data) {
        return !GoodsHelper.isCancelled(data) && !data.isStruck() && !data.isLaterFood() && data.isUrge();
    }

    /**
     * Applies the same filter as bindCount, but tests the grow flag. This result gates the grow
     * tag.
     */
    private boolean bindRefundReason(IGoods data) {
        return !GoodsHelper.isCancelled(data) && !data.isStruck() && !data.isLaterFood() && data.isGrow();
    }

    /**
     * Builds the refunded box line from this item's cancelled boxes, then, for combos that
     * qualify, each child's cancelled boxes tagged with the child's name. The result gets a fixed
     * label prefix and loses its trailing semicolon, so entries 'Ax2;' and 'B(C)x1;' become the
     * prefix followed by 'Ax2;B(C)x1'.
     */
    private void bindBoxText(IGoods goods) {
        // Returns early only when no box of this item, nor of any child of such a combo, has an
        // ordered state that differs from its owner's.
        if (!hasBoxDifferences(goods) && true != shouldShowBoxText(goods)) {
            this.boxTextView.setVisibility(View.GONE);
            return;
        }
        SpanStringBuilder builder = SpanStringBuilder.create();
        CharSequence boxOrderedText = buildBoxSummary(goods, false);
        if (!StringUtils.isEmpty(boxOrderedText)) {
            builder.append(boxOrderedText);
        }
        if (shouldShowComboBoxes(goods)) {
            for (IGoods goodsItem : goods.getComboGoodsList()) {
                boxOrderedText = buildBoxSummary(goodsItem, true);
                if (StringUtils.isEmpty(boxOrderedText)) {
                    continue;
                }
                builder.append(boxOrderedText);
            }
        }
        // Every box may still be active, which leaves no entries. The view is hidden rather than
        // showing a bare prefix.
        if (StringUtils.isEmpty(((CharSequence) builder))) {
            this.boxTextView.setVisibility(View.GONE);
            return;
        }
        builder.insert(0, "已退餐盒:");
        // Each entry ends in ';', so only the final separator is dropped.
        if (StringUtils.contentEquals((CharSequence) ";", String.valueOf(builder.charAt(builder.length() - 1)))) {
            builder.delete(builder.length() - 1, builder.length());
        }
        this.boxTextView.setVisibility(View.VISIBLE);
        this.boxTextView.setText((CharSequence) builder);
    }

    /**
     * True if any box's ordered state differs from the goods' own, for example an ordered dish
     * with a box that is no longer ordered. Null or empty boxes give false.
     */
    private boolean hasBoxDifferences(IGoods goods) {
        List<IGoods> list = goods.getBoxes();
        if (EmptyUtils.isEmptyObject(goods.getBoxes())) {
            return false;
        }
        for (IGoods item : list) {
            if (GoodsHelper.isOrdered(goods) != GoodsHelper.isOrdered(item)) {
                return true;
            }
        }
        return false;
    }

    private boolean shouldShowBoxText(IGoods goods) {
        // When combo children are not supported and this is a combo, the answer comes from the
        // children's boxes. One child with a differing box is enough, and no children gives false.
        // Otherwise only this item's own boxes count.
        if (!BusinessConfigHelper.isComboChildSupported() && goods.isCombo()) {
            List<IGoods> boxGoodsList = goods.getComboGoodsList();
            if (EmptyUtils.isEmptyObject(boxGoodsList)) {
                return false;
            }
            for (IGoods item : boxGoodsList) {
                if (hasBoxDifferences(item)) {
                    return true;
                }
            }
            return false;
        }
        return hasBoxDifferences(goods);
    }

    private boolean shouldShowComboBoxes(IGoods goods) {
        // Child boxes are listed only for top-level combos that have a non-empty child list while
        // combo children are not supported.
        if (!BusinessConfigHelper.isComboChildSupported() && goods.isCombo() && !goods.isInnerDish()) {
            if (!ListUtils.isEmpty(goods.getComboGoodsList())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns an empty string when there are no boxes or none is in CANCEL or ORDERCANCEL.
     * Otherwise it writes one ';'-terminated entry per such box, and flag adds the owning goods
     * name in parentheses.
     */
    private CharSequence buildBoxSummary(IGoods goods, boolean flag) {
        SpanStringBuilder builder = SpanStringBuilder.create();
        List<IGoods> boxesList = new ArrayList<IGoods>();
        if (goods.getBoxes() == null) {
            return "";
        }
        for (IGoods box : goods.getBoxes()) {
            // Keeps only cancelled boxes, because active boxes are not part of the refunded
            // summary.
            if (box.getStatus() != GoodsStatusEnum.CANCEL && box.getStatus() != GoodsStatusEnum.ORDERCANCEL) {
                continue;
            }
            boxesList.add(box);
        }
        if (EmptyUtils.isEmptyObject(boxesList)) {
            return "";
        }
        for (IGoods box : boxesList) {
            long price = box.getTotalPrice();
            builder.append(box.getName())
                    .append(!flag ? "" : ("(" + goods.getName() + ")"))
                    .append("x").append(String.valueOf(box.getCount()));
            // A zero or negative total is left out, so a free box named A with count 1 shows as
            // 'Ax1;'.
            if (price > 0) {
                builder.append(" ").append(MoneyUtils.formatYuanWithSymbol(price));
            }
            builder.append(";");
        }
        return builder;
    }

    /**
     * Style for combo inner dishes: a dp_13 left indent and a gray 12sp count, then the weight
     * hint.
     */
    private void bindPrice(@NonNull OrderItemVO<IGoods> orderItemVO) {
        extraLayout.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.dp_13), 0, 0, 0);
        countView.setTextColor(ResourceUtils.getColor(R.color.np_gray_99));
        countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.sp_12));
        bindWeightHint(orderItemVO);
    }

    /**
     * Style for top-level rows: no indent and a title-colored 14sp count, then the weight hint.
     * Both paths set padding, color and size, so a recycled holder does not keep the other style.
     */
    private void bindTitle(@NonNull OrderItemVO<IGoods> orderItemVO) {
        extraLayout.setPadding(0, 0, 0, 0);
        countView.setTextColor(ResourceUtils.getColor(R.color.NcTitleColor));
        countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.sp_14));
        bindWeightHint(orderItemVO);
    }

    private void bindWeightHint(@NonNull OrderItemVO<IGoods> orderItemVO) {
        IGoods goodsItem = orderItemVO.getData();
        if (goodsItem == null) {
            return;
        }
        // Inner dishes indent the hint by dp_13, matching the indented extra layout.
        if (orderItemVO.isComboInnerDish()) {
            weightConfirmView.setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.dp_13), 0, 0, 0);
        } else {
            weightConfirmView.setPadding(0, 0, 0, 0);
        }
        // Awaiting confirmation wins over the weight-confirm flag. Weighed goods get the
        // weight-check text and other goods get the count-check text.
        if (GoodsHelper.isAwaitingConfirmation(goodsItem)) {
            weightConfirmView.setVisibility(View.VISIBLE);
            if (goodsItem.isWeight()) {
                ((TextView) weightConfirmView).setText(ResourceUtils.getString(R.string.shopping_waiter_order_weight_need_check));
            } else {
                ((TextView) weightConfirmView).setText(ResourceUtils.getString(R.string.shopping_waiter_order_count_need_check));
            }
        } else if (orderItemVO.isWeightNeedConfirm()) {
            weightConfirmView.setVisibility(View.VISIBLE);
            ((TextView) weightConfirmView).setText(ResourceUtils.getString(R.string.shopping_waiter_order_weight_need_confirm));
        } else {
            weightConfirmView.setVisibility(View.GONE);
        }
    }

    /**
     * True only for goods without a union UUID that have something extra to show: a combo,
     * discount text, a comment, or a reason on a cancelled item. It reads the discount view's
     * current text, so the result depends on when refreshExtraText last ran.
     */
    private boolean shouldShowMoreView(IGoods goods) {
        return goods != null && TextUtils.isEmpty(goods.getUnionUuid()) && (goods.isCombo()
                || !TextUtils.isEmpty(this.discountView.getText())
                || !TextUtils.isEmpty(goods.getComment())
                || (!TextUtils.isEmpty(goods.getReason()) && goods.getStatus() == GoodsStatusEnum.CANCEL));
    }

    @Override
    protected void bindGoods(IGoods data) {
        // Only normal, combo and banquet combo goods get discount text. It is built in a posted
        // runnable so the view's measured width is available.
        if (data.getType() == GoodsTypeEnum.NORMAL || data.getType() == GoodsTypeEnum.COMBO || data.getType() == GoodsTypeEnum.BANQUET_COMBO) {
            this.discountView.post(new ExtraTextRunnable(this, data));
        } else {
            this.discountView.setVisibility(View.GONE);
        }
    }

    final void refreshExtraText(IGoods data) {
        // The maximum width is the discount view's measured width minus dp_10, and the text is
        // sized at sp_12.
        CharSequence text = GoodsTitleBuilder.of(data)
                .setMaxWidth((this.discountView.getMeasuredWidth() - ResourceUtils.getDimensionPixelSize(R.dimen.dp_10)))
                .setTextSize(ResourceUtils.getDimensionPixelSize(R.dimen.sp_12))
                .build();
        if (TextUtils.isEmpty(text)) {
            this.discountView.setVisibility(View.GONE);
        } else {
            this.discountView.setVisibility(View.VISIBLE);
            this.discountView.setText(text);
        }
        // Recomputed here because the discount text it depends on has just changed.
        this.moreView.setVisibility(!shouldShowMoreView(data) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void bindComment(IGoods data) {
        // The comment is shown with a fixed label prefix only when it is non-empty and combo
        // children are not supported. Otherwise it is hidden.
        if (!TextUtils.isEmpty(data.getComment()) && !BusinessConfigHelper.isComboChildSupported()) {
            this.commentView.setVisibility(View.VISIBLE);
            this.commentView.setText("备注：" + data.getComment());
        } else {
            this.commentView.setVisibility(View.GONE);
        }
    }
}
