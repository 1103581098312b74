/*
 * Gathers what condition matching needs for one promotion: the order, the promotion and its
 * discount detail, the goods that conditions may use and the goods that are left after matching,
 * plus whether and when time limits are checked. Constructors build it from a bare goods list, an
 * order, a MatchPromotionContext or a CalculatePromotionContext. The last two also turn the
 * order's additional fees into goods entries. The export methods hand order, campaign and
 * promotion views to property-reading code, and clone makes a shallow copy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.AbstractContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Builder;
import lombok.Data;

import java.beans.ConstructorProperties;
import java.util.Date;
import java.util.List;

/**
 * 条件匹配上下文
 */
@Data
@Builder
public class ConditionMatchContext extends AbstractContext implements PropertyContextExportable, Cloneable {

    /**
     * 订单信息对象
     */
    private OrderInfo orderInfo;

    /**
     * 可用商品列表
     */
    private List<GoodsInfo> availableGoodsList = Lists.newArrayList();

    /**
     * 促销对象
     */
    private Promotion promotion;

    /**
     * 明细优惠详情
     */
    private CommonDiscountDetail campaignDetail;

    /**
     * 匹配成功的商品列表
     */
    private List<GoodsInfo> filteredGoodsList = Lists.newArrayList();

    /**
     * 是否需要校验时间活动是否生效
     */
    private boolean needCheckTime;

    /**
     * 时间活动检查时间
     */
    private Date defaultCheckTime;

    /**
     * Lombok's class-level builder calls a constructor taking every field in declaration order, so
     * this parameter order must stay aligned with the fields. The builder ignores the field
     * initializers, so lists not set on the builder arrive here as null.
     */
    @ConstructorProperties({"orderInfo", "availableGoodsList", "promotion", "campaignDetail", "filteredGoodsList",
            "needCheckTime", "defaultCheckTime"})
    public ConditionMatchContext(OrderInfo orderInfo, List<GoodsInfo> availableGoodsList, Promotion promotion,
            CommonDiscountDetail campaignDetail, List<GoodsInfo> filteredGoodsList, boolean needCheckTime,
            Date defaultCheckTime) {
        this.orderInfo = orderInfo;
        this.availableGoodsList = availableGoodsList;
        this.promotion = promotion;
        this.campaignDetail = campaignDetail;
        this.filteredGoodsList = filteredGoodsList;
        this.needCheckTime = needCheckTime;
        this.defaultCheckTime = defaultCheckTime;
    }

    /**
     * Field initializers still run here, so both lists start as two separate empty lists.
     */
    public ConditionMatchContext() {

    }

    /**
     * The filtered list is the same object as the available list, so until one field is replaced,
     * removing goods through one also removes them from the other.
     */
    public ConditionMatchContext(OrderInfo orderInfo, List<GoodsInfo> availableGoodsList) {
        this.orderInfo = orderInfo;
        this.availableGoodsList = availableGoodsList;
        this.filteredGoodsList = availableGoodsList;
    }

    /**
     * Keeps whatever two lists the caller gives, whether they are different lists or the same
     * object.
     */
    public ConditionMatchContext(OrderInfo orderInfo, List<GoodsInfo> availableGoodsList,
            List<GoodsInfo> filteredGoodsList) {
        this.orderInfo = orderInfo;
        this.availableGoodsList = availableGoodsList;
        this.filteredGoodsList = filteredGoodsList;
    }

    /**
     * Goods are appended into the empty list made by the field initializer, so adding fee entries
     * leaves the order's own goods list unchanged.
     */
    public ConditionMatchContext(MatchPromotionContext context) {
        this.orderInfo = context.getOrderInfo();
        this.promotion = context.getPromotion();
        this.defaultCheckTime = context.getDefaultCheckTime();
        this.needCheckTime = context.isNeedCheckTime();

        // With no order, both lists stay separate and empty, and the filtered list is not aliased
        // to the available list.
        if (orderInfo != null) {
            if (CollectionUtils.isNotEmpty(orderInfo.getGoodsInfoList())) {
                this.availableGoodsList.addAll(orderInfo.getGoodsInfoList());
            }

            if (CollectionUtils.isNotEmpty(orderInfo.getAdditionalFeeList())) {
                // Each additional fee becomes a goods entry so conditions can match fees like
                // goods; an order with 2 goods and 1 fee gives 3 available entries.
                for (AdditionalFeeInfo feeInfo : orderInfo.getAdditionalFeeList()) {
                    availableGoodsList.add(feeInfo.exportGoodsPropertyContext());
                }
            }
            this.filteredGoodsList = availableGoodsList;
        }
    }

