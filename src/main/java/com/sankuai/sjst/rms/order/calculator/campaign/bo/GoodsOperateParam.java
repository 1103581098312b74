/*
 * Lombok data holder pairing a goods number with an int count, buildable empty or from both values
 * in field order.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsOperateParam {

    private String goodsNo;

    private int count;
}
