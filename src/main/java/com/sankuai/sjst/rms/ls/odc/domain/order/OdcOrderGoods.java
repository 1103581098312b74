/*
 * Holds one goods line of an order, with its identity, combo links, pricing, status and operator
 * fields; Lombok's @Data generates the getters, setters, equals, hashCode and toString. Two
 * helpers read these fields: one decides whether a newly added item needs a stock query, and one
 * decides whether the item stands on its own rather than under a parent.
 */
package com.sankuai.sjst.rms.ls.odc.domain.order;

import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import lombok.Data;

/**
 * @Description 订单商品信息
 */
@Data
public class OdcOrderGoods {

    /**
     * 该商品是否是新加的
     */
    private boolean newAdd;

    /**
     * 商品编码
     */
    private String no;

    /**
     * 父商品编码(判断是否为组合的子商品)
     */
    private String parentNo;

    /**
     * skuId
     */
    private Long skuId;

    /**
     * 规格
     */
    private String specs;

    /**
     * 名称
     */
    private String name;

    /**
     * SPU ID
     */
    private Long spuId;

    /**
     * SPU名
     */
    private String spuName;

    /**
     * 是否是组合商品
     */
    private boolean combo;

    /**
     * 商品类型
     */
    private Integer type;

    /**
     * 是否是称重商品
     */
    private boolean weightDish;

    /**
     * Being a primitive boolean, Lombok exposes this as isServing and setServing, and it defaults
     * to false when unset.
     */
    private boolean serving;

    /**
     * 商品数量
     */
    private Integer count;

    /**
     * 商品称重数量
     */
    private double weight;

    /**
     * 商品售价
     */
    private Long price;

    /**
     * 商品实售价
     */
    private Long actualPrice;

    /**
     * 此商品用户支付的总价
     */
    private Long totalPrice;

    /**
     * 商品备注
     */
    private String comment;

    /**
     * 商品属性 (json)
     */
    private String attrs;

    /**
     * 分组ID
     */
    private Integer groupId;

    /**
     * 商品状态
     */
    private Integer status;

    /**
     * SPU 商品数量
     */
    private Integer spuCount;

    /**
     * 是否是临时商品
     */
    private Boolean temp;

    /**
     * 订单触发者类型
     */
    private int orderOperatorType;

    /**
     * 订单触发者
     */
    private long orderOperator;

    /**
     * 商品属性价格
     */
    private Long attrPrice;

    /**
     * 商品属性实际价格
     */
    private Long attrActualPrice;

    /**
     * 商品售卖前台类目id
     */
    private long cateId;

    /**
     * 组合商品是否包含做法价格
     */
    private boolean comboContainMethodPrice;

    /**
     * 组合商品是否包含配菜价格
     */
    private boolean comboContainSidePrice;

    /**
     * 会员价
     */
    private long memberPrice;

    /**
     * 组合商品类型（自定义组合/预设组合...）
     */
    private int groupType;

    /**
     * 商品提示语
     */
    private String hint;

    /**
     * 商品单位
     */
    private String unit;

    /**
     * 改价原因
     */
    private String reason;

    /**
     * Plain string with no format checked in this class.
     */
    private String batchNo;

    /**
     * 商品最后一次提交到备货时间
     */
    private long createdTime;

    /**
     * 折扣次数
     */
    private int discountCount;

    /**
     * 是否是必点
     */
    private boolean mandatoryDish;

    /**
     * 原始商品总价(原始单价*数量)
     */
    private long originalTotalPrice;

    /**
     * Free-form string; nothing here parses or validates it.
     */
    private String extra;

    /**
     * 改价来源
     */
    private int priceModified;
    /**
     *
     * 判断是否需要查询库存的商品 （特殊商品无需计入库存）
     */
    public boolean needQueryStock(){
        // Both conditions must hold: the item is newly added, and its type matches the COMBO or
        // NORMAL value. Comparing from the enum side means a null type fails the match instead of
        // throwing.
        return isNewAdd() && (GoodsTypeEnum.COMBO.getType().equals(type) || GoodsTypeEnum.NORMAL.getType().equals(type));
    }

    public boolean noParent() {
        // When both codes are missing, the item is treated as having no parent.
        if (this.parentNo == null && this.no == null) {
            return true;
        }

        // Otherwise both must be set and equal: no "A1" with parentNo "A1" gives true, while
        // parentNo "A1" with no "B2" gives false, and so does exactly one of them being null.
        return this.parentNo != null && this.no != null && this.parentNo.equals(this.no);
    }

}
