/*
 * Holds one ordered item for an order detail view, with Lombok generating accessors, equals,
 * hashCode and toString from the fields. The class nests itself: combo sub-items, sides, methods
 * and boxes are all lists of GoodsVO, so an item forms a tree, and commission staff hang off it as
 * a nested type. Unit prices are integer Long values, and addPrice folds extra amounts into both
 * the actual and the original price.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because the boolean fields start with "is", Lombok names their accessors without repeating the
 * prefix, for example isWeight() and setWeight().
 */
@Setter
@ToString
@EqualsAndHashCode
@Getter
public class GoodsVO {

    private String no;

    private String name;

    private String specName;

    private String groupName;

    /**
     * 状态
     */
    private int status;

    /**
     * 是否称重商品
     */
    private boolean isWeight;

    /**
     * 是否是套餐
     */
    private boolean isCombo;

    /**
     * 是否是折扣商品
     */
    private boolean isDiscount;

    /**
     * 非宴会商品
     */
    private boolean isNotBanquet;

    /**
     * 套餐分组name
     */
    private String unionGroup;

    /**
     * 单位
     */
    private String unit;

    /**
     * 数量
     */
    private double count;

    /**
     * 单价（原价）
     */
    private Long originalPrice;

    /**
     * 单价（折后价/实际价格）
     */
    private Long actualPrice;

    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * 额外展示的多余数据
     */
    private List<String> extra;

    /**
     * 商品标签
     */
    private List<GoodsTag> tags;

    /**
     * 套餐 子商品
     */
    private List<GoodsVO> subGoods;

    /**
     * 小料
     */
    private List<GoodsVO> sides;

    /**
     * 做法
     */
    private List<GoodsVO> methods;

    /**
     * 盒费
     */
    private List<GoodsVO> boxes;

    /**
     * 提成员工
     */
    private List<CommissionStaff> commissionStaffs;

    /**
     * 这个商品是套餐是否包含做法
     */
    private boolean comboContainMethodPrice;

    /**
     * 这个商品是套餐是否包含小料
     */
    private boolean comboContainSidePrice;

    /**
     * 商品的属性名
     */
    private String attrName;

    /**
     * 用餐标准的等级
     */
    private int mealStandardRank;

    /**
     * 创建时间
     */
    private long createdTime;

    /**
     * 套餐菜品中包含的做法价格
     */
    public void addPrice(long actualMethodPrice, long originMethodPrice){
        // Both prices must already be set, because adding to a null Long fails when it is unboxed.
        // For example, an actualPrice of 1000 plus 200 gives 1200.
        this.actualPrice += actualMethodPrice;
        this.originalPrice += originMethodPrice;
    }

    @ToString
    @Getter
    @EqualsAndHashCode
    @Setter
    public static class CommissionStaff {

        private String name;

        private String no;

        private long id;
    }
}
