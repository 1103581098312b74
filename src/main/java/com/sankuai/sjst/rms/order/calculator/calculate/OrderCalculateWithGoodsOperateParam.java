/*
 * Extends the shared calculation parameters with a list of goods operations; Lombok equality also
 * compares the inherited fields through callSuper.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsOperateParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderCalculateWithGoodsOperateParam extends OrderCalculateParam {

    /**
     * 操作集合
     */
    private List<GoodsOperateParam> operateList;
}
