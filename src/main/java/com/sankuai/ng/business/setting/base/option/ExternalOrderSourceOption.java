/*
 * Delivery-only order sources, codes 2 and 3, the same codes as in OrderSourceOption. No default
 * is set, so misses give null.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 菜品允许来源（外卖）
 *
 */
public class ExternalOrderSourceOption extends BaseOption {

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(2,"美团外卖菜品");
        map.put(3,"饿了么外卖菜品");
    }
}
