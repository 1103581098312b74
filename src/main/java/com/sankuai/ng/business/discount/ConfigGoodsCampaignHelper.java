/*
 * Turns a product's configured promotion campaigns into display entries, each holding the campaign
 * id, the campaign type and a short Chinese description, and for some kinds a purchase-limit text
 * or the campaign price. buildCampaignInfos walks the campaigns in their given order, skips any
 * whose type is outside the param's non-empty filter, and passes each remaining campaign to every
 * builder in a fixed sequence. Each builder returns an entry only when the campaign is an instance
 * of its own campaign class and the product's weighed or time-priced flags allow that kind. The
 * only shared state is the constant templates and one DecimalFormat. getPurchaseLimitCount is
 * public and also feeds the limit text.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsEveryPackageSingleDiscountRule;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

/**
 * 配置菜品活动信息Helper
 */
public final class ConfigGoodsCampaignHelper {

    private static final String TAG = "ConfigGoodsCampaignHelper";

    /**
     * Templates filled by String.format; a %d slot must get an integer argument, while %s accepts
     * any value.
     */
    private static final String LIMIT_FORMAT = "限%d份";
    private static final String BUY_PRESENT_FORMAT = "买%s赠%s";
    private static final String BUY_FREE_FORMAT = "买%s免1";
    private static final String NTH_DISCOUNT_FORMAT = "第%s份%s折";
    private static final String NTH_PRICE_FORMAT = "第%d份%s元";
    private static final String NTH_REDUCE_FORMAT = "第%d份减%s元";
    private static final String SPECIAL_PRICE_DES = "特价";
    private static final String DISH_ADD_BUY_DES = "菜品加价购";
    private static final String DISH_DISCOUNT_DES = "菜品折扣";
    private static final String FULL_PRICE_FORMAT = "满%s件%s元";
    private static final String FULL_DISCOUNT_FORMAT = "满%s件%s折";
    private static final String FULL_REDUCE_FORMAT = "满%s件减%s元";

