/*
 * Maps each order, cash-box and report log action to the template class that holds its payload and
 * to a Chinese description. An action is identified by an operation type and action type pair.
 * Every constant uses the same number for both codes, and no number repeats, so each pair selects
 * at most one constant. Both static lookups scan values() in declaration order, stop at the first
 * match and return null otherwise. They differ only in returning the template class or the whole
 * constant. Many actions share a template, so the class alone does not identify an action.
 */
package com.sankuai.rmsoperation.log.thrift.template.rel;

import com.sankuai.rmsoperation.log.thrift.template.order.AcceptCancelOrderTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.AdjustOrderTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.AntiCheckoutTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.BaseInvoiceTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.CancelOrderTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.CashBoxGetAuthTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.ChangeDishTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.ChargeBackFailTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.ChargeBackTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.CheckoutTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.CustomizeTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.DishRefundBeforeOrderAndGiveForSensitiveTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.DishTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.EditUnionTableTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.ElecInvoiceTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.GoodsCustomizeTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.GoodsDerateTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.GroupCouponTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.InvoiceTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.MergeTableTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OpenCashBoxTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OpenTableTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderCheckRefundTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderDerateTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderDiscountInCheckoutTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderFixTextTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderFreeTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderInfoCopyTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OrderModifyPeopleNumTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.PermissionTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.PresentDishForSensitiveTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.PresentDishTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.PrintTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.RefundDishForSensitiveTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.RefundDishTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.RefundPayTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.TemporaryPackageTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.TransferDishTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.TransferTableTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.UpdateDishPriceTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.WaiterOperationTemplate;
import com.sankuai.rmsoperation.log.thrift.template.system.ReportCenterDownloadTemplate;
import com.sankuai.rmsoperation.log.thrift.template.wm.WmPrintTemplate;
import lombok.Getter;

/**
 * 操作类型和参数类映射枚举
 */
@Getter
public enum ActionDataRelsEnum {

    /* =========================订单操作日志=========================  */
    /**
     * 接单
     */
    ORDER_ACCEPT(12, 12, OrderFixTextTemplate.class, "接单"),

    /**
     * 取消订单
     */
    ORDER_CANCEL(13, 13, AcceptCancelOrderTemplate.class, "取消订单"),

    /**
     * 开台
     */
    ORDER_OPEN_TABLE(15, 15, OpenTableTemplate.class, "开台"),

    /**
     * 加菜
     */
    ORDER_ADD_DISH(16, 16, DishTemplate.class, "加菜"),

    /**
     * 转菜
     */
    ORDER_TRANSFER_DISH(17, 17, TransferDishTemplate.class, "转菜"),

    /**
     * 起菜
     */
    ORDER_SERVE_DISH(18, 18, DishTemplate.class, "起菜"),

    /**
     * 划菜
     */
    ORDER_LINE_UP_DISH(19, 19, DishTemplate.class, "划菜"),

    /**
     * 取消划菜
     */
    ORDER_LINE_CANCEL_DISH(20, 20, DishTemplate.class, "取消划菜"),

    /**
     * 催菜
     */
    ORDER_URGE_DISH(21, 21, DishTemplate.class, "催菜"),

    /**
     * 退菜
     */
    ORDER_RETREAT_DISH(22, 22, RefundDishTemplate.class, "退菜"),

    /**
     * 赠菜
     */
    ORDER_GIVE_DISH(23, 23, PresentDishTemplate.class, "赠菜"),

    /**
     * 联台
     */
    ORDER_UNION_TABLE(24, 24, OpenTableTemplate.class, "联台"),

    /**
     * 并台
     */
    ORDER_MERGE_TABLE(25, 25, MergeTableTemplate.class, "并台"),

    /**
     * 转台
     */
    ORDER_TRANSFER_TABLE(26, 26, TransferTableTemplate.class, "转台"),

    /**
     * 撤台
     */
    ORDER_CANCEL_TABLE(27, 27, OrderFixTextTemplate.class, "撤台"),

    /**
     * 拼桌
     */
    ORDER_SHARE_TABLE(28, 28, OpenTableTemplate.class, "拼桌"),

