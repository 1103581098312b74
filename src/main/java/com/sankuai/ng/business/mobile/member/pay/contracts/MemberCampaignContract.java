/*
 * Declares the view and presenter for member campaigns: the presenter loads, refreshes and applies
 * campaigns and accepts status updates, while the view shows an apply result and a list of certify
 * campaigns.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.member.vo.CertifyCampaignVO;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.List;

/**
 * 会员营销相关的 MVP 接口
 *
 */
public interface MemberCampaignContract {
    interface MemberCampaignView extends MemberContract.MemberView<MemberCampaignPresenter> {
        /**
         * Takes a boxed Boolean, so the view may receive null as well as true or false.
         */
        void showCampaignResult(Boolean result);

        void showCertifyCampaigns(List<CertifyCampaignVO> certifyCampaigns);
    }

    /**
     * 会员营销相关的业务接口。
     */
    interface MemberCampaignPresenter extends MemberContract.MemberPresenter<MemberCampaignView> {
        /**
         * 加载营销列表
         */
        void loadCampaigns();
        /**
         * 应用营销
         */
        void applyCampaign(AbstractCampaign campaign);
        /**
         * 更新状态
         */
        void updateCampaignStatus(MemberCampaignStatus status);

        void refreshCampaigns();
    }
}
