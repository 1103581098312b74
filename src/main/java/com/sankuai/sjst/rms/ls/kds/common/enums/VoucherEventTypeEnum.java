/*
 * Enumerates KDS voucher event codes and maps kitchen voucher types to and from their line and
 * undo-line events. Codes 1 to 3 are the lined events, 10 to 27 and 40 are order and dish changes,
 * and 31 to 39 come in threes per kitchen mode: line, undo line, voucher done. The three static
 * methods use switch statements over the enums. Anything outside the four kitchen voucher types,
 * or outside the eight line and undo-line events, throws RmsException with KDS_PARAM_ERROR.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.KdsExceptionCode;

import lombok.Getter;

/**
 * KDS单据事件通知枚举
 *
 */
@Getter
public enum VoucherEventTypeEnum {
    /**
     * 传菜划菜
     */
    LINED_LINE(1, "传菜端划菜"),

    /**
     * 传菜取消划菜
     */
    LINED_UNDO_LINE(2, "传菜端取消划菜"),

    /**
     * 传菜制作完成消息
     */
    LINED_VOUCHER_DONE(3, "传菜制作完成消息"),

    /**
     * 加菜
     */
    APPEND_GOODS(10, "加菜"),

    /**
     * 下单
     */
    ORDER(11, "下单"),

    /**
     * 取消下单
     */
    CANCEL_ORDERING(12, "取消下单"),

    /**
     * 转菜
     */
    TRANSFER_GOODS(13, "转菜"),

    /**
     * The original-side and target-side variants of TRANSFER_GOODS take its code 13 followed by a
     * digit: 130 and 131.
     */
    TRANSFER_GOODS_ORIGINAL(130, "转菜(原)"),
    TRANSFER_GOODS_TARGET(131, "转菜(目标)"),

    /**
     * 退菜
     */
    RETREAT_GOODS(14, "退菜"),

    /**
     * 退加料
     */
    RETREAT_FEEDINGS(15, "退加料"),

    /**
     * 转台
     */
    TRANSFER_ORDER(16, "转台"),

    /**
     * 并台
     */
    MERGE_ORDER(17, "并台"),

    /**
     * The same scheme applies to MERGE_ORDER (17), giving 170 for the original side and 171 for
     * the target side.
     */
    MERGE_ORDER_ORIGINAL(170, "并台(原)"),
    MERGE_ORDER_TARGET(171, "并台(目标)"),

    /**
     * 起叫
     */
    SERVING_GOODS(18, "起叫"),

    /**
     * 取消打包
     */
    CANCEL_PACKAGE(19, "取消打包"),

    /**
     * 催菜
     */
    URGE_GOODS(20, "催菜"),
    /**
     * 更新称重菜品信息
     */
    UPDATE_GOODS_WEIGHT(21, "称重菜重量修改"),

    /**
     * 拆菜
     */
    SPLIT_GOODS(22, "拆菜"),

    /**
     * 换菜
     */
    EXCHANGE_GOODS(23, "换菜"),

    /**
     * 换菜加菜
     */
    EXCHANGE_GOODS_FOR_ADD(24, "换菜加菜"),

    /**
     * 换菜退菜
     */
    EXCHANGE_GOODS_FOR_RETREAT(25, "换菜退菜"),

    /**
     * 换菜拆菜
     */
    EXCHANGE_GOODS_FOR_SPLIT(26, "换菜拆菜"),

    /**
     * 下单后等叫
     */
    GOODS_WAIT_CALL(27, "下单后等叫"),

    /**
     * 制作划菜
     */
    COOK_LINE(31, "制作端划菜"),

    /**
     * 制作取消划菜
     */
    COOK_UNDO_LINE(32, "制作端取消划菜"),

    /**
     * 整单制作完成消息
     */
    COOK_VOUCHER_DONE(33, "整单制作完成消息"),

    /**
     * 配菜划菜
     */
    SIDE_LINE(34, "配菜端划菜"),

    /**
     * 配菜取消划菜
     */
    SIDE_UNDO_LINE(35, "配菜端取消划菜"),

    /**
     * 整单配菜完成消息
     */
    SIDE_VOUCHER_DONE(36, "整单配菜完成消息"),

    /**
     * 待开始划菜
     */
    NOT_START_LINE(37, "待开始划菜"),

    /**
     * 待开始取消划菜
     */
    NOT_START_UNDO_LINE(38, "待开始取消划菜"),

    /**
     * 整单待开始完成消息
     */
    NOT_START_VOUCHER_DONE(39, "整单待开始完成消息"),
    /**
     * 订单基础信息变更
     */
    ORDER_BASE_CHANGE(40, "订单基础信息变更消息");

    /**
     * The type is the numeric event code and desc is its Chinese label; the codes are not
     * contiguous.
     */
    private int type;
    private String desc;

    VoucherEventTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * CALL has no line event and falls through to default, which throws. Because a switch on a
     * null enum throws NullPointerException, a null argument fails before the default branch.
     */
    public static VoucherEventTypeEnum getLineVoucherType(VoucherTypeEnum voucherTypeEnum) {
        switch (voucherTypeEnum) {
            case NOT_START:
                return NOT_START_LINE;
            case SIDE:
                return SIDE_LINE;
            case COOK:
                return COOK_LINE;
            case LINED:
                return LINED_LINE;
            default:
                throw new RmsException(KdsExceptionCode.KDS_PARAM_ERROR);
        }
    }

    /**
     * Inverse of both getLineVoucherType and getUndoLineVoucherType; for example, COOK_UNDO_LINE
     * maps to COOK. Events such as ORDER or the *_VOUCHER_DONE events throw.
     */
    public static VoucherTypeEnum getVoucherType(VoucherEventTypeEnum voucherEventTypeEnum) {
        switch (voucherEventTypeEnum) {
            case NOT_START_LINE:
            case NOT_START_UNDO_LINE:
                return VoucherTypeEnum.NOT_START;
            case SIDE_LINE:
            case SIDE_UNDO_LINE:
                return VoucherTypeEnum.SIDE;
            case COOK_LINE:
            case COOK_UNDO_LINE:
                return VoucherTypeEnum.COOK;
            case LINED_LINE:
            case LINED_UNDO_LINE:
                return VoucherTypeEnum.LINED;
            default:
                throw new RmsException(KdsExceptionCode.KDS_PARAM_ERROR);
        }
    }

    /**
     * Paired with getLineVoucherType, so for the four kitchen types getVoucherType returns the
     * original type from either event. CALL throws here as well.
     */
    public static VoucherEventTypeEnum getUndoLineVoucherType(VoucherTypeEnum voucherTypeEnum) {
        switch (voucherTypeEnum) {
            case NOT_START:
                return NOT_START_UNDO_LINE;
            case SIDE:
                return SIDE_UNDO_LINE;
            case COOK:
                return COOK_UNDO_LINE;
            case LINED:
                return LINED_UNDO_LINE;
            default:
                throw new RmsException(KdsExceptionCode.KDS_PARAM_ERROR);
        }
    }
}