    /**
     * 下单制作
     */
    ORDER_PLACE_ORDER(29, 29, DishTemplate.class, "下单制作"),

    /**
     * 结账
     */
    ORDER_CHECKOUT(30, 30, CheckoutTemplate.class, "结账"),

    /**
     * 反结账
     */
    ORDER_ANTI_CHECKOUT(31, 31, AntiCheckoutTemplate.class, "反结账"),

    /**
     * 免单
     */
    ORDER_FREE(32, 32, OrderFreeTemplate.class, "免单"),

    /**
     * 撤单
     */
    ORDER_CANCEL_ORDER(33, 33, OrderFixTextTemplate.class, "撤单"),

    /**
     * 订单自定义折扣
     */
    ORDER_ORDER_DISCOUNT(34, 34, CustomizeTemplate.class, "订单自定义折扣"),

    /**
     * 菜品自定义折扣
     */
    ORDER_DISH_DISCOUNT(35, 35, CustomizeTemplate.class, "菜品自定义折扣"),

    /**
     * 打印小票
     */
    ORDER_PRINT_RECEIPT(38, 38, PrintTemplate.class, "打印小票"),

    /**
     * 打印开票码
     */
    ORDER_INVOICE(39, 39, ElecInvoiceTemplate.class, "打印开票码"),

    /**
     * 退款
     */
    ORDER_REFUND_PAY(40, 40, RefundPayTemplate.class, "退款"),

    /**
     * 提权
     */
    ORDER_PERMISSION(41, 41, PermissionTemplate.class, "提权"),

    /**
     * 标记开票
     */
    TAG_PAPER_INVOICE(42, 42, BaseInvoiceTemplate.class, "标记开票"),

    /**
     * 取消标记开票
     */
    CANCEL_TAG_PAPER_INVOICE(43, 43, BaseInvoiceTemplate.class, "取消标记开票"),

    /**
     * 取消联台
     */
    ORDER_CANCEL_UNION(44, 44, OpenTableTemplate.class, "取消联台"),

    /**
     * 编辑联台
     */
    ORDER_EDIT_UNION(45, 45, EditUnionTableTemplate.class, "编辑联台"),

    /**
     * 退单
     */
    ORDER_CHECK_REFUND(61, 61, OrderCheckRefundTemplate.class, "退单"),

    /**
     * 优惠信息
     */
    ORDER_CHOSE_DISCOUNT(55, 55, OrderDiscountInCheckoutTemplate.class, "优惠信息"),


    /**
     * Reuses DishTemplate, like add, serve, urge and place-order. Code 57 is declared after 61 and
     * 55, so the constant order is not numeric, and nothing here depends on it being sorted.
     */
    ORDER_CANCEL_RETREAT_DISH(57, 57, DishTemplate.class, "取消退菜"),


    /**
     * Code 58 shares its payload class with the weight change below. Only the code pair or desc,
     * not the template class, tells the two apart.
     */
    ORDER_UPDATE_DISH_PRICE(58, 58, UpdateDishPriceTemplate.class, "修改菜品价格"),


    /**
     * Code 59 carries a weight change in the same dish-list shape used for price changes.
     */
    ORDER_UPDATE_DISH_WEIGHT(59, 59, UpdateDishPriceTemplate.class, "修改菜品重量"),

    /**
     * Code 56 is declared after 57 to 59. Lookups compare exact values, so position has no effect
     * on the result.
     */
    CANCEL_PRINT_RETREAT_DISH(56, 56, DishTemplate.class, "取消打印退菜单"),


    /**
     * Breakage (60) reuses RefundDishTemplate, the same payload as the ordinary retreat-dish
     * action (22).
     */
    ORDER_GOODS_BREAKAGE(60, 60, RefundDishTemplate.class, "菜品报损"),


    /**
     * Codes 107 to 112 continue past the cash-box and report codes 100 to 106 declared near the
     * end of the enum.
     */
    PACKAGE_MODIFY(107, 107, TemporaryPackageTemplate.class, "套餐修改"),


    ORDER_INFO_COPY(108, 108, OrderInfoCopyTemplate.class, "订单信息复制"),



