/*
 * Shared base for manual discount calculators on goods and orders, keyed by the GlobalDiscountType
 * given to the constructor. checkOnly runs a fixed series of checks and returns the first failure
 * as a ConflictDiscountDetailInfo, or null when the manual discount can be applied. Subclasses
 * supply the field validation and the list of discountable goods that checkOnly relies on.
 * getDiscountGoodsAndSideList gathers the goods a discount applies to, adding side goods only when
 * the configuration allows them for this discount type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT;
import static com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_NOT_DISCOUNTABLE;

/**
 * 手动折扣抽象类
 *
 */
public abstract class AbstractCustomCalculator extends AbstractCalculator {

    /**
     * 手动折扣折扣力度最小值
     */
    protected final int minDiscountRate = 1;
    /**
     * 手动折扣折扣力度最大值
     */
    protected final int maxDiscountRate = 99;

    /**
     * Used to look up the type-specific rules in calculatorConfig, such as side goods support,
     * manual-discountable filtering and priority.
     */
    protected GlobalDiscountType globalDiscountType;


    public AbstractCustomCalculator(CalculatorConfig config, GlobalDiscountType globalDiscountType) {
        super(config);
        this.globalDiscountType = globalDiscountType;
    }

    /**
     * 判断自定义字段信息是否合法
     *
     * @param customDiscountDetail
     */
    protected abstract boolean isCustomDetailFieldsValid(AbstractDiscountDetail customDiscountDetail);

    /**
     * 仅进行冲突性检查，检测到冲突时返回冲突明细信息
     * @param orderInfo
     * @param contextOrderInfo
     * @param customDiscountDetail
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo orderInfo,
                                                OrderInfo contextOrderInfo,
                                                AbstractDiscountDetail customDiscountDetail,
                                                Date currentTime) {

        // Order of checks: fields, then conflicts with details already on the context order, then
        // discountable goods, then the manual-discountable flag; only the first failure is
        // reported.
        if (!isCustomDetailFieldsValid(customDiscountDetail)) {
            return new ConflictDiscountDetailInfo(customDiscountDetail, CAMPAIGN_RULE_NOT_MATCH);
        }
        List<AbstractDiscountDetail> conflictDetails = ConflictUtils.getConflictDetails(customDiscountDetail, contextOrderInfo.getDiscountDetails(), calculatorConfig, contextOrderInfo);
        if (CollectionUtils.isNotEmpty(conflictDetails)) {
            // Only the first conflicting detail is reported, and it is that existing detail, not
            // the manual one, that goes into the result.
            return new ConflictDiscountDetailInfo(conflictDetails.get(0), DIRECT_CONFLICT);
        }

        //手动折扣、手动减免可折扣菜品需要过滤不可折扣菜品
        List<GoodsInfo> goodsInfos = listAllDiscountableGoods(orderInfo, contextOrderInfo, customDiscountDetail);
        if (CollectionUtils.isEmpty(goodsInfos)) {
            return new ConflictDiscountDetailInfo(customDiscountDetail, CONDITION_NOT_MATCH);
        }
        // The manual-discountable filter is applied only when the configuration enables it for
        // this discount type; goods left over after filtering must be non-empty.
        if (calculatorConfig.isManualDiscountableAffectedForType(globalDiscountType)
                && CollectionUtils.isEmpty(GoodsUtil.filterManualDiscountableGoods(goodsInfos).getFilterLeftList())) {
            return new ConflictDiscountDetailInfo(customDiscountDetail, GOODS_NOT_DISCOUNTABLE);
        }
        // A null result means the manual discount passed every check.
        return null;
    }

    /**
     * 取出当前折扣明细所有菜品和参与折扣的边菜
     *
     * @param goodsInfoList 当前所有菜品
     * @param goodsNoList   折扣菜品编码
     * @return 折扣菜品和参与折扣的边菜
     */
    protected List<GoodsInfo> getDiscountGoodsAndSideList(List<GoodsInfo> goodsInfoList, List<String> goodsNoList) {
        // Goods found by code come first in the result, then any side goods.
        List<GoodsInfo> resultGoodsList = new ArrayList<>();
        // 取到当前满足条件的菜品
        Map<String, GoodsInfo> discountGoodsMap = GoodsUtil.getGoodsByGoodsNo(goodsInfoList, goodsNoList);
        if (CollectionUtils.isNotEmpty(discountGoodsMap)) {
            resultGoodsList.addAll(discountGoodsMap.values());
        }
        // 取满足条件的主菜的参与计算的边菜列表
        List<GoodsInfo> finalSideGoodsInfoList = GoodsUtil.getNeedCalcSideGoodsInfoList(goodsInfoList, Sets.newHashSet(goodsNoList));
        // Side goods are looked up for the requested codes in every case but are added only when
        // the configuration lets side goods take this discount type.
        if (calculatorConfig.isSideGoodsSupportDiscountForType(globalDiscountType) && CollectionUtils.isNotEmpty(finalSideGoodsInfoList)) {
            resultGoodsList.addAll(finalSideGoodsInfoList);
        }
        return resultGoodsList;
    }

    /**
     * 查询订单所有可折扣菜品
     */
    protected abstract List<GoodsInfo> listAllDiscountableGoods(OrderInfo orderInfo, OrderInfo contextOrderInfo, AbstractDiscountDetail customDiscountDetail);

}
