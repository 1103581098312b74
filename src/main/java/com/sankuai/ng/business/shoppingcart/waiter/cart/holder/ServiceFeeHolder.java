/*
 * Shows service fee rules inside a cart row. It clears the inflated container and lets
 * ServiceFeeRuleRenderer add child views for the bound fee list. One renderer is created per
 * holder with the holder's context and reused on every bind.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ServiceFeeRuleRenderer;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;

import java.util.ArrayList;

public class ServiceFeeHolder extends ItemViewHolder<CartGoodsItemVO> {
    private Context context;
    private ServiceFeeRuleRenderer feeRenderer;

    public ServiceFeeHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        feeRenderer = new ServiceFeeRuleRenderer(this.context);
    }

    public static ServiceFeeHolder create(Context context, ViewGroup parent) {
        return new ServiceFeeHolder(context, LayoutInflater
                .from(context)
                .inflate(R.layout.shopping_waiter_shopping_cart_adapter_service_fee, parent, false));
    }

    @Override
    public void bind(CartGoodsItemVO object) {
        ((ViewGroup) itemView).removeAllViews();
        if (object != null && object.getData() != null) {
            // The data is cast to a raw ArrayList, so the bound item must carry list data or the
            // cast throws ClassCastException.
            ArrayList serviceDetail = (ArrayList) object.getData();
            feeRenderer.renderServiceFees(serviceDetail, (ViewGroup) itemView);
        }
    }
}