    /**
     * Its template holds a single content string, shown with a fixed waiter-operation prefix.
     */
    WAITER_OPERATION(109, 109, WaiterOperationTemplate.class, "服务员操作"),


    /**
     * Invalidating an invoicing code and the red-offset action below both use InvoiceTemplate.
     * They differ only by code and desc.
     */
    INVALID_INVOICING_CODE(110, 110, InvoiceTemplate.class, "失效开票码"),


    RED_OFFSET_INVOICE(111, 111, InvoiceTemplate.class, "红冲发票"),

    /**
     * Code 112, the last of the ordinary order actions before the sensitive-operation group
     * begins.
     */
    ORDER_MODIFY_PEOPLE_NUM(112, 112, OrderModifyPeopleNumTemplate.class, "订单支持修改人数"),

    /* =========================订单敏感操作日志=========================  */
    /**
     * 免单
     */
    ORDER_SENSITIVE_FREE(46, 46, OrderFreeTemplate.class, "免单"),

    /**
     * 撤单
     */
    ORDER_SENSITIVE_CANCEL_ORDER(47, 47, CancelOrderTemplate.class, "撤单"),

    /**
     * 反结账
     */
    ORDER_SENSITIVE_ANTI_CHECKOUT(48, 48, AntiCheckoutTemplate.class, "反结账"),

    /**
     * 订单自定义折扣
     */
    ORDER_SENSITIVE_ORDER_DISCOUNT(49, 49, CustomizeTemplate.class, "订单自定义折扣"),

    /**
     * 菜品自定义折扣
     */
    ORDER_SENSITIVE_DISH_DISCOUNT(50, 50, GoodsCustomizeTemplate.class, "菜品自定义折扣"),

    /**
     * 退菜
     */
    ORDER_SENSITIVE_RETREAT_DISH(51, 51, RefundDishForSensitiveTemplate.class, "退菜"),
    /**
     * 下单前退菜
     */
    ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER(85, 85, DishRefundBeforeOrderAndGiveForSensitiveTemplate.class, "下单前退菜"),
    /**
     * 赠菜
     */
    ORDER_SENSITIVE_GIVE_DISH(52, 52, PresentDishForSensitiveTemplate.class, "赠菜"),

    /**
     * 订单手动减免
     */
    SENSITIVE_ORDER_REDUCE(53, 53, OrderDerateTemplate.class, "订单手动减免"),

    /**
     * 菜品手动减免
     */
    SENSITIVE_DISH_REDUCE(54, 54, GoodsDerateTemplate.class, "菜品手动减免"),

    /**
     * 系统自动取消结账
     */
    AUTO_CANCEL_CHECK_OUT(62, 62, OrderFixTextTemplate.class, "系统自动取消结账"),


    /**
     * 系统自动取消撤单
     */
    AUTO_CANCEL_CANCEL_ORDER(63, 63, OrderFixTextTemplate.class, "系统自动取消撤单"),

    /**
     * 异常支付退款
     */
    ABNORMAL_PAY_REFUND(64, 64, OrderFixTextTemplate.class, "异常支付退款"),

    /**
     * 团购券核销
     */
    GROUP_COUPON_APPROVAL(65, 65, GroupCouponTemplate.class, "团购券核销"),


    /**
     * 团购券撤销
     */
    GROUP_COUPON_REVOKE(66, 66, GroupCouponTemplate.class, "团购券撤销"),
    /**
     * 外卖打印小票
     */
    WM_PRINT(1005, 1005, WmPrintTemplate.class, "外卖订单打印小票"),

    /**
     * 退单失败
     */
    CHARGRE_BACK_FAIL(70, 70, ChargeBackFailTemplate.class, "退单失败"),

    /**
     * 部分退单失败
     */
    PART_CHARGRE_BACK_FAIL(74, 74, ChargeBackFailTemplate.class, "部分退单失败"),

    /**
     * 退单
     */
    CHARGRE_BACK(69, 69, ChargeBackTemplate.class, "退单"),

    /**
     * 部分退单
     */
    PART_CHARGRE_BACK(73, 73, ChargeBackTemplate.class, "部分退单"),

