package com.sankuai.rms.promotion.apportion.param;

import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * @description: 根据份数分摊商品结果
 */
@Data
@Builder
public class ItemCountApportionResult {

    /**
     * 商品编码
     */
    private String itemNo;

    /**
     * 根据份数分摊后金额结果
     */
    private List<ItemCountApportionDetail> itemCountApportionDetailList;
}
