/*
 * Converts between the point-of-sale order model (Order, OrderGoods, OrderDiscount,
 * OrderServiceFee) and the promotion calculator's inputs (OrderInfo, GoodsInfo,
 * AbstractDiscountDetail). buildOrderDiscount converts in the other direction, from a detail back
 * to an OrderDiscount. Two static tables are filled once at class load and only read afterwards:
 * one maps a (discount mode, calculate type) pair to the detail class that a discount's JSON is
 * parsed into, and the other maps a campaign type to one shared handler instance. Nearly every
 * query helper goes through transform(OrderDiscount). That method looks up the class, parses the
 * JSON with the configured Gson, and then sets the time-check flag from the discount's extra JSON.
 * The extra key written by fillDiscountExpiredExtra is the key read back by setDiscountDetailTime
 * and nonExpiredByDiscountExtra, so these three must stay in step.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.BaseCampaignRecommendDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuySingleFreeRecommendDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberCrmPointDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsBuyFreeDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsBuySingleFreeDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsNthDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsNthReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsNthSpecialDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsSpecialDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberOrderMultiDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberVirtualGoodsSpecialDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.CustomGsonSerializer;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.AllowManualDiscountEnum;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.calculate.AbstractServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MakeUpOrderGoodsResult;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.AbstractCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.CrmPointBuyCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsAdditionCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsBuyFreeCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsBuySingleFreeCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsDiscountCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsFullSpecialCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsNthDiscountCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsNthReduceCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsNthSpecialCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsPackageDiscountCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsPackageReduceCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsPackageSpecialCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.GoodsSpecialCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.OrderDiscountCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.OrderFullAdditionCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.OrderFullDiscountCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.OrderFullFreeCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.OrderFullGoodsReduceCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.OrderFullReduceCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.OrderMultiDiscountCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;
import com.sankuai.sjst.rms.order.calculator.common.BlackOrWhiteEnum;
import com.sankuai.sjst.rms.order.calculator.common.CalculateGoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.constant.GoodsPriceStrategyConstans;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.util.AdditionalFeeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.DiscountRateUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignGoodsType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsLimitScope;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 营销转换工具类，将JOSN String与AbstractDiscountDetail进行转换
 * </p>
 *
 */
public class DiscountTransformUtils {

    /**
     * Pattern the Gson instance below uses for Date fields inside discount detail JSON, so every
     * stored date string has to match it exactly to parse.
     */
    public final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Value of OrderGoods.getPriceModified() that marks goods as price-changeable when transform
     * builds a GoodsInfo; any other value means not changeable.
     */
    private final static int PRICE_MODIFIED = 1;

    /**
     * Detail class for each (mode, calculate type) pair, read by both transform overloads. A pair
     * that is not registered looks up as null. Several pairs share one class, for example every
     * coupon type maps to CouponDetail. Because put replaces an earlier value, registering the
     * same pair twice keeps only the later class.
     */
    private static Map<Key, Class> campaignDetailMap = new HashMap<>();
    /**
     * One handler per campaign type, created at class load and handed out to every caller of
     * getCampaignHandlerInstance. A type with no entry here, such as VIRTUAL_GOODS_SPECIAL, gets
     * null from that lookup.
     */
    private static Map<CampaignType, AbstractCampaignHandler> campaignHandlerMap = Maps.newHashMap();

    /**
     * Key inside OrderDiscount.extra that holds the time-check flag. fillDiscountExpiredExtra
     * writes it from needCheckTime, and setDiscountDetailTime and nonExpiredByDiscountExtra read
     * it back as a boolean string.
     */
    private static String NON_EXPIRED_CAMPAIGN = "nonExpiredCampaign";

