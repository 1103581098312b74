/*
 * Renders the cart's summary row: a styled total-price line, the order comment and a clear button.
 * Clear and comment clicks are reported to an optional PriceTotalListener. The constructor looks
 * up the views and attaches click forwarders that call back into onClearClicked and
 * onCommentClicked; these do nothing until setListener supplies a listener. bind builds the price
 * text from a SummaryPriceVO and decides whether the comment views show, based on a permission
 * check and on whether a comment exists.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SummaryPriceVO;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.permission.Permissions;

public class PriceTotalHolder extends ItemViewHolder<CartGoodsItemVO<SummaryPriceVO>> {

    private TextView priceView;
    private TextView clearView;
    private TextView commentView;
    private View commentLabelView;
    private View commentMoreView;

    /**
     * Optional. While it is null, clear and comment clicks are ignored.
     */
    private PriceTotalListener listener;


    public interface PriceTotalListener {

        void onClear();

        void onComment();
    }

    public static PriceTotalHolder create(Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.shopping_waiter_shopping_cart_total_item, parent, false);
        return new PriceTotalHolder(view);
    }

    public PriceTotalHolder(@NonNull View itemView) {
        super(itemView);
        priceView = itemView.findViewById(R.id.cart_price);
        clearView = itemView.findViewById(R.id.cart_clear);
        commentView = itemView.findViewById(R.id.cart_comment);
        commentLabelView = itemView.findViewById(R.id.cart_comment_label);
        commentMoreView = itemView.findViewById(R.id.cart_comment_more);

        // Clicks go through forwarders into the handlers below rather than straight to a listener.
        // A listener set later through setListener still receives them, because the handlers read
        // the field on each click.
        ViewUtils2.setOnClickListener(clearView, new PriceClearClickForwarder(this));
        ViewUtils2.setOnClickListener(commentView, new PriceCommentClickForwarder(this));
    }

    final void onClearClicked(View view) {
        if (listener != null) {
            listener.onClear();
        }
    }


    void onCommentClicked(View view) {
        if (listener != null) {
            listener.onComment();
        }
    }


    @Override
    public void bind(CartGoodsItemVO<SummaryPriceVO> object) {
        // A null item returns early and leaves the views showing whatever they last showed.
        if (object == null) {
            return;
        }
        SummaryPriceVO summaryPriceVO = object.getData();

        // The line starts with the total label and a space, then the actual price in orange.
        SpanStringBuilder ssb = SpanStringBuilder.create(ResourceUtils.getString(R.string.shopping_mobile_price_total)).append(" ")
                .appendWithSpan(MoneyUtils.formatYuanWithSymbol(summaryPriceVO.actualPrice), new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcAssistOrange)));
        // The original price is appended only when it differs from the actual price, in gray, half
        // size and struck through. With actualPrice 8000 and price 10000, both amounts appear.
        // When both are 10000, only one appears.
        if (summaryPriceVO.actualPrice != summaryPriceVO.price) {
            ssb.append(" ")
                    .appendWithSpans(MoneyUtils.formatYuanWithSymbol(summaryPriceVO.price),
                            new ForegroundColorSpan(ResourceUtils.getColor(R.color.shopping_mobile_gray_1)),
                            new RelativeSizeSpan(0.5f), new StrikethroughSpan());
        }
        // A non-empty discount description gets a "/" prefix; otherwise an empty string is passed.
        // Either way the goods-count string can format it.
        String orderDiscountDesc = TextUtils.isEmpty(summaryPriceVO.orderDiscountDes) ? "" : "/" + summaryPriceVO.orderDiscountDes;
        // The goods count and the discount text follow in gray at half size.
        ssb.append(" ").appendWithSpans(
                ResourceUtils.getString(R.string.shopping_mobile_price_goods_count, summaryPriceVO.count, orderDiscountDesc),
                new ForegroundColorSpan(ResourceUtils.getColor(R.color.shopping_mobile_gray_1)),
                new RelativeSizeSpan(0.5f)
        );
        //价格
        priceView.setText(ssb.build());
        //备注
        commentView.setText(summaryPriceVO.orderComment);
        // Whether the clear button is enabled comes directly from the VO.
        clearView.setEnabled(summaryPriceVO.isClearEnabled);

        boolean isOrderCommentPermissionGranted = PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.ORDER_COMMENT, false);
        boolean isNoOrderComment = StringUtils.isEmpty(summaryPriceVO.orderComment);
        // The comment views hide only when the ORDER_COMMENT permission is missing and there is no
        // comment. An existing comment stays visible even without the permission.
        if (!isOrderCommentPermissionGranted && isNoOrderComment) {
            commentView.setVisibility(View.GONE);
            commentLabelView.setVisibility(View.GONE);
            commentMoreView.setVisibility(View.GONE);
        } else {
            commentView.setVisibility(View.VISIBLE);
            commentLabelView.setVisibility(View.VISIBLE);
            commentMoreView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns this so the call can be chained after create. The new listener applies to every
     * later click.
     */
    public PriceTotalHolder setListener(PriceTotalListener listener) {
        this.listener = listener;
        return this;
    }
}
