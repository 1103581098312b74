package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Public fields map one to one onto response keys, so renaming a field breaks deserialization.
 */
@Keep
public class OrderBase implements Serializable {

    public long id;
    /**
     * 门店订单id
     */
    public String orderId;

    /**
     * 门店订单单号（业务订单号、业务单号）
     */
    public String orderNo;
    public String businessOrderId;
    public String businessOrderBatchId;

    /**
     * 任务id
     */
    public long taskId;
    /**
     * 门店id
     */
    public Integer poiId;
    /**
     * 取餐码
     */
    public String pickupNo;
    /**
     * 六位码类型： 0为商家码，1为美团码
     */
    public Integer pickupType;
    /**
     * 下单时间
     */
    public Long orderTime;
    /**
     * 桌台编号
     */
    public Long tableId;
    public String tableName;
    /**
     * 用餐人数
     */
    public int customerCount;
    /**
     * 订单（含菜品）描述、备注
     */
    public String comment;
    public Integer orderVersion;
    /**
     * 订单类型; 1-点餐 2-外卖 3-预定 4-团购
     */
    public int type;

    /**
     * 业务类型
     */
    public int businessType;

    /**
     * 订单状态 1-待用户支付 2-待商家接单 3-商家已接单待出餐 4-待取餐 5-配送中 6-订单完成 -1-订单取消
     */
    public int orderStatus;

    /**
     * 任务状态 1-待业务下单 2-待业务出餐 3-待业务接单 4-待用户支付 5-待业务取餐 6-配送中 7-全部完成 -1-任务取消
     */
    public int taskStatus;

    /**
     * 制作状态 0-制作中 1-已出餐(已完成)
     */
    public int makeStatus;

    /***
     * 订单状态最近变更的操作
     */
    public int orderAction;
    /**
     * 金额（单位：分）
     */
    public long amount;

    /**
     * 餐盒费、配送费、打包费、停车费等服务费
     */
    public long serviceFee;
    /**
     * 抹零优惠
     */
    public Long oddment;
    /**
     * 自动抹零
     */
    public Long autoOddment;
    /**
     * 自动抹零策略
     */
    public String autoOddmentRule;
    /**
     * 应收
     */
    public long receivable;
    /**
     * 实收
     */
    public Long payed;
    /**
     * 是否已开发票
     */
    public boolean hasInvoice;

    public Long vipCardId;
    public Integer deviceId;
    public int source;

    /**
     * Raw string; its layout matches the nested Extra class.
     */
    public String extra;

    /**
     * 自动接单状态
     */
    public int acceptMode;

    /**
     * 同步至中台报错（发单）错误编码
     */
    public int acceptOrderEnum;

    public long bookTime;
    // 外卖单创建时间
    public long createdTime;
    // 外卖单修改时间
    public long modifyTime;
    public String vipNo;
    public String vipName;
    public String vipMobile;

    public String bookPhone;
    /**
     * 申请取消订单状态
     * 	0 - 默认, 无操作
     *   	1 - 等待处理, 已申请
     *   	2 - 同意
     *   	3 - 拒绝
     */
    public int applyCancelStatus;
    public String applyCancelReason;

    /**
     * Shape of the extra string, with fields named to match its keys.
     */
    @Keep
    public static class Extra {
        // 用户预留手机号
        public String bookPhone;
        // 用餐人群，0-默认为空，1-男，2-女
        public Integer bookGender;
        // 用户预留名称
        public String bookName;
        /**
         * 申请取消订单状态
         * 	0 - 默认, 无操作
         *   	1 - 等待处理, 已申请
         *   	2 - 同意
         *   	3 - 拒绝
         */
        public int applyCancelStatus;
        // 订单所属vip手机号
        public String orderVip;
        // 下单平台
        public int userOrderPlatform;
        // 下单平台描述
        public String userOrderPlatformDesc;
        // 下单时间，普通外卖单：用户下单时间。预约单：预约单下单时间
        public long userOrderTime;
        /**
         * Not read within this class.
         */
        public boolean modifiable;
        /**
         * 自动接单状态
         */
        public int acceptMode;
        /**
         * 若是接单失败,记录失败原因
         */
        public String acceptErrorMsg;
        /**
         * 发单(中台同步)的错误码
         */
        public int errorCode;

        /**
         * 操作人
         */
        public String operator;
    }
}
