/*
 * Serves as the base for rule calculators. It keeps the CalculatorConfig for subclasses and routes
 * the three- and four-argument calculateRule overloads into the abstract version that takes a
 * GoodsDiscountConfig. It also provides helpers that subclasses combine during calculation:
 * dropping goods whose prices are all zero, testing a goods against a scope, type and id set, and
 * picking the order's additional fees whose numbers are listed on a discount detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsDiscountConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.AdditionalFeeUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignGoodsType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @description 计算器抽象类，封装了部分通用方法
 */
public abstract class AbstractRuleCalculator {


    /**
     * Assigned only in the constructor and left for subclasses to read.
     */
    protected CalculatorConfig calculatorConfig;

    /**
     * 规则计算抽象类构造函数
     *
     * @param config 规则计算配置信息
     */
    public AbstractRuleCalculator(final CalculatorConfig config) {
        calculatorConfig = config;
    }

    /**
     * 规则计算
     *
     * @param orderInfo  订单信息
     * @param rule       优惠规则
     * @param discountPO 产生优惠信息
     */
    public void calculateRule(final OrderInfo orderInfo, final AbstractRule rule,
            final AbstractDiscountDetail discountPO) {
        // Passing 0 for sides means this overload also ends up with packing boxes set to 0,
        // through the overload below.
        calculateRule(orderInfo, rule, discountPO, 0);
    }

    /**
     * 规则计算
     *
     * @param orderInfo                优惠矩阵模型信息
     * @param rule                     优惠规则
     * @param discountPO               优惠详情
     * @param sideSupportDiscount      配菜是否参与折扣
     */
    public void calculateRule(final OrderInfo orderInfo, final AbstractRule rule,
            final AbstractDiscountDetail discountPO, final int sideSupportDiscount) {
        GoodsDiscountConfig discountConfig = new GoodsDiscountConfig();
        discountConfig.setSideSupportDiscount(sideSupportDiscount);
        // Packing boxes are fixed to 0 here. Only the five-argument overload lets a caller choose
        // a packing-box value.
        discountConfig.setPackingBoxSupportDiscount(0);
        calculateRule(orderInfo, rule, discountPO, discountConfig);
    }

    /**
     * 规则计算
     *
     * @param orderInfo                优惠矩阵模型信息
     * @param rule                     优惠规则
     * @param discountPO               优惠详情
     * @param sideSupportDiscount      配菜是否参与折扣
     * @param packingBoxSupportDiscount 包装盒是否参与折扣
     */
    public void calculateRule(final OrderInfo orderInfo, final AbstractRule rule,
            final AbstractDiscountDetail discountPO, final int sideSupportDiscount, final int packingBoxSupportDiscount) {
        GoodsDiscountConfig discountConfig = new GoodsDiscountConfig();
        discountConfig.setSideSupportDiscount(sideSupportDiscount);
        discountConfig.setPackingBoxSupportDiscount(packingBoxSupportDiscount);
        calculateRule(orderInfo, rule, discountPO, discountConfig);
    }


    /**
     * 规则计算
     *
     * @param orderInfo       优惠矩阵模型信息
     * @param rule            优惠规则
     * @param discountPO      优惠详情
     * @param config          菜品折扣配置
     */
    public abstract void calculateRule(final OrderInfo orderInfo, final AbstractRule rule,
            final AbstractDiscountDetail discountPO, GoodsDiscountConfig config);

    /**
     * 规则检测
     *
     * @param orderInfo  orderInfo
     * @param rule       rule
     * @param discountPO discountPO
     * @return ConflictDiscountDetailInfo
     */
    public abstract ConflictDiscountDetailInfo checkRule(final OrderInfo orderInfo, final AbstractRule rule,
            final AbstractDiscountDetail discountPO);

    /**
     * 获取参加优惠的菜品集合
     *
     * @param goodsList 全部菜品
     * @param rule      rule
     * @return List<GoodsInfo>
     */
    public abstract List<GoodsInfo> getSuitableGoodsList(final List<GoodsInfo> goodsList, final AbstractRule rule);

    /**
     * 过滤价格为0的菜品
     *
     * @param goodsList 过滤前的商品
     * @return 过滤后的商品
     */
    protected List<GoodsInfo> filterValuableGoods(final List<GoodsInfo> goodsList) {
        List<GoodsInfo> validGoodsList = new ArrayList<>();
        for (GoodsInfo goods : goodsList) {
            // A goods is skipped only when both its price without attributes and its attribute
            // price are 0. For example, a goods priced 0 with an attribute priced 2 is kept. The
            // input list is not modified, and empty input gives an empty list.
            if (goods.getActualTotalPriceWithoutAttr() == 0 && goods.getActualTotalPriceOfAttr() == 0) {
                // 价格为0的商品不进入优惠计算，因为没意义
                continue;
            }
            validGoodsList.add(goods);
        }
        return validGoodsList;
    }

