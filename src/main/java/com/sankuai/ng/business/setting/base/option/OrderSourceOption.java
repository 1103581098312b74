/*
 * Allowed dish sources: in-store (1) and two delivery platforms (2, 3). No default is set, so
 * misses give null.
 */
package com.sankuai.ng.business.setting.base.option;

import java.util.Map;

/**
 * @description: 菜品允许来源
 *
 */
public class OrderSourceOption extends BaseOption {

    @Override
    protected void fillOptions(Map<Integer, String> map) {
        map.put(1,"店内菜品");
        map.put(2,"美团外卖菜品");
        map.put(3,"饿了么外卖菜品");
    }
}
