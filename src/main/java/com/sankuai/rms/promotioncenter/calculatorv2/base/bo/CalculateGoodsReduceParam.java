/*
 * Carries the inputs for reducing goods by a fixed amount: the order, the goods numbers to
 * discount, the reduction amount, an attribute-discount flag and the discount detail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CalculateGoodsReduceParam {

    private OrderInfo orderInfo;
    private List<String> discountGoodsNoList;
    /**
     * 商品减免金额
     */
    private long reduceAmount;
    private boolean attrDiscounted = false;
    /**
     * 优惠详情
     */
    private AbstractDiscountDetail detail;

}
