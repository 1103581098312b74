/*
 * Lists the force-execute levels an order operation can carry. It decides from the code whether
 * checks still run, and maps the code onto ForceOperateEnum for parallel-payment handling.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.synchronizer.enums.ForceOperateEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单强制执行枚举
 *
 */
@AllArgsConstructor
@Getter
public enum OrderOperateForceExecuteEnum {

    NOT_FORCE_EXECUTE(3, "不强制执行"),
    DO_FORCE_EXECUTE_FOR_PARALLEL_PAY(1, "强制执行——不校验并发支付"),
    DO_FORCE_EXECUTE_FOR_PENDING_ODC_ORDER(2, "强制执行——不校验待接单"),
    DO_FORCE_EXECUTE_FOR_ALL(0, "强制执行");

    /**
     * 具体的类型
     */
    int type;

    /**
     * 类型描述信息
     */
    String desc;

    /**
     * 校验是否需要进行强制校验
     *
     * @param executeType 执行类型
     * @return Boolean 是否需要校验
     */
    public static boolean checkNeedVerify(int executeType) {
        // Checks run only for 3 and 1. Codes 0 and 2, and any other code, return false.
        return executeType == NOT_FORCE_EXECUTE.getType()
               || executeType == DO_FORCE_EXECUTE_FOR_PARALLEL_PAY.getType();
    }

    /**
     * 转换并发支付标识
     *
     * @param type 类型
     * @return ForceOperateEnum 是否是强制
     */
    public static ForceOperateEnum convertParallelPayEnum(Integer type) {
        // The ternary binds looser than ||, so the whole disjunction is its condition. Null, 1 and
        // 0 give FORCE, while 2, 3 and any other code give NOT_FORCE. The null test short-circuits
        // before type is unboxed.
        return (type == null) || type == DO_FORCE_EXECUTE_FOR_PARALLEL_PAY.getType() ||
                  type == DO_FORCE_EXECUTE_FOR_ALL.getType() ? ForceOperateEnum.FORCE : ForceOperateEnum.NOT_FORCE;
    }

}
