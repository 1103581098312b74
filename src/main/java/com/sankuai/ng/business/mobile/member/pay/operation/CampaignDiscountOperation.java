/*
 * Contract for computing campaign discounts on an order, each result delivered asynchronously as
 * an RxJava Observable of a Result2. The four variants cover the whole order, a single campaign, a
 * single campaign checked against a member card, and a list of campaigns checked against a card.
 */
package com.sankuai.ng.business.mobile.member.pay.operation;

import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.vo.CertifyCampaignVO;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import io.reactivex.Observable;

import java.util.List;

public interface CampaignDiscountOperation {

    Observable<Result2<Order>> calculateOrderDiscount(Order order);

    Observable<Result2<Order>> calculateCampaignDiscount(Order order, AbstractCampaign campaign);

    /**
     * This variant yields a use-state value instead of an updated Order.
     */
    Observable<Result2<DiscountUseStateEnum>> calculateCardCampaignDiscount(Order order,AbstractCampaign campaign,CompleteCardInfoDTO completeCardInfoDTO);

    /**
     * The whole campaign list yields one list of CertifyCampaignVO.
     */
    Observable<Result2<List<CertifyCampaignVO>>> calculateCampaignListDiscount(Order order, List<AbstractCampaign> campaignList,CompleteCardInfoDTO completeCardInfoDTO);

}
