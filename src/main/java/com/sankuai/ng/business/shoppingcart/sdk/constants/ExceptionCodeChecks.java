package com.sankuai.ng.business.shoppingcart.sdk.constants;

import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;

/**
 * @describe 异常码校验封装类
 */
public final class ExceptionCodeChecks {

    /**
     * Static checks only; the private constructor blocks instantiation.
     */
    private ExceptionCodeChecks() {
        
    }

    /**
     * 判断是否为订单操作错误异常码
     * @param errorCode 异常码
     * @return true: 是订单操作错误异常码, false: 不是订单操作错误异常码
     */
    public static boolean isOrderOperationError(int errorCode) {
        // The code is resolved to an enum first, and the result is matched by identity against the
        // order-operation group.
        ExceptionCode exceptionCode = ExceptionCode.getByCode(errorCode);
        return exceptionCode == ExceptionCode.ODC_MODIFY_ORDER_ACCEPTED
                || exceptionCode == ExceptionCode.ODC_MODIFY_ORDER_REJECT
                || exceptionCode == ExceptionCode.ORDER_STATUS_ILLEGAL
                || exceptionCode == ExceptionCode.ORDER_UNION_UNSUPPORTED_OPERATION
                || exceptionCode == ExceptionCode.ODC_OPERATE_INVALID
                || exceptionCode == ExceptionCode.ORDER_DC_TABLE_ERROR;
    }

    /**
     * 判断是否为估清减库存异常
     * @param errorCode 异常码
     * @return true: 是估清减库存异常, false: 不是估清减库存异常
     */
    public static boolean isSellingOffReduceError(int errorCode) {
        // Compares the raw int code directly, without the enum lookup used by the grouped checks.
        return errorCode == ExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode();
    }

    /**
     * 判断是否为划菜相关异常
     * @param errorCode 异常码
     * @return true: 是划菜相关异常, false: 不是划菜相关异常
     */
    public static boolean isStrikeAlreadyError(int errorCode) {
        // Both "already struck" and "strike already cancelled" count as strike errors.
        ExceptionCode exceptionCode = ExceptionCode.getByCode(errorCode);
        return exceptionCode == ExceptionCode.ORDER_STRIKE_ALREADY
                || exceptionCode == ExceptionCode.ORDER_STRIKE_ALREADY_CANCELED;
    }

    /**
     * 判断是否为特殊商品超卖异常
     * @param errorCode 异常码
     * @return true: 是特殊商品超卖异常, false: 不是特殊商品超卖异常
     */
    public static boolean isSpecialGoodsLimitError(int errorCode) {
        // Compared against OrderExceptionCode, a different code table from ExceptionCode.
        return errorCode == OrderExceptionCode.SPECIAL_GOODS_LIMIT_ERROR.getCode();
    }

    /**
     * 判断是否为订单 DC 冲突异常
     * @param errorCode 异常码
     * @return true: 是订单 DC 冲突异常, false: 不是订单 DC 冲突异常
     */
    public static boolean isOrderDcConflictError(int errorCode) {
        return errorCode == OrderExceptionCode.ORDER_DC_CONFLICT.getCode();
    }

    /**
     * 判断是否为单品超卖异常
     * <p>对应 {@link OrderExceptionCode#ORDER_GOODS_LIMIT_ERROR}。</p>
     * @param errorCode 异常码
     * @return true: 是单品超卖异常, false: 不是单品超卖异常
     */
    public static boolean isOrderGoodsLimitError(int errorCode) {
        return errorCode == OrderExceptionCode.ORDER_GOODS_LIMIT_ERROR.getCode();
    }
}