    /**
     * The calculated order and the promotion discount detail must both be non-null, since their
     * members are read without a check.
     */
    public ConditionMatchContext(CalculatePromotionContext context) {
        this.orderInfo = context.getCalculatedOrderInfo();
        this.promotion = context.getPromotionDiscountDetail().getPromotion();
        this.defaultCheckTime = context.getDefaultCheckTime();
        // Time limits are checked only when a default check time exists and the discount detail
        // also asks for the check.
        this.needCheckTime = context.getDefaultCheckTime() != null && context.getPromotionDiscountDetail().isNeedCheckTime();
        this.campaignDetail = context.getPromotionDiscountDetail();

        // Fees are added only when the order has goods, so an order with fees but no goods leaves
        // both lists as separate empty lists.
        if (CollectionUtils.isNotEmpty(orderInfo.getGoodsInfoList())) {
            // Copies the goods list so that appending fees does not change the order's list.
            this.availableGoodsList = Lists.newArrayList(orderInfo.getGoodsInfoList());

            if (CollectionUtils.isNotEmpty(orderInfo.getAdditionalFeeList())) {
                for (AdditionalFeeInfo feeInfo : orderInfo.getAdditionalFeeList()) {
                    availableGoodsList.add(feeInfo.exportGoodsPropertyContext());
                }
            }
            this.filteredGoodsList = availableGoodsList;
        }
    }

    /**
     * Only the goods are set; the order, promotion and detail stay null, so the exports carry
     * nulls.
     */
    public ConditionMatchContext(List<GoodsInfo> availableGoodsList) {
        this.availableGoodsList = availableGoodsList;
        this.filteredGoodsList = availableGoodsList;
    }

    public TimeLimit getTimeLimit() {
        return this.promotion != null && this.promotion.getActivity() != null ? this.promotion.getActivity().getTimeLimit() : null;
    }

    /**
     * Falls back to the whole day, 00:00-23:59, when there is no promotion, activity or time
     * limit, or when the limit lists no times. Otherwise it returns the limit's own list, not a
     * copy.
     */
    public List<String> getAvailableTimeList() {
        TimeLimit timeLimit = getTimeLimit();
        return timeLimit == null ? Lists.newArrayList("00:00-23:59") : CollectionUtils.isEmpty(timeLimit.getAvailableTime()) ? Lists.newArrayList("00:00-23:59") : timeLimit.getAvailableTime();
    }

    @Override
    public OrderPropertyContext exportOrderPropertyContext() {
        // Passes the available goods, not the filtered ones, along with the default check time.
        return new OrderPropertyContext(orderInfo, defaultCheckTime, availableGoodsList);
    }

    @Override
    public GoodsInfo exportGoodsPropertyContext() {
        // This context offers no single goods view, so callers must not ask it for one.
        throw new UnsupportedOperationException();
    }

    @Override
    public CampaignPropertyContext exportCampaignPropertyContext() {
        return new CampaignPropertyContext(campaignDetail, defaultCheckTime);
    }

    @Override
    public PromotionPropertyContext exportPromotionPropertyContext() {
        return new PromotionPropertyContext(promotion, defaultCheckTime);
    }

    @Override
    public ConditionMatchContext clone() throws CloneNotSupportedException {
        ConditionMatchContext result  = new ConditionMatchContext();
        result.setOrderInfo(this.orderInfo);
        result.setPromotion(this.promotion);
        result.setCampaignDetail(this.campaignDetail);
        result.setAvailableGoodsList(this.availableGoodsList);
        result.setFilteredGoodsList(this.filteredGoodsList);
        result.setNeedCheckTime(this.needCheckTime);
        result.setDefaultCheckTime(this.defaultCheckTime);
        return result;
    }
}
