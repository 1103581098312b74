/*
 * Operation-log types, each pairing a numeric code with the Chinese text shown for that operation.
 * Codes are not contiguous and not in declaration order, and several constants share the same text
 * (for example "免单" for both FREE and SENSITIVE_FREE). Lookups go either by code through getByType
 * or, for sensitive-log entries only, by text through getSensitiveByDesc.
 * getShouldShowParentDishNameType returns a fixed subset of the types.
 */
package com.sankuai.sjst.rms.ls.common.constant.operate;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 操作日志类型
 **/
public enum OperationTypeEnum {

    /**
     * 开台
     */
    OPEN_TABLE(15, "开台"),
    /**
     * 加菜
     */
    ADD_DISH(16, "加菜"),
    /**
     * 转菜
     */
    TRANSFER_DISH(17, "转菜"),
    /**
     * 起菜
     */
    SERVE_DISH(18, "起菜"),
    /**
     * 划菜
     */
    LINE_UP_DISH(19, "划菜"),
    /**
     * 取消划菜
     */
    LINE_CANCEL_DISH(20, "取消划菜"),
    /**
     * 催菜
     */
    URGE_DISH(21, "催菜"),
    /**
     * 退菜
     */
    RETREAT_DISH(22, "退菜"),
    /**
     * 赠菜
     */
    GIVE_DISH(23, "赠菜"),
    /**
     * 联台
     */
    UNION_TABLE(24, "联台"),
    /**
     * 并台
     */
    MERGE_TABLE(25, "并台"),
    /**
     * 转台
     */
    TRANSFER_TABLE(26, "转台"),
    /**
     * 撤台
     */
    CANCEL_TABLE(27, "撤台"),
    /**
     * 拼桌
     */
    SHARE_TABLE(28, "拼桌"),
    /**
     * 下单制作
     */
    PLACE_ORDER(29, "下单制作"),
    /**
     * 结账
     */
    CHECKOUT(30, "结账"),
    /**
     * 反结账
     */
    ANTI_CHECKOUT(31, "反结账"),
    /**
     * 免单
     */
    FREE(32, "免单"),
    /**
     * 撤单
     */
    CANCEL_ORDER(33, "撤单"),
    /**
     * 订单自定义折扣
     */
    ORDER_DISCOUNT(34, "订单自定义折扣"),
    /**
     * 菜品自定义折扣
     */
    DISH_DISCOUNT(35, "菜品自定义折扣"),
    /**
     * 打印小票
     */
    PRINT_RECEIPT(38, "打印小票"),

    /**
     * 打印开票二维码
     */
    PRINT_INVOICE_QRCODE(39, "打印开票码"),

    /**
     * 退款
     */
    REFUND_PAY(40, "退款"),

    /**
     * 提权
     */
    PERMISSION(41, "提权"),

    /**
     * 标记纸制发票
     */
    TAG_PAPER_INVOICE(42, "标记开票"),

    /**
     * 取消标记纸制发票
     */
    CANCEL_TAG_PAPER_INVOICE(43, "取消标记开票"),

    /**
     * 取消联台
     */
    CANCEL_UNION(44, "取消联台"),

    /**
     * 编辑联台
     */
    EDIT_UNION(45, "编辑联台"),

    /**
     * 敏感日志-免单
     */
    SENSITIVE_FREE(46, "免单"),

    /**
     * 敏感日志-撤单
     */
    SENSITIVE_CANCEL_ORDER(47, "撤单"),

    /**
     * 敏感日志-反结账
     */
    SENSITIVE_ANTI_CHECKOUT(48, "反结"),

    /**
     * 敏感日志-订单手动打折
     */
    SENSITIVE_ORDER_DISCOUNT(49, "订单手动打折"),

    /**
     * 敏感日志-菜品手动打折
     */
    SENSITIVE_DISH_DISCOUNT(50, "菜品手动打折"),

    /**
     * 敏感日志-退菜
     */
    SENSITIVE_RETREAT_DISH(51, "退菜"),

