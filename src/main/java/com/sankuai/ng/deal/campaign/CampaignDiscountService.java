/*
 * Declares the campaign and discount operations the deal module can call: campaign lookups by id,
 * code, key, date or order; discount lists; application of campaign, custom, member and limited
 * discounts; saving of results; and queries for why discounts are disabled. Apply and save calls
 * return RxJava Observables that emit a DiscountApplyResult, an updated Order or an OpResultEvent,
 * while lookups and list getters return synchronously. Applying can be split from persisting by
 * passing a DiscountApplyResult to saveDiscountApplyResult or applyDiscountResult. Several calls
 * keep a deprecated form beside a newer one.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.InvalidCouponBean;
import com.sankuai.ng.deal.campaign.bean.MemberDiscountReq;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountSaveReq;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.discount.model.DiscountLimitUsed;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface CampaignDiscountService {

    CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams query);

    ICampaign getCampaignById(long campaignId);

    ICampaign getCampaignByCode(String discountCode);

    Observable<DiscountApplyResult> applyCampaignDiscount(CampaignDiscountReq req);

    Observable<DiscountApplyResult> applyCustomDiscount(CustomDiscountReq req);

    /**
     * 执行会员优惠
     */
    @Deprecated
    Observable<Order> applyMemberDiscountLegacy(MemberDiscountReq params);

    /**
     * Takes a DiscountApplyResult from one of the apply calls and emits an OpResultEvent, not an
     * Order.
     */
    Observable<OpResultEvent> saveDiscountApplyResult(DiscountApplyResult discountApplyResult);

    Observable<OpResultEvent> saveDiscount(DiscountSaveReq req);

    @Deprecated
    Observable<Order> applyCampaignToOrderLegacy(Order order, AbstractCampaign campaign);

    /**
     * Takes the same campaign as the deprecated applyCampaignToOrderLegacy, plus a
     * volatileCampaign flag, with the previous order as the first argument.
     */
    Observable<Order> applyCampaignToOrderWithFlag(Order prevOrder, AbstractCampaign campaign,
                                          boolean volatileCampaign);

    Observable<DiscountApplyResult> applyDiscountToGoods(Order order, List<IGoods> goodsList);

    Observable<Order> applyLimitedDiscounts(Order order, List<DiscountLimitUsed> discountLimitUseds, List<String> discountIds);

    Observable<DiscountApplyResult> applyDiscountByIds(String orderId, List<Long> discountIds);

    /**
     * Keys the lookup by order number with String-to-Long values, whereas getDisabledDetails takes
     * an order id and String-to-Integer counts.
     */
    Observable<List<DiscountDisabledDetail>> getDisabledDetailsByCounts(String orderNo, Map<String, Long> serversIdMap);

    /**
     * discountMode is varargs, so callers may pass no mode, one, several or an array.
     */
    Observable<List<DiscountDisabledDetail>> getDisabledDetails(String orderId,
                                                              Map<String, Integer> changeGoodsMap,
                                                              List<IGoods>dishChangeList,
                                                              DiscountMode... discountMode);

    /**
     * Same as getDisabledDetails but without the list of changed dishes.
     */
    Observable<List<DiscountDisabledDetail>> getDisabledDetailsByMode(String orderId,
                                                                   Map<String, Integer> changeGoodsMap,
                                                                   DiscountMode... discountMode);


    List<IDiscount> getAllDiscounts();

    List<OrderDiscount> getOrderDiscountsByMode(DiscountMode discountMode);

    List<AbstractCampaign> getCampaignsByDate(Date now);

    List<IDiscount> getDiscounts3(boolean flag);

    void setCampaigns(List<AbstractCampaign> campaigns);

    CampaignsForSkuCollection getCampaignsForSku(Date now);

    ICampaign findCampaign(Order order, AbstractCampaign abstractCampaign);

    ICampaign getCampaignByKey(String key);

    /**
     * 执行会员优惠
     */
    Observable<DiscountApplyResult> applyMemberDiscount(MemberDiscountReq params);

    /**
     * Turns a DiscountApplyResult, such as one emitted by applyMemberDiscount, into the resulting
     * Order.
     */
    Observable<Order> applyDiscountResult(DiscountApplyResult discountApplyResult);

    List<IDiscount> getDiscountList();

    Observable<OpResultEvent> saveCustomDiscount(CustomDiscountReq req);

    Observable<List<DiscountDisabledDetail>> getDisabledDetailsByOrder(String id);

    List<IDiscount> getValidDiscounts();

    @Deprecated
    List<IDiscount> getLegacyDiscounts();


    List<CouponDetail> getCouponDetails(String code);

    InvalidCouponBean getInvalidCoupon(String code);

    List<? extends IDiscount> getAllDiscountList();

    @Deprecated
    Observable<OpResultEvent> removeDiscount(String id);

    List<OrderDiscount> getOrderDiscounts();

    Observable<Order> loadOrderByCode(String orderNo);

    @Deprecated
    Observable<DiscountApplyResult> applyDiscountByCode(String orderNo);
}
