/*
 * Lists the operation codes that permission checks act on, each pairing a numeric action code with
 * a Chinese label. Codes fall into ranges: 10000 and up for dish and order operations, 20001–20009
 * for takeaway, 25001–25005 for online trade and 28001–28004 for group-purchase delivery.
 * validAction checks every constant to decide whether an incoming code is one of these.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

/**
 * 操作code列表
 */
public enum ActionEnum {
    /**
     * Code 0 is a real constant, so validAction(0) returns true; it is a default value, not a
     * marker for an absent code.
     */
    DEFAULT(0, "默认"),

    /***************************  菜品操作  *****************************/
    GOODS_BACK(10000, "退菜"),
    GOODS_FREE(10001, "赠菜"),
    GOODS_DISCOUNT(10002, "自定义菜品折扣"),

    /***************************  订单操作  *****************************/

    /**
     * 权限点:订单操作-免单权限
     */
    ORDER_FREE(10003, "免单"),
    /**
     * 权限点:订单操作-整单打折权限
     */
    ORDER_DISCOUNT(10004, "订单自定义折扣"),

    CANCEL_ORDER(10005, "撤单"),
    ANTI_CHECKOUT(10006, "反结"),
    GOODS_REDUCE(10007, "自定义菜品减免"),
    ORDER_REDUCE(10008, "自定义订单减免"),

    /**
     * 权限点:订单操作-取消退菜权限
     */
    ORDER_CANCEL_RETREAT_DISH(10009, "取消退菜"),

    /**
     * 权限点:订单操作-接单权限
     */
    ORDER_ACCEPT(10010, "接单"),
    /**
     * 权限点:订单操作-取消订单权限
     */
    ORDER_CANCEL(10011, "取消订单"),
    /**
     * 权限点:订单操作-下单制作权限
     */
    ORDER_PLACE_ORDER(10012, "下单制作"),
    /**
     * 权限点:订单操作-审核退单/款权限
     */
    ORDER_CHECK_REFUND(10013, "审核退单/款"),
    /**
     * 权限点:订单操作-修改价格权限
     */
    ORDER_UPDATE_DISH_PRICE(10014, "修改价格"),

    /**
     * 权限点:订单操作-修改重量权限
     */
    ORDER_UPDATE_DISH_WEIGHT(10015, "修改重量"),

    ORDER_REFUND_PAY(10016, "退款"),

    SNACK_ORDER_CHECKOUT(10017, "快餐结账"),

    DINNER_ORDER_CHECKOUT(10018, "正餐结账"),

    /**
     * 权限点:订单操作-接单权限
     */
    ORDER_ACCEPT_PRE(10019, "预点餐接单"),

    /**
     * 权限点:对账单-修改订单权限
     */
    ODC_MODIFY_ORDER(10020, "修改订单"),

    ORDER_OPEN_TABLE(10021, "开台"),

    ORDER_UNION_TABLE(10022, "联台"),

    ORDER_TRANSFER_TABLE(10023, "转台"),

    ORDER_MERGE_TABLE(10024, "并台"),

    ORDER_ORDERING_DISH(10025, "下单"),

    ORDER_CANCEL_TABLE(10026, "撤台"),

    ORDER_TRANSFER_DISH(10027, "转菜"),

    ORDER_LINE_ON_DISH(10028, "划菜"),

    ORDER_PRE_CHECK_OUT_PRINT(10029, "打印预结单"),

    /**
     * 权限点:修改订单-修改服务费权限
     */
    ORDER_MODIFY_SERVICE_FEE(10030, "修改服务费"),

    /**
     * 权限点:对账单-设置提成人权限
     */
    ORDER_SET_COMMISSION(10031, "设置提成人"),

    ORDER_MANUAL_ODDMENT(10032, "手动抹零"),

    ORDER_ACCOUNT(10033, "挂账"),

    ORDER_INVOICING(10034, "结账-开发票"),

    ORDER_DEPOSIT_PAY(10035, "订金消费"),

    ORDER_GROUPON_PAY(10036, "团购券支付"),

    ORDER_VIP_PAY(10037, "会员卡消费"),

    ORDER_REPRINT_ORDER(10038, "补打小票"),

    ORDER_INVOICING_ORDER(10039, "订单-开发票"),

    ORDER_SNACK_PLACE_ORDER(10040, "快餐下单制作"),

    ORDER_TABLE_UNLOCK(10041, "解锁桌台"),

    ORDER_SNACK_SAVE(10042, "快餐存单"),

    ORDER_SNACK_LIST(10043, "快餐取单"),

    ORDER_CANCEL_UNION_TABLE(10044, "取消联台"),

    ORDER_OFFLINE_PAY(10045, "离线支付"),

    ORDER_VOUCHER_PAY(10046, "券类支付"),

    ORDER_ONLINE_PAY(10047, "扫码支付"),

    ORDER_GIFT_CARD_PAY(10048, "礼品卡支付"),