    /**
     * 敏感日志-赠菜
     */
    SENSITIVE_GIVE_DISH(52, "赠菜"),

    /**
     * 敏感日志-订单手动减免
     */
    SENSITIVE_ORDER_REDUCE(53, "订单手动减免"),

    /**
     * 敏感日志-菜品手动减免
     */
    SENSITIVE_DISH_REDUCE(54, "菜品手动减免"),

    /**
     * 取消打印退菜单
     */
    CANCEL_PRINT_RETREAT_DISH(56, "取消打印退菜单"),

    /**
     * 菜品报损
     */
    ORDER_GOODS_BREAKAGE(60, "菜品报损"),

    /**
     * 系统自动取消结账
     */
    AUTO_CANCEL_CHECK_OUT(62, "系统自动取消结账：%s"),

    /**
     * 系统自动取消撤单
     */
    AUTO_CANCEL_CANCEL_ORDER(63, "系统自动取消撤单：%s"),

    /**
     * 异常支付退款
     */
    ABNORMAL_PAY_REFUND(64, "异常支付退款"),

    /**
     * 敏感日志-退菜（商家端）
     */
    NEW_SENSITIVE_RETREAT_DISH_FOR_ROTA(2051, "退菜"),

    /**
     * 敏感日志-赠菜（商家端）
     */
    NEW_SENSITIVE_GIVE_DISH_FOR_ROTA(2052, "赠菜"),

    /**
     * 退单
     */
    CHARGRE_BACK(69, "退单"),

    /**
     * 退单失败
     */
    CHARGRE_BACK_FAIL(70, "退单失败"),

    /**
     * 部分退款
     */
    PART_REFUND(73, "退单"),

    /**
     * 退单失败
     */
    PART_REFUND_FAIL(74, "退单失败"),

    /**
     * 逆向退单
     */
    REVERSE_CHARGE_BACK(75, "逆向退单"),

    /**
     * 创建正调整单
     */
    CREATE_POSITIVE_ADJUST_ORDER(80, "创建正调整单"),

    /**
     * 创建负调整单
     */
    CREATE_NEGATIVE_ADJUST_ORDER(81, "创建负调整单"),

    /**
     * 换菜
     */
    CHANGE_DISH(103, "换菜");


    /**
     * Numeric code used by getByType; the codes are unique, so a lookup can match at most one
     * constant.
     */
    int type;
    /**
     * Display text, which may contain a %s placeholder (codes 62 and 63) for the caller to fill
     * in.
     */
    String desc;

    OperationTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans every constant in declaration order and returns the one whose code matches, or null
     * for an unknown code such as 36. Comparing with == unboxes the Integer, so a null argument
     * throws NullPointerException.
     */
    public static OperationTypeEnum getByType(Integer type) {
        for (OperationTypeEnum operationTypeEnum : OperationTypeEnum.values()) {
            if (operationTypeEnum.getType() == type) {
                return operationTypeEnum;
            }
        }
        return null;
    }

    /**
     * Matches only the sensitive-log constants, codes 46 to 54 inclusive; a blank desc returns
     * null. For example, "退菜" returns SENSITIVE_RETREAT_DISH (51), not RETREAT_DISH (22) and not
     * NEW_SENSITIVE_RETREAT_DISH_FOR_ROTA (2051), because both of those fall outside the range.
     */
    public static OperationTypeEnum getSensitiveByDesc(String desc) {
        for (OperationTypeEnum operationTypeEnum : OperationTypeEnum.values()) {
            if (operationTypeEnum.getType() >= SENSITIVE_FREE.getType()
                    && operationTypeEnum.getType() <= SENSITIVE_DISH_REDUCE.getType()
                    && StringUtils.isNotBlank(desc) && operationTypeEnum.getDesc().equals(desc)) {
                return operationTypeEnum;
            }
        }
        return null;
    }

    /**
     * Builds a new fixed-size list holding only RETREAT_DISH on each call; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<OperationTypeEnum> getShouldShowParentDishNameType() {
        return Arrays.asList(OperationTypeEnum.RETREAT_DISH);
    }
}
