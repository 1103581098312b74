/*
 * Holds the refund amounts of one goods line in a partial refund and, for a set meal, the child
 * lines refunded under it. A parent starts from one of the public constructors, each of which
 * creates an empty child list. accumulateRefundFeeding then adds a child's actual and original
 * amounts to the parent and stores the child. accumulateRefundAttr adds attribute shares to the
 * four running totals. getAmount gives the actual refund amount to CalculateTotalAmount callers.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * 部分退款记录的某一个商品数据
 *
 */
@Data
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class PartRefundGood implements CalculateTotalAmount {
    /**
     * 商品id
     */
    private String goodsNo;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 商品退款时份数
     */
    private int count;
    /**
     * 商品退款实收金额
     */
    private long totalRefundActualAmount;
    /**
     * 商品退款原始金额
     */
    private volatile long totalRefundOriginalAmount;
    /**
     * 商品退款子菜明细(套餐退款时用)
     */
    private volatile List<PartRefundGood> refundChildList;
    /**
     * 商品单位换算之后的重量
     */
    private double weight;
    /**
     * 按比例分摊的收入
     */
    private long incomeAmount;
    /**
     * 按比例分摊的菜品的优惠折扣
     */
    private long discountAmount;
    /**
     * 返回页面展示的退款实收金额
     */
    private long showTotalRefundActualAmount;
    /**
     * 菜品购买份数
     */
    private int spuCount;

    private List<PartRefundGoodsAttr> refundGoodAttrs;

    /**
     * 商品类型
     */
    private int type;

    /**
     * 将传入的商品累计至总值中
     * @param partRefundGood 部分退款某一个商品的实体
     */
    public void accumulateRefundFeeding(PartRefundGood partRefundGood) {
        // Both totals grow by the child's values and the child is appended; e.g. a parent at
        // actual 500 and original 600 plus a child at 100 and 120 ends at 600 and 720 with one
        // child listed. refundChildList must be non-null here: each public constructor creates it,
        // but the private no-arg constructor leaves it unset.
        this.totalRefundActualAmount += partRefundGood.getTotalRefundActualAmount();
        this.totalRefundOriginalAmount += partRefundGood.getTotalRefundOriginalAmount();
        // 构造退款子菜明细
        this.refundChildList.add(partRefundGood);
    }

    /**
     * 累加属性的退款金额
     *
     * @param totalRefundOriginalAmount 退款原始金额
     * @param totalRefundActualAmount 退款实收金额
     * @param incomeAmount 退款分摊收入
     * @param discountAmount 退款分摊优惠
     */
    public void accumulateRefundAttr(long totalRefundOriginalAmount, long totalRefundActualAmount,
                                     long incomeAmount, long discountAmount) {
        // Unlike accumulateRefundFeeding, this also adds to income and discount and records no
        // child, so after several calls each total is the sum of every attribute share passed in.
        this.totalRefundOriginalAmount += totalRefundOriginalAmount;
        this.totalRefundActualAmount += totalRefundActualAmount;
        this.incomeAmount += incomeAmount;
        this.discountAmount += discountAmount;
    }

    /**
     * 构造方法
     * 构造当前商品的基本数据
     */
    public PartRefundGood(String name, String goodsNo, int count, long totalRefundActualAmount, long totalRefundOriginalAmount) {
        this.name = name;
        this.goodsNo = goodsNo;
        this.count = count;
        this.totalRefundActualAmount = totalRefundActualAmount;
        this.totalRefundOriginalAmount = totalRefundOriginalAmount;
        this.refundChildList = new ArrayList<>();
    }
    /**
     * Same as the five-argument constructor plus the converted weight; type, income, discount and
     * spuCount start at zero.
     */
    public PartRefundGood(String name, String goodsNo, int count, double weight, long totalRefundActualAmount, long totalRefundOriginalAmount) {
        this.name = name;
        this.goodsNo = goodsNo;
        this.count = count;
        this.weight = weight;
        this.totalRefundActualAmount = totalRefundActualAmount;
        this.totalRefundOriginalAmount = totalRefundOriginalAmount;
        this.refundChildList = new ArrayList<>();
    }

    /**
     * The actual amount is the goods total price less the manual deduction, while the original
     * amount is taken whole; e.g. total price 1000 and deduction 200 give actual 800, with
     * original unchanged at the goods' original total.
     */
    public PartRefundGood(OrderGoods orderGoods, long manualDeductAmount){
        this.name = orderGoods.getName();
        this.goodsNo = orderGoods.getNo();
        this.count = orderGoods.getCount();
        this.totalRefundActualAmount = orderGoods.getTotalPrice() - manualDeductAmount;
        this.totalRefundOriginalAmount = orderGoods.getOriginalTotalPrice();
        this.refundChildList = new ArrayList<>();
    }


    /**
     * Same as the five-argument constructor plus the goods type; weight stays 0.
     */
    public PartRefundGood(String name, String goodsNo, int count, long totalRefundActualAmount, long totalRefundOriginalAmount,
                          int type) {
        this.name = name;
        this.goodsNo = goodsNo;
        this.count = count;
        this.totalRefundActualAmount = totalRefundActualAmount;
        this.totalRefundOriginalAmount = totalRefundOriginalAmount;
        this.refundChildList = new ArrayList<>();
        this.type = type;
    }

    /**
     * Reports the actual refund amount, not the original or the display amount.
     */
    @Override
    public long getAmount() {
        return totalRefundActualAmount;
    }
}
