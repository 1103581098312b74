/*
 * Holds a list of service fee goods lines, the discount details applied to them, and the
 * calculation strategy to use for them. The clone method returns a copy that has its own new lists
 * with each element cloned, so changing the copy's lists or their elements does not reach the
 * original. The strategy reference is shared between the original and the copy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class ServiceFeeCalInfo implements Cloneable {

    private List<AbstractDiscountDetail> serviceFeeDiscountDetailList;

    private List<GoodsInfo> serviceFeeList;

    /**
     * Both constructors run this initializer first, but the all-args constructor then overwrites
     * it with its argument, which may be null.
     */
    private CalculateStrategy calculateStrategy = CalculateStrategy.getDefaultCalculateStrategy();

    @Override
    public ServiceFeeCalInfo clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so at this point both lists and the strategy are
        // still shared with the original; the steps below replace the two lists.
        ServiceFeeCalInfo serviceFeeCalInfo = (ServiceFeeCalInfo) super.clone();
        // A null or empty source list gives the copy a new empty list, so the copy never holds
        // null here even when the original does.
        if (CollectionUtils.isEmpty(serviceFeeList)) {
            serviceFeeCalInfo.setServiceFeeList(new ArrayList<>());
        } else {
            List<GoodsInfo> cloneGoodsInfoList = new ArrayList<>(serviceFeeList.size());
            for (GoodsInfo goodsInfo : serviceFeeList) {
                cloneGoodsInfoList.add(goodsInfo.clone());
            }
            serviceFeeCalInfo.setServiceFeeList(cloneGoodsInfoList);
        }

        if (CollectionUtils.isEmpty(serviceFeeDiscountDetailList)) {
            serviceFeeCalInfo.setServiceFeeDiscountDetailList(new ArrayList<>());
        } else {
            List<AbstractDiscountDetail> cloneDiscountDetailList = new ArrayList<>(serviceFeeDiscountDetailList.size());
            for (AbstractDiscountDetail discountDetail : serviceFeeDiscountDetailList) {
                cloneDiscountDetailList.add(discountDetail.clone());
            }
            serviceFeeCalInfo.setServiceFeeDiscountDetailList(cloneDiscountDetailList);
        }

        return serviceFeeCalInfo;
    }
}
