/*
 * Binds one ordered goods row of an order detail list. It fills a tagged title, the price with an
 * optional struck-through original, the remark, quantity, refund reason and a weight-confirm
 * marker. bind runs the private steps in a fixed order and leaves goods-specific fields to the
 * abstract bindGoods, which subclasses fill in. The remark, refund reason, price and
 * original-price views are shown or hidden in every branch, so a recycled row does not keep
 * visibility from the goods it showed before. Click and long press both reach the same
 * clickListener, with the goods stored as the row's tag.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.holder;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.tag.GoodsTagBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.tag.TagSpanUtils;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.tag.TagFormatter;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.widget.mobile.view.TextWithTagView;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.calculate.PriceCalculator;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are not assigned here; bind uses all of them except discountView without null
 * checks, so a subclass has to set them first.
 */
public abstract class GoodsItemHolder extends ItemViewHolder<OrderItemVO<IGoods>> {

    protected TextView discountView;
    protected TextView refundReasonView;
    protected TextWithTagView tagTitleView;
    protected TextView priceView;
    protected TextView originalPriceView;
    protected TextView commentView;
    protected TextView countView;
    protected View weightConfirmView;

    /**
     * May stay null; onItemLongClick checks it before forwarding.
     */
    protected View.OnClickListener clickListener;

    protected GoodsItemHolder(@NonNull View itemView) {
        super(itemView);
    }


    @Override
    public void bind(OrderItemVO<IGoods> orderItemVO) {
        IGoods item = orderItemVO.getData();
        //处理标题
        bindTitle(orderItemVO);
        //处理价格
        bindPrice(orderItemVO);
        //处理备注
        bindComment(item);
        //绑定菜品独特细节，菜品与礼品不同
        bindGoods(item);
        //退单原因
        bindRefundReason(item);
        bindCount(item);
        // The marker shows only when the row needs weight confirmation and is not a dish inside a
        // combo.
        weightConfirmView.setVisibility(orderItemVO.isWeightNeedConfirm() && !orderItemVO.isComboInnerDish() ? View.VISIBLE : View.GONE);
        //处理绑定点击事件
        itemView.setTag(item);
        // The row's tag holds the goods just bound, and this row view is what clickListener
        // receives on click and, through onItemLongClick, on long press.
        ViewUtils2.setClickListener(itemView, clickListener);
        // A new listener is attached on each bind; it holds this holder rather than the goods, so
        // it follows whatever the holder shows after rebinding.
        itemView.setOnLongClickListener(new GoodsLongClickListener(this));
    }

    protected void bindComment(IGoods item) {
        // Null and empty remarks both hide the view; otherwise the remark label is put in front of
        // the text.
        if (TextUtils.isEmpty(item.getComment())) {
            commentView.setVisibility(View.GONE);
        } else {
            commentView.setVisibility(View.VISIBLE);
            commentView.setText("备注：" + item.getComment());
        }
    }

