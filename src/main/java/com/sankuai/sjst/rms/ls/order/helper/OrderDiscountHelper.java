/*
 * Builds OrderDiscount records for manual gifts, order-wide custom rates and member prices,
 * removes discounts from an order's list, and turns a store campaign into a TimeLimit. The custom
 * builders fill a calculator detail and pass it to initDiscountByDetail, which converts it and
 * stamps status, creator and creation time. Each builder returns the OrderDiscount together with
 * the detail, so the caller holds both. The class keeps no mutable state.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountTargetEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;
import com.sankuai.sjst.rms.ls.order.util.PairResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 构造和移除订单优惠（自定义优惠、赠菜、会员价）的工具类
 */
public class OrderDiscountHelper {
    /**
     * Key read from the parsed memberInfo JSON. Its value must equal MEMBER_PRICE under equals, so
     * only a String entry "1" matches; a value of another type does not match.
     */
    public static final String MEMBER_DISCOUNT_TYPE = "memberDiscountType";
    public final static String MEMBER_PRICE = "1";

    /**
     * Fallback passed to getLongValue in goodsHasSetMemberPrice, so any goods whose member price
     * reads as -1 counts as having no member price.
     */
    public static final long NOT_SET_MEMBER_PRICE = -1L;

    /**
     * 构造赠菜
     */
    public static PairResult<OrderDiscount, GoodsCustomDetail> buildGoodsPresentDiscount(OrderGoodsDO goodsDO,
            String
                    remark, DiscountStatusEnum dse, int operator) {
        // The gift detail is keyed only by the goods number, and its list starts empty.
        GoodsCustomDetail goodsCustomDetail = new GoodsCustomDetail(goodsDO.getNo(), 0, new ArrayList<>());
        goodsCustomDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        goodsCustomDetail.setCustomType(CustomType.GOODS_PRESENT.getValue());
        goodsCustomDetail.setDiscountName(CustomType.GOODS_PRESENT.getTitle());

        // Target is set to GOODS after conversion, so the discount applies to this one goods;
        // buildOrderCustomDiscount leaves the target as buildOrderDiscount set it.
        OrderDiscount orderDiscount = initDiscountByDetail(goodsCustomDetail, remark, dse, operator);
        orderDiscount.setTarget(OrderDiscountTargetEnum.GOODS.getStatus());
        return new PairResult<>(orderDiscount, goodsCustomDetail);
    }

    public static boolean containsGoodsDiscounts(Order order, List<String> goodsNo) {
        // True when any discount in the order's list is matched by DiscountTransformUtils to one
        // of the given goods numbers.
        return CollectionUtils.isNotEmpty(DiscountTransformUtils.getGoodsDiscountList(goodsNo, order.getDiscounts()));
    }


    /**
     * 构造整单自定义折扣
     */
    public static PairResult<OrderDiscount, OrderCustomDetail> buildOrderCustomDiscount(int fixedRate, String
            remark, DiscountStatusEnum dse, int operator) {
        //构造整单自定义
        OrderCustomDetail orderCustomDetail = new OrderCustomDetail(fixedRate, new ArrayList<>());
        orderCustomDetail.setDiscountMode(DiscountMode.CUSTOM.getValue());
        orderCustomDetail.setCustomType(CustomType.ORDER_CUSTOM.getValue());
        orderCustomDetail.setDiscountName(CustomType.ORDER_CUSTOM.getTitle());
        // fixedRate goes into the constructor and also into setDiscountRate, so the detail carries
        // it in both places.
        orderCustomDetail.setDiscountRate(fixedRate);
        OrderDiscount orderDiscount = initDiscountByDetail(orderCustomDetail, remark, dse, operator);
        return new PairResult<>(orderDiscount, orderCustomDetail);
    }

    public static List<OrderDiscount> removeCustomDiscountsByType(List<OrderDiscount> discountList, CustomType
            customType) {
        // Only discounts in CUSTOM mode whose type is this custom type are removed. For example,
        // GOODS_PRESENT removes gifts and leaves ORDER_CUSTOM discounts in the list.
        return removeDiscountsByType(discountList, DiscountMode.CUSTOM.getValue(), customType.getValue());
    }

    /**
     * Changes discountList in place, so the caller's list must be mutable; it returns the removed
     * discounts in their original order, and an empty list gives an empty result.
     */
    public static List<OrderDiscount> removeDiscountsByType(List<OrderDiscount> discountList, int discountMode, int discountType) {
        List<OrderDiscount> results = new ArrayList<>();
        ListIterator<OrderDiscount> iterator = discountList.listIterator();
        while (iterator.hasNext()) {
            OrderDiscount discount = iterator.next();

            boolean modeMatch = discount.getMode() == discountMode;
            boolean typeMatch = discount.getType() == discountType;
            if (modeMatch && typeMatch) {
                results.add(discount);
                // Removing through the iterator keeps the loop valid. Removing through the list
                // during iteration would break the iteration.
                iterator.remove();
            }
        }
        return results;
    }

