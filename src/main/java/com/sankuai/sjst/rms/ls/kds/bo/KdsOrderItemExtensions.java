package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KDS订单子项 扩展信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsOrderItemExtensions {
    // 商品类型
    private int goodsType;
}