    /**
     * 判断该商品菜品是否匹配传入的适用范围条件
     *
     * @param goods   商品
     * @param scope   适用范围类型
     * @param type    适用范围对象类型
     * @param objList 适用范围中ID集合
     * @return 是否匹配
     */
    protected boolean isGoodsMatchLimitRule(final GoodsInfo goods, final Integer scope, final Integer type,
            final Set<Long> objList) {

        // 该券不限制商品范围
        if (scope == null || scope == GoodsLimitScope.ALL_SUITABLE.getValue()) {
            // A null scope or ALL_SUITABLE matches every goods, and type and objList are then not
            // consulted.
            return true;
        }
        // 部分商品参加活动
        if (scope == GoodsLimitScope.PORTION_SUITABLE.getValue()) {
            // 比较菜品ID
            if (type == CampaignGoodsType.SKU.getValue()) {
                // In the PORTION_SUITABLE branch, a goods matches when its id is in objList, so
                // this branch works as an include list.
                return isGoodsMatchSkuId(goods, objList);
            }
            // 比较套餐ID
            if (type == CampaignGoodsType.COMBO.getValue()) {
                return isGoodsMatchComboId(goods, objList);
            }
            // 比较分类ID
            if (type == CampaignGoodsType.CATEGORY.getValue()) {
                return isGoodsMatchCategoryId(goods, objList);
            }

            // 部分商品不参与活动
        } else {
            // 比较菜品ID
            if (type == CouponGoodsType.SKU.getValue()) {
                // Any scope other than null, ALL_SUITABLE or PORTION_SUITABLE lands in this
                // branch. Here the id test is inverted, so a goods whose id is listed does not
                // match.
                return !isGoodsMatchSkuId(goods, objList);
            }
            // 比较套餐ID
            if (type == CampaignGoodsType.COMBO.getValue()) {
                return !isGoodsMatchComboId(goods, objList);
            }
            // 比较分类ID
            if (type == CouponGoodsType.CATEGORY.getValue()) {
                return !isGoodsMatchCategoryId(goods, objList);
            }
        }
        // If type matches none of the compared values, the goods is treated as matching under
        // every scope.
        return true;
    }

    private boolean isGoodsMatchCategoryId(GoodsInfo goods, Set<Long> objList) {
        // For a combo, the category used is the combo total's category rather than the main goods'
        // category.
        if (!goods.isCombo()) {
            return objList.contains(GoodsUtil.getMainCateId(goods));
        } else {
            return objList.contains(GoodsUtil.getComboTotalCateId(goods));
        }
    }

    /**
     * @param goods   商品
     * @param objList 条件集合
     * @return 菜品是否在条件中
     */
    private boolean isGoodsMatchSkuId(final GoodsInfo goods, final Set<Long> objList) {
        // Only the main SKU id from GoodsUtil is compared.
        return objList.contains(GoodsUtil.getMainSkuId(goods));
    }

    /**
     * @param goods   商品
     * @param objList 条件集合
     * @return 套餐是否在条件中
     */
    private boolean isGoodsMatchComboId(final GoodsInfo goods, final Set<Long> objList) {
        // Uses the combo total id from GoodsUtil, so whether a combo matches depends on its
        // combo-level id.
        return objList.contains(GoodsUtil.getComboTotalId(goods));
    }

    /**
     * 规则匹配
     *
     * @param orderInfo      orderInfo
     * @param rule           rule
     * @param goodsList      goodsList
     * @param thresholdCount thresholdCount
     * @return 规则匹配结果
     */
    public abstract AbstractRuleMatchResult matchRule(final OrderInfo orderInfo, final AbstractRule rule,
            final List<GoodsInfo> goodsList, Integer thresholdCount);

    /**
     * Counterpart of matchRule that works on additional fees instead of goods.
     */
    public abstract AbstractRuleMatchResult matchAdditionalFeeRule(final OrderInfo orderInfo, final AbstractRule rule,
            final List<AdditionalFeeInfo> goodsList, Integer thresholdCount);

    /**
     * 获得限定菜品集合对应的所有附加费用
     *
     * @param additionalFeeList 附加费用集合
     * @param discountPO        discountPO
     * @return 可选的附加费用
     */
    protected List<AdditionalFeeInfo> getCalculateAdditionalFeeList(List<AdditionalFeeInfo> additionalFeeList,
            AbstractDiscountDetail discountPO) {
        // The set holds the fee numbers already recorded on discountPO's discount additional fee
        // list.
        Set<String> excludeFeeNoSet = AdditionalFeeUtils.getNoSetFromAdditionalFeeDetailBean(
                discountPO.getDiscountAdditionalFeeList());
        List<AdditionalFeeInfo> calculateFeeList = new ArrayList<>();
        for (AdditionalFeeInfo feeInfo : additionalFeeList) {
            // Keeps only fees whose number is in that set, in the order of additionalFeeList. For
            // example, if the order has fees A, B and C and discountPO lists B, the result is [B].
            // If nothing is listed, the result is empty.
            if (excludeFeeNoSet.contains(feeInfo.getAdditionalFeeNo())) {
                calculateFeeList.add(feeInfo);
            }
        }
        return calculateFeeList;
    }
}
