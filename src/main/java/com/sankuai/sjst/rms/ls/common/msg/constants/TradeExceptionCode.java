/*
 * Defines the trade-domain error codes as shared static LsExceptionCode constants, each pairing a
 * numeric code with a user-facing message. Most codes fall in the 22000–22128 block, but
 * ORDER_CANCELED uses 115037. getByCode turns an incoming integer code back into a constant, and
 * it can return only three of them: FAILED, ORDER_SELLING_OFF_REDUCE_ERROR or
 * REQUEST_ACCEPT_ORDER_CENTER_ERROR. Some messages carry placeholders, so a caller must supply
 * matching arguments when it builds the final text.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

public class TradeExceptionCode extends LsExceptionCode {

    /**
     * getByCode returns this generic failure only when it is given a null code.
     */
    public static final LsExceptionCode FAILED = new LsExceptionCode(22000, "系统异常");

    /**
     * Its code, 115037, lies outside the 22xxx block, so getByCode never maps anything back to
     * this constant.
     */
    public static final LsExceptionCode ORDER_CANCELED = new LsExceptionCode(115037,"操作无效，当前订单已被顾客取消，不支持接单操作");
    public static final LsExceptionCode TRADE_PARAM_ERROR = new LsExceptionCode(22001, "接入参数错误");
    public static final LsExceptionCode ORDER_SELLING_OFF_REDUCE_ERROR = new LsExceptionCode(22002, "库存校验/扣减失败");
    public static final LsExceptionCode TRADE_START_MAKE_ORDER_FAILED = new LsExceptionCode(22010, "调用云端制作中失败");

    public static final LsExceptionCode REQUEST_ACCEPT_ORDER_CENTER_ERROR = new LsExceptionCode(22018, "操作失败，请稍后重试");
    public static final LsExceptionCode ORDER_STATUS_NOT_SUPPORT_OPERATE = new LsExceptionCode(22019, "订单状态不支持当前操作");

    public static final LsExceptionCode GOODS_INFO_EXCEPTION = new LsExceptionCode(22020, "菜品信息异常");
    public static final LsExceptionCode COMBO_CONFIG_EXCEPTION = new LsExceptionCode(22021, "套餐信息发生变化，无法更换子菜");

    /**
     * Its message has an unindexed {} placeholder, while 22126 uses indexed {0}–{2}, so the
     * arguments must suit the style of the message they fill.
     */
    public static final LsExceptionCode PARAM_ERROR = new LsExceptionCode(22101, "参数异常:{}");
    public static final LsExceptionCode POI_ERROR = new LsExceptionCode(22102, "门店信息错误");

    /** 点餐相关异常枚举 */
    public static final LsExceptionCode ODC_ACTION_ERROR = new LsExceptionCode(22103, "无法处理的点餐动作");
    public static final LsExceptionCode ORDER_DC_TABLE_ERROR = new LsExceptionCode(22104, "点餐桌台错误");
    public static final LsExceptionCode ORDER_DC_TABLE_UNION_ERROR = new LsExceptionCode(22105, "桌台已被联台，暂不支持接单");
    public static final LsExceptionCode ORDER_DC_TABLE_SHEAR_ERROR = new LsExceptionCode(22106, "桌台被拼桌，不能接单，只能拒单");
    /**
     * Codes 22107–22112 come in pairs per order state (paid, cancelled, charged back): the
     * ADD_DISH variant for adding dishes, and the PAY variant whose message also points to
     * rejecting and refunding.
     */
    public static final LsExceptionCode ORDER_DC_STATUS_ERROR_PAYED_ADD_DISH = new LsExceptionCode(22107, "订单已结账，请将原单反结后接单");
    public static final LsExceptionCode ORDER_DC_STATUS_ERROR_PAYED_PAY = new LsExceptionCode(22108, "订单已结账，请将原单反结后接单，如需退款请拒单");
    public static final LsExceptionCode ORDER_DC_STATUS_ERROR_CANCEL_ADD_DISH = new LsExceptionCode(22109, "订单已撤单，已无法接单");
    public static final LsExceptionCode ORDER_DC_STATUS_ERROR_CANCEL_PAY = new LsExceptionCode(22110, "订单已撤单，已无法接单，请拒单退款后重新点餐结账");
    public static final LsExceptionCode ORDER_DC_STATUS_ERROR_CHARGE_BACK_ADD_DISH = new LsExceptionCode(22111, "订单已退单，已无法接单");
    public static final LsExceptionCode ORDER_DC_STATUS_ERROR_CHARGE_BACK_PAY = new LsExceptionCode(22112, "订单已退单，已无法接单，请拒单退款后重新点餐结账");

    // 下单接口异常
    public static final LsExceptionCode ORDER_ITEM_ERROR_REPEAT_ITEM = new LsExceptionCode(22113, "菜品重复下单");
    public static final LsExceptionCode ORDER_ITEM_ERROR_REPEAT_PAY = new LsExceptionCode(22114, "支付流水号重复");

    public static final LsExceptionCode ORDER_CHECKOUT_ERROR = new LsExceptionCode(22115, "支付不足无法结账");
    public static final LsExceptionCode ORDER_CHECKOUT_PAY_STATUS_ERROR = new LsExceptionCode(22116, "存在支付中或者撤销中的支付，无法结账");
    public static final LsExceptionCode ORDER_CHECKOUT_DISCOUNT_STATUS_ERROR = new LsExceptionCode(22117, "存在核销中、撤销中和失效的优惠，无法结账");
    public static final LsExceptionCode ORDER_CHECKOUT_PAY_STATUS_ERROR_2 = new LsExceptionCode(22118, "挂账或订金未核销，不允许结账，无法结账");

    public static final LsExceptionCode ORDER_DISCOUNT_CHECK_ERROR_1 = new LsExceptionCode(22119, "订单中已有优惠，无法进行第三方小程序支付结账");
    public static final LsExceptionCode ORDER_PAY_CHECK_ERROR_1 = new LsExceptionCode(22120, "订单中已有支付，无法进行第三方小程序支付结账");

    public static final LsExceptionCode ORDER_INFO_ILLEGAL = new LsExceptionCode(22121, "订单信息异常");
    public static final LsExceptionCode ORDER_STATUS_ILLEGAL = new LsExceptionCode(22122, "订单状态异常");
    public static final LsExceptionCode ORDER_ITEM_ILLEGAL = new LsExceptionCode(22123, "订单商品为空，无法下单");
    public static final LsExceptionCode ORDER_PAY_ILLEGAL = new LsExceptionCode(22124, "支付/优惠信息为空，无法发起支付");

    /** 堂食订单操作异常枚举 */
    public static final LsExceptionCode ORDER_DC_RECEIVED = new LsExceptionCode(22125, "点餐已接单");
    /**
     * The message expects three arguments, substituted by index into {0}, {1} and {2}.
     */
    public static final LsExceptionCode ORDER_LOCK_NO_OPERATION_PERMISSION = new LsExceptionCode(22126, "{0}已被{1}锁台，无法进入或操作，如需操作该桌台请联系{2}或管理员解锁桌台");
    public static final LsExceptionCode ORDER_CHECKOUT_PAY_ERROR = new LsExceptionCode(22127, "支付金额不足，无法结账");
    public static final LsExceptionCode ORDER_CHECKOUT_DISCOUNT_ERROR = new LsExceptionCode(22128, "订单优惠信息错误，无法结账");

    /**
     * Resolves a code coarsely: null gives FAILED, 22002 gives the stock error, and any other
     * value gives the generic retry error.
     */
    public static LsExceptionCode getByCode(Integer code) {

        if (code == null) {
            return FAILED;
        }

        // Comparing against code.intValue() makes this a numeric comparison rather than a
        // reference comparison on a boxed Integer. For example, 22002 matches here and returns the
        // stock reduce error.
        if (ORDER_SELLING_OFF_REDUCE_ERROR.getCode() == code.intValue()) {
            return ORDER_SELLING_OFF_REDUCE_ERROR;
        }

        // Every other non-null code ends up here, even one declared above such as 22019, which
        // returns this retry message instead of ORDER_STATUS_NOT_SUPPORT_OPERATE.
        return REQUEST_ACCEPT_ORDER_CENTER_ERROR;
    }
}