    /**
     * Builds the title from the code, name and specs, with detail tags before it, summary tags
     * after it and the parent goods name as subtitle; the layout depends on
     * FeatureSwitchHelper.isCustomFlagEnabled.
     */
    private void bindTitle(OrderItemVO<IGoods> orderItemVO) {
        IGoods item = orderItemVO.getData();
        List<TagItem> detailTags = GoodsTagBuilder.forDetail(item).buildSpans(); //详单标签
        List<TagItem> summaryTags = GoodsTagBuilder.forSummary(item).buildSpans(); //概要标签
        List<GoodsDiscountInfo> goodsDiscountInfoList = orderItemVO.getGoodsDiscountInfo();
        if (!CollectionUtils.isEmpty(goodsDiscountInfoList)) {
            for (GoodsDiscountInfo goodsDiscountInfo : goodsDiscountInfoList) {
                if (!TextUtils.isEmpty(goodsDiscountInfo.getDes())) {
                    // One discount tag per discount with a non-empty description; add is called on
                    // the list from buildSpans, so that list has to accept additions.
                    summaryTags.add(TagSpanUtils.createDiscountSpan(goodsDiscountInfo));
                }
            }
        }
        String subTitle = orderItemVO.getParentGoodsName();
        if (!TextUtils.isEmpty(subTitle)) {
            // Wrapped in brackets only when non-empty, so an empty parent name later hides the
            // subtitle.
            subTitle = "（" + subTitle + ")";
        }
        String name;
        //菜名
        if (TextUtils.isEmpty(orderItemVO.getCode())) {
            name = item.getName();
        } else {
            // The code is joined without a separator, e.g. code "12" and name "Rice" give
            // "12Rice".
            name = orderItemVO.getCode() + item.getName();
        }
        //规格
        if (BusinessConfigHelper.isComboChildSupported() && !StringUtils.isEmpty(item.getSpecs())) {
            // Specs are added only when combo children are supported, e.g. "12Rice" with specs
            // "Large" becomes "12Rice(Large)".
            name = name + "(" + item.getSpecs() + ")";
        }
        // Custom-flag layout: the title may wrap over several lines, dot tags go to the start tag
        // view and every other tag is drawn inline as a rounded span.
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            tagTitleView.getTitleTv().setMaxLines(Integer.MAX_VALUE);
            tagTitleView.getTitleTv().setSingleLine(false);
            tagTitleView.getEndTagTv().setVisibility(View.GONE);
            tagTitleView.getStartTagTv().setVisibility(View.VISIBLE);
            tagTitleView.setAlignment(1);
            SpanStringBuilder titleSpanBuilder = SpanStringBuilder.create();
            List<TagItem> tagFormatter = new ArrayList<>();
            //添加详单标签，圆点单独收集
            if (!EmptyUtils.isEmptyObject(detailTags)) {
                for (TagItem item1 : detailTags) {
                    // Tags keyed with the DOT mark stay out of the title text and are rendered
                    // afterwards in the start tag view.
                    if (StringUtils.contentEquals(item1.getKey(), TagInfo.DOT.getMark())) {
                        tagFormatter.add(item1);
                    } else {
                        // A space is added only if the text does not already end with one, so
                        // neighbouring tags are separated by a single space.
                        if (!titleSpanBuilder.toString().endsWith(" ")) {
                            titleSpanBuilder.append(" ");
                        }
                        titleSpanBuilder.appendWithSpan(item1.getText(), new RoundedBackgroundSpan(item1));
                        titleSpanBuilder.append(" ");
                    }
                }
            }
            //添加标题
            appendTitleSpan(titleSpanBuilder, name);
            //添加汇总标签
            if (!EmptyUtils.isEmptyObject(summaryTags)) {
                for (TagItem item1 : summaryTags) {
                    // Same spacing rule; appendTitleSpan already ends with a space, so the first
                    // summary tag gets no second one.
                    if (!titleSpanBuilder.toString().endsWith(" ")) {
                        titleSpanBuilder.append(" ");
                    }
                    titleSpanBuilder.appendWithSpan(item1.getText(), new RoundedBackgroundSpan(item1));
                    titleSpanBuilder.append(" ");
                }
            }
            // The title view is updated only here, after detail tags, name and summary tags have
            // all been appended.
            titleSpanBuilder.applyTo(tagTitleView.getTitleTv());
            //将圆点添加标签
            tagTitleView.getStartTagTv().setText(TagFormatter.create(tagFormatter).build());
            //添加副标题
            if (EmptyUtils.isEmptyObject(subTitle)) {
                tagTitleView.getSubTitleTv().setVisibility(View.GONE);
            } else {
                tagTitleView.getSubTitleTv().setVisibility(View.VISIBLE);
                tagTitleView.getSubTitleTv().setText(subTitle);
            }
        } else {
            // Default layout: the title is kept to one line and tagTitleView places tags, name and
            // subtitle itself through setData.
            tagTitleView.getTitleTv().setMaxLines(1);
            tagTitleView.getTitleTv().setSingleLine();
            tagTitleView.setData(detailTags, name, subTitle, summaryTags);
        }
    }

    /**
     * Protected so a subclass can restyle the name; the trailing space appended here is what the
     * summary tag loop checks for.
     */
    protected void appendTitleSpan(SpanStringBuilder titleSpanBuilder, String name) {
        titleSpanBuilder.appendWithSpan(name, new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor)))
                .append(" ");

    }

    /**
     * Subclass hook for goods-specific fields; it runs after title, price and remark are bound and
     * before refund reason and count.
     */
    abstract protected void bindGoods(IGoods item);

    /**
     * 长按点击事件
     */
    boolean onItemLongClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        // Returning true consumes the long press even when clickListener is null, so Android does
        // not follow it with a normal click.
        return true;
    }

    /**
     * 是否是套餐的盒项
     */
    private boolean isComboBox(IGoods item) {
        // A combo's box item; its quantity and price are scaled by getSpuCount.
        return item.getType() == GoodsTypeEnum.BOX && item.isCombo();
    }

    /**
     * 处理数量
     */
    private void bindCount(IGoods item) {
        //称重数量
        if (item.isWeight()) {
            // Weighed goods show their weight instead of a count; this check comes first, so it
            // wins over the combo box case.
            countView.setText("x" + GoodsHelper.formatDecimal(item.getWeight()));
            //套餐的盒项
        } else if (isComboBox(item)) {
            // e.g. count 2 and spu count 3 show "x6".
            int count = item.getCount() * item.getSpuCount();
            countView.setText("x" + count);
        } else {
            countView.setText("x" + item.getCount());
        }
    }

    /**
     * 处理退菜原因
     */
    private void bindRefundReason(IGoods item) {
        //退单原因
        refundReasonView.setText(ResourceUtils.getString(R.string.shopping_mobile_order_dish_refunds_reason, item.getReason()));
        // The text is set on every bind, but the view shows only for cancelled goods with a
        // non-empty reason.
        boolean visible = ((item.getStatus() == GoodsStatusEnum.CANCEL) && !TextUtils.isEmpty(item.getReason()));
        //退菜套餐的详项不显示
        visible = visible && !(item.isCombo() && item.isInnerDish());
        refundReasonView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 处理价格
     */
    private void bindPrice(OrderItemVO<IGoods> orderItemVO) {
        // Cases are checked in order: combo box, combo inner dish, cancelled, then the normal
        // case; a combo box shows getGoodsTotalPrice(item, true) times getSpuCount with no
        // original price.
        IGoods item = orderItemVO.getData();
        // The base price is the struck-through original in the normal case and the only price for
        // cancelled goods.
        String originalPrice = GoodsHelper.getFormattedBasePrice(item);
        // Reset first because the inner-dish branch may leave the view INVISIBLE, and a reused
        // holder would otherwise stay hidden.
        priceView.setVisibility(View.VISIBLE);
        //套餐的盒项显示总价格
        if (isComboBox(item)) {
            //盒项的下单数量 * 单价
            originalPriceView.setVisibility(View.GONE);
            //计算单价金额
            priceView.setText(MoneyUtils.formatYuanWithSymbol(PriceCalculator.getGoodsTotalPrice(item, true) * item.getSpuCount()));
            //套餐的详项显示加价，没有加价不显示
        } else if (item.isCombo() && item.isInnerDish()) {

            originalPriceView.setVisibility(View.GONE);
            // Inner dishes show only a surcharge; with zero or less the price becomes INVISIBLE,
            // which keeps its layout space unlike GONE.
            if (item.getComboAddPrice() > 0) {
                double weight = 1;
                if (item.isWeight()) {
                    weight = item.getWeight();
                } else {
                    weight = item.getCount();
                }
                // The surcharge is scaled by weight or count and truncated by the long cast, e.g.
                // 150 with count 2 gives 300, and 99 with weight 1.5 gives 148.
                String price = "+" + MoneyUtils.formatYuanWithSymbol((long) (item.getComboAddPrice() * weight));
                priceView.setText(price);
            } else {
                priceView.setVisibility(View.INVISIBLE);
            }
            //退菜就一个价格
        } else if (item.getStatus() == GoodsStatusEnum.CANCEL) {
            // Cancelled goods show only the base price.
            originalPriceView.setVisibility(View.GONE);
            priceView.setText(originalPrice);
        } else {
            String discountPrice = GoodsHelper.getFormattedPrice(item);
            priceView.setText(discountPrice);
            SpannableStringBuilder ssb = SpanStringBuilder.create()
                    .appendWithSpan(originalPrice, new StrikethroughSpan()).build();
            originalPriceView.setText(ssb);
            // The formatted strings are compared, so the struck-through original shows only when
            // the discounted text differs from it.
            boolean b = TextUtils.equals(discountPrice, originalPrice);
            originalPriceView.setVisibility(b ? View.GONE : View.VISIBLE);
        }
    }

}
