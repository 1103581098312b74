/*
 * Lists member campaigns as selectable rows, leaving each row's drawing to
 * MemberCampaignSelectableView. A click on a campaign whose state is UNAVAILABLE is swallowed. Any
 * other click goes to the registered OnCampaignSelectListener, or is dropped when none is set.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.campaign;

import android.view.View;

import com.sankuai.ng.business.mobile.member.base.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.member.vo.CertifyCampaignVO;

import java.util.List;

public class CampaignSelectAdapter extends BaseRecyclerAdapter<CertifyCampaignVO> {

    private OnCampaignSelectListener listener;

    public CampaignSelectAdapter(List<CertifyCampaignVO> items) {
        super(items);
        // The item click handler is installed in the constructor but reads the listener field only
        // at click time. So setOnCampaignSelectListener can safely be called after construction.
        setOnItemClickListener(new OnItemClickListener<CertifyCampaignVO>() {
            @Override
            public void onItemClick(View itemView, int position, CertifyCampaignVO certifyCampaignVO) {
                if (certifyCampaignVO.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE) {
                    return;
                }
                if (listener != null) {
                    listener.onCampaignSelected(certifyCampaignVO);
                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mobile_member_discount_selectable_item;
    }

    @Override
    public void bindItem(ItemViewHolder holder, CertifyCampaignVO certifyCampaignVO, int position) {
        // The row layout must contain a MemberCampaignSelectableView with this id. That view does
        // all the styling, the reason toggle and the selected mark.
        holder.findView(R.id.mobile_member_discount_selectable_view, MemberCampaignSelectableView.class)
                .setMemberCampaign(certifyCampaignVO);
    }

    public void setOnCampaignSelectListener(OnCampaignSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCampaignSelectListener {
        void onCampaignSelected(CertifyCampaignVO certifyCampaignVO);
    }
}
