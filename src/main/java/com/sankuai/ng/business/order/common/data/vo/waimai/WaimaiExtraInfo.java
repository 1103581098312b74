package com.sankuai.ng.business.order.common.data.vo.waimai;

import com.sankuai.ng.commonutils.Pair;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;

/**
 * Adds display lists to WaimaiBaseInfo. Each ImmutableTriple reads left to right as description,
 * time and remark, and a triple cannot be altered after it is created.
 */
public class WaimaiExtraInfo extends WaimaiBaseInfo {

    /**
     * 配送费
     */
    public Pair<String /* 描述 */, String /* 金额 */> shippingFeeInfo;

    /**
     * 优惠信息列表
     */
    public List<Pair<String /* 描述 */, String /* 金额 */>> discountList;

    /**
     * 操作人信息
     */
    public Pair<String, String> operatorInfo;

    /**
     * 操作时间列表
     */
    public List<Pair<String, String>> operatorList;

    /**
     * 操作时间信息
     */
    public Pair<String, String> operateTimeInfo;

    /**
     * tag描述列表
     */
    public List<Pair<String, String>> tagList;

    /**
     * 退款描述
     */
    public List<ImmutableTriple<String /* 描述 */, String /* 时间 */, String /* 备注 */>> refundRecords;

    /**
     * 配送状态
     */
    public List<ImmutableTriple<String /* 描述 */, String /* 时间 */, String /* 备注 */>> deliveryStatusRecords;

    /**
     * 订单状态
     */
    public List<ImmutableTriple<String /* 描述 */, String /* 时间 */, String /* 备注 */>> orderStatusRecords;

    /**
     * 促销活动优惠（标题 + 明细）
     */
    public Pair<String, List<Pair<String /* 描述 */, String /* 金额 */>>> groupedItemsA;

    /**
     * 会员门店支付（支付方式 / 金额 / 状态）
     */
    public List<ImmutableTriple<String, String, String>> triadListA;

    /**
     * 支付方式及金额（支付方式 / 金额 / 状态）
     */
    public List<ImmutableTriple<String, String, String>> triadListB;

    /**
     * 储值及礼品卡（支付方式 / 金额 / 状态）
     */
    public List<ImmutableTriple<String, String, String>> triadListC;
}
