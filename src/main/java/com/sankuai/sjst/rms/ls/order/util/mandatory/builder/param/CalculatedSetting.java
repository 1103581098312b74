package com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param;

import java.util.List;

import lombok.Data;

/**
 * 必点菜的份数计算配置
 */
@Data
public class CalculatedSetting {
    /**
     * 配置类型
     */
    private Integer type;
    /**
     * 能否修改(点菜界面能否修改可替换菜品的份数)
     * 备用
     */
    private Boolean canModifyCopies;
    /**
     * 配置对应的菜品信息
     */
    private List<CalculatedSkuSetting> skuSettings;
}
