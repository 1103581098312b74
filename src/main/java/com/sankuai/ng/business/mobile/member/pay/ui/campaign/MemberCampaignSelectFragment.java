/*
 * A routed page where the user chooses which member campaign to apply to a card, driven by a
 * MemberCampaignStatus read from its arguments. initView leaves the page when the status or card
 * is missing or an id is -1. Otherwise it builds the list and hands the status to the presenter.
 * showCertifyCampaigns replaces the list contents whenever the presenter calls it. Picking a
 * campaign asks the presenter to apply it, and the confirm button refreshes and then returns
 * success to the caller through a result bundle.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.campaign;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.mobile.member.base.BaseMemberFragment;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberCampaignContract;
import com.sankuai.ng.business.mobile.member.pay.contracts.presenter.MemberPayCampaignPresenter;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.member.vo.CertifyCampaignVO;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.List;

@RouterPage(path = "/mobile/member/change/campaigns")
public class MemberCampaignSelectFragment extends BaseMemberFragment<MemberCampaignContract.MemberCampaignPresenter> implements MemberCampaignContract.MemberCampaignView {

    public static final String KEY_CAMPAIGN_STATUS = "key_member_campaign_status";
    private static final String TAG = "MemberCampaignSelectActivity";

    private CampaignSelectAdapter adapter;

    public static void open(BaseMemberFragment sourceFragment, MemberCampaignStatus campaignStatus) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CAMPAIGN_STATUS, campaignStatus);
        // The status travels as a Serializable under KEY_CAMPAIGN_STATUS, which initView reads
        // back.
        sourceFragment.navigate("/mobile/member/change/campaigns", bundle, 400);
        Logger.info(TAG, "打开会员权益选择页面");
    }

    @Override
    public MemberCampaignContract.MemberCampaignPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showCertifyCampaigns(List<CertifyCampaignVO> discountVOList) {
        // adapter is only created in initView, so this must not be reached before initView has
        // run.
        adapter.setItems(discountVOList);
    }

    public MemberCampaignContract.MemberCampaignPresenter newPresenter() {
        return new MemberPayCampaignPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_page_pay_discount_select;
    }

    @Override
    public void initView() {
        Bundle args = getSafeArguments();
        MemberCampaignStatus campaignStatus = (MemberCampaignStatus) args.getSerializable(KEY_CAMPAIGN_STATUS);
        // A missing status, card info DTO or card leaves the page at once, before any view is set
        // up.
        if (campaignStatus == null || campaignStatus.getCompleteCardInfoDTO() == null || campaignStatus.getCompleteCardInfoDTO().getCardInfo() == null) {
            goBack();
            return;
        }
        // A card id or member id of -1 also closes the page straight away.
        if (campaignStatus.getCompleteCardInfoDTO().getCardInfo().getId() == -1) {
            goBack();
            return;
        }
        if (campaignStatus.getCompleteCardInfoDTO().getCardInfo().getMemberId() == -1) {
            goBack();
            return;
        }

        RecyclerView listView = (RecyclerView) findView(R.id.mobile_member_discount_list);
        RadiusButton buttonView = (RadiusButton) findView(R.id.mobile_member_discount_confirm);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // refreshCampaigns is called, and then showCampaignResult(true) goes back
                // immediately. The page reports success without waiting on any result from the
                // call.
                getPresenter().refreshCampaigns();
                showCampaignResult(true);
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts with a null list, which counts as zero items. Rows arrive later
        // through showCertifyCampaigns.
        adapter = new CampaignSelectAdapter(null);
        listView.setAdapter(adapter);
        adapter.setOnCampaignSelectListener(new CampaignSelectAdapter.OnCampaignSelectListener() {
            @Override
            public void onCampaignSelected(CertifyCampaignVO certifyCampaignVO) {
                //平板点餐，不支持的会员卡不应点击
                if (!isContainerBackgroundEnabled() || MemberCheckUtils.isDiscountCampaign(certifyCampaignVO.getAbstractCampaign())) {
                    getPresenter().applyCampaign(certifyCampaignVO.getAbstractCampaign());
                } else {
                    ToastUtils.show("平板点餐暂不支持使用该会员促销，如需使用请前往其他端操作");
                }
            }
        });

        MemberCampaignContract.MemberCampaignPresenter presenter = getPresenter();
        // The presenter gets the status last, after the adapter and listener exist. So any items
        // it pushes back find the list ready.
        presenter.updateCampaignStatus(campaignStatus);
    }

    @Override
    public CharSequence getTitleText() {
        return getString(R.string.mobile_member_discount_items);
    }

    @Override
    public CharSequence getRightText() {
        return getString(R.string.mobile_member_discount_items_not_use);
    }

    @Override
    public View.OnClickListener getRightClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's right action reloads campaigns and stays on the page.
                getPresenter().loadCampaigns();
            }
        };
    }

    @Override
    public void showCampaignResult(Boolean success) {
        // The result is carried under key_campaign_select_success, and the page is always left
        // after it is set.
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_campaign_select_success", success);
        setResultBundle(bundle);
        goBack();
    }
}
