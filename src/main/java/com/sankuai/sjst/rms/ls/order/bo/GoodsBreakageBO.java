package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Builder;
import lombok.Data;

/**
 * Fields are public, so they can be set directly as well as through the builder.
 */
@Data
@Builder
public class GoodsBreakageBO {

    /** 商品编码/编号 */
    public String no;

    /** 报损数量 */
    public int breakageCount;

    /** 报损数量, 与重量单位绑定, 非称重商品, 其单位为计间单位 */
    public double breakageWeight;

}
