/*
 * Base for manual discounts on service fees, keyed by the GlobalDiscountType given to the
 * constructor. Unlike the goods and order calculators, work goes through
 * checkAndCalculateServiceFee: it sets the detail's rank, checks that the first discount code
 * points to a service fee item, runs the conflict check and then hands off to the subclass's
 * calculateServiceFee. The order-level calculateOnly and checkOnly do nothing here. Subclasses
 * supply field validation and the service fee calculation.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateServiceFeeResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ServiceFeeCalInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;

/**
 * 服务费手动折扣抽象类
 *
 */
public abstract class AbstractCustomServiceFeeCalculator extends AbstractCalculator {

    /**
     * 手动折扣折扣力度最小值
     */
    protected final int minDiscountRate = 1;
    /**
     * 手动折扣折扣力度最大值
     */
    protected final int maxDiscountRate = 99;

    /**
     * Kept for subclasses; the shown methods read the type from the detail rather than from this
     * field.
     */
    protected GlobalDiscountType globalDiscountType;


    public AbstractCustomServiceFeeCalculator(CalculatorConfig config, GlobalDiscountType globalDiscountType) {
        super(config);
        this.globalDiscountType = globalDiscountType;
    }

    /**
     * 判断折扣的服务费项是否可用：
     * 服务费列表非空、明细非空，且首个折扣菜品编码对应的菜品存在、为服务费类型且不是折扣菜品
     */
    private boolean isCustomServiceFeeValid(List<GoodsInfo> serviceFeeItems, AbstractDiscountDetail customDiscountDetail) {
        // An empty service fee list, a null detail or an empty discount goods code list is invalid.
        if (CollectionUtils.isEmpty(serviceFeeItems) || customDiscountDetail == null
                || CollectionUtils.isEmpty(customDiscountDetail.getDiscountGoodsNoList())) {
            return false;
        }
        // Only the first discount goods code is checked.
        GoodsInfo serviceGoodsInfo = GoodsUtil.getGoodsByGoodsNo(serviceFeeItems, customDiscountDetail.getDiscountGoodsNoList().get(0));
        // The item must exist, have the service fee goods type and not already be a discount
        // goods.
        return serviceGoodsInfo != null && serviceGoodsInfo.getGoodsType() == GoodsType.SERVICE_FEE.getValue() && !serviceGoodsInfo.isDiscountGoods();
    }

    /**
     * Returns null when the detail passes; with a null anotherDiscountDetail only the field check
     * runs.
     */
    public ConflictDiscountDetailInfo checkServiceFee(AbstractDiscountDetail customDiscountDetail, AbstractDiscountDetail anotherDiscountDetail) {
        if (!isCustomDetailFieldsValid(customDiscountDetail)) {
            return new ConflictDiscountDetailInfo(customDiscountDetail, CAMPAIGN_RULE_NOT_MATCH);
        }
        if (anotherDiscountDetail != null && ConflictUtils.isConflictWithAnother(anotherDiscountDetail, customDiscountDetail, calculatorConfig, Collections.emptyMap())) {
            return new ConflictDiscountDetailInfo(customDiscountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        return null;
    }

    public CalculateServiceFeeResult checkAndCalculateServiceFee(ServiceFeeCalInfo serviceFeeCalInfo, AbstractDiscountDetail customDiscountDetail) {
        // Rank is the type's position in the configured calculation sequence; indexOf gives -1 for
        // a type not listed there.
        customDiscountDetail.setRank(calculatorConfig.getDiscountCalcSequence().indexOf(customDiscountDetail.getGlobalDiscountType()));
        //校验服务费项是否可用

        if (!isCustomServiceFeeValid(serviceFeeCalInfo.getServiceFeeList(), customDiscountDetail)) {
            return new CalculateServiceFeeResult(serviceFeeCalInfo, new ConflictDiscountDetailInfo(customDiscountDetail, CAMPAIGN_RULE_NOT_MATCH));
        }
        //互斥规则判断
        ConflictDiscountDetailInfo conflictDiscountDetailInfo = checkServiceFee(customDiscountDetail, null);
        if (conflictDiscountDetailInfo != null) {
            return new CalculateServiceFeeResult(serviceFeeCalInfo, conflictDiscountDetailInfo);
        }
        //计算服务费优惠
        calculateServiceFee(serviceFeeCalInfo, customDiscountDetail);

        // A null conflict in the result marks a successful calculation.
        return new CalculateServiceFeeResult(serviceFeeCalInfo, null);
    }

    /**
     * Left empty: service fee discounts are calculated only through checkAndCalculateServiceFee.
     */
    @Override
    public void calculateOnly(OrderInfo orderInfo, OrderInfo contextOrderInfo, AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> affectGoodsInfoList) {
    }

    abstract protected AbstractDiscountDetail calculateServiceFee(ServiceFeeCalInfo serviceFeeCalInfo, AbstractDiscountDetail customDiscountDetail);


    /**
     * Always null, so the order-level check never blocks a service fee discount; its checks live
     * in checkAndCalculateServiceFee.
     */
    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo orderInfo, OrderInfo contextOrderInfo, AbstractDiscountDetail customDiscountDetail, Date currentTime) {
        return null;
    }

    /**
     * 判断自定义字段信息是否合法
     */
    protected abstract boolean isCustomDetailFieldsValid(AbstractDiscountDetail customDiscountDetail);

}
