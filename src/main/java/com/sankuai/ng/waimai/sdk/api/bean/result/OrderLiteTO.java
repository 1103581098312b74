package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;

import lombok.ToString;

/**
 * 订单简要信息TO
 *
 */
@Keep
@ToString
public class OrderLiteTO {

    /**
     * 外卖平台标识
     * 0：美团
     * 1：饿了么
     * 2：京东(预留，暂无此渠道的订单)
     */
    public int    waimaiType;

    /**
     * 订单号
     */
    public String orderId;

    /**
     * 入单录入时间(毫秒)
     */
    public long orderPushTime;

    /**
     * 订单日流水号
     */
    public String  daySeq;

    /**
     * 下单平台订单号
     */
    public String    wmOrderId;

    /**
     * 标准平台展示单号
     * 即商户易展示单号,在渠道单号前区分线上还是线下,比如美团本地生活订单：团001，美团外卖：001
     */
    public String wmViewOrderId;

    /**
     * 预计送达时间(毫秒)，非预约单默认为-999
     */
    @Deprecated
    public long    deliveryTime;


    /**
     * 预计送达时间与deliveryTime，二选一
     */
    public long expectingDeliveryTime;
    /**
     * 即时单 or 预约单类型
     * 0：即时单
     * 1：预约单
     */
    public int     appointmentType;

    /**
     * 支付方式
     * 1：货到付款
     * 2：在线支付
     */
    public int     payType;

    /**
     * 业务类型
     * 0：外卖业务，
     * 1：超市便利，
     * 2：跑腿业务
     */
    public int     businessType;

    /**
     * 收件人名称
     */
    public String recipientName;

    /**
     * 收件人地址
     */
    public String recipientAddress;

    /**
     * 收件人手机号
     */
    public String recipientPhone;

    /**
     * 订单状态
     * 0：待妥投, 1：已妥投, 4：已取消, 5：申请取消, 6：退款中
     */
    public int     status;

    /**
     * 出餐状态
     * 10：等待，11：完成
     */
    public int     preparationStatus;

    /**
     * 配送错误码
     * 配送平台：蜂鸟配送，风先生等(美团外，汇总不为空其他为空)
     */
    public int   deliveryCode;

    /**
     * 配送平台类型
     */
    public UnifiedDeliveryPlatformTypeEnum deliveryPlatformType;

    /**
     * 配送状态
     * 9：待配送, 10：待抢单, 15：正在重新分配配送, 20：接单（已分配配送）,
     * 25：配送分单中  30：配送分单成功,  35：配送转单  40：配送分单失败,
     * 100：配送中,  105：配送异常, 300：配送妥投, 400：配送取消
     */
    public int     shippingStatus;

    /**
     * 菜品原价总计，单位:分
     */
    public long originalPrice;

    /**
     * 配送平均时效
     */
    public long avgSendTime;
    /**
     * 退款状态
     * 0：未退款
     * 1：申请退款（待审核）
     * 2：退款成功
     * 3：退款驳回
     * 6：申请退款（协商）
     */

    public int     refundStatus;

    /**
     * 申请退款时间
     */
    public long    applyRefundTime;

    /**
     * 取消状态:
     * 0：未取消 1：已拒绝取消请求 6：申请取消（待审核）
     * 4：已取消
     */
    public int     cancelStatus;

    /**
     * 申请取消时间
     */
    public long    applyCancelTime;

    /**
     * 订单完成时间
     */
    public long orderCompleteTime;

    /**
     * 业务标识
     * 1 到店取餐 2送宴席 3外卖就餐
     * 其他  到店自提   无值 配送
     */
    public Integer kcScene;
}
