package com.sankuai.sjst.rms.ls.trade.model.resp;

import lombok.Data;

/**
 * 订单菜品
 */
@Data
public class UnifiedOrderItemTO {
    /**
     * spu名称
     */
    private String name;
    /**
     * spu数量
     */
    private Double count;
    /**
     * 原始总价 分
     */
    private Long originalTotalPrice;
    /**
     * 备注
     */
    private String comment;
    /**
     * 是否套餐
     */
    private Boolean isCombo;

    /**
     * spuType
     */
    private Integer type;

    /**
     * 套餐快照关联
     */
    private Long groupId;

    /**
     * 规格
     */
    private String attrs;

    /**
     * 子item个数
     */
    private Integer spuCount;

    /**
     * 父itemNo
     */
    private String parentItemNo;
    /**
     * 子itemNo
     */
    private String itemNo;

    /**
     * 单位
     */
    private String unit;

    /**
     * 质量 KG
     */
    private Double weight;
    /**
     * spu状态 0有效，1退款, 2赠送
     */
    private Integer status;
    /**
     * spu总价 分
     */
    private Long totalPrice;
    /**
     * 统一的分组key，和specs设置一致
     */
    private String specs;
    /**
     * spuId
     */
    private Long spuId;
    /**
     * 类目id
     */
    private Long cateId;
    /**
     * 通用类型 0普通菜品 1自填菜品
     */
    private Integer commonType;
}
