package com.sankuai.ng.business.order.common.data.vo.waimai;

import com.sankuai.ng.commonutils.Pair;

import java.util.List;

/**
 * Amounts are preformatted display strings stored in Pair, with the description first and the
 * amount second. statusCode is a primitive and reads 0 when never set.
 */
public class WaimaiBaseInfo {

    /**
     * 订单ID
     */
    public String orderKey;

    /**
     * 支付金额
     */
    public Pair<String /* 描述 */, String /* 金额 */> totalPrice;

    /**
     * 商品总计
     */
    public Pair<String /* 描述 */, String /* 金额 */> subTotal;

    /**
     * 图标金额
     */
    public List<Pair<String /* 描述 */, String /* 金额 */>> priceList;

    /**
     * 配送费
     */
    public Pair<String /* 描述 */, String /* 金额 */> shippingFee;

    /**
     * 打包费
     */
    public Pair<String /* 描述 */, String /* 金额 */> packingFee;

    /**
     * 优惠金额
     */
    public Pair<String /* 描述 */, String /* 金额 */> discount;

    /**
     * Tax line, paired as description and amount like the other fee fields.
     */
    public Pair<String /* 描述 */, String /* 金额 */> tax;

    /**
     * 平台服务费
     */
    public Pair<String /* 描述 */, String /* 金额 */> serviceFee;

    /**
     * 平台券
     */
    public Pair<String /* 描述 */, String /* 金额 */> couponInfo;

    /**
     * 会员折扣
     */
    public Pair<String /* 描述 */, String /* 金额 */> memberInfo;

    /**
     * 商品列表
     */
    public List<Pair<String /* 描述 */, String /* 金额 */>> itemList;

    /**
     * 有标题+内容格式的内容列表
     */
    public Pair<String, List<Pair<String /* 描述 */, String /* 金额 */>>> otherExpenseItems;

    /**
     * 有标题+内容格式的内容列表
     */
    public Pair<String, List<Pair<String /* 描述 */, String /* 金额 */>>> customerPaidItems;

    /**
     * 商家备注，顾客备注
     */
    public Pair<String, String> remarkInfo;

    /**
     * 状态
     */
    public int statusCode;
}