    private static OrderDiscount initDiscountByDetail(AbstractDiscountDetail detail, String remark, DiscountStatusEnum
            dse, int operator) {
        // The remark goes into the conversion; status, creator and time are set afterwards and
        // overwrite whatever buildOrderDiscount set for them.
        OrderDiscount discount = DiscountTransformUtils.buildOrderDiscount(detail, remark);
        discount.setStatus(dse.getStatus());
        discount.setCreator(operator);
        discount.setCreatedTime(DateUtils.getTime());
        return discount;
    }

    public static List<OrderDiscount> buildMemberPriceDiscount(String memberInfo, List<OrderGoods> goodsList) {

        // Lists.newArrayList() is used as it stands; its result must accept add(), since each member-price
        // discount is appended to it below.
        List<OrderDiscount> discountList = Lists.newArrayList();
        // Returns an empty list unless memberInfo is non-empty, its memberDiscountType is "1" and
        // goodsList has entries. There is one discount per eligible goods.
        if (!StringUtils.isEmpty(memberInfo)) {
            Map<String, Object> memberInfoMap = GsonUtil.json2Map(memberInfo);
            if (memberInfoMap.containsKey(MEMBER_DISCOUNT_TYPE) && MEMBER_PRICE.equals(memberInfoMap.get
                    (MEMBER_DISCOUNT_TYPE))) {
                if (!CollectionUtils.isEmpty(goodsList)) {

                    for (OrderGoods orderGoods : goodsList) {
                        //加料不参与会员价
                        if (GoodsTypeEnum.FEEDING.getType() == orderGoods.getType()) {
                            // Feeding (add-on) goods are skipped even when they carry a member
                            // price.
                            continue;
                        }
                        if (!goodsHasSetMemberPrice(orderGoods)) {
                            continue;
                        }
                        //为设置了会员价的菜品组装会员价优惠
                        OrderDiscount discount = DiscountTransformUtils.buildOrderDiscount(buildMemberPriceDiscountDetail(orderGoods), "");
                        // Member-price discounts get PLACE status, an empty remark, and no creator
                        // or creation time, unlike the custom discounts built through
                        // initDiscountByDetail.
                        discount.setStatus(OrderDiscountStatusEnum.PLACE.getStatus());
                        discountList.add(discount);
                    }
                }
            }
        }
        return discountList;
    }

    private static boolean goodsHasSetMemberPrice(OrderGoods orderGoods) {
        // A member price that reads as 1500 gives true; one that reads as -1, directly or through
        // the fallback, gives false.
        return NOT_SET_MEMBER_PRICE != NumberUtils.getLongValue(orderGoods.getMemberPrice(), NOT_SET_MEMBER_PRICE);
    }

    public static MemberPriceDiscountDetail buildMemberPriceDiscountDetail(OrderGoods orderGoods) {

        MemberPriceDiscountDetail memberPriceDiscount = new MemberPriceDiscountDetail();
        memberPriceDiscount.setDiscountMode(DiscountMode.VIP.getValue());
        memberPriceDiscount.setMemberDetailType(MemberDiscountType.MEMBER_PRICE.getValue());
        memberPriceDiscount.setDiscountName(MemberDiscountType.MEMBER_PRICE.getTitle());
        // With the time check off, the member price is not limited to any time window.
        memberPriceDiscount.setNeedCheckTime(false);
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setGoodsNo(orderGoods.getNo());
        // The discount count is the goods' full count, so every unit of the line gets the member
        // price.
        goodsDetailBean.setDiscountCount(orderGoods.getCount());
        memberPriceDiscount.setGoods(goodsDetailBean);

        return memberPriceDiscount;
    }

    /**
     * 转换成营销有效期
     * @param storeCampaignTO 营销活动
     * @return 有效期
     */
    public static TimeLimit buildCampaignTimeLimit(StoreCampaignTO storeCampaignTO) {
        // A null campaign yields null, so callers must handle a missing TimeLimit.
        TimeLimit timeLimit = null;
        if (ObjectsUtil.nonNull(storeCampaignTO)) {
            timeLimit = new TimeLimit();
            timeLimit.setStartDate(storeCampaignTO.getStartDate());
            timeLimit.setEndDate(storeCampaignTO.getEndDate());
            CampaignTimeLimitTO timeLimitTO = storeCampaignTO.getTimeLimit();
            // Without a campaign time limit only the date range is filled, and available time and
            // weekdays stay unset.
            if (ObjectsUtil.nonNull(timeLimitTO)) {
                timeLimit.setAvailableTime(timeLimitTO.getAvailableTime());
                timeLimit.setWeekdays(timeLimitTO.getAvailableWeekdays());
            }
        }
        return timeLimit;
    }
}