    /**
     * 逆向退单
     */
    REVERSE_CHARGE_BACK(75, 75, ChargeBackTemplate.class, "逆向退单"),

    /**
     * 撤销找零
     */
    CANCEL_CHANGE(72, 72, RefundPayTemplate.class, "撤销找零"),

    /**
     * 拒单
     */
    ORDER_REJECT(5001, 5001, OrderFixTextTemplate.class, "拒单"),

    /**
     * 确认取餐
     */
    ORDER_ACCEPT_ORDER(5002, 5002, OrderFixTextTemplate.class, "确认取餐"),

    /**
     * 出餐完成
     */
    ORDER_COMPLETE(5003, 5003, OrderFixTextTemplate.class, "出餐完成"),

    /**
     * 同意退单
     */
    ACCEPT_CHARGRE_BACK(5004, 5004, OrderFixTextTemplate.class, "同意退单"),

    /**
     * 拒绝退单
     */
    REJECT_CHARGRE_BACK(5005, 5005, OrderFixTextTemplate.class, "拒绝退单"),

    /**
     * 已送达
     */
    ORDER_DELIVERED(5006, 5006, OrderFixTextTemplate.class, "已送达"),


    /**
     * 创建正调整单
     */
    CREATE_POSITIVE_ADJUST_ORDER(80, 80, AdjustOrderTemplate.class, "正调整单"),

    /**
     * 创建负调整单
     */
    CREATE_NEGATIVE_ADJUST_ORDER(81, 81, AdjustOrderTemplate.class, "负调整单"),

    /* =========================打开钱箱操作日志=========================  */
    /**
     * 开钱箱
     */
    OPEN_CASH_BOX(100, 100, OpenCashBoxTemplate.class, "开钱箱"),

    /**
     * 获取提权
     */
    GET_AUTH(102, 102, CashBoxGetAuthTemplate.class, "提权"),

    /**
     * 换菜
     */
    CHANGE_DISH(103, 103, ChangeDishTemplate.class, "换菜"),
    
    /**
     * 报表中心下载
     */
    REPORT_CENTER_DOWNLOAD(106, 106, ReportCenterDownloadTemplate.class, "报表中心下载报表");

    /**
     * In every constant this equals actionType. A lookup such as (58, 59) therefore finds nothing,
     * even though both numbers exist as codes.
     */
    private final int operationType;

    /**
     * Compared together with operationType in both lookups. Neither code alone selects a constant.
     */
    private final int actionType;

    /**
     * Payload class returned by getTplClass. One class can serve many constants; DishTemplate
     * alone backs nine of them.
     */
    private final Class<?> tpl;

    /**
     * Display label, not a key. It repeats across constants: 免单 for 32 and 46, 提权 for 41 and 102,
     * 退单 for 61 and 69. No lookup matches on it.
     */
    private final String desc;

    ActionDataRelsEnum(int operationType, int actionType, Class<?> tpl, String desc) {
        this.operationType = operationType;
        this.actionType = actionType;
        this.tpl = tpl;
        this.desc = desc;
    }

    /**
     * Linear scan of values(), which builds a fresh array on every call. For example, (58, 58)
     * returns UpdateDishPriceTemplate.class and (58, 59) returns null. The cost grows with the
     * number of constants.
     */
    public static Class<?> getTplClass(int operationType, int actionType) {
        for (ActionDataRelsEnum adre : ActionDataRelsEnum.values()) {
            if (adre.getOperationType() == operationType
                    && adre.getActionType() == actionType) {
                return adre.getTpl();
            }
        }
        // Reached for any unmapped pair, including unknown or mismatched codes. Callers receive
        // null rather than an exception.
        return null;
    }

    /**
     * Same matching rule as getTplClass, but returns the constant so callers can also read desc
     * and both codes. For example, (30, 30) yields ORDER_CHECKOUT.
     */
    public static ActionDataRelsEnum getActionDataRelsEnum(int operationType, int actionType) {
        for (ActionDataRelsEnum adre : ActionDataRelsEnum.values()) {
            if (adre.getOperationType() == operationType && adre.getActionType() == actionType) {
                return adre;
            }
        }
        // No match yields null, never a default constant.
        return null;
    }
}