    /**
     * Keeps at most one decimal digit and drops a trailing zero, so 8.5f prints as "8.5" and 8.0f
     * prints as "8"; only the nth-discount rate uses it.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.#");

    private ConfigGoodsCampaignHelper() {
    }

    /**
     * 构造菜品活动信息
     */
    public static List<ConfigGoodsCampaignInfo> buildCampaignInfos(ConfigGoodsCampaignInfoParam param) {
        // param is dereferenced directly here, so a null param is not accepted by this method even
        // though some helpers below tolerate null.
        List<AbstractCampaign> campaigns = param.getCampaignList();
        if (CollectionUtils.isEmpty(campaigns)) {
            // A null or empty campaign list yields the shared immutable empty list, so callers
            // must not add to the result in that case.
            return Collections.emptyList();
        }
        // Entries appear in campaign order, and within one campaign in the order the builders are
        // called below.
        List<ConfigGoodsCampaignInfo> infoList = new LinkedList<>();
        for (AbstractCampaign campaign : campaigns) {
            // An empty or null filter keeps every campaign; otherwise the campaign's type code is
            // mapped to CampaignType and must be contained in the filter.
            if (!CollectionUtils.isEmpty(param.getFilterType()) && !param.getFilterType().contains(CampaignType.valueOf(campaign.getCampaignType()))) {
                continue;
            }
            //特价
            ConfigGoodsCampaignInfo specialInfo = buildSpecialInfo(param, campaign);
            if (specialInfo != null) {
                infoList.add(specialInfo);
            }

            //买赠
            ConfigGoodsCampaignInfo buyFreeInfo = buildBuyFreeInfo(param, campaign);
            if (buyFreeInfo != null) {
                infoList.add(buyFreeInfo);
            }

            //第N份X折
            ConfigGoodsCampaignInfo nthDiscountInfo = buildNthDiscountInfo(param, campaign);
            if (nthDiscountInfo != null) {
                infoList.add(nthDiscountInfo);
            }

            //菜品加价购
            ConfigGoodsCampaignInfo additionInfo = buildAdditionInfo(param, campaign);
            if (additionInfo != null) {
                infoList.add(additionInfo);
            }

            //菜品折扣活动
            ConfigGoodsCampaignInfo discountInfo = buildDiscountInfo(param, campaign);
            if (discountInfo != null) {
                infoList.add(discountInfo);
            }

            //菜品套餐活动
            ConfigGoodsCampaignInfo packageDiscountInfo = buildPackageDiscountInfo(param, campaign);
            if (packageDiscountInfo != null) {
                infoList.add(packageDiscountInfo);
            }
            ConfigGoodsCampaignInfo pkgReduceInfo = buildPackageReduceInfo(param, campaign);
            if (pkgReduceInfo != null) {
                infoList.add(pkgReduceInfo);
            }
            ConfigGoodsCampaignInfo packageSpecialInfo = buildPackageSpecialInfo(param, campaign);
            if (packageSpecialInfo != null) {
                infoList.add(packageSpecialInfo);
            }

            //第N份减X元
            ConfigGoodsCampaignInfo nthReduceInfo = buildNthReduceInfo(param, campaign);
            if (nthReduceInfo != null) {
                infoList.add(nthReduceInfo);
            }

            //第N份X价
            ConfigGoodsCampaignInfo nthSpecialInfo = buildNthSpecialInfo(param, campaign);
            if (nthSpecialInfo != null) {
                infoList.add(nthSpecialInfo);
            }

            //满N件享特价
            ConfigGoodsCampaignInfo fullSpecialInfo = buildFullSpecialInfo(param, campaign);
            if (fullSpecialInfo != null) {
                infoList.add(fullSpecialInfo);
            }

            //菜品买单品免一
            ConfigGoodsCampaignInfo buySingleFreeInfo = buildBuySingleFreeInfo(param, campaign);
            if (buySingleFreeInfo != null) {
                infoList.add(buySingleFreeInfo);
            }
        }
        return infoList;
    }

    /**
     * Weighed and time-priced products get no entry; for others the description is built from the
     * campaign's single-discount rule, which must be non-null.
     */
    private static ConfigGoodsCampaignInfo buildBuySingleFreeInfo(ConfigGoodsCampaignInfoParam param, AbstractCampaign campaign) {
        if (campaign instanceof GoodsBuySingleFreeCampaign) {
            if (isWeightOrTimePrice(param)) {
                //计重、计时商品不参与该活动
                return null;
            }
            GoodsEveryPackageSingleDiscountRule singleDiscountRule = ((GoodsBuySingleFreeCampaign) campaign).getGoodsEveryPackageSingleDiscountRule();
            ConfigGoodsCampaignInfo moneyInfo = new ConfigGoodsCampaignInfo();
            moneyInfo.setCampaignId(campaign.getCampaignId());
            moneyInfo.setCampaignType(campaign.getCampaignType());
            // 买X免一
            moneyInfo.setDes(String.format(BUY_FREE_FORMAT, NumberUtils.orDefaultInt(singleDiscountRule.getThresholdCount(), 0)));
            return moneyInfo;
        }
        return null;
    }

