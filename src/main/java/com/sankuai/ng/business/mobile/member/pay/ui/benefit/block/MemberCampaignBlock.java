/*
 * Shows the member-campaign row of the benefit page and opens campaign selection when the row is
 * tapped. setFragment binds the description text and uses the whole row as the container, so the
 * base class shows or hides it. The description is filled only for an applied campaign and cleared
 * otherwise. Taps are ignored until onResult has stored content, and they open
 * MemberCampaignSelectFragment with the presenter's current campaign status.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment;
import com.sankuai.ng.business.mobile.member.pay.ui.campaign.MemberCampaignSelectFragment;
import com.sankuai.ng.common.utils.ViewUtils2;

public class MemberCampaignBlock extends BaseBenefitBlock<MemberBenefitContentVO.MemberCampaign> implements View.OnClickListener {
    private TextView campaignDesc;

    @Override
    public void bindContent(MemberBenefitContentVO.MemberCampaign content) {
        showCampaign(content);
    }

    @Override
    public void setFragment(@NonNull MemberBenefitFragment fragment) {
        super.setFragment(fragment);
        campaignDesc = findViewById(R.id.mobile_member_benefit_campaign_desc);
        container = findViewById(R.id.mobile_member_benefit_campaign_layout);
        // The whole row is the click target, and the base class also toggles its visibility.
        ViewUtils2.setOnClickListener(container, this);
    }

    private void openCampaignSelect() {
        // The selection page gets the presenter's current campaign status, so getPresenter must
        // have a fragment here.
        MemberCampaignSelectFragment.open(fragment, getPresenter().getCampaignStatus());
    }

    public void showCampaign(MemberBenefitContentVO.MemberCampaign campaign) {
        // An unapplied campaign clears the text, so a description left over from an earlier bind
        // is not kept.
        if (campaign.isApplied()) {
            campaignDesc.setText(campaign.getCampaignDesc());
        } else {
            campaignDesc.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // A tap before any result has arrived does nothing.
        if (content == null) {
            return;
        }
        openCampaignSelect();
    }
}
