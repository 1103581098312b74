/*
 * String keys for order extension fields, kept in one place so code that reads a field and code
 * that writes it share one spelling. The keys cover dish extras, marketing, channel, table area,
 * income and expense, lock operator, KDS printing and member details.
 */
package com.sankuai.sjst.rms.ls.common.constant;

/**
 * 订单扩展字段常量
 *
 */
public class OrderExtraFields {

    public static final String BREAK_COUNT = "breakCount";
    public static final String ORDER_MAKE_NO = "orderMakeNo";
    public static final String COUPON_NAME = "couponName";
    public static final String COMBO_ADD_PRICE = "comboAddPrice";
    //卡券id
    public static final String CAMPAIGN_ID = "campaignId";
    //便民业务渠道
    public static final String ATOMIC_CHANNEL = "atomicChannel";
    //菜品项-扩展: 扩展字段
    public static final String ITEM_VALUE = "itemValue";
    //菜品项-扩展: 扩展参数名称
    public static final String ITEM_NAME = "itemName";
    //开台支持打包字段
    public static final String PACK = "pack";
    //营销规则优先级
    public static final String DISCOUNT_ORDER_RANK = "discountOrderRank";
    //区域名称
    public static final String AREA_NAME = "areaName";
    //收入
    public static final String INCOME = "income";
    //支出
    public static final String EXPENSE = "expense";
    //锁台人
    public static final String LOCK_OPERATOR_ID = "lockOperatorId";


    /**
     * 手机订餐-商品渠道ID
     */
    public static final String CHANNEL_CATE_ID = "channelCateId";

    /**
     * KDS 打印订单号
     */
    public static final String KDS_PRINT_NO = "kdsPrintNo";

    /**
     * The constant name and the key text differ here: VIP_PHONE holds the key "vipMobile".
     */
    public static final String VIP_PHONE = "vipMobile";

    /**
     * The member balance keys for points, gift money and deposit money drop the underscore that
     * the other constant names use.
     */
    public static final String  POINTNUM = "pointNum";

    public static final String  GIFTMONEY = "giftMoney";

    public static final String  DEPOSITMONEY = "depositMoney";

    /**
     * 会员名称
     */
    public static final String  VIP_NAME = "vipName";

}
