package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

/**
 * @Description:   扩展字段
 */
@Data
public class GoodsSalePlanExtend {
    /**
     * 售卖方案类型
     */
    private Integer planType;

    /**
     * 当前售卖方案限售数量
     */
    private Double limitQuantity;

    /**
     * 餐段设置
     */
    private List<GoodsSalePlanTimeIntervalExtend> mealSections;
}
