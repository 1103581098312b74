package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 订单操作时，通用支持强制执行的表示
 */
public enum OrderOperateForceExecuteEnum implements org.apache.thrift.TEnum {
    /**
     * 不强制
     */
    NOT_FORCE_EXECUTE(3),
    /**
     * 有并单支付状态的支付结果的基础逻辑下，基于pending-odc订单跳过基础校验的强制执行
     */
    DO_FORCE_EXECUTE_FOR_PARALLEL_PAY(1),
    /**
     * 有pending-odc订单的基础逻辑下，基于卖家内部业务场景的强制执行
     */
    DO_FORCE_EXECUTE_FOR_PENDING_ODC_ORDER(2),
    /**
     * 跳过全部基础校验，强制执行
     */
    DO_FORCE_EXECUTE_FOR_ALL(0);

    private final int value;

    private OrderOperateForceExecuteEnum(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value, as defined in the Thrift IDL.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     *
     * @return null if the value is not found.
     */
    public static OrderOperateForceExecuteEnum findByValue(int value) {
        // Constants are declared in a different order from their values, so ordinal() does not
        // match getValue(): NOT_FORCE_EXECUTE has ordinal 0 but value 3. A default int 0 therefore
        // maps to DO_FORCE_EXECUTE_FOR_ALL, not to the non-forcing mode.
        switch (value) {
            case 0:
                return DO_FORCE_EXECUTE_FOR_ALL;
            case 1:
                return DO_FORCE_EXECUTE_FOR_PARALLEL_PAY;
            case 2:
                return DO_FORCE_EXECUTE_FOR_PENDING_ODC_ORDER;
            case 3:
                return NOT_FORCE_EXECUTE;

            default:
                return null;
        }
    }

}
