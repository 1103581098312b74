/*
 * Holds one ordered item's data for cloud pricing, extending OdcExtensibleEntity; Lombok's @Data
 * generates its accessors, equals, hashCode and toString, and the class adds no logic of its own.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.response.odc.OdcExtensibleEntity;

import lombok.Data;

/**
 * 云端计价-点菜项信息
 *
 */
@Data
public class OdcOrderGoodsTO extends OdcExtensibleEntity {
    /**
     * Boxed fields such as this Boolean stay null when unset, unlike the primitive fields further
     * down, which default to false or zero.
     */
    private Boolean newAdd;
    private String no;
    private String parentNo;
    private Long skuId;
    private String specs;
    private String name;
    private Long spuId;
    private String spuName;
    private Boolean combo;
    private Integer type;
    private Boolean weightDish;
    private Boolean serving;
    private Integer count;
    /**
     * 重量
     */
    private Double weight;
    /**
     * Amounts are whole-number Long values rather than floating point, and a Long can be null,
     * whereas memberPrice reads zero when unset.
     */
    private Long price;
    /**
     * 实际价格
     */
    private Long actualPrice;
    private Long totalPrice;
    private String comment;
    private String attrs;
    /**
     * @deprecated 使用groupIdLong属性
     */
    @Deprecated
    private Integer groupId;
    private Integer status;
    private Integer spuCount;
    private Boolean temp;
    /**
     * 点菜人类型
     */
    private Integer orderOperatorType;
    /**
     * 点菜人
     */
    private Long orderOperator;
    /**
     * 做法属性价格
     */
    private Long attrPrice;
    /**
     * 考虑折扣以后的做法属性价格
     */
    private Long attrActualPrice;
    private Long cateId;
    /**
     * 套餐是否包含所有子项属性价格
     */
    private Boolean comboContainMethodPrice;
    /**
     * Being a Boolean, this reads null rather than false when the payload omits it.
     */
    private Boolean comboContainSidePrice;
    /**
     * 会员价
     */
    private long memberPrice;
    /**
     * 子类型
     */
    private int groupType;
    private String unit;
    private String reason;
    /**
     * 批次号
     */
    private String batchNo;
    /**
     * 折扣计数
     */
    private int discountCount;
    /**
     * 必点菜
     */
    private boolean mandatoryDish;

    /**
     * 原价
     */
    private long originalTotalPrice;
    /**
     * 是否改价
     */
    private int priceModified;

    /**
     * 云端补充字段
     */
    private String extra;

    /**
     * 点菜项归属于的商品组ID
     */
    private long groupIdLong;
    /**
     * 是否需要下单前确认
     */
    private int confirmBeforeMake;
}
