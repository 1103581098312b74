/*
 * Base view holder for one shopping-cart goods row. bind fills the title, prices, attached
 * message, comment, divider and urge/grow badges from a CartGoodsItemVO and its IGoods, in a fixed
 * order; bindPrice also builds the title. Subclasses hook in through bindComboInnerDish,
 * bindNormalDish, appendTitleText and getMaxTextWidth. Taps on the label, the comment and the
 * whole row go through small listener objects that call back into this holder. The holder then
 * forwards them to operationListener or tagListener. The listeners are only wired if these are set
 * before bind.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsViewCallback;
import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.builder.GoodsTitleBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.tag.GoodsTagBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.tag.TagSpanUtils;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.tag.TagFormatter;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.widget.mobile.view.TextWithTagView;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CartGoodsHolder extends ItemViewHolder<CartGoodsItemVO> {

    public static final String TAG = "ShoppintCart";

    protected TextWithTagView titleView;

    protected TextView originPriceView;
    protected TextView attachMsgView;
    protected ImageView attachMsgLabelView;
    protected TextView commentView;
    protected TextView priceView;

    protected View dividerView;

    protected Space comboSpace;

    protected View urgeTagView;
    protected TextView urgeTimeView;
    protected View growTagView;
    protected TextView growTimeView;

    /**
     * Receives row clicks and long clicks for temporary goods through onGoodsAction, always with
     * titleView as the view argument.
     */
    protected GoodsViewCallback tagListener;

    /**
     * Label and comment tap handlers are attached only if this is non-null at bind time, so
     * setting it later has no effect until the row is bound again.
     */
    protected GoodsCallback operationListener;

    public void setTagListener(GoodsViewCallback tagListener) {
        this.tagListener = tagListener;
    }

    public void setOperationListener(GoodsCallback operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Every shared child view is looked up once here. A subclass layout lacking one of these ids
     * leaves that field null.
     */
    protected CartGoodsHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.cart_item_title);
        originPriceView = itemView.findViewById(R.id.cart_item_origin_price);
        attachMsgView = itemView.findViewById(R.id.cart_item_attach_msg);
        attachMsgLabelView = itemView.findViewById(R.id.cart_item_attach_msg_label);
        commentView = itemView.findViewById(R.id.cart_item_comment);
        priceView = itemView.findViewById(R.id.cart_item_price);

        dividerView = itemView.findViewById(R.id.dish_divider);

        comboSpace = itemView.findViewById(R.id.spaceCombo);

        // 催菜、起菜
        urgeTagView = itemView.findViewById(R.id.ll_tag_urge);
        urgeTimeView = itemView.findViewById(R.id.tag_time_urge);
        growTagView = itemView.findViewById(R.id.ll_tag_grow);
        growTimeView = itemView.findViewById(R.id.tag_time_grow);

    }

    /**
     * Prices go first because bindPrice also builds the title. The combo/normal step then sets the
     * title size. Each remaining step sets its own views' visibility on every call, so a reused
     * row gets fresh state.
     */
    @Override
    public void bind(CartGoodsItemVO item) {
        IGoods goods = item.getIGoods();

        // bind price
        bindPrice(item);

        // Combo inner dishes get the smaller sp_14 title and an INVISIBLE spacer that still takes
        // up room. Other rows use sp_16 and remove the spacer with GONE.
        if (item.isComboInnerDish()) {
            //bind combo
            bindComboInnerDish(item);
        } else {
            // bind normal
            bindNormalDish(item);
        }

        bindAttachMsg(goods);
        bindItemClick(goods);

        updateComboDivider(goods);
        updateTagViews(item);

    }

    /**
     * Shows the urge and grow badges independently, each with its formatted time. A null goods, or
     * one with neither badge allowed, hides both.
     */
    private void updateTagViews(CartGoodsItemVO item) {
        IGoods iGoods = item.getIGoods();
        if (null != iGoods && (isUrgeShown(iGoods)
                || isGrowShown(iGoods))) {
            if (isUrgeShown(iGoods)) {
                urgeTagView.setVisibility(View.VISIBLE);
                urgeTimeView.setText(TagSpanUtils.formatTime(iGoods.getUrgeTime()));
            } else {
                urgeTagView.setVisibility(View.GONE);
            }

            if (isGrowShown(iGoods)) {
                growTagView.setVisibility(View.VISIBLE);
                growTimeView.setText(TagSpanUtils.formatTime(iGoods.getGrowTime()));
            } else {
                growTagView.setVisibility(View.GONE);
            }
        } else {
            urgeTagView.setVisibility(View.GONE);
            growTagView.setVisibility(View.GONE);
        }

    }

    /**
     * A badge is suppressed for cancelled, struck or later-food goods even when its flag is set;
     * the grow check below applies the same three conditions.
     */
    private boolean isUrgeShown(IGoods iGoods) {
        return !GoodsHelper.isCancelled(iGoods) && !iGoods.isStruck() && !iGoods.isLaterFood() && iGoods.isUrge();
    }

    private boolean isGrowShown(IGoods iGoods) {
        return !GoodsHelper.isCancelled(iGoods) && !iGoods.isStruck() && !iGoods.isLaterFood() && iGoods.isGrow();
    }

    /**
     * Picks one of three price layouts. Cancelled goods show only the base price, and combo inner
     * dishes show only their add-on surcharge. All other goods show the current price, with the
     * base price struck through beside it when the two differ.
     */
    protected void bindPrice(CartGoodsItemVO cartGoodsVO) {
        bindTitle(cartGoodsVO);
        IGoods goods = cartGoodsVO.getIGoods();

        String basicPrice = GoodsHelper.getFormattedBasePrice(goods);
        priceView.setVisibility(View.VISIBLE);
        if (goods.getStatus() == GoodsStatusEnum.CANCEL) {
            originPriceView.setVisibility(View.GONE);
            priceView.setText(basicPrice);
        } else if (goods.isCombo() && goods.isInnerDish()) {
            originPriceView.setVisibility(View.GONE);

            // The surcharge is per unit, so it is multiplied by the weight for weighed goods and
            // by the count otherwise, then truncated to a long. For example, 300 at weight 1.5
            // gives 450, while 333 at 1.5 gives 499.5, truncated to 499. The result is shown with
            // a leading plus.
            final long comboAddPrice = goods.getComboAddPrice();
            if (comboAddPrice > 0) {
                final double unitCount = goods.isWeight() ? goods.getWeight() : goods.getCount();
                long totalPrice = (long) (comboAddPrice * unitCount);
                String formattedPrice = "+" + MoneyUtils.formatYuanWithSymbol(totalPrice);
                priceView.setText(formattedPrice);
            } else {
                // INVISIBLE rather than GONE keeps the price slot's space when there is no
                // surcharge.
                priceView.setVisibility(View.INVISIBLE);
            }
        } else {
            String formattedPrice = GoodsHelper.getFormattedPrice(goods);
            priceView.setText(formattedPrice);
            SpannableStringBuilder sb = SpanStringBuilder.create().appendWithSpan(basicPrice, new StrikethroughSpan()).build();
            originPriceView.setText(sb);

            // The prices are compared as formatted strings, not amounts; identical text hides the
            // struck-through base price.
            boolean isPriceEqual = TextUtils.equals(formattedPrice, basicPrice);
            originPriceView.setVisibility(isPriceEqual ? View.GONE : View.VISIBLE);
        }
    }

    protected void bindComboInnerDish(CartGoodsItemVO cartGoodsItemVO) {
        titleView.setTitleSize(ResourceUtils.getDimen(R.dimen.sp_14));
        comboSpace.setVisibility(View.INVISIBLE);
    }

    protected void bindNormalDish(CartGoodsItemVO cartGoodsItemVO) {
        titleView.setTitleSize(ResourceUtils.getDimen(R.dimen.sp_16));
        comboSpace.setVisibility(View.GONE);
    }

    /**
     * The message is built to fit getMaxTextWidth at sp_12. An empty result hides both the message
     * and its label icon. Otherwise both are shown, and the icon gets a tap handler only if
     * operationListener is set.
     */
    protected void bindAttachMsg(final IGoods goods) {
        int maxWidth = getMaxTextWidth();
        CharSequence attachMsg = GoodsTitleBuilder.of(goods).setMaxWidth(maxWidth).setTextSize(ResourceUtils.getDimen(R.dimen.sp_12)).build();

        if (TextUtils.isEmpty(attachMsg)) {
            attachMsgView.setVisibility(View.GONE);
            attachMsgLabelView.setVisibility(View.GONE);
        } else {
            attachMsgView.setVisibility(View.VISIBLE);
            attachMsgView.setText(attachMsg);

            attachMsgLabelView.setVisibility(View.VISIBLE);

            if (operationListener != null) {
                ViewUtils2.setClickListener(attachMsgLabelView, new AttachLabelClickListener(this, goods));
            }
        }

        // With combo children supported, the comment is always hidden. Otherwise it shows only for
        // a non-empty comment, and taps select the goods through operationListener.
        if (BusinessConfigHelper.isComboChildSupported()) {
            commentView.setVisibility(View.GONE);
        } else {
            commentView.setVisibility(TextUtils.isEmpty(goods.getComment()) ? View.GONE : View.VISIBLE);
            commentView.setText("" + goods.getComment());

            if (operationListener != null) {
                ViewUtils2.setClickListener(commentView, new CommentClickListener(this, goods));
            }
        }
    }

    /**
     * Label and comment taps select the goods the same way. These methods are reached only through
     * listeners created while operationListener was non-null.
     */
    final void onAttachLabelClick(IGoods goods, View ignored) {
        operationListener.onGoodsSelected(goods);
    }

    final void onCommentClick(IGoods goods, View ignored) {
        operationListener.onGoodsSelected(goods);
    }

    /**
     * Hook used only by the custom-flag path of bindTitle, to insert the title text between the
     * leading labels and the preferential tags. This base version adds nothing, so a holder that
     * does not override it shows no name there.
     */
    protected void appendTitleText(SpanStringBuilder builder, String titleText) {

    }

    /**
     * Only temporary goods get row click and long-click handlers. For all other goods both are
     * cleared, so a reused view does not keep handlers from an earlier temporary item.
     */
    protected void bindItemClick(final IGoods goods) {
        if (GoodsHelper.isTemp(goods)) {
            com.sankuai.ng.common.utils.ViewUtils2.setClickListener(itemView, new ItemClickListener(this, goods));
            itemView.setOnLongClickListener(new ItemLongClickListener(this, goods));
        } else {
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
        }
    }

    void onTitleClick(IGoods goods, View ignored) {
        tagListener.onGoodsAction(goods, titleView);
    }

    /**
     * Returning true consumes the long press, so no ordinary click fires after it.
     */
    boolean onTitleLongClick(final IGoods goods, View ignored) {
        tagListener.onGoodsAction(goods, titleView);
        return true;
    }

    /**
     * Shows the divider by default. With combo children supported, a combo goods hides it if it
     * has no enclosing goods. It also hides it unless its UUID matches the last entry of the
     * parent's combo list, so only the last child shows one.
     */
    protected void updateComboDivider(IGoods iGoods) {
        dividerView.setVisibility(View.VISIBLE);
        if (BusinessConfigHelper.isComboChildSupported() && iGoods.isCombo()) {
            IGoods parent = iGoods.getEnclosingGoods();
            if (parent == null) {
                dividerView.setVisibility(View.GONE);
                return;
            }

            List<IGoods> list = parent.getComboGoodsList();
            if (!StringUtils.isEqual(list.get(list.size() - 1).getUUID(), iGoods.getUUID())) {
                dividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Detail tags go before the title. Summary tags go after it, extended with one discount tag
     * for each discount info that has a non-empty description.
     */
    protected void bindTitle(final CartGoodsItemVO cartGoodsVO) {
        IGoods item = cartGoodsVO.getIGoods();
        List<TagItem> labels = GoodsTagBuilder.forDetail(item).buildSpans();
        List<TagItem> preferentialList = GoodsTagBuilder.forSummary(item).buildSpans();
        List<GoodsDiscountInfo> discountInfos = cartGoodsVO.getGoodsDiscountInfo();
        if (!CollectionUtils.isEmpty((Collection) discountInfos)) {
            for (GoodsDiscountInfo discountInfo : discountInfos) {
                if (!TextUtils.isEmpty(discountInfo.getDes())) {
                    preferentialList.add(TagSpanUtils.createDiscountSpan(discountInfo));
                }
            }
        }
        // A non-empty item code is prefixed directly to the name. With combo children supported,
        // non-empty specs are appended in parentheses: code A1, name Rice and specs Large give
        // A1Rice(Large).
        String title;
        if (TextUtils.isEmpty(cartGoodsVO.getCode())) {
            title = item.getName();
        } else {
            title = cartGoodsVO.getCode() + item.getName();
        }
        if (BusinessConfigHelper.isComboChildSupported() && !StringUtils.isEmpty((CharSequence) item.getSpecs())) {
            title = title + "(" + item.getSpecs() + ")";
        }

        // Custom-flag mode renders a wrapping title. Labels whose key equals the DOT mark are
        // collected for the start tag view, and every other label becomes a rounded-background
        // span. The title text and the preferential tags follow.
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            titleView.getTitleTv().setMaxLines(Integer.MAX_VALUE);
            titleView.getTitleTv().setSingleLine(false);
            titleView.getEndTagTv().setVisibility(View.GONE);
            titleView.getStartTagTv().setVisibility(View.VISIBLE);
            titleView.setAlignment(1);

            SpanStringBuilder builder = SpanStringBuilder.create();
            List<TagItem> spanList = new ArrayList<>();
            if (!EmptyUtils.isEmptyObject(labels)) {
                for (TagItem tagItem : labels) {
                    if (StringUtils.isEqual(tagItem.getKey(), TagInfo.DOT.getMark())) {
                        spanList.add(tagItem);
                    } else {
                        // A space is added only when the builder does not already end with one.
                        // Since each tag is also followed by a space, consecutive tags end up
                        // separated by exactly one space.
                        if (!builder.toString().endsWith(" ")) {
                            builder.append(" ");
                        }
                        builder.appendWithSpan(tagItem.getText(), new RoundedBackgroundSpan(tagItem));
                        builder.append(" ");
                    }
                }
            }
            appendTitleText(builder, title);
            if (!EmptyUtils.isEmptyObject(preferentialList)) {
                for (TagItem tagItem : preferentialList) {
                    if (!builder.toString().endsWith(" ")) {
                        builder.append(" ");
                    }
                    builder.appendWithSpan(tagItem.getText(), new RoundedBackgroundSpan(tagItem));
                    builder.append(" ");
                }
            }
            builder.applyTo(titleView.getTitleTv());
            titleView.getStartTagTv().setText(
                    TagFormatter.create(spanList).build()
            );
        } else {
            // Default mode keeps the title on one line and passes the labels, title and
            // preferential tags to TextWithTagView to lay out.
            titleView.getTitleTv().setMaxLines(1);
            titleView.getTitleTv().setSingleLine();
            titleView.setData(labels, title, null, preferentialList);
        }

    }

    /**
     * Returns the screen width in pixels minus the dp_42 dimension. The subclass subtracts more
     * when the property label shares the row.
     */
    protected int getMaxTextWidth() {
        return ResourceUtils.getResources().getDisplayMetrics().widthPixels - ResourceUtils.getDimen(R.dimen.dp_42);
    }
}
