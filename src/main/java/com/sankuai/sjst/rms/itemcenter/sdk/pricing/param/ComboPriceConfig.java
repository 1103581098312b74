/*
 * Pairs a combo id with the price configurations of the goods that make up the combo.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * The no-args constructor starts with an empty goods list, while the all-args constructor keeps
 * the list passed in.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ComboPriceConfig {

    /**
     * 套餐id
     */
    private Long comboId;

    /**
     * 构成套餐的原商品列表
     */
    private List<GoodsPriceConfig> goodsPriceConfigList = new ArrayList<>();
}
