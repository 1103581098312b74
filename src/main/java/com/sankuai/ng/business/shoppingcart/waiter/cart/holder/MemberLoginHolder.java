/*
 * Builds and binds a cart row that shows a member login view supplied by the member pay UI
 * service. create looks up that service, gives the view its layout margins and a card-click
 * handler, and wraps the view in a holder. bind refreshes the shown member card from the shared
 * order data center and ignores the bound item. Card clicks reach the caller's listener through
 * MemberLoginClickForwarder and then dispatchClick.
 */
package com.sankuai.ng.business.shoppingcart.waiter.cart.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.mobile.member.pay.common.ui.IMemberPayUIComponent;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberLoginView;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberSceneEnum;
import com.sankuai.ng.business.shoppingcart.mobile.ItemViewHolder;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

public class MemberLoginHolder extends ItemViewHolder<CartGoodsItemVO<Long>> {
    private MemberLoginView memberLoginView;

    protected MemberLoginHolder(@NonNull MemberLoginView itemView) {
        super(itemView);
        this.memberLoginView = itemView;
    }

    @Override
    public void bind(CartGoodsItemVO<Long> object) {
        // The bound item is not read. Member info comes from the OrderDataCenter singleton, so
        // each rebind shows whatever member card the current order holds.
        memberLoginView.bindMemberInfo(OrderDataCenter.getInstance().getMemberCardInfo());

    }

    public static MemberLoginHolder create(Context context, @NonNull ViewGroup parent, View.OnClickListener listener) {

        IMemberPayUIComponent memberPayService = ServiceLocator.getService(IMemberPayUIComponent.class);
        // Returns null when no IMemberPayUIComponent is registered, so callers must null-check the
        // holder before using it.
        if (memberPayService == null) {
            return null;
        }

        MemberLoginView loginView = memberPayService.createLoginView(context, MemberSceneEnum.MemberDishSelectScene);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置params
        // Side and bottom margins come from dimension resources, converted to pixels for the
        // current display.
        params.leftMargin = params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_15);
        params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        loginView.setLayoutParams(params);   //将修改过后的params应用在layout中
        // The listener may be null; dispatchClick then drops the click.
        loginView.setOnCardClick(new MemberLoginClickForwarder(listener));

        return new MemberLoginHolder(loginView);
    }


    /**
     * Null-checked entry point that MemberLoginClickForwarder uses for every card click.
     */
    static void dispatchClick(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }


}