    /**
     * Weighed and time-priced products get no entry. A campaign with an empty element rule list
     * still yields an entry, but one without a description.
     */
    private static ConfigGoodsCampaignInfo buildFullSpecialInfo(ConfigGoodsCampaignInfoParam param, AbstractCampaign campaign) {
        if (campaign instanceof GoodsFullSpecialCampaign) {
            if (isWeightOrTimePrice(param)) {
                //计重、计时商品不参与该活动
                return null;
            }
            GoodsFullSpecialCampaign fullSpecialCampaign = (GoodsFullSpecialCampaign) campaign;

            ConfigGoodsCampaignInfo moneyInfo = new ConfigGoodsCampaignInfo();
            moneyInfo.setCampaignId(campaign.getCampaignId());
            moneyInfo.setCampaignType(campaign.getCampaignType());
            if (!CollectionUtils.isEmpty(fullSpecialCampaign.getElementRuleList())) {
                // Only the first element rule's threshold is shown; a threshold of 2 gives
                // "满2件享特价".
                moneyInfo.setDes(String.format("满%d件享特价", fullSpecialCampaign.getElementRuleList().get(0).getThreshold()));
            }
            return moneyInfo;
        }
        return null;
    }

    /**
     * A null param counts as neither weighed nor time-priced, so the caller's campaign is not
     * excluded on that ground.
     */
    private static boolean isWeightOrTimePrice(ConfigGoodsCampaignInfoParam param) {
        if (param == null) {
            return false;
        }
        return param.isWeight() || param.isTimePrice();
    }

    private static boolean isWeightParam(ConfigGoodsCampaignInfoParam param) {
        return param != null && param.isWeight();
    }

    private static boolean isTimePriceParam(ConfigGoodsCampaignInfoParam param) {
        return param != null && param.isTimePrice();
    }

    @Nullable
    private static ConfigGoodsCampaignInfo buildDiscountInfo(ConfigGoodsCampaignInfoParam param, AbstractCampaign campaign) {
        // Time-priced products are excluded, but weighed products still get the entry.
        if (campaign instanceof GoodsDiscountCampaign && !isTimePriceParam(param)) {
            ConfigGoodsCampaignInfo discountInfo = new ConfigGoodsCampaignInfo();
            discountInfo.setCampaignId(campaign.getCampaignId());
            discountInfo.setCampaignType(campaign.getCampaignType());
            // Weighed products get an empty limit text; param.isWeight() is called directly, so
            // param must be non-null here.
            discountInfo.setLimitStr(param.isWeight() ? "" : buildLimitStr(campaign));
            discountInfo.setDes(DISH_DISCOUNT_DES);
            return discountInfo;
        }
        return null;
    }

    @Nullable
    private static ConfigGoodsCampaignInfo buildAdditionInfo(ConfigGoodsCampaignInfoParam param, AbstractCampaign campaign) {
        // Weighed or time-priced products get no entry; for others the description is the fixed
        // add-on purchase text.
        if (campaign instanceof GoodsAdditionCampaign) {
            if (isWeightOrTimePrice(param)) {
                return null;
            }
            ConfigGoodsCampaignInfo additionInfo = new ConfigGoodsCampaignInfo();
            additionInfo.setCampaignId(campaign.getCampaignId());
            additionInfo.setCampaignType(campaign.getCampaignType());
            additionInfo.setDes(DISH_ADD_BUY_DES);
            return additionInfo;
        }
        return null;
    }