    /**
     * 权限点:预点餐-预点餐开台
     */
    RESERVATION_OPEN_TABLE(10049, "预点餐开台"),

    /**
     * 权限点:自定义服务费折扣权限
     */
    SERVICE_FEE_DISCOUNT(10050, "服务费手动打折"),

    SERVICE_FEE_REDUCE(10051, "服务费手动减免"),

    /**
     * 权限点:订单操作-退单
     */
    ORDER_CHARGE_BACK(10052, "退单"),

    /**
     *  权限点：商品调整操作-调整请求
     */
    ADJUST_ORDER_INIT(10053, "调整单"),

    /**
     *  权限点：商品调整操作-调整结账
     */
    ADJUST_ORDER_CHECKOUT(10054, "调整单结账"),

    /**
     *  权限点：商品调整操作-调整退单
     */
    ADJUST_ORDER_CHARGE_BACK(10055, "调整单退单"),

    /**
     *  权限点：部分退-确认退菜
     */
    ORDER_PART_REFUND(10057, "部分退"),

    /**
     * 权限点:逆向单接单-逆向单接单
     */
    REFUND_ORDER(10058, "逆向单"),

    /**
     * 权限点:逆向单接单-换菜
     */
    CHANGE_DISH(10059, "换菜"),

    /**
     * 权限点:逆向单接单-退子菜
     */
    COMBO_SUB_REFUND(10060, "套餐退子菜"),

    /***************************  外卖操作  *****************************/

    WM_ORDER_ACCEPT(20001, "外卖订单接单"),
    /**
     * Together with WM_ORDER_ACCEPT, platform, self-run and self-pickup takeaway each take three
     * consecutive codes in the same order: accept, start preparation, then reject or cancel.
     */
    WM_ORDER_PREPARATION_START(20002, "外卖订单开始制作"),
    WM_ORDER_REJECT_OR_CANCEL(20003, "外卖订单拒单或取消"),

    WM_SELFRUN_ORDER_CONFIRM(20004, "自营外卖接单"),
    WM_SELFRUN_ORDER_PREPARATION_START(20005, "自营外卖下单制作"),
    WM_SELFRUN_ORDER_CANCEL_OR_REFUND(20006, "自营外卖拒单或取消"),

    WM_SELF_PICKUP_ORDER_CONFIRM(20007, "自提订单接单"),
    WM_SELF_PICKUP_ORDER_PREPARATION_START(20008, "自提订单开始制作"),
    WM_SELF_PICKUP_ORDER_CANCEL_OR_REFUND(20009, "自提订单拒单或取消"),

    /***************************  在线交易  *****************************/

    /**
     * 权限点:在线交易 - 接单
     */
    TRADE_ORDER_CONFIRM(25001, "在线交易 - 接单"),

    /**
     * 权限点:在线交易 - 拒单
     */
    TRADE_ORDER_REJECT(25002, "在线交易 - 拒单"),

    /**
     * 权限点:在线交易 - 操作权限
     */
    TRADE_ORDER_OPERATION(25003, "在线交易 - 操作权限"),

    /**
     * 权限点:在线交易-下单制作
     */
    TRADE_ORDER_MAKE(25004, "在线交易-下单制作"),

    /**
     * 权限点:在线交易 - 取消
     */
    TRADE_ORDER_CANCEL(25005, "在线交易 - 取消"),

    /***************************  团购配送  *****************************/

    /**
     * 权限点:团购配送 - 接单
     */
    GROUP_ORDER_CONFIRM(28001, "团购配送 - 接单"),

    /**
     * 权限点:团购配送 - 拒单
     */
    GROUP_ORDER_REJECT(28002, "团购配送 - 拒单"),

    /**
     * 权限点:团购配送-下单制作
     */
    GROUP_ORDER_MAKE(28003, "团购配送 - 下单制作"),

    /**
     * 权限点:团购配送 - 取消
     */
    GROUP_ORDER_CANCEL(28004, "团购配送 - 取消");

    /**
     * Numeric code matched by validAction; never null, because every constant passes an int
     * literal that is boxed here.
     */
    private Integer action;
    /**
     * Chinese label for the operation, set once by the constructor.
     */
    private String name;

    public Integer getAction() {
        return action;
    }

    /**
     * Runs once per constant when the enum class initialises; no setter exists, so code and label
     * stay as declared.
     */
    ActionEnum(Integer action, String name) {
        this.action = action;
        this.name = name;
    }

    /**
     * Returns true when some constant carries the given code, found by a linear scan over
     * values(). A null argument returns false, because Integer.equals(null) is false. Gaps in the
     * numbering are rejected: no constant uses 10056, so validAction(10056) is false while
     * validAction(10057) is true.
     */
    public static boolean validAction(Integer action) {
        ActionEnum[] aes = ActionEnum.values();
        for (ActionEnum actionEnum : aes) {
            // equals compares values, not boxed identity, so codes above the Integer cache range,
            // such as 25001, still match.
            if (actionEnum.action.equals(action)) {
                return true;
            }
        }
        return false;
    }
}