    static {
        // Member (VIP mode) discounts. THIRD_MEMBER_PRICE is also registered below with
        // MemberPriceDiscountDetail, so both member-price kinds parse into the same detail type
        // and differ only in their key.
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.MEMBER_PRICE.getValue()), MemberPriceDiscountDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.DISCOUNT.getValue()), MemberDiscountDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_DISCOUNT.getValue()), MemberGoodsDiscountDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.ORDER_DISCOUNT.getValue()), MemberOrderDiscountDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.ORDER_MULTI_DISCOUNT.getValue()), MemberOrderMultiDiscountDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.THIRD_MEMBER_PRICE.getValue()), MemberPriceDiscountDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_SPECIAL_PRICE.getValue()), MemberGoodsSpecialDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_BUY_FREE.getValue()), MemberGoodsBuyFreeDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_NTH_DISCOUNT.getValue()), MemberGoodsNthDiscountDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_NTH_REDUCE.getValue()), MemberGoodsNthReduceDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_NTH_SPECIAL.getValue()), MemberGoodsNthSpecialDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.GOODS_BUY_SINGLE_FREE.getValue()), MemberGoodsBuySingleFreeDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.CRM_POINT_BUY_CAMPAIGN.getValue()), MemberCrmPointDetail.class);
        // This key takes its type number from CampaignType rather than MemberDiscountType. If that
        // number equals a MemberDiscountType value already registered under VIP mode, this put
        // replaces the earlier class.
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), CampaignType.VIRTUAL_GOODS_SPECIAL.getValue()), MemberVirtualGoodsSpecialDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.VIP.getValue(), MemberDiscountType.ORDER_FULL_FREE.getValue()), MemberOrderFullFreeCampaignDetail.class);



        // Every coupon type parses into CouponDetail. The type number still forms part of the key,
        // so a coupon type left out of this list has no class and cannot be parsed by transform.
        campaignDetailMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.CASH.getValue()), CouponDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.GOODS.getValue()), CouponDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.DISCOUNT.getValue()), CouponDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.DELIVERY.getValue()), CouponDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.THIRD_MEMBER.getValue()), CouponDetail.class);

        campaignDetailMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.GOODS_ADDITION.getValue()), CouponDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.COUPON.getValue(), CouponType.GOODS_SIDE.getValue()), CouponDetail.class);

        // Custom (manual) discounts. Present and custom goods discounts share GoodsCustomDetail,
        // and free and custom order discounts share OrderCustomDetail. The two service-fee types
        // have their own classes, and isServiceFeeDiscount uses those two types to separate
        // service-fee discounts from the rest.
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.GOODS_PRESENT.getValue()), GoodsCustomDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.GOODS_CUSTOM.getValue()), GoodsCustomDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.ORDER_FREE.getValue()), OrderCustomDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.ORDER_CUSTOM.getValue()), OrderCustomDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.ORDER_REDUCE.getValue()), OrderCustomReduceDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.GOODS_REDUCE.getValue()), GoodsCustomReduceDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.SERVICE_FEE_CUSTOM.getValue()), ServiceFeeCustomDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CUSTOM.getValue(), CustomType.SERVICE_FEE_REDUCE.getValue()), ServiceFeeCustomReduceDetail.class);

        // Campaign-mode discounts, keyed by CampaignType values. isCampaignDiscount recognises
        // these type numbers through CampaignType.valueOf, and the campaign query helpers then
        // cast the parsed detail to AbstractCampaignDetail.
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_DISCOUNT.getValue()), OrderDiscountCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_MULTI_DISCOUNT.getValue()), OrderMultiDiscountCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_REDUCE.getValue()), OrderFullReduceCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_FREE.getValue()), OrderFullFreeCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_ADDITION.getValue()), OrderFullAdditionCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_DISCOUNT.getValue()), OrderFullDiscountCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_BUY_FREE.getValue()), GoodsBuyFreeCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_SPECIAL_PRICE.getValue()), GoodsSpecialCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_NTH_DISCOUNT.getValue()), GoodsNthDiscountCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_NTH_REDUCE.getValue()), GoodsNthReduceCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_NTH_SPECIAL.getValue()), GoodsNthSpecialCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_FULL_ADDITION.getValue()), GoodsAdditionCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_DISCOUNT.getValue()), GoodsDiscountCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_PACKAGE_DISCOUNT.getValue()), GoodsPackageDiscountCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_PACKAGE_REDUCE.getValue()), GoodsPackageReduceCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_PACKAGE_SPECIAL.getValue()), GoodsPackageSpecialCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_FULL_SPECIAL.getValue()), GoodsFullSpecialCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()), OrderFullGoodsReduceCampaignDetail.class);
        campaignDetailMap.put(Key.get(DiscountMode.CAMPAIGN.getValue(), CampaignType.GOODS_BUY_SINGLE_FREE.getValue()), GoodsBuySingleFreeCampaignDetail.class);

        // Handlers keyed by CampaignType constant. CRM_POINT_BUY_CAMPAIGN has a handler here,
        // while its detail class is registered only under VIP mode above.
        campaignHandlerMap.put(CampaignType.ORDER_FULL_REDUCE, new OrderFullReduceCampaignHandler());
        campaignHandlerMap.put(CampaignType.ORDER_FULL_FREE, new OrderFullFreeCampaignHandler());
        campaignHandlerMap.put(CampaignType.ORDER_FULL_ADDITION, new OrderFullAdditionCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_BUY_FREE, new GoodsBuyFreeCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_SPECIAL_PRICE, new GoodsSpecialCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_NTH_DISCOUNT, new GoodsNthDiscountCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_FULL_ADDITION, new GoodsAdditionCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_DISCOUNT, new GoodsDiscountCampaignHandler());
        campaignHandlerMap.put(CampaignType.ORDER_DISCOUNT, new OrderDiscountCampaignHandler());
        campaignHandlerMap.put(CampaignType.ORDER_MULTI_DISCOUNT, new OrderMultiDiscountCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_NTH_REDUCE, new GoodsNthReduceCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_NTH_SPECIAL, new GoodsNthSpecialCampaignHandler());
        campaignHandlerMap.put(CampaignType.ORDER_FULL_DISCOUNT, new OrderFullDiscountCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_PACKAGE_DISCOUNT, new GoodsPackageDiscountCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_PACKAGE_REDUCE, new GoodsPackageReduceCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_PACKAGE_SPECIAL, new GoodsPackageSpecialCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_FULL_SPECIAL, new GoodsFullSpecialCampaignHandler());
        campaignHandlerMap.put(CampaignType.ORDER_FULL_GOODS_REDUCE, new OrderFullGoodsReduceCampaignHandler());
        campaignHandlerMap.put(CampaignType.GOODS_BUY_SINGLE_FREE, new GoodsBuySingleFreeCampaignHandler());
        campaignHandlerMap.put(CampaignType.CRM_POINT_BUY_CAMPAIGN, new CrmPointBuyCampaignHandler());

    }

    /**
     * Parser used by convertToDiscountDetail, and so by transform(OrderDiscount). Gson cannot
     * instantiate interfaces or abstract classes on its own, so the listed condition, property,
     * campaign, activity, purchase-limit and period types go through CustomGsonSerializer.
     * transform(int, int, String) and buildOrderDiscount use CalculateGsonUtil instead of this
     * instance.
     */
    private static final Gson GSON = new GsonBuilder()
        .serializeNulls()
        .registerTypeAdapter(ICondition.class, CustomGsonSerializer.INSTANCE)
        .registerTypeAdapter(Property.class, CustomGsonSerializer.INSTANCE)
        .registerTypeAdapter(AbstractCampaign.class, CustomGsonSerializer.INSTANCE)
        .registerTypeAdapter(AbstractActivity.class, CustomGsonSerializer.INSTANCE)
        .registerTypeAdapter(AbstractPurchaseLimit.class, CustomGsonSerializer.INSTANCE)
        .registerTypeAdapter(AbstractPeriodInterval.class, CustomGsonSerializer.INSTANCE)
        .setDateFormat(DATE_FORMAT)
        .create();

    /**
     * 通过换菜和退菜后的Order转换得到calculator所需入参
     *
     * @param order 换菜与退菜后的Order
     * @param origOrderTime 下单时间 （初始下单时间，即老订单的下单时间）
     * @return the order info
     */
    public static OrderInfo transform(Order order, Date origOrderTime) {
        // Goods covered by a goods voucher are left out of the calculation. Goods, amounts and
        // discounts come from this reduced order, while area ids, extra settings, share-group data
        // and customer count are read from the order that was passed in.
        Order newOrder = getNewOrderByGoodsVoucher(order);
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setTotalPrice(newOrder.getBase().getAmount());
        // The service fee has the amount already taken off by service-fee custom discounts
        // removed, with a floor of 0. For example, a fee of 1000 with 300 already discounted gives
        // 700, and a fee of 1000 with 1200 already discounted gives 0 rather than a negative
        // value.
        orderInfo.setServiceFee(Math.max(newOrder.getBase().getServiceFee() - getPreServiceFeeDiscountAmount(order), 0));
        orderInfo.setActualTotalPrice(newOrder.getBase().getReceivable());
        orderInfo.setOrderNo(newOrder.getBase().getOrderId());
        // Discounts in PLACE_INVALID status and service-fee discounts are left out here. The
        // service-fee discounts are accounted for through the reduced service fee above.
        orderInfo.setDiscountDetails(getDiscountDetailList(newOrder.getDiscounts()));
        // origOrderTime becomes the fallback time for goods that have no order time or created
        // time of their own. When it is null, the current server time is used instead.
        orderInfo.setGoodsInfoList(DiscountTransformUtils.convertToGoodsInfo(newOrder.getGoods(), origOrderTime));
        orderInfo.setAreaIdList(extractAreaIds(order));
        orderInfo.setMemberPriceSupportPriceChangeableGoods(newOrder.getBase().isTimeDishSupportCrm());
        // A created time of 0 means the order has no open time recorded, so the current server
        // time stands in for it.
        orderInfo.setTableOpenTime(newOrder.getBase().getCreatedTime() == 0 ? new Date(ServerTimeUtil.getCurrentTime())
            : new Date(newOrder.getBase().getCreatedTime()));
        // The POS version is read from the extra key written by setPosVersionInExtra, and is 0
        // when absent. The overloads that take posVersion overwrite this strategy after calling
        // this method.
        orderInfo.setCalculateStrategy(getCalculateStrategy(getPosVersionInExtra(order), CalculateUtil.getCouponFullReceive(order
                .getBase().getExtra()),CalculateUtil.getGoodsPriceStrategy(order.getBase().getExtra())));
        orderInfo.setAdditionalFeeList(AdditionalFeeUtil.convertToAdditionalFeeInfos(order.getBase().getExtra()));
        // Resolves the share group from the order's shared relation, current group and used
        // relation version, then copies both the resulting group and the version onto the
        // calculator input.
        UpdateShareGroupParam result = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(), order.getBase()
                .getShareGroup(), order.getBase().getUsedShareRelationVersion());
        orderInfo.setShareGroup(result.getNewShareGroup());
        orderInfo.setUsedShareRelationVersion(result.getShareRelationVersion());
        orderInfo.setCustomerQuantity(order.getBase().getCustomerCount());
        return orderInfo;
    }

    /**
     * 通过换菜和退菜后的Order转换得到calculator所需入参
     *
     * @param order 换菜与退菜后的Order
     * @param advanceCandidateGoodsNos 已退但仍需参与计算的菜品号
     *
     * @param origOrderTime 下单时间 （初始下单时间，即老订单的下单时间）
     * @return the order info
     */
    private static OrderInfo transform(Order order, List<String> advanceCandidateGoodsNos, Date origOrderTime) {
        // Variant for recalculation that keeps cancelled goods named in advanceCandidateGoodsNos.
        // Unlike the public two-argument form, it passes the raw service fee, sets no calculate
        // strategy and no customer quantity, and also keeps virtual goods. Its only caller here is
        // the four-argument public transform, which adds the strategy afterwards.
        Order newOrder = getNewOrderByGoodsVoucher(order);
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setTotalPrice(newOrder.getBase().getAmount());
        // Raw service fee, with no deduction of amounts already discounted on service fees.
        orderInfo.setServiceFee(newOrder.getBase().getServiceFee());
        orderInfo.setActualTotalPrice(newOrder.getBase().getReceivable());
        orderInfo.setOrderNo(newOrder.getBase().getOrderId());
        orderInfo.setDiscountDetails(getDiscountDetailList(newOrder.getDiscounts()));
        // The list overload drops cancelled goods only when they are not in
        // advanceCandidateGoodsNos, always drops order-cancelled goods, and does not filter out
        // virtual goods.
        orderInfo.setGoodsInfoList(convertToGoodsInfo(newOrder.getGoods(), advanceCandidateGoodsNos, origOrderTime));
        orderInfo.setAreaIdList(extractAreaIds(order));
        orderInfo.setMemberPriceSupportPriceChangeableGoods(newOrder.getBase().isTimeDishSupportCrm());
        UpdateShareGroupParam shareRelationParamRequestByOrder = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(),
                order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion());
        orderInfo.setShareGroup(shareRelationParamRequestByOrder.getNewShareGroup());
        orderInfo.setUsedShareRelationVersion(shareRelationParamRequestByOrder.getShareRelationVersion());
        orderInfo.setTableOpenTime(newOrder.getBase().getCreatedTime() == 0 ? new Date(ServerTimeUtil.getCurrentTime())
            : new Date(newOrder.getBase().getCreatedTime()));
        orderInfo.setAdditionalFeeList(AdditionalFeeUtil.convertToAdditionalFeeInfos(order.getBase().getExtra()));
        return orderInfo;
    }

    /**
     * 获取orderInfo
     * @param order
     * @param origOrderTime
     * @param posVersion
     * @return
     */
    public static OrderInfo transform(Order order, Date origOrderTime, int posVersion) {
        // Builds the input from the order, then replaces the strategy derived from the version in
        // extra with one derived from the given posVersion. The coupon and price settings still
        // come from extra.
        OrderInfo orderInfo = transform(order, origOrderTime);
        orderInfo.setCalculateStrategy(getCalculateStrategy(posVersion, CalculateUtil.getCouponFullReceive(order
                .getBase().getExtra()),CalculateUtil.getGoodsPriceStrategy(order.getBase().getExtra())));
        return orderInfo;
    }

    /**
     * 获取orderInfo
     * @param order
     * @param orderTime
     * @param advanceCandidateGoodsNos
     * @param posVersion
     * @return
     */
    public static OrderInfo transform(Order order, Date orderTime, List<String> advanceCandidateGoodsNos, int posVersion) {
        // The private form sets no strategy, so this is where one is attached on this path. The
        // customer quantity stays unset on this path.
        OrderInfo orderInfo = transform(order, advanceCandidateGoodsNos, orderTime);
        orderInfo.setCalculateStrategy(getCalculateStrategy(posVersion, CalculateUtil.getCouponFullReceive(order
                .getBase().getExtra()), CalculateUtil.getGoodsPriceStrategy(order.getBase().getExtra())));
        return orderInfo;
    }

    /**
     * Starts from a base strategy and then applies each version or setting check independently, so
     * one version can switch several options at once. For example, a version that is not a
     * goods-actual-price version, combined with an all-deduction coupon setting, gives threshold
     * BASE_ON_OTHER_DISCOUNT_AMOUNT and cash coupon FULL_AMOUNT_STRATEGY, while every other option
     * keeps its base or else-branch value.
     */
    public static CalculateStrategy getCalculateStrategy(int posVersion, int couponFullReceive, int goodsFixedPriceStrategy) {
        // Base values for four options. The zero-goods filter, the initial goods price strategy
        // and the special-price strategy are not set by the builder, but each is assigned below on
        // every path.
        CalculateStrategy calculateStrategy = CalculateStrategy.builder()
                .goodsDiscountRoundStrategy(CalculateStrategy.GoodsDiscountRoundStrategy.ROUND_ON_BASE_PRICE)
                .orderFullThresholdCalcStrategy(CalculateStrategy.OrderFullThresholdCalcStrategy.BASE_ON_GOODS_ACTUAL_PRICE)
                .orderDiscountSideBlacklistCalcStrategy(CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST)
                .cashCouponCalStrategy(CalculateStrategy.CashCouponCalStrategy.UNLIMITED_STRATEGY)
                .build();
        // 非基于商品实收价的版本，满额门槛按其它优惠金额计算
        if (!PosVersionConstants.isBaseOnGoodsActualPriceVersion(posVersion)) {
            // Versions that are not goods-actual-price versions measure order full-amount
            // thresholds against other discount amounts instead of goods actual prices.
            calculateStrategy.setOrderFullThresholdCalcStrategy(CalculateStrategy.OrderFullThresholdCalcStrategy
                    .BASE_ON_OTHER_DISCOUNT_AMOUNT);
        }
        // 支持分摊的版本按全部商品总价取整
        if (PosVersionConstants.isDiscountApportionVersion(posVersion)) {
            // Discount-apportion versions round goods discounts on the total price of all goods
            // instead of on each goods' base price.
            calculateStrategy.setGoodsDiscountRoundStrategy(CalculateStrategy.GoodsDiscountRoundStrategy
                    .ROUND_ON_ALL_GOODS_TOTAL_PRICE);
        }
        // 订单折扣计算排除加料黑名单
        if (PosVersionConstants.isDiscountSideBlackListAndGoodsSortVersion(posVersion)) {
            // These versions exclude blacklisted sides when computing order discounts, where the
            // base value includes them.
            calculateStrategy.setOrderDiscountSideBlacklistCalcStrategy(CalculateStrategy
                    .OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST);
        }
        // 抵扣
        if (CouponFullReceiveEnum.isAllDeductionSetting(couponFullReceive)) {
            // When the coupon setting means full deduction, cash coupons use the full-amount
            // strategy. Otherwise the unlimited base value stays.
            calculateStrategy.setCashCouponCalStrategy(CalculateStrategy.CashCouponCalStrategy.FULL_AMOUNT_STRATEGY);
        }
        // 订单优惠是否过滤0元商品
        if (PosVersionConstants.isOrderDiscountNoFilterZeroGoods(posVersion)) {
            // Both branches assign this option, so it never remains unset. Only the listed
            // versions keep 0-priced goods in order discounts.
            calculateStrategy.setOrderDiscountFilterZeroGoodsStrategy(CalculateStrategy.OrderDiscountFilterZeroGoodsStrategy.NOT_FILTER_ZERO_GOODS_STRATEGY);
        } else {
            calculateStrategy.setOrderDiscountFilterZeroGoodsStrategy(CalculateStrategy.OrderDiscountFilterZeroGoodsStrategy.FILTER_ZERO_GOODS_STRATEGY);
        }
        //根据goodsFixedPriceStrategy设置初始的商品价格策略
        calculateStrategy.setInitGoodsPriceStrategy(GoodsPriceStrategyConstans.getInitGoodsPriceStrategy(goodsFixedPriceStrategy));
        // 特价优惠总额取各分摊之和，否则独立计算
        if (PosVersionConstants.isUseSumOoApportionsAsTotalDiscountAmount(posVersion)) {
            // Versions with this flag take the special-price total as the sum of the apportioned
            // amounts, and all other versions compute the total independently.
            calculateStrategy.setGoodsSpecialDiscountStrategy(CalculateStrategy.GoodsSpecialDiscountStrategy
                    .USE_SUM_OF_APPORTIONS_AS_TOTAL_DISCOUNT_AMOUNT);
        } else {
            calculateStrategy.setGoodsSpecialDiscountStrategy(CalculateStrategy.GoodsSpecialDiscountStrategy
                    .CALCULATE_INDEPENDENT);
        }
        return calculateStrategy;
    }

    /**
     * 从当前订单获取适用地区信息
     *
     * @param order 订单信息
     * @return 地区ID列表
     */
    private static List<Long> extractAreaIds(Order order) {
        // Returns the area ids that restrict which discounts apply. A null order or base, or any
        // business type other than dinner or banquet, gives an immutable empty list.
        if (order == null || order.getBase() == null) {
            return Collections.emptyList();
        }
        OrderBase base = order.getBase();
        OrderBusinessTypeEnum orderBusinessTypeEnum = OrderBusinessTypeEnum.getByType(base.getBusinessType());
        if (!OrderBusinessTypeEnum.DINNER.equals(orderBusinessTypeEnum) && !OrderBusinessTypeEnum.BANQUET.equals(orderBusinessTypeEnum)) {
            return Collections.emptyList();
        }
        // A parent (merged) order collects every positive area id from its own base and from each
        // sub-order base. A set removes duplicates, so parent area 5 with sub-orders in areas 5
        // and 7 gives 5 and 7 once each, in HashSet iteration order.
        OrderUnionTypeEnum unionTypeEnum = OrderUnionTypeEnum.valueOf(base.getUnionType());
        if (OrderUnionTypeEnum.PARENT.equals(unionTypeEnum)) {
            Set<Long> areaIds = new HashSet<>();
            if (base.getTableAreaId() > 0L) {
                areaIds.add(base.getTableAreaId());
            }
            List<SubOrder> subOrders = order.getSubs();
            if (CollectionUtils.isNotEmpty(subOrders)) {
                for (SubOrder subOrder : subOrders) {
                    if (subOrder.getBase() != null && subOrder.getBase().getTableAreaId() > 0L) {
                        areaIds.add(subOrder.getBase().getTableAreaId());
                    }
                }
            }
            return new ArrayList<>(areaIds);
        } else {
            // A normal order returns its own area id even when it is 0, and any other union type
            // returns an empty mutable list.
            List<Long> areaIds = new ArrayList<>();
            if (OrderUnionTypeEnum.NORMAL.equals(unionTypeEnum)) {
                areaIds.add(base.getTableAreaId());
                return areaIds;
            }
            return areaIds;
        }
    }

    /**
     * 菜品券抵扣的菜品不参与优惠，从订单中移除并扣减金额
     *
     * @param order
     * @return Order
     */
    public static Order getNewOrderByGoodsVoucher(Order order) {
        // Goods removal and amount changes are applied to the Order built by the copy constructor,
        // while the goods to deduct are looked up on the original order.
        Order newOrder = new Order(order);
        List<OrderGoods> orderGoodsList = OrderPayUtil.findDishVoucherDeductGoods(order);
        OrderGoodsUtils.removeGoods(newOrder, orderGoodsList);
        // The deduction is the goods amount of the voucher-covered goods, using the time-dish flag
        // for pricing, plus their combo feeding amount. It is taken off both amount and receivable
        // with no floor. For example, amount 5000 and receivable 4500 with 1200 deducted become
        // 3800 and 3300.
        long advanceDeductAmount = OrderGoodsUtils.calculateGoodsAmount(
                orderGoodsList, order.getBase().isTimeDishSupportCrm())
                + OrderGoodsUtils.calculateComboFeedingAmount(orderGoodsList);
        // 计算抵扣完后份菜金额
        newOrder.getBase().setAmount(newOrder.getBase().getAmount() - advanceDeductAmount);
        newOrder.getBase().setReceivable(newOrder.getBase().getReceivable() - advanceDeductAmount);
        return newOrder;
    }

    /**
     * 获取已经优惠过的服务费金额
     *
     * @param order 订单信息
     * @return long
     */
    public static long getPreServiceFeeDiscountAmount(Order order) {
        // Sums the amounts of service-fee discounts that target fees counted for this order,
        // matching each fee by its number through getServiceDiscountDetailMap. The result is 0
        // when there are no discounts, no fees, or a union type that is neither normal nor parent.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return 0L;
        }
        Map<String, AbstractDiscountDetail> serviceDiscountDetailMap = getServiceDiscountDetailMap(order.getDiscounts());
        List<OrderServiceFee> orderServiceFees = Lists.newArrayList();
        if (OrderUnionTypeEnum.NORMAL.getCode() == order.getBase().getUnionType()) {
            if (CollectionUtils.isEmpty(order.getServiceFees())) {
                return 0L;
            }
            for (OrderServiceFee serviceFee : order.getServiceFees()) {
                // For a normal order, fees whose rule type is in postDiscountTypeSet are
                // calculated after discounts, so they are skipped and contribute nothing here.
                // Every fee reaching this check must have a non-null rule.
                if (AbstractServiceFeeCalculator.postDiscountTypeSet.contains(serviceFee.getRule().getType())) {
                    //跳过优惠后计算的服务费
                    continue;
                }
                orderServiceFees.add(serviceFee);
            }
        } else if (OrderUnionTypeEnum.PARENT.getCode() == order.getBase().getUnionType()) {
            if (CollectionUtils.isEmpty(order.getSubs())) {
                return 0L;
            }
            // For a parent order, every fee of every sub-order is counted with no rule-type
            // filter, and the parent's own fee list is not read.
            for (SubOrder subOrder : order.getSubs()) {
                if (CollectionUtils.isEmpty(subOrder.getServiceFees())) {
                    continue;
                }
                orderServiceFees.addAll(subOrder.getServiceFees());
            }
        }
        long preDiscountAmount = 0L;
        // For example, with fees S1 and S2 and a service-fee discount of 300 mapped to S1, the
        // result is 300. A fee with no mapped discount adds nothing.
        for (OrderServiceFee serviceFee : orderServiceFees) {
            if (serviceDiscountDetailMap.containsKey(serviceFee.getNo())) {
                preDiscountAmount += serviceDiscountDetailMap.get(serviceFee.getNo()).getDiscountAmount();
            }
        }
        return preDiscountAmount;
    }

    /**
     * 将多个优惠（不包含虚拟商品服务费自定义优惠和服务费自定义减免优惠）的OrderDiscount转化为优惠detail的List
     *
     * @param orderDiscounts 多个OrderDisount
     * @return list
     */
    public static List<AbstractDiscountDetail> getDiscountDetailList(List<OrderDiscount> orderDiscounts) {
        // Returns an empty mutable list for null or empty input. The order of the input is kept,
        // and entries for which transform returns null are dropped.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Lists.newArrayList();
        }
        List<AbstractDiscountDetail> discountDetails = Lists.newArrayList();
        for (OrderDiscount discount : orderDiscounts) {
            //跳过place_invalid状态的优惠
            if (DiscountStatusEnum.PLACE_INVALID.getStatus().equals(discount.getStatus())) {
                continue;
            }
            if (isServiceFeeDiscount(discount)) {
                //跳过服务费自定义优惠
                continue;
            }
            AbstractDiscountDetail discountDetail = transform(discount);
            if (discountDetail != null) {
                discountDetails.add(discountDetail);
            }
        }
        return discountDetails;
    }

    /**
     * 将多个优惠（虚拟商品服务费自定义优惠和服务费自定义减免优惠）的OrderDiscount转化为优惠detail的List
     *
     * @param orderDiscounts 多个OrderDisount
     * @return list
     */
    public static List<AbstractDiscountDetail> getServiceDiscountDetailList(List<OrderDiscount> orderDiscounts) {
        // Counterpart of getDiscountDetailList that keeps only service-fee discounts. No status
        // check is applied here, so PLACE_INVALID entries of these types are included.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Lists.newArrayList();
        }
        List<AbstractDiscountDetail> discountDetails = Lists.newArrayList();
        for (OrderDiscount discount : orderDiscounts) {
            if (isServiceFeeDiscount(discount)) {
                AbstractDiscountDetail discountDetail = transform(discount);
                if (discountDetail != null) {
                    discountDetails.add(discountDetail);
                }
            }
        }
        return discountDetails;
    }

    /**
     * 将多个优惠（虚拟商品服务费自定义优惠和服务费自定义减免优惠）的OrderDiscount转化为以服务费编号为key的优惠detail的Map
     *
     * @param orderDiscounts 多个OrderDisount
     * @return map
     */
    public static Map<String, AbstractDiscountDetail> getServiceDiscountDetailMap(List<OrderDiscount> orderDiscounts) {
        // Keys each service-fee discount by the first number in its discount goods list, which is
        // the number getPreServiceFeeDiscountAmount matches against OrderServiceFee.getNo().
        // Details with an empty goods list are dropped, and if two discounts share a first number,
        // the later one replaces the earlier.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Maps.newHashMap();
        }
        Map<String, AbstractDiscountDetail> discountDetails = Maps.newHashMap();
        for (OrderDiscount discount : orderDiscounts) {
            if (isServiceFeeDiscount(discount)) {
                AbstractDiscountDetail discountDetail = transform(discount);
                if (discountDetail != null && CollectionUtils.isNotEmpty(discountDetail.getDiscountGoodsNoList())) {
                    discountDetails.put(discountDetail.getDiscountGoodsNoList().get(0), discountDetail);
                }
            }
        }
        return discountDetails;
    }

    /**
     * 是否为虚拟商品服务费自定义优惠和服务费自定义减免优惠
     *
     * @param orderDiscount 单个OrderDisount
     * @return boolean
     */
    public static boolean isServiceFeeDiscount(OrderDiscount orderDiscount) {
        // The mode is checked first, so the calculate type is derived only for custom-mode
        // discounts. Either of the two service-fee custom types qualifies.
        if (DiscountMode.CUSTOM.getValue() != orderDiscount.getMode()) {
            return false;
        }
        int calculateDiscountType = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount);
        return CustomType.SERVICE_FEE_CUSTOM.getValue() == calculateDiscountType ||  CustomType.SERVICE_FEE_REDUCE.getValue() == calculateDiscountType;
    }

    /**
     * 将营销相关OrderDiscount按照活动进行分组
     *
     * @param orderDiscounts 多个OrderDisount
     * @return list
     */
    public static Map<Long, List<OrderDiscount>> mapCampaignDiscountsByCampaignId(List<OrderDiscount> orderDiscounts) {
        // Groups the raw OrderDiscount objects by campaign id, in the order each id first appears.
        // Discounts whose calculate type is not a CampaignType are skipped. An empty input returns
        // Collections.emptyMap(), which throws UnsupportedOperationException if a caller adds to
        // it.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Collections.emptyMap();
        }
        Map<Long, List<OrderDiscount>> map = Maps.newLinkedHashMap();
        for (OrderDiscount discount : orderDiscounts) {
            if (!isCampaignDiscount(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount))) {
                continue;
            }
            // The parsed detail is used only to read the campaign id, and the cast requires it to
            // be an AbstractCampaignDetail. Discounts for the same campaign accumulate in one
            // list, so two discounts of campaign 8 give 8 mapped to both, in input order.
            AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) transform(discount);
            long campaignId = campaignDetail.getCampaignId();
            if (map.containsKey(campaignId)) {
                map.get(campaignId).add(discount);
            } else {
                map.put(campaignId, Lists.newArrayList(discount));
            }
        }
        return map;
    }

    /**
     * 将多个DiscountDetail转换成OrderDiscount的Map
     *
     * @param orderDiscounts DiscountDetail的List
     * @return discountNo到DiscountDetail的Map
     */
    public static Map<String, AbstractDiscountDetail> mapDiscountDetailDiscountsByCampaignId(List<OrderDiscount> orderDiscounts) {
        // Despite the name, this keys each detail by its discount number and applies no type or
        // status filter. Every entry must parse to a non-null detail. A repeated discount number
        // keeps the later detail, and an empty input returns an immutable empty map.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Collections.emptyMap();
        }
        Map<String, AbstractDiscountDetail> map = Maps.newLinkedHashMap();
        for (OrderDiscount discount : orderDiscounts) {
            AbstractDiscountDetail discountDetail = transform(discount);
            map.put(discountDetail.getDiscountNo(), discountDetail);
        }
        return map;
    }

    /**
     * 将优惠券相关OrderDiscount按照券进行分组
     *
     * @param orderDiscounts 多个OrderDisount
     * @return list
     */
    public static Map<Long, CouponDetail> mapCouponDiscountsByCampaignId(List<OrderDiscount> orderDiscounts) {
        // Non-coupon modes are skipped. Each coupon discount is keyed by its coupon id, so two
        // discounts of one coupon leave only the later detail. An empty input returns an immutable
        // empty map.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Collections.emptyMap();
        }
        Map<Long, CouponDetail> map = Maps.newLinkedHashMap();
        for (OrderDiscount discount : orderDiscounts) {
            if (DiscountMode.COUPON.getValue() != discount.getMode()) {
                continue;
            }
            CouponDetail couponDetail = (CouponDetail) transform(discount);
            map.put(couponDetail.getCouponInfo().getCouponId(), couponDetail);
        }
        return map;
    }

    /**
     * 从OrderDiscountList中获取对应营销List
     *
     * @param orderDiscounts 多个OrderDisount
     * @return list
     */
    public static List<AbstractCampaignDetail> transformAbstractCampaignDetailList(List<OrderDiscount> orderDiscounts) {
        // Keeps only discounts whose calculate type is a CampaignType and parses each into its
        // campaign detail. No status filter applies, and an empty input returns a new empty list.
        List<AbstractCampaignDetail> abstractCampaignDetails = Lists.newArrayList();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return abstractCampaignDetails;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            // isCampaignDiscount returns a Boolean that is never null, so comparing it with
            // Boolean.FALSE acts as a plain negation.
            if (Boolean.FALSE.equals(isCampaignDiscount(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)))) {
                continue;
            }
            AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) transform(orderDiscount);
            abstractCampaignDetails.add(abstractCampaignDetail);
        }
        return abstractCampaignDetails;
    }

    /**
     * 将多个orderGoods转化为多个GoodsInfo
     *
     * @param goods the goods
     * @param tableOpenTime 开台时间
     * @return list
     */
    public static List<GoodsInfo> convertToGoodsInfo(List<OrderGoods> goods, Date tableOpenTime) {
        // Works in two passes. The first builds a GoodsInfo for each goods that is not cancelled
        // and not a skipped virtual goods, and indexes it by goods number. The second links each
        // child to its parent's GoodsInfo, so both passes rely on goods numbers being unique
        // within the list.
        if (CollectionUtils.isEmpty(goods)) {
            return Lists.newArrayList();
        }
        List<GoodsInfo> orderGoodsAttributes = new ArrayList<>();
        Map<String, GoodsInfo> goodsInfoMap = new HashMap<>();
        Map<String, Long> mainGoodsAdditionPriceMap = OrderGoodsUtils.getMainGoodsAdditionPrice(goods);
        for (OrderGoods orderGoods : goods) {
            if (GoodsStatusEnum.CANCEL.getType().equals(orderGoods.getStatus()) || GoodsStatusEnum.ORDERCANCEL.getType().equals(orderGoods.getStatus())) {
                // 跳过已退和已取消的菜品，不参与计算
                continue;
            }
            //虚拟商品不加入优惠计算
            if (!Constants.discountSupportVirtualGood && OrderGoodsUtils.SUPPORT_VIRTUAL_GOODS_TYPE.contains(orderGoods.getType())) {
                continue;
            }
            // Goods skipped above never enter goodsInfoMap, so the second pass finds no entry for
            // them, and their children get no parent link.
            GoodsInfo goodsInfo = transform(orderGoods, mainGoodsAdditionPriceMap, tableOpenTime);
            goodsInfoMap.put(goodsInfo.getGoodsNo(), goodsInfo);
            orderGoodsAttributes.add(goodsInfo);
        }
        for (OrderGoods orderGoods : goods) {
            // A goods whose parent number differs from its own number is a child. It is linked
            // only when both it and its parent survived the first pass.
            if (!orderGoods.getNo().equals(orderGoods.getParentNo())) {
                GoodsInfo parentGoodsInfo = goodsInfoMap.get(orderGoods.getParentNo());
                GoodsInfo orderGoodsInfo = goodsInfoMap.get(orderGoods.getNo());
                if (parentGoodsInfo != null && orderGoodsInfo != null) {
                    orderGoodsInfo.setParentGoods(parentGoodsInfo);
                }
            }
            // A combo goods whose parent number equals its own number is given a separately built
            // GoodsInfo as its parent. That object is a different instance from the one in the
            // returned list, so later changes to either one are not seen in the other.
            if (GoodsTypeEnum.isComboGoods(orderGoods.getType()) && orderGoods.getNo().equals(orderGoods.getParentNo())) {
                GoodsInfo orderGoodsInfo = goodsInfoMap.get(orderGoods.getNo());
                if (orderGoodsInfo != null) {
                    orderGoodsInfo.setParentGoods(transform(orderGoods, mainGoodsAdditionPriceMap, tableOpenTime));
                }
            }
        }
        return orderGoodsAttributes;
    }

    /**
     * 将多个orderGoods转化为多个GoodsInfo，其中orderContainGoodsList中的菜品不能过滤
     *
     * @param goods the goods
     * @param orderContainGoodsList 订单中包含的菜品列表（包含已取消的）
     * @param tableOpenTime 开台时间
     * @return list
     */
    private static List<GoodsInfo> convertToGoodsInfo(List<OrderGoods> goods, List<String> orderContainGoodsList, Date tableOpenTime) {
        // Same two-pass conversion as the public overload. Here a cancelled goods is kept when its
        // number is in orderContainGoodsList, order-cancelled goods are always dropped, and
        // virtual goods are not filtered. The list is read only for goods in CANCEL status, but it
        // must be non-null whenever such goods exist.
        if (CollectionUtils.isEmpty(goods)) {
            return Lists.newArrayList();
        }
        List<GoodsInfo> orderGoodsAttributes = new ArrayList<>();
        Map<String, GoodsInfo> goodsInfoMap = new HashMap<>();
        Map<String, Long> mainGoodsAdditionPriceMap = OrderGoodsUtils.getMainGoodsAdditionPrice(goods);
        for (OrderGoods orderGoods : goods) {
            if ((GoodsStatusEnum.CANCEL.getType().equals(orderGoods.getStatus()) && !orderContainGoodsList.contains(orderGoods.getNo()))
                || GoodsStatusEnum.ORDERCANCEL.getType().equals(orderGoods.getStatus())) {
                // 跳过已退且不在orderContainGoodsList中的菜
                // 跳过订单取消的菜
                continue;
            }
            GoodsInfo goodsInfo = transform(orderGoods, mainGoodsAdditionPriceMap, tableOpenTime);
            goodsInfoMap.put(goodsInfo.getGoodsNo(), goodsInfo);
            orderGoodsAttributes.add(goodsInfo);
        }
        for (OrderGoods orderGoods : goods) {
            if (!orderGoods.getNo().equals(orderGoods.getParentNo())) {
                GoodsInfo parentGoodsInfo = goodsInfoMap.get(orderGoods.getParentNo());
                GoodsInfo orderGoodsInfo = goodsInfoMap.get(orderGoods.getNo());
                if (parentGoodsInfo != null && orderGoodsInfo != null) {
                    orderGoodsInfo.setParentGoods(parentGoodsInfo);
                }
            }
            if (GoodsTypeEnum.isComboGoods(orderGoods.getType()) && orderGoods.getNo().equals(orderGoods.getParentNo())) {
                GoodsInfo orderGoodsInfo = goodsInfoMap.get(orderGoods.getNo());
                if (orderGoodsInfo != null) {
                    orderGoodsInfo.setParentGoods(transform(orderGoods, mainGoodsAdditionPriceMap, tableOpenTime));
                }
            }
        }
        return orderGoodsAttributes;
    }

    /**
     * 将多个服务费转化为多个GoodsInfo
     *
     * @param orderServiceFees the order service fees
     * @return list
     */
    public static List<GoodsInfo> convertToGoodsInfo(List<OrderServiceFee> orderServiceFees) {
        // Converts each valid service fee into a one-unit service-fee GoodsInfo and skips invalid
        // fees. Null or empty input gives an empty mutable list.
        if (CollectionUtils.isEmpty(orderServiceFees)) {
            return Lists.newArrayList();
        }
        List<GoodsInfo> goodsInfos = new ArrayList<>();
        for (OrderServiceFee serviceFee : orderServiceFees) {
            if (!serviceFee.isValid()) {
                continue;
            }
            goodsInfos.add(transform(serviceFee));
        }
        return goodsInfos;
    }

    /**
     * 将订单菜转换为商品信息
     *
     * @param orderGoods the order goods
     * @param mainGoodsAdditionPriceMap the main goods addition price map for combo price caclulate
     * @param tableOpenTime 开台时间
     * @return the goods info
     */
    public static GoodsInfo transform(OrderGoods orderGoods, Map<String, Long> mainGoodsAdditionPriceMap,
        Date tableOpenTime) {
        // Copies the order goods into calculator form. useDiscount always starts as false, and a
        // weight count is set only for weighed goods.
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setComboContainAttrPrice(orderGoods.isIsComboContainMethodPrice());
        goodsInfo.setComboContainSidePrice(orderGoods.isIsComboContainSidePrice());
        goodsInfo.setGoodsNo(orderGoods.getNo());
        goodsInfo.setActualPrice(orderGoods.getActualPrice());
        goodsInfo.setCateId(orderGoods.getCateId());
        goodsInfo.setCombo(orderGoods.isIsCombo());
        goodsInfo.setUseDiscount(false);
        goodsInfo.setWeight(orderGoods.isIsWeight());
        goodsInfo.setCount(orderGoods.getCount());
        if (goodsInfo.isWeight()) {
            goodsInfo.setWeightCount(BigDecimal.valueOf(orderGoods.getWeight()));
        }
        // A combo main goods is priced with its added price from the map included. For example,
        // price 3000 plus additions of 500 gives a unit price of 3500. The map must hold an entry
        // for every combo main goods, because a missing entry is unboxed from null and throws
        // NullPointerException.
        goodsInfo.setUnitPrice(OrderGoodsUtils.isComboMainGoods(orderGoods) ? orderGoods.getPrice() + mainGoodsAdditionPriceMap
                .get(orderGoods.getNo()) : orderGoods.getPrice());
        // The member price gets the same combo addition only when the goods is a combo main goods,
        // its member price is zero or more, and its actual price is above 0. Otherwise the member
        // price is copied unchanged, including negative values.
        goodsInfo.setMemberPrice(OrderGoodsUtils.isComboMainGoods(orderGoods) && (orderGoods.getMemberPrice() >= 0)
                && (orderGoods.getActualPrice() > 0) ? orderGoods.getMemberPrice() + mainGoodsAdditionPriceMap
                        .get(orderGoods.getNo()) : orderGoods.getMemberPrice());
        goodsInfo.setSpuId(orderGoods.getSpuId());
        goodsInfo.setSkuId(orderGoods.getSkuId());
        goodsInfo.setGoodsAttrList(transformToGoodsAttr(orderGoods.getAttrs()));
        goodsInfo.setDiscountCount(orderGoods.getDiscountCount());
        goodsInfo.setSubTotal(orderGoods.getTotalPrice());
        goodsInfo.setPriceChangeable(orderGoods.getPriceModified() == PRICE_MODIFIED);
        // Feeding goods and goods counted as box-on are both treated as sides, while the
        // packing-box flag is set only for the BOX goods type.
        goodsInfo.setSide(GoodsTypeEnum.FEEDING.getType().equals(orderGoods.getType()) || OrderGoodsUtils.isBoxOnGoods(orderGoods));
        goodsInfo.setPackingBox(GoodsTypeEnum.BOX.getType().equals(orderGoods.getType()) ? true : false);
        goodsInfo.setAdditionPrice(orderGoods.getComboAddPrice());
        // The fallback time is filled in once here, so the order time and created time below share
        // the same instant when both are missing.
        if (tableOpenTime == null) {
            tableOpenTime = new Date(ServerTimeUtil.getCurrentTime());
        }

        // 无下单时间时取开台时间
        goodsInfo.setOrderTime(orderGoods.getOrderTime() == 0 ? tableOpenTime
            : new Date(orderGoods.getOrderTime()));
        // 无创建时间时取开台时间
        goodsInfo.setCreatedTime(orderGoods.getCreatedTime() != 0 ? new Date(orderGoods.getCreatedTime()) : tableOpenTime);
        goodsInfo.setRankInSameUnionGroup(orderGoods.getRankInSameUnionGroup());
        goodsInfo.setUnionGroupNo(orderGoods.getUnionGroup());
        goodsInfo.setManualDiscountable(AllowManualDiscountEnum.isAllowManualDiscount(orderGoods.getAllowManualDiscount()));
        goodsInfo.setMandatoryGoods(orderGoods.isMandatoryDish());
        goodsInfo.setStatus(orderGoods.getStatus());
        // Goods types that CalculateGoodsTypeEnum marks as virtual become VIRTUAL, and every other
        // goods becomes NORMAL_GOODS.
        if (CalculateGoodsTypeEnum.isVirtualGoods(orderGoods.getType())) {
            goodsInfo.setGoodsType(GoodsType.VIRTUAL.getValue());
        } else {
            goodsInfo.setGoodsType(GoodsType.NORMAL_GOODS.getValue());
        }
        return goodsInfo;
    }

    /**
     * 讲服务费转化为商品信息
     *
     * @param orderServiceFee the order goods
     * @return the goods info
     */
    public static GoodsInfo transform(OrderServiceFee orderServiceFee) {
        // A service fee is represented as one unit of a SERVICE_FEE goods priced at the fee's
        // total. For example, a fee of 800 becomes a unit price of 800 with count 1, so the
        // calculator can discount it like goods.
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setGoodsType(GoodsType.SERVICE_FEE.getValue());
        goodsInfo.setGoodsNo(orderServiceFee.getNo());
        goodsInfo.setUnitPrice(orderServiceFee.getTotalPrice());
        goodsInfo.setCount(1);
        return goodsInfo;
    }

    /**
     * 将多个订单菜属性转换位多个商品属性
     *
     * @param attrs the attrs
     * @return list
     */
    private static List<GoodsAttr> transformToGoodsAttr(List<OrderGoodsAttr> attrs) {
        // Flattens the values of all attributes into one list. Attributes without values are
        // skipped, and values whose change type is NONE are dropped because they do not affect
        // price.
        List<GoodsAttr> goodsAttrs = new ArrayList<>();
        if (CollectionUtils.isEmpty(attrs)) {
            return goodsAttrs;
        }
        for (OrderGoodsAttr attr : attrs) {
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            for (OrderGoodsAttrValue value : attr.getValues()) {
                if (GoodsChangePriceEnum.NONE.getType().equals(value.getChangeType())) {
                    // 忽略不需要改价的商品属性
                    continue;
                }
                GoodsAttr goodsAttr = new GoodsAttr();
                goodsAttr.setId(value.getId());
                goodsAttr.setPrice(value.getPrice());
                goodsAttr.setActualPrice(value.getActual());
                goodsAttr.setChangeType(value.getChangeType());
                goodsAttrs.add(goodsAttr);
            }
        }
        return goodsAttrs;
    }

    /**
     * 把订单上的优惠表示转化成相应的优惠Detail
     *
     * @param orderDiscount the order discount
     * @return abstract discount detail
     */
    public static AbstractDiscountDetail transform(OrderDiscount orderDiscount) {
        // The detail class is chosen from the discount's mode together with the calculate type
        // derived by CalculateDiscountTypeUtil, not directly from the stored type. The time flag
        // is then taken from extra. A null discount returns null.
        if (orderDiscount == null) {
            return null;
        }
        AbstractDiscountDetail discountDetail = convertToDiscountDetail(orderDiscount.getDetail(), campaignDetailMap.get(
                new Key(orderDiscount.getMode(), CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))));
        // When parsing yields null, setDiscountDetailTime returns without doing anything, so
        // callers still receive null.
        setDiscountDetailTime(discountDetail, orderDiscount);
        return discountDetail;
    }

    /**
     * Gson returns null when the detail string is null or empty, and that null then passes up
     * through transform.
     */
    private static <T extends AbstractDiscountDetail> T convertToDiscountDetail(String detail, Class<T> clazz) {
        return GSON.fromJson(detail, clazz);
    }

    /**
     * 将订单上的优惠类表示转化成对应的优惠Detail
     *
     * @param orderDiscounts the order discount List
     * @return AbstractDiscountDetail List
     */
    public static List<AbstractDiscountDetail> transformOrderDiscountList(List<OrderDiscount> orderDiscounts) {
        // Unlike the other list helpers, this one returns null rather than an empty list for null
        // or empty input, so callers must check for null. It applies no status filter and drops
        // entries that parse to null.
        List<AbstractDiscountDetail> discountDetailList = new ArrayList<>();
        //营销空，返回默认值
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return null;
        }
        //传入的营销不空，单独对营销进行转化
        for (OrderDiscount orderDiscount : orderDiscounts) {
            AbstractDiscountDetail detail = transform(orderDiscount);
            if (detail != null) {
                discountDetailList.add(detail);
            }
        }
        return discountDetailList;
    }

    /**
     * 给DiscountDetail赋值过期问题
     *
     * @param discountDetail abstract discount detail
     */
    private static void setDiscountDetailTime(AbstractDiscountDetail discountDetail, OrderDiscount orderDiscount) {
        // If extra holds the flag, needCheckTime becomes Boolean.valueOf of its string form, so
        // only "true" in any letter case gives true. For example, {"nonExpiredCampaign":false}
        // gives needCheckTime false and keeps the parsed apply time.
        if (discountDetail == null || orderDiscount == null) {
            return;
        }
        Map<String, Object> json2Map = CalculateGsonUtil.json2Map(orderDiscount.getExtra());
        if ((json2Map != null) && (json2Map.get(NON_EXPIRED_CAMPAIGN) != null)) {
            discountDetail.setNeedCheckTime(Boolean.valueOf(String.valueOf(json2Map.get(NON_EXPIRED_CAMPAIGN))));
        } else {
            //重置应用时间并要求校验时间
            discountDetail.setApplyTime(0);
            discountDetail.setNeedCheckTime(true);
        }
    }

    /**
     * 将数据库存储的OrderDiscount转化为对应的CampaignRule。
     *
     * @param orderDiscounts 订单上已经实际享受的优惠，有标识和参与优惠计算的订单商品等信息。
     * @return 根据OrderDiscount转化得到的CampaignRule。
     */
    public static List<AbstractCampaign> transform2CampaignRules(List<OrderDiscount> orderDiscounts) {
        // Skips PLACE_INVALID discounts and returns the campaign rule of every campaign-type
        // discount, in input order, with duplicates kept. Each remaining entry is parsed before
        // its type is checked, so non-campaign discounts are parsed too.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return new ArrayList<>();
        }
        List<AbstractCampaign> campaignList = new ArrayList<>();
        AbstractDiscountDetail discountDetail;
        AbstractCampaignDetail campaignDetail;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            //跳过非正常状态的优惠
            if (DiscountStatusEnum.PLACE_INVALID.equals(DiscountStatusEnum.getByStatus(orderDiscount.getStatus()))) {
                continue;
            }
            discountDetail = transform(orderDiscount);
            if (!isCampaignDiscount(CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount))) {
                continue;
            }
            campaignDetail = (AbstractCampaignDetail) discountDetail;
            campaignList.add(campaignDetail.getCampaignRule());
        }
        return campaignList;
    }

    /**
     * 按照活动类型分类的营销活动
     */
    public static Map<Long, AbstractCampaign> getCampaginFromDiscountByType(List<OrderDiscount> orderDiscounts, CampaignType campaignType) {
        // Returns the rule of the first discount seen for each campaign id among the discounts
        // whose calculate type equals campaignType. The mode and status are not checked, and
        // campaignType must be non-null.
        Map<Long, AbstractCampaign> campaigns = Maps.newHashMap();
        //原优惠信息为空，返回原参与过的营销信息
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return campaigns;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (campaignType.getValue() != CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                continue;
            }
            AbstractCampaignDetail discountDetail = (AbstractCampaignDetail) transform(orderDiscount);
            //活动id存在
            if (campaigns.containsKey(discountDetail.getCampaignId())) {
                continue;
            }
            campaigns.put(discountDetail.getCampaignId(), discountDetail.getCampaignRule());
        }
        return campaigns;
    }


    /**
     * 根据优惠模式、类型和详情JSON转换为优惠Detail
     *
     * @param discountMode the discount mode
     * @param discountCalculateType the discount type
     * @param detail       优惠详情
     * @return discount detail
     */
    public static AbstractDiscountDetail transform(int discountMode, int discountCalculateType, String detail) {
        // Null or empty detail gives null. The calculate type is recomputed from the mode, the
        // stored type and the JSON itself. Parsing uses CalculateGsonUtil instead of GSON, and
        // unlike transform(OrderDiscount) no time flag is set.
        if (detail == null || "".equals(detail)) {
            return null;
        }
        int calculateDiscountType = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discountMode, discountCalculateType, detail);
        return (AbstractDiscountDetail) CalculateGsonUtil.json2T(detail, campaignDetailMap.get(new Key(discountMode, calculateDiscountType)));
    }

    /**
     * Reverses transform. It serializes the detail, marks the discount STORAGE, and uses the apply
     * time as the created time when that is positive, otherwise the current server time. It also
     * records needCheckTime in extra so that a later transform restores it. A null detail gives
     * null.
     */
    public static OrderDiscount buildOrderDiscount(AbstractDiscountDetail discountDetail, String reason) {
        if (discountDetail == null) {
            return null;
        }
        OrderDiscount discount = new OrderDiscount();
        discount.setDiscountNo(discountDetail.getDiscountNo());
        discount.setDetail(CalculateGsonUtil.t2Json(discountDetail));
        discount.setDiscountInfo(discountDetail.getDiscountName());
        discount.setDiscountAmount(discountDetail.getDiscountAmount());
        discount.setMode(discountDetail.getDiscountMode());
        discount.setType(discountDetail.getBusinessType());
        discount.setReason(reason);
        discount.setStatus(DiscountStatusEnum.STORAGE.getStatus());
        if (discountDetail.getApplyTime() > 0) {
            discount.setCreatedTime(discountDetail.getApplyTime());
        } else {
            discount.setCreatedTime(ServerTimeUtil.getCurrentTime());
        }
        fillDiscountExpiredExtra(discountDetail, discount);
        return discount;
    }

    private static void fillDiscountExpiredExtra(AbstractDiscountDetail discountDetail, OrderDiscount discount) {
        if (discountDetail == null || discount == null) {
            return;
        }
        // The extra of the new discount holds only this one key. For example, needCheckTime true
        // gives {"nonExpiredCampaign":true}.
        Map<String, Object> map = new HashMap<>();
        map.put(NON_EXPIRED_CAMPAIGN, discountDetail.isNeedCheckTime());
        discount.setExtra(CalculateGsonUtil.t2Json(map));
    }

    /**
     * 根据营销的类型获取对应的营销Handler
     *
     *获取营销Handler实例
     */
    public static AbstractCampaignHandler getCampaignHandlerInstance(int campaignType) {
        // A type number that CampaignType.valueOf cannot map, or a type with no registered
        // handler, yields null. Callers receive the shared instance, not a new one.
        return campaignHandlerMap.get(CampaignType.valueOf(campaignType));
    }

    /**
     * needCalculateGoodsNoList is used only for the emptiness guard and does not filter the
     * result. Each non-PLACE_INVALID discount is indexed under every distinct goods number it
     * discounts. Every entry must parse to a detail with a non-null goods list.
     */
    public static Map<String,List<AbstractDiscountDetail>> getGoodsDiscountList(List<String> needCalculateGoodsNoList, List<OrderDiscount> orderDiscounts) {
        if (CollectionUtils.isEmpty(needCalculateGoodsNoList) || CollectionUtils.isEmpty(orderDiscounts)) {
            return Maps.newHashMap();
        }
        Map<String, List<AbstractDiscountDetail>> listMap = Maps.newHashMap();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (DiscountStatusEnum.PLACE_INVALID.getStatus().equals(orderDiscount.getStatus())) {
                // 跳过非法状态数据的计算
                continue;
            }
            AbstractDiscountDetail detail = transform(orderDiscount);
            // The set removes repeated numbers, so a discount listing goods g1, g1 and g2 is added
            // once under g1 and once under g2.
            Set<String> distinctGoodsNoList = Sets.newHashSet();
            distinctGoodsNoList.addAll(detail.getDiscountGoodsNoList());
            for (String goodsNo : distinctGoodsNoList) {
                if (listMap.containsKey(goodsNo)) {
                    listMap.get(goodsNo).add(detail);
                } else {
                    listMap.put(goodsNo, Lists.newArrayList(detail));
                }
            }
        }
        return listMap;
    }

    /**
     * Like getGoodsDiscountList, but goods numbers not present in orderGoodsMap are skipped, so
     * only goods that are currently on the order get entries.
     */
    public static Map<String, List<AbstractDiscountDetail>> getGoodsDiscountList4TransGoods(Map<String, OrderGoods> orderGoodsMap, List<OrderDiscount> orderDiscounts) {
        if (CollectionUtils.isEmpty(orderGoodsMap) || CollectionUtils.isEmpty(orderDiscounts)) {
            return Maps.newHashMap();
        }
        Map<String, List<AbstractDiscountDetail>> listMap = Maps.newHashMap();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (DiscountStatusEnum.PLACE_INVALID.getStatus().equals(orderDiscount.getStatus())) {
                // 跳过非法状态数据的计算
                continue;
            }
            AbstractDiscountDetail discountDetail = transform(orderDiscount);
            Set<String> distinctGoodsNoList = Sets.newHashSet();
            distinctGoodsNoList.addAll(discountDetail.getDiscountGoodsNoList());
            for (String goodsNo : distinctGoodsNoList) {
                if (!orderGoodsMap.containsKey(goodsNo)) {
                    continue;
                }
                if (listMap.containsKey(goodsNo)) {
                    listMap.get(goodsNo).add(discountDetail);
                } else {
                    listMap.put(goodsNo, Lists.newArrayList(discountDetail));
                }
            }
        }
        return listMap;
    }

    /**
     * Order full-reduce and order full-discount campaigns are indexed by their condition goods,
     * and every other discount by its discount goods. Otherwise this matches getGoodsDiscountList,
     * including the guard that uses needCalculateGoodsNoList only for emptiness.
     */
    public static Map<String, List<AbstractDiscountDetail>> getGoodsDiscountListV2(List<String> needCalculateGoodsNoList, List<OrderDiscount> orderDiscounts) {
        if (CollectionUtils.isEmpty(needCalculateGoodsNoList) || CollectionUtils.isEmpty(orderDiscounts)) {
            return Maps.newHashMap();
        }
        Map<String, List<AbstractDiscountDetail>> listMap = Maps.newHashMap();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (DiscountStatusEnum.PLACE_INVALID.getStatus().equals(orderDiscount.getStatus())) {
                // 跳过非法状态数据的计算
                continue;
            }
            AbstractDiscountDetail detail = transform(orderDiscount);
            Set<String> distinctGoodsNoList = Sets.newHashSet();
            GlobalDiscountType globalDiscountType = detail.getGlobalDiscountType();
            if (GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN.equals(globalDiscountType)
                || GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
                distinctGoodsNoList.addAll(detail.getConditionGoodsNoList());
            } else {
                distinctGoodsNoList.addAll(detail.getDiscountGoodsNoList());
            }
            for (String goodsNo : distinctGoodsNoList) {
                if (listMap.containsKey(goodsNo)) {
                    listMap.get(goodsNo).add(detail);
                } else {
                    listMap.put(goodsNo, Lists.newArrayList(detail));
                }
            }
        }
        return listMap;
    }

    /**
     * Indexes each discount under the union of its discount goods and its condition goods. A goods
     * in both lists receives the detail once, because the set removes the duplicate.
     */
    public static Map<String, List<AbstractDiscountDetail>> getGoodsAllDiscountList(List<String> needCalculateGoodsNoList, List<OrderDiscount> orderDiscounts) {
        if (CollectionUtils.isEmpty(needCalculateGoodsNoList) || CollectionUtils.isEmpty(orderDiscounts)) {
            return Maps.newHashMap();
        }
        Map<String, List<AbstractDiscountDetail>> listMap = Maps.newHashMap();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (DiscountStatusEnum.PLACE_INVALID.getStatus().equals(orderDiscount.getStatus())) {
                // 跳过非法状态数据的计算
                continue;
            }
            AbstractDiscountDetail detail = transform(orderDiscount);
            Set<String> distinctGoodsNoList = Sets.newHashSet();
            distinctGoodsNoList.addAll(detail.getDiscountGoodsNoList());
            distinctGoodsNoList.addAll(detail.getConditionGoodsNoList());
            for (String goodsNo : distinctGoodsNoList) {
                if (listMap.containsKey(goodsNo)) {
                    listMap.get(goodsNo).add(detail);
                } else {
                    listMap.put(goodsNo, Lists.newArrayList(detail));
                }
            }
        }
        return listMap;
    }

    /**
     * Removes the matching discounts from the order's own list in place, so that list must be
     * non-null and must support Iterator.remove. A null or empty set of numbers leaves the order
     * unchanged.
     */
    public static void removeDiscountByNo(Order orderBo, List<String> discountNos) {
        if (CollectionUtils.isEmpty(discountNos)) {
            return;
        }
        Iterator<OrderDiscount> iterator = orderBo.getDiscounts().iterator();
        while (iterator.hasNext()) {
            if (discountNos.contains(iterator.next().getDiscountNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * Collects the discount number of each detail in input order, with duplicates kept. Null or
     * empty input gives an empty list.
     */
    public static List<String> getDiscountNos(List<AbstractCampaignDetail> campaignDetails) {
        List<String> discountNos = new ArrayList<>();
        if (CollectionUtils.isEmpty(campaignDetails)) {
            return discountNos;
        }
        for (AbstractCampaignDetail detail : campaignDetails) {
            discountNos.add(detail.getDiscountNo());
        }
        return discountNos;
    }

    /**
     * Returns the parsed apply time of the first discount whose number matches. Because transform
     * sets the apply time to 0 when extra lacks the time flag, such discounts report 0, which is
     * also what a missing match returns.
     */
    public static long getOldDiscountApplyTime(Order orderBo, String discountNo) {
        if (orderBo == null || discountNo == null) {
            return 0L;
        }
        List<OrderDiscount> orderDiscounts = orderBo.getDiscounts();
        for (OrderDiscount discount : orderDiscounts) {
            if (discountNo.equals(discount.getDiscountNo())) {
                AbstractDiscountDetail detail = transform(discount);
                return detail.getApplyTime();
            }
        }
        return 0L;
    }

    /**
     * Returns the first campaign discount whose campaign id matches, without a status check, or
     * null. The campaign test uses the parsed detail's getSubDiscountTypeOfMode rather than
     * CalculateDiscountTypeUtil, and orderBo must be non-null.
     */
    public static AbstractCampaignDetail queryDiscountByCampaignId(Order orderBo, long campaignId) {
        List<OrderDiscount> orderDiscounts = orderBo.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return null;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            AbstractDiscountDetail discount = transform(orderDiscount);
            if (!isCampaignDiscount(discount.getSubDiscountTypeOfMode())) {
                continue;
            }
            AbstractCampaignDetail campaignDiscount = (AbstractCampaignDetail) discount;
            if (campaignDiscount.getCampaignId() == campaignId) {
                return campaignDiscount;
            }
        }
        return null;
    }

    /**
     * Like queryDiscountByCampaignId, but the discount's extra flag must also equal nonExpired. A
     * discount with no flag counts as true, so it matches only when nonExpired is true.
     */
    public static AbstractCampaignDetail queryDiscountByCampaignIdAndExpiredTime(Order orderBo, long campaignId, boolean nonExpired) {
        List<OrderDiscount> orderDiscounts = orderBo.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return null;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            AbstractDiscountDetail discount = transform(orderDiscount);
            if (!isCampaignDiscount(discount.getSubDiscountTypeOfMode())) {
                continue;
            }
            AbstractCampaignDetail campaignDiscount = (AbstractCampaignDetail) discount;
            if (campaignDiscount.getCampaignId() == campaignId) {
                if (nonExpiredByDiscountExtra(orderDiscount) == nonExpired) {
                    return campaignDiscount;
                }
            }
        }
        return null;
    }

    /**
     * Returns every campaign discount of the given campaign whose extra flag equals nonExpired, in
     * order, instead of only the first. No match gives an empty list.
     */
    public static List<AbstractCampaignDetail> queryCampaignList(Order orderBo, long campaignId, boolean nonExpired) {
        List<OrderDiscount> orderDiscounts = orderBo.getDiscounts();
        List<AbstractCampaignDetail> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return result;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            AbstractDiscountDetail discount = transform(orderDiscount);
            if (!isCampaignDiscount(discount.getSubDiscountTypeOfMode())) {
                continue;
            }
            AbstractCampaignDetail campaignDiscount = (AbstractCampaignDetail) discount;
            if (campaignDiscount.getCampaignId() == campaignId) {
                if (nonExpiredByDiscountExtra(orderDiscount) == nonExpired) {
                    result.add(campaignDiscount);
                }
            }
        }
        return result;
    }

    /**
     * Returns the detail with the smallest apply time. The strict comparison keeps the earlier one
     * on ties, so apply times 5, 3 and 3 return the second detail. Null or empty input gives null.
     */
    public static AbstractCampaignDetail getFirstCampaignByApplyTime(List<AbstractCampaignDetail> campaignDetails) {
        if (CollectionUtils.isEmpty(campaignDetails)) {
            return null;
        }
        AbstractCampaignDetail result = campaignDetails.get(0);
        for (int i = 1; i < campaignDetails.size(); i++) {
            if (result.getApplyTime() > campaignDetails.get(i).getApplyTime()) {
                result = campaignDetails.get(i);
            }
        }
        return result;
    }

    /**
     * This local map hides the static campaignDetailMap field inside this method. It keeps
     * campaign discounts whose extra flag equals nonExpired, and a later discount of the same
     * campaign replaces an earlier one.
     */
    public static Map<Long, AbstractCampaignDetail> getCampaignDetailMap(Order orderBo, boolean nonExpired) {
        Map<Long, AbstractCampaignDetail> campaignDetailMap = new HashMap<>();
        List<OrderDiscount> orderDiscounts = orderBo.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return campaignDetailMap;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            AbstractDiscountDetail discount = transform(orderDiscount);
            if (!isCampaignDiscount(discount.getSubDiscountTypeOfMode())) {
                continue;
            }
            AbstractCampaignDetail campaignDiscount = (AbstractCampaignDetail) discount;
            if (nonExpiredByDiscountExtra(orderDiscount) == nonExpired) {
                campaignDetailMap.put(campaignDiscount.getCampaignId(), campaignDiscount);
            }
        }
        return campaignDetailMap;
    }

    /**
     * Lists the campaign id of each campaign discount in order. A campaign with several discounts
     * appears once per discount.
     */
    public static List<Long> queryCampaignIds(Order orderBo) {
        List<OrderDiscount> orderDiscounts = orderBo.getDiscounts();
        List<Long> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return result;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            AbstractDiscountDetail discount = transform(orderDiscount);
            if (!isCampaignDiscount(discount.getSubDiscountTypeOfMode())) {
                continue;
            }
            AbstractCampaignDetail campaignDiscount = (AbstractCampaignDetail) discount;
            result.add(campaignDiscount.getCampaignId());
        }
        return result;
    }

    /**
     * 是否为营销活动类型
     */
    public static Boolean isCampaignDiscount(int discountType) {
        // True when CampaignType.valueOf maps the number to a constant. The boxed result is never
        // null.
        if (CampaignType.valueOf(discountType) != null) {
            return true;
        }
        return false;
    }

    /**
     * 是否为优惠券类型
     */
    public static Boolean isCouponDiscount(int discountType) {
        // True when CouponType.valueOf maps the number to a constant. The boxed result is never
        // null.
        if (CouponType.valueOf(discountType) != null) {
            return true;
        }
        return false;
    }

    /**
     * 订单是否存在整单免单的自定义优惠
     */
    public static boolean isOrderFree(Order orderBo) {
        // True as soon as any custom-mode discount has calculate type ORDER_FREE, whatever its
        // status.
        if (CollectionUtils.isEmpty(orderBo.getDiscounts())) {
            return false;
        }
        for (OrderDiscount orderDiscount : orderBo.getDiscounts()) {
            if (DiscountMode.CUSTOM.getValue() == orderDiscount.getMode() && CustomType.ORDER_FREE.getValue()
                    == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取菜品在对应折扣类优惠下的折扣率，无法确定时返回0
     */
    public static Integer getDiscountRate(OrderGoods orderGoods, GlobalDiscountType globalDiscountType, AbstractDiscountDetail discountDetail) {
        // Each supported type casts the detail to its matching class, so the detail passed in must
        // be of the class that goes with globalDiscountType. Goods-level campaigns whose rules
        // match no sku or combo id fall through every remaining check and return 0, as do
        // unsupported types.
        if (GlobalDiscountType.CUSTOM_ORDER_DISCOUNT.equals(globalDiscountType)) {
            return ((OrderCustomDetail) discountDetail).getDiscountRate();
        }
        if (GlobalDiscountType.CUSTOM_GOODS_DISCOUNT.equals(globalDiscountType)) {
            return ((GoodsCustomDetail) discountDetail).getDiscountRate();
        }
        if (GlobalDiscountType.MEMBER_DISCOUNT.equals(globalDiscountType)) {
            return ((MemberDiscountDetail) discountDetail).getDiscountValue();
        }
        if (GlobalDiscountType.MEMBER_ORDER_DISCOUNT.equals(globalDiscountType)) {
            return ((MemberOrderDiscountDetail) discountDetail).getCampaign().getDiscountRate();
        }
        if (GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT.equals(globalDiscountType)) {
            // A category without a rate yields 0.
            return ObjectsUtil.getIntegerValue(((MemberOrderMultiDiscountDetail) discountDetail).getCampaign().getCategoryDiscountRate()
                    .get(orderGoods.getCateId()), 0);
        }
        if (GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
            return ((MemberGoodsNthDiscountDetail) discountDetail).getCampaign().getDiscountRate();
        }
        if (GlobalDiscountType.MEMBER_GOODS_DISCOUNT.equals(globalDiscountType)) {
            for (GoodsDiscountCampaign.GoodsDiscountCampaignElementRule rule : ((MemberGoodsDiscountDetail) discountDetail)
                    .getCampaign().getElementCampaignRuleList()) {
                // Combo goods are matched against each rule's combo id, and other goods against
                // each rule's sku id. The matched id must be non-null, because it is unboxed.
                if (orderGoods.isIsCombo()) {
                    // 套餐按套餐id匹配
                    if (orderGoods.getSkuId() == rule.getComboId().longValue()) {
                        return rule.getDiscountRate();
                    }
                    continue;
                }
                if (rule.getSkuId().longValue() == orderGoods.getSkuId()) {
                    return rule.getDiscountRate();
                }
            }
        }
        if (GlobalDiscountType.DISCOUNT_COUPON.equals(globalDiscountType)) {
            return ((CouponDetail) discountDetail).getCouponInfo().getDiscountCouponRule().getDiscount();
        }
        if (GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
            for (GoodsDiscountCampaign.GoodsDiscountCampaignElementRule rule : ((GoodsDiscountCampaignDetail) discountDetail)
                    .getCampaign().getElementCampaignRuleList()) {
                if (orderGoods.isIsCombo()) {
                    // 套餐按套餐id匹配
                    if (orderGoods.getSkuId() == rule.getComboId().longValue()) {
                        return rule.getDiscountRate();
                    }
                    continue;
                }
                if (rule.getSkuId().longValue() == orderGoods.getSkuId()) {
                    return rule.getDiscountRate();
                }
            }
        }
        if (GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
            return ((GoodsNthDiscountCampaignDetail) discountDetail).getCampaign().getDiscountRate();
        }
        if (GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
            GoodsPackageDiscountCampaignDetail packageDetail = (GoodsPackageDiscountCampaignDetail) discountDetail;
            // 找到菜品作为主菜所在档位的门槛
            int threshold = 0;
            // Finds the tier in which this goods is a main goods. If it is a main goods in several
            // tiers, the last tier wins, and if it is in none the threshold stays 0.
            for (GoodsPackageDiscountCampaignDetail.GoodsPackageDiscountElementDetail elementDetail : packageDetail.getElementDetailList()) {
                for (GoodsDetailBean goodsDetailBean : elementDetail.getMainGoodsList()) {
                    if (orderGoods.getNo().equals(goodsDetailBean.getGoodsNo())) {
                        threshold = elementDetail.getThreshold();
                    }
                }
            }
            List<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule> elementRuleList = packageDetail.getCampaign()
                    .getElementRuleList();
            if (CollectionUtils.isNotEmpty(elementRuleList)) {
                List<DiscountRateUtils.ThresholdItem> thresholdItems = new LinkedList<>();
                for (GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule rule : elementRuleList) {
                    thresholdItems.add(new DiscountRateUtils.ThresholdItem(rule.getThreshold(), rule.getDiscountRate()));
                }
                // Pairs each rule's threshold with its rate and lets DiscountRateUtils choose the
                // rate for the threshold found above. An empty or null rule list gives 0.
                return DiscountRateUtils.getDiscountRateByThreshold(thresholdItems, threshold);
            }
            return 0;
        }
        if (GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
            return ((OrderDiscountCampaignDetail) discountDetail).getCampaign().getDiscountRate();
        }
        if (GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
            return ObjectsUtil.getIntegerValue(((OrderMultiDiscountCampaignDetail) discountDetail).getCampaign()
                    .getCategoryDiscountRate().get(orderGoods.getCateId()), 0);
        }
        if (GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN.equals(globalDiscountType)) {
            OrderFullDiscountCampaignDetail fullDiscountDetail = (OrderFullDiscountCampaignDetail) discountDetail;
            // The rule is read through getCampaignRule and cast to OrderFullDiscountCampaign. The
            // lookup threshold is the detail's preference threshold, not a per-goods value.
            List<OrderFullDiscountCampaign.OrderFullDiscountLevel> elementRuleList = ((OrderFullDiscountCampaign) fullDiscountDetail
                    .getCampaignRule()).getElementRuleList();
            if (CollectionUtils.isNotEmpty(elementRuleList)) {
                List<DiscountRateUtils.ThresholdItem> thresholdItems = new LinkedList<>();
                for (OrderFullDiscountCampaign.OrderFullDiscountLevel level : elementRuleList) {
                    thresholdItems.add(new DiscountRateUtils.ThresholdItem(level.getThreshold(), level.getDiscountRate()));
                }
                return DiscountRateUtils.getDiscountRateByThreshold(thresholdItems, fullDiscountDetail.getPreferenceThreshold());
            }
            return 0;
        }
        return 0;
    }

    /**
     * Holds exactly the fourteen types that getDiscountRate has branches for. A type added here
     * without a branch there reads a rate of 0. Each call builds a new list that the caller may
     * change.
     */
    public static List<GlobalDiscountType> getShowDigitalAbbrDiscounts() {
        List<GlobalDiscountType> discountTypes = new ArrayList<>();
        discountTypes.add(GlobalDiscountType.CUSTOM_ORDER_DISCOUNT);
        discountTypes.add(GlobalDiscountType.CUSTOM_GOODS_DISCOUNT);
        discountTypes.add(GlobalDiscountType.MEMBER_DISCOUNT);
        discountTypes.add(GlobalDiscountType.MEMBER_ORDER_DISCOUNT);
        discountTypes.add(GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT);
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_DISCOUNT);
        discountTypes.add(GlobalDiscountType.DISCOUNT_COUPON);
        discountTypes.add(GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN);
        return discountTypes;
    }

    /**
     * Special-price types, returned as a new mutable list on each call.
     */
    public static List<GlobalDiscountType> getShowSpecialAbbrDiscounts() {
        List<GlobalDiscountType> discountTypes = new ArrayList<>();
        discountTypes.add(GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN);
        return discountTypes;
    }

    /**
     * Reduce-style types, including cash coupons and the custom reduce types, returned as a new
     * list on each call.
     */
    public static List<GlobalDiscountType> getShowSubtractionAbbrDiscounts() {
        List<GlobalDiscountType> discountTypes = new ArrayList<>();
        discountTypes.add(GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.CUSTOM_GOODS_REDUCE);
        discountTypes.add(GlobalDiscountType.CUSTOM_ORDER_REDUCE);
        discountTypes.add(GlobalDiscountType.GOODS_ADDITION_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.CASH_COUPON);
        discountTypes.add(GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN);
        return discountTypes;
    }

    /**
     * Free and gift types, covering custom free, buy-free campaigns, goods coupons and
     * goods-addition coupons, returned as a new list on each call.
     */
    public static List<GlobalDiscountType> getShowGiftAbbrDiscounts() {
        List<GlobalDiscountType> discountTypes = new ArrayList<>();
        discountTypes.add(GlobalDiscountType.CUSTOM_ORDER_FREE);
        discountTypes.add(GlobalDiscountType.CUSTOM_GOODS_FREE);
        discountTypes.add(GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_COUPON);
        discountTypes.add(GlobalDiscountType.GOODS_SIDE_COUPON);
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN);
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE);
        discountTypes.add(GlobalDiscountType.GOODS_ADDITION_COUPON);
        return discountTypes;
    }

    /**
     * A single member special-price type, returned as a new list on each call.
     */
    public static List<GlobalDiscountType> getShowMemberAbbrDiscounts() {
        List<GlobalDiscountType> discountTypes = new ArrayList<>();
        discountTypes.add(GlobalDiscountType.MEMBER_GOODS_SPECIAL);
        return discountTypes;
    }

    /**
     * Map key of (mode, type) for campaignDetailMap. transform builds a new Key for each lookup,
     * so equals and hashCode must both compare exactly these two fields for lookups to hit the
     * stored entries.
     */
    private static class Key {
        int mode;
        int type;

        private Key() {
        }

        /**
         * A Key must not be changed after it is used in the map, because its hash would change and
         * the stored entry would no longer be found. The static table builds keys only through
         * get.
         */
        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "DiscountTransformUtils.Key(mode=" + this.getMode() + ", type=" + this.getType() + ")";
        }

        /**
         * equals also asks the other side's canEqual, which keeps equality symmetric if a subclass
         * were to override it.
         */
        protected boolean canEqual(Object other) {
            return other instanceof Key;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Key)) {
                return false;
            }
            Key other = (Key) o;
            if (!other.canEqual(this)) {
                return false;
            }
            if (this.getMode() != other.getMode()) {
                return false;
            }
            if (this.getType() != other.getType()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, mode 2 and type 3 give ((1 * 59) + 2) * 59 + 3 = 3602. Equal keys
            // therefore always share a hash.
            result = result * 59 + this.getMode();
            result = result * 59 + this.getType();
            return result;
        }

        public int getMode() {
            return this.mode;
        }

        public int getType() {
            return this.type;
        }

        Key(int mode, int type) {
            this.mode = mode;
            this.type = type;
        }

        /**
         * Factory used by the static table, identical to calling the two-argument constructor.
         */
        static Key get(int mode, int type) {
            return new Key(mode, type);
        }
    }

    /**
    * 根据extra字段判断优惠是否过期
    * @param   orderDiscount
    * @return  Boolean
    */
    public static Boolean nonExpiredByDiscountExtra(OrderDiscount orderDiscount) {
        // A null discount, a missing extra, or a missing flag all count as true. Otherwise the
        // flag's string form is parsed, so "false" gives false and "True" gives true. The boxed
        // result is never null, which lets callers compare it with a primitive boolean.
        if (orderDiscount == null) {
            return true;
        }
        Map<String, Object> json2Map = CalculateGsonUtil.json2Map(orderDiscount.getExtra());
        if ((json2Map != null) && (json2Map.get(NON_EXPIRED_CAMPAIGN) != null)) {
            return Boolean.valueOf(String.valueOf(json2Map.get(NON_EXPIRED_CAMPAIGN)));
        }
        return true;
    }

    /**
    * 获取该营销的CampaignId
    * @param   orderDiscount
    * @return  long
    */
    public static long getCampaignId(OrderDiscount orderDiscount) {
        // A null discount gives 0. Otherwise the discount must parse to an AbstractCampaignDetail,
        // or the cast throws ClassCastException.
        if (orderDiscount == null) {
            return 0;
        }
        AbstractCampaignDetail abstractCampaignDetail = (AbstractCampaignDetail) transform(orderDiscount);
        return abstractCampaignDetail.getCampaignId();
    }

    /**
    * 获取自动生效的营销Id列表
    * @param   orderBo
    * @param   detailList
    * @return  Set<Long>
    */
    public static Set<Long> getAutoApplyCampaignIds(Order orderBo, List<AbstractDiscountDetail> detailList) {
        // Every detail must be an AbstractCampaignDetail. A null list of excluded ids counts as
        // empty, and exclusion matches whole ids in the joined id string from DiscountUtils.
        Set<Long> autoApplyCampaigns = new HashSet<>();
        if (CollectionUtils.isEmpty(detailList)) {
            return autoApplyCampaigns;
        }
        String notAutoApplyCampaignIds = DiscountUtils.getNotAutoApplyCampaignIds(orderBo);
        if (notAutoApplyCampaignIds == null) {
            notAutoApplyCampaignIds = "";
        }
        for (AbstractDiscountDetail detail : detailList) {
            AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) detail;
            AbstractCampaign rule = campaignDetail.getCampaignRule();
            // For example, auto-effected rules 11 and 12 with 12 among the excluded ids return the
            // set containing only 11. A rule that is not auto-effected is never returned.
            if (rule.getAutoEffected() && !DiscountUtils.containsCampaignId(notAutoApplyCampaignIds, rule.getCampaignId())) {
                autoApplyCampaigns.add(rule.getCampaignId());
            }
        }
        return autoApplyCampaigns;
    }

    /**
    * 获取优惠参与的菜品
    * @param   orderDiscounts
    * @return  Set<String>
    */
    public static Set<String> getParticipateDiscountDish(List<OrderDiscount> orderDiscounts) {
        // Collects the condition goods and discount goods of every discount except custom-mode
        // ones, skipping entries that parse to null. Duplicates merge in the set.
        Set<String> participateGoods = Sets.newHashSet();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return participateGoods;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (DiscountMode.CUSTOM.getValue() == orderDiscount.getMode()) {
                //跳过自定义优惠
                continue;
            }
            AbstractDiscountDetail discount = transform(orderDiscount);
            if (discount == null) {
                continue;
            }
            List<String> conditionGoods = discount.getConditionGoodsNoList();
            List<String> discountGoods = discount.getDiscountGoodsNoList();

            if (CollectionUtils.isNotEmpty(conditionGoods)) {
                participateGoods.addAll(conditionGoods);
            }
            if (CollectionUtils.isNotEmpty(discountGoods)) {
                participateGoods.addAll(discountGoods);
            }
        }
        return participateGoods;
    }


    /**
    * 获取赠品列表
    * @param   orderA
    * @param   orderB
    * @param   discountNos MakeupDiscountNos
    * @return  赠品列表
    */
    public static Set<String> getPresentGoodsByDiffOrder(Order orderA, Order orderB, List<String> discountNos) {
        // Takes the goods of the listed discounts on orderA and removes those still covered by the
        // same discount numbers on orderB. For example, D1 covering g1 and g2 on A but only g2 on
        // B gives g1. discountNos must be non-null.
        Set<String> goodsNoList = new HashSet<>();
        if (CollectionUtils.isNotEmpty(orderA.getDiscounts())) {
            for (OrderDiscount discount : orderA.getDiscounts()) {
                if (!discountNos.contains(discount.getDiscountNo())) {
                    continue;
                }
                goodsNoList.addAll(getDiscountGoodsNoList(discount));
            }
        }
        if (CollectionUtils.isNotEmpty(orderB.getDiscounts())) {
            for (OrderDiscount discount : orderB.getDiscounts()) {
                if (!discountNos.contains(discount.getDiscountNo())) {
                    continue;
                }
                goodsNoList.removeAll(getDiscountGoodsNoList(discount));
            }
        }
        return goodsNoList;
    }

    /**
    * 获取优惠参与的商品列表
    * @param   orderDiscount
    * @return  List<String>
    */
    public static List<String> getDiscountGoodsNoList(OrderDiscount orderDiscount) {
        // Returns the parsed detail's own goods list when it is non-empty, and a new empty list
        // otherwise. The detail is freshly parsed on each call, so the list is not shared between
        // callers.
        List<String> result = Lists.newArrayList();
        AbstractDiscountDetail details = transform(orderDiscount);
        if (details == null) {
            return result;
        }
        List<String> discountNoList = details.getDiscountGoodsNoList();
        if (!CollectionUtils.isNotEmpty(discountNoList)) {
            return result;
        }
        return discountNoList;
    }

    /**
    * 将posVersion版本存入Extra中
    * @param   order
    * @param   posVersion
    * @return  void
    */
    public static void setPosVersionInExtra(Order order, int posVersion) {
        // Adds mainPosVersion to the existing extra JSON and keeps the other keys. A missing or
        // empty extra starts a new map. getPosVersionInExtra and the two-argument transform read
        // this key back.
        String extra = order.getBase().getExtra();
        Map<String, Object> extraMap = GsonUtil.json2Map(extra, Object.class);
        if (CollectionUtils.isEmpty(extraMap)) {
            extraMap = new HashMap<>();
        }
        extraMap.put("mainPosVersion", posVersion);
        order.getBase().setExtra(GsonUtil.t2Json(extraMap));
    }

    /**
    * 获取Extra中的posVersion
    * @param   order
    * @return  Integer
    */
    public static Integer getPosVersionInExtra(Order order) {
        // Returns 0 when extra is empty or lacks mainPosVersion. Otherwise the stored value's
        // string form must be an integer, or Integer.parseInt throws NumberFormatException.
        String extra = order.getBase().getExtra();
        Map<String, Object> extraMap = GsonUtil.json2Map(extra, Object.class);
        if (CollectionUtils.isEmpty(extraMap) || !extraMap.containsKey("mainPosVersion")) {
            return 0;
        }
        return Integer.parseInt(extraMap.get("mainPosVersion").toString());
    }

    /**
     * Copies only the sku and spu ids of each GoodsInfo into a result entry, in input order. Null
     * or empty input gives an empty list.
     */
    public static List<MakeUpOrderGoodsResult> transform(List<GoodsInfo> goodsInfoList) {
        List<MakeUpOrderGoodsResult> makeUpOrderGoodsResults = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return makeUpOrderGoodsResults;
        }
        for (GoodsInfo goodsInfo : goodsInfoList) {
            MakeUpOrderGoodsResult goodsResult = new MakeUpOrderGoodsResult();
            goodsResult.setSkuId(goodsInfo.getSkuId());
            goodsResult.setSpuId(goodsInfo.getSpuId());
            makeUpOrderGoodsResults.add(goodsResult);
        }

        return makeUpOrderGoodsResults;
    }


    /**
     * Casts every element to GoodsBuySingleFreeRecommendDetail, so the list must hold only that
     * subtype or a ClassCastException is thrown.
     */
    public static List<GoodsBuySingleFreeRecommendDetail> transformTOSubClass(List<BaseCampaignRecommendDetail> baseCampaignRecommendDetails) {
        List<GoodsBuySingleFreeRecommendDetail> infoList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(baseCampaignRecommendDetails)) {
            return infoList;
        }
        for (BaseCampaignRecommendDetail baseRecommendDetail : baseCampaignRecommendDetails) {
            GoodsBuySingleFreeRecommendDetail detail = (GoodsBuySingleFreeRecommendDetail) baseRecommendDetail;
            infoList.add(detail);
        }

        return infoList;
    }

    /**
     * Converts a pay rule into a goods limit. ALL becomes ALL_SUITABLE, BLACK becomes
     * PORTION_NOT_SUITABLE and WHITE becomes PORTION_SUITABLE, and any other code leaves the scope
     * unset. A null rule gives null.
     */
    public static CampaignGoodsLimit transformFormOrderPayRule(AbstractOrderPayRule abstractOrderPayRule) {
        if (abstractOrderPayRule == null) {
            return null;
        }
        CampaignGoodsLimit goodsLimit = new CampaignGoodsLimit();

        int blackOrWhite = abstractOrderPayRule.getBlackOrWhite();
        if (BlackOrWhiteEnum.ALL.getCode() == blackOrWhite) {
            goodsLimit.setScope(GoodsLimitScope.ALL_SUITABLE.getValue());
        } else if (BlackOrWhiteEnum.BLACK.getCode() == blackOrWhite) {
            goodsLimit.setScope(GoodsLimitScope.PORTION_NOT_SUITABLE.getValue());
        } else if (BlackOrWhiteEnum.WHITE.getCode() == blackOrWhite) {
            goodsLimit.setScope(GoodsLimitScope.PORTION_SUITABLE.getValue());
        }

        List<CampaignBatchGoods> batchGoodsList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(abstractOrderPayRule.getOrderGoodsSkuIds())) {
            Map<Integer, List<Long>> goodsIdMap = new HashMap<>();
            // Groups sku ids by campaign goods type: normal goods to SKU, feeding to SIDE and
            // combo to COMBO, with all other types dropped. For example, normal 1, combo 9 and
            // normal 2 give SKU [1, 2] and COMBO [9], and batches follow HashMap iteration order.
            for (OrderGoodsSkuId orderGoodsSkuId : abstractOrderPayRule.getOrderGoodsSkuIds()) {
                Integer goodsType = null;
                if (GoodsTypeEnum.NORMAL.getType().equals(orderGoodsSkuId.getGoodsType())) {
                    goodsType = CampaignGoodsType.SKU.getValue();
                } else if (GoodsTypeEnum.FEEDING.getType().equals(orderGoodsSkuId.getGoodsType())) {
                    goodsType = CampaignGoodsType.SIDE.getValue();
                } else if (GoodsTypeEnum.COMBO.getType().equals(orderGoodsSkuId.getGoodsType())) {
                    goodsType = CampaignGoodsType.COMBO.getValue();
                }
                if (goodsType == null) {
                    continue;
                }
                if (goodsIdMap.containsKey(goodsType)) {
                    goodsIdMap.get(goodsType).add(orderGoodsSkuId.getSkuId());
                } else {
                    goodsIdMap.put(goodsType, Lists.newArrayList(orderGoodsSkuId.getSkuId()));
                }
            }

            for (Map.Entry<Integer, List<Long>> entry : goodsIdMap.entrySet()) {
                CampaignBatchGoods batchGoods = new CampaignBatchGoods();
                batchGoods.setGoodsType(entry.getKey());
                batchGoods.setGoodsIdList(entry.getValue());
                batchGoodsList.add(batchGoods);
            }
        }
        goodsLimit.setGoodsList(batchGoodsList);
        return goodsLimit;
    }

    /**
    * 判断优惠券类型是否是买赠券
    * @param   detail
    * @param   discountMode
    * @param   discountType
    * @return  boolean
    */
    public static boolean isBuyFreeCoupon(AbstractDiscountDetail detail, int discountMode, int discountType) {
        // Returns false for any non-coupon mode before the cast, so only coupon details are cast.
        // A GOODS coupon counts only when its goods coupon rule has change type
        // GOODS_BUY_FREE_RULE_CHANGE, and for GOODS coupons the coupon info and goods coupon rule
        // must be non-null.
        if (discountMode != DiscountMode.COUPON.getValue()) {
            return false;
        }
        CouponDetail couponDetail = (CouponDetail) detail;
        if (discountType != CouponType.GOODS.getValue()) {
            return false;
        }
        Integer goodsCouponChangeRuleType = couponDetail.getCouponInfo().getGoodsCouponRule().getGoodsCouponChangeRuleType();
        if (goodsCouponChangeRuleType == null) {
            return false;
        }
        return GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue() == (goodsCouponChangeRuleType);
    }

    public static List<GoodsDetailBean> generateConditionGoodsBean(
            Map<String, OrderGoods> nonAdvanceGoods,
            List<OrderDiscount> orderDiscounts,
            Map<String, List<OrderGoods>> goodsRelatedUnpaidVoucherMap) {
        // Returns an empty list when there are no discounts or no voucher links. Every discount
        // passed in must parse to a CouponDetail.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return Lists.newArrayList();
        }
        if (CollectionUtils.isEmpty(goodsRelatedUnpaidVoucherMap)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> conditionGoods = new ArrayList<>();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            CouponDetail discount = (CouponDetail) transform(orderDiscount);
            conditionGoods.addAll(discount.getConditionGoodsDetailList());
        }
        List<GoodsDetailBean> allGoodsDetails = new ArrayList<>();
        // For each condition goods, the unpaid voucher goods linked to its number are collected
        // first and the goods itself from nonAdvanceGoods last. nonAdvanceGoods must contain every
        // condition goods number, or a null entry reaches getNo and throws.
        for (GoodsDetailBean goodsDetailBean : conditionGoods) {
            List<OrderGoods> allGoods = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(goodsRelatedUnpaidVoucherMap.get(goodsDetailBean.getGoodsNo()))) {
                allGoods.addAll(goodsRelatedUnpaidVoucherMap.get(goodsDetailBean.getGoodsNo()));
            }
            allGoods.add(nonAdvanceGoods.get(goodsDetailBean.getGoodsNo()));
            for (OrderGoods orderGoods : allGoods) {
                GoodsDetailBean goodsDetail = new GoodsDetailBean();
                goodsDetail.setGoodsNo(orderGoods.getNo());
                // The count comes from OrderGoodsUtils.calculateOrderGoodsCount narrowed to int,
                // and the weight is always copied, even for goods that are not weighed.
                goodsDetail.setDiscountCount(OrderGoodsUtils.calculateOrderGoodsCount(orderGoods).intValue());
                goodsDetail.setIsWeight(orderGoods.isIsWeight());
                goodsDetail.setDiscountWeightCount(BigDecimal.valueOf(orderGoods.getWeight()));
                goodsDetail.setCreatedTime(orderGoods.getCreatedTime());
                goodsDetail.setSide(OrderGoodsUtils.isFeedingOrBoxGoods(orderGoods));
                goodsDetail.setSkuId(orderGoods.getSkuId());
                // A goods already present keeps its first bean, so a goods reached through several
                // condition goods appears once.
                if (!OrderGoodsUtils.containsGoodsno(allGoodsDetails, goodsDetail.getGoodsNo())) {
                    allGoodsDetails.add(goodsDetail);
                }
            }
        }
        return allGoodsDetails;
    }

     /**
    * 根据优惠券id获取该优惠券给用户带来的优惠金额
    * @param orderDiscounts
    * @param couponId
    * @return  Long
    */
    public static Long getDiscountAmountByCouponId(List<OrderDiscount> orderDiscounts, long couponId) {
        // Sums the stored discount amount of each coupon discount whose parsed coupon id matches,
        // skipping entries with no detail or coupon info. For example, two discounts of coupon 7
        // at 300 and 200 give 500, and no match gives 0.
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return 0L;
        }
        long discountAmount = 0L;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getMode() != DiscountMode.COUPON.getValue()) {
                continue;
            }
            CouponDetail couponDetail = (CouponDetail) DiscountTransformUtils.transform(orderDiscount);
            if (couponDetail == null || couponDetail.getCouponInfo() == null) {
                continue;
            }
            if (couponDetail.getCouponInfo().getCouponId() != couponId) {
                continue;
            }
            discountAmount += orderDiscount.getDiscountAmount();
        }
        return discountAmount;
    }
}