    @Nullable
    private static ConfigGoodsCampaignInfo buildNthDiscountInfo(ConfigGoodsCampaignInfoParam param, AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthDiscountCampaign) {
            GoodsNthDiscountCampaign discountCampaign = (GoodsNthDiscountCampaign) campaign;
            // Only weighed products are excluded; time-priced products still get this entry.
            if (isWeightParam(param)) {
                return null;
            }
            ConfigGoodsCampaignInfo priceInfo = new ConfigGoodsCampaignInfo();
            priceInfo.setCampaignId(campaign.getCampaignId());
            priceInfo.setCampaignType(campaign.getCampaignType());
            // The integer rate is divided by 10 as a float before formatting: threshold 2 and rate
            // 85 give "第2份8.5折", rate 80 gives "第2份8折". Null values print as 0.
            priceInfo.setDes(String.format(NTH_DISCOUNT_FORMAT,
                    NumberUtils.orDefaultInt(discountCampaign.getThresholdCount(), 0),
                    DECIMAL_FORMAT.format(NumberUtils.orDefaultInt(discountCampaign.getDiscountRate(), 0) / 10f)));
            return priceInfo;
        }
        return null;
    }

    @Nullable
    private static ConfigGoodsCampaignInfo buildBuyFreeInfo(ConfigGoodsCampaignInfoParam param, AbstractCampaign campaign) {
        // No weighed or time-priced check is made, so every buy-and-present campaign yields an
        // entry; count threshold 2 and present count 1 give "买2赠1".
        if (campaign instanceof GoodsBuyFreeCampaign) {
            GoodsBuyFreeCampaign buyFreeCampaign = (GoodsBuyFreeCampaign) campaign;
            ConfigGoodsCampaignInfo buyPresentInfo = new ConfigGoodsCampaignInfo();
            buyPresentInfo.setCampaignId(campaign.getCampaignId());
            buyPresentInfo.setCampaignType(campaign.getCampaignType());
            buyPresentInfo.setDes(String.format(BUY_PRESENT_FORMAT,
                    NumberUtils.orDefaultInt(buyFreeCampaign.getCountThreshold(), 0),
                    NumberUtils.orDefaultInt(buyFreeCampaign.getPresentCount(), 0)));
            return buyPresentInfo;
        }
        return null;
    }

    @Nullable
    private static ConfigGoodsCampaignInfo buildSpecialInfo(ConfigGoodsCampaignInfoParam param, AbstractCampaign campaign) {
        if (campaign instanceof GoodsSpecialCampaign) {
            GoodsSpecialCampaign specialCampaign = (GoodsSpecialCampaign) campaign;
            // The special price is looked up by the param's SKU id.
            // An SKU without a configured special price gives no entry.
            Long configuredPrice = specialCampaign.mapSpecialSkuIdPrice().get(param.getSkuId());
            if (configuredPrice == null) {
                return null;
            }
            // Unboxing is reached only after the null check above.
            long specialPrice = configuredPrice;
            // The entry is shown only for non-time-priced products whose configured special price
            // is strictly below the param's price; with price 2000 and special price 1500 the
            // entry carries priceInCampaign 1500, while an equal or higher special price yields
            // nothing.
            if (!isTimePriceParam(param) && specialPrice < param.getPrice()) {
                ConfigGoodsCampaignInfo specialInfo = new ConfigGoodsCampaignInfo();
                specialInfo.setCampaignId(campaign.getCampaignId());
                specialInfo.setCampaignType(campaign.getCampaignType());
                // Weighed products get an empty limit text; others get "限N份" or an empty string
                // from buildLimitStr.
                specialInfo.setLimitStr(param.isWeight() ? "" : buildLimitStr(campaign));
                specialInfo.setPriceInCampaign(specialPrice);
                specialInfo.setDes(SPECIAL_PRICE_DES);
                return specialInfo;
            }
        }
        return null;
    }

    private static ConfigGoodsCampaignInfo buildPackageDiscountInfo(ConfigGoodsCampaignInfoParam param,
                                                                    AbstractCampaign campaign) {
        if (campaign instanceof GoodsPackageDiscountCampaign) {
            GoodsPackageDiscountCampaign discountCampaign = (GoodsPackageDiscountCampaign) campaign;
            // The rule list is read before the flag check; it is indexed at 0 below, so it must be
            // non-null and non-empty once the flags allow the entry.
            List<GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule> elementRuleList = discountCampaign.getElementRuleList();
            if (isWeightOrTimePrice(param)) {
                //计重、计时商品不参与该活动
                return null;
            }
            ConfigGoodsCampaignInfo moneyInfo = new ConfigGoodsCampaignInfo();
            moneyInfo.setCampaignId(campaign.getCampaignId());
            moneyInfo.setCampaignType(campaign.getCampaignType());
            // Only the first element rule is shown. The rate is divided by 10 before formatting,
            // so threshold 3 and rate 90 give "满3件" followed by the formatted 9.0 and "折".
            moneyInfo.setDes(String.format(FULL_DISCOUNT_FORMAT,
                    NumberUtils.orDefaultInt(elementRuleList.get(0).getThreshold(), 0),
                    OrderDiscountUtils.formatDecimal(NumberUtils.orDefaultInt(elementRuleList.get(0).getDiscountRate(), 0) * 1.0f / 10)));
            return moneyInfo;
        }
        return null;
    }

    private static ConfigGoodsCampaignInfo buildPackageReduceInfo(ConfigGoodsCampaignInfoParam param,
                                                                  AbstractCampaign campaign) {
        if (campaign instanceof GoodsPackageReduceCampaign) {
            GoodsPackageReduceCampaign reduceCampaign = (GoodsPackageReduceCampaign) campaign;
            // As with the package discount, only the first element rule is used and the list must
            // be non-empty for products that pass the flag check.
            List<GoodsPackageReduceCampaign.GoodsPackageReduceElementRule> elementRuleList = reduceCampaign.getElementRuleList();
            if (isWeightOrTimePrice(param)) {
                //计重、计时商品不参与该活动
                return null;
            }
            ConfigGoodsCampaignInfo moneyInfo = new ConfigGoodsCampaignInfo();
            moneyInfo.setCampaignId(campaign.getCampaignId());
            moneyInfo.setCampaignType(campaign.getCampaignType());
            // The threshold fills the count slot and the reduce value is rendered by
            // MoneyUtils.formatYuan into the amount slot; null values fall back to 0.
            moneyInfo.setDes(String.format(FULL_REDUCE_FORMAT,
                    NumberUtils.orDefaultInt(elementRuleList.get(0).getThreshold(), 0),
                    MoneyUtils.formatYuan(NumberUtils.orDefaultLong(elementRuleList.get(0).getReduceValue(), 0L))));
            return moneyInfo;
        }
        return null;
    }

    private static ConfigGoodsCampaignInfo buildPackageSpecialInfo(ConfigGoodsCampaignInfoParam param,
                                                                   AbstractCampaign campaign) {
        if (campaign instanceof GoodsPackageSpecialCampaign) {
            GoodsPackageSpecialCampaign specialCampaign = (GoodsPackageSpecialCampaign) campaign;
            // Only the first element rule is used; its package price is rendered by
            // MoneyUtils.formatYuan, and nulls fall back to 0.
            List<GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule> elementRuleList =
                    specialCampaign.getElementRuleList();
            if (isWeightOrTimePrice(param)) {
                //计重、计时商品不参与该活动
                return null;
            }
            ConfigGoodsCampaignInfo moneyInfo = new ConfigGoodsCampaignInfo();
            moneyInfo.setCampaignId(campaign.getCampaignId());
            moneyInfo.setCampaignType(campaign.getCampaignType());
            moneyInfo.setDes(String.format(FULL_PRICE_FORMAT,
                    NumberUtils.orDefaultInt(elementRuleList.get(0).getThreshold(), 0),
                    MoneyUtils.formatYuan(NumberUtils.orDefaultLong(elementRuleList.get(0).getPackagePrice(), 0L))));
            return moneyInfo;
        }
        return null;
    }

    private static ConfigGoodsCampaignInfo buildNthReduceInfo(ConfigGoodsCampaignInfoParam param,
                                                              AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthReduceCampaign) {
            GoodsNthReduceCampaign reduceCampaign = (GoodsNthReduceCampaign) campaign;
            // Only weighed products are excluded; time-priced products still get the nth-reduce
            // entry.
            if (isWeightParam(param)) {
                return null;
            }
            ConfigGoodsCampaignInfo priceInfo = new ConfigGoodsCampaignInfo();
            priceInfo.setCampaignId(campaign.getCampaignId());
            priceInfo.setCampaignType(campaign.getCampaignType());
            // NTH_REDUCE_FORMAT uses %d for the count, which matches the int given by
            // orDefaultInt; the reduce value goes through MoneyUtils.formatYuan.
            priceInfo.setDes(String.format(NTH_REDUCE_FORMAT,
                    NumberUtils.orDefaultInt(reduceCampaign.getThresholdCount(), 0),
                    MoneyUtils.formatYuan(NumberUtils.orDefaultLong(reduceCampaign.getReduceValue(), 0L))));
            return priceInfo;

        }
        return null;
    }

    private static ConfigGoodsCampaignInfo buildNthSpecialInfo(ConfigGoodsCampaignInfoParam param,
                                                               AbstractCampaign campaign) {
        if (campaign instanceof GoodsNthSpecialCampaign) {
            GoodsNthSpecialCampaign specialCampaign = (GoodsNthSpecialCampaign) campaign;
            // Only weighed products are excluded, the same as for the other nth-item campaigns.
            if (isWeightParam(param)) {
                return null;
            }
            ConfigGoodsCampaignInfo priceInfo = new ConfigGoodsCampaignInfo();
            priceInfo.setCampaignId(campaign.getCampaignId());
            priceInfo.setCampaignType(campaign.getCampaignType());
            priceInfo.setDes(String.format(NTH_PRICE_FORMAT,
                    NumberUtils.orDefaultInt(specialCampaign.getThresholdCount(), 0),
                    MoneyUtils.formatYuan(NumberUtils.orDefaultLong(specialCampaign.getSpecialPrice(), 0L))));
            return priceInfo;

        }
        return null;
    }

    /**
     * 返回限购数量描述（限xx份），无有效限购时返回空串
     */
    private static String buildLimitStr(AbstractCampaign campaign) {
        // A null, zero or negative count, including the -1 returned when the limit has no usable
        // count, gives an empty string.
        Integer purchaseLimitCount = getPurchaseLimitCount(campaign);
        if (purchaseLimitCount != null && purchaseLimitCount > 0) {
            LogHelper.info(TAG, "限购数量=>" + purchaseLimitCount);
            // The count is formatted with an explicit locale, so 5 always gives "限5份".
            return String.format(Locale.SIMPLIFIED_CHINESE, LIMIT_FORMAT,
                    purchaseLimitCount);
        }
        return "";
    }

    /**
     * 获取限购数量
     * <p>两者都大于0时取goodsCountForSame；否则goodsCountForOrder大于0时取goodsCountForOrder；
     * 结果为空时返回-1，无限购配置时返回null</p>
     *
     * @param campaign 活动
     * @return 限购数量
     */
    public static Integer getPurchaseLimitCount(AbstractCampaign campaign) {
        if (campaign == null || campaign.getPurchaseLimit() == null) {
            return null;
        }
        Integer goodsCountForOrder = campaign.getPurchaseLimit().getGoodsCountForOrder();
        Integer goodsCountForSame = campaign.getPurchaseLimit().getGoodsCountForSame();
        // When at least one count is not positive, the order count replaces the same-goods count
        // only if the order count is positive; otherwise the same-goods count is left as it is,
        // even if zero or negative. Examples: order 3 and same 5 give 5; order 3 and same null
        // give 3; order null and same 0 give 0.
        if (!isPositive(goodsCountForOrder) || !isPositive(goodsCountForSame)) {
            if (isPositive(goodsCountForOrder)) {
                goodsCountForSame = goodsCountForOrder;
            }
        }
        // Reached with null only when neither count is usable and the same-goods count was null,
        // such as when both are null; -1 then marks "limit object present but empty", which
        // buildLimitStr treats as no limit.
        if (goodsCountForSame == null) {
            goodsCountForSame = -1;
        }

        return goodsCountForSame;
    }

    private static boolean isPositive(Integer count) {
        return count != null && count > 0;
    }
}
