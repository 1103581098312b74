/*
 * Holds one rule for computing sku quantities: its type selects the counting mode, and skuSettings
 * lists the skus the rule covers.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

import java.util.List;

import lombok.Data;

@Data
public class CalculatedSetting {

    /**
     * 1-按用餐人数
     * 2-按桌号
     */
    private Integer type;

    private List<Integer> channel;

    /**
     * 是否允许修改菜品份数
     */
    private Boolean canModifyCopies;

    /**
     * 对应的菜品设置
     */
    private List<CalculatedSkuSetting> skuSettings;


}
