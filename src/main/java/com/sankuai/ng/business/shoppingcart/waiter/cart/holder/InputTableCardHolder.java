/*
 * Row for entering the table or card number. bind shows the stored number, or, when it is empty,
 * clears the text and shows the table-input prompt as a hint. The number view's click listener is
 * a CartItemClickForwarder built from this holder, and onCardNoClick forwards to the optional
 * OnCardNoClickListener.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.utils.TableNoUtil;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.commonutils.StringUtils;

public class InputTableCardHolder extends ItemViewHolder<CartGoodsItemVO<String>> {

    private TextView cardNoView;

    private OnCardNoClickListener listener;

    public static InputTableCardHolder create(Context context, @NonNull ViewGroup parent) {
        return new InputTableCardHolder(LayoutInflater.from(context).inflate(R.layout.shopping_waiter_shopping_cart_input_table_card_item, parent, false));
    }

    public InputTableCardHolder(@NonNull View itemView) {
        super(itemView);
        cardNoView = itemView.findViewById(R.id.meal_card_no);
        // The click handler is set once at construction; bind only changes the text and hint.
        ViewUtils2.setClickListener(cardNoView, new CartItemClickForwarder(this));
    }

    void onCardNoClick(View ignored) {
        // With no listener set, a tap does nothing.
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void bind(CartGoodsItemVO<String> item) {
        String cardNo = item.getData();
        if (!StringUtils.isEmpty((CharSequence) cardNo)) {
            cardNoView.setText(cardNo);
        } else {
            // The text is cleared explicitly so a reused view does not show an earlier number over
            // the hint.
            cardNoView.setText("");
            cardNoView.setHint(TableNoUtil.getTableInputPrompt());
        }
    }

    /**
     * Returns this so creation and listener setup can be chained.
     */
    public InputTableCardHolder setListener(OnCardNoClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnCardNoClickListener {
        void onClick();
    }
}
