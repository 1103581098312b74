/*
 * RecyclerView adapter that draws every SimpleCardDTO with the same item layout. It hands each
 * card to the CardInfoView in that layout with the coupon detail turned off.
 * MemberCardChangeFragment uses it for its card list, and MemberManagerUIComponentImpl exposes it
 * to other modules.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.change.adapter;

import com.sankuai.ng.business.mobile.member.base.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoView;
import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import java.util.List;

public class CardInfoAdapter extends BaseRecyclerAdapter<SimpleCardDTO> {

    public CardInfoAdapter(List<SimpleCardDTO> items) {
        super(items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mobile_member_card_info_item;
    }

    @Override
    public void bindItem(ItemViewHolder holder, SimpleCardDTO data, int position) {
        holder.findView(R.id.card_info_view, CardInfoView.class).setSimpleCardDTO(data);
        holder.findView(R.id.card_info_view, CardInfoView.class).setEnableCouponDetail(false);
    }
}
