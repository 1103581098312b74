/*
 * Lists printer connection and fault states, each with a distinct integer code from -1 to 14 and a
 * display label. fromCode maps a code back to its constant.
 */
package com.sankuai.erp.core.bean;

public enum DriverStatus {
    /**
     * 打印驱动未初始化
     */
    INIT(-1, "初始状态"),
    /**
     * 未连接
     */
    DISCONNECT(0, "断开连接"),
    /**
     * 连接中
     */
    CONNECTING(1, "正在连接"),
    /**
     * 已连接
     */
    CONNECTED(2, "连接成功"),
    /**
     * 缺纸
     */
    MISS_PAPER(3, "缺纸状态"),
    /**
     * 打印机切刀故障
     */
    CUT_ERROR(4, "切刀故障"),
    /**
     * 打印机钱箱故障
     */
    BOX_ERROR(5, "钱箱故障"),
    /**
     * 其它可以恢复的错误
     */
    RECOVERABLE_ERROR(6, "可恢复错误"),
    /**
     * 不可恢复错误
     */
    FATAL_ERROR(7, "未知错误"),
    /**
     * 工作状态
     */
    OK(8, "工作状态"),

    PERMISSION(9, "没有权限"),
    /**
     * 脱机状态
     */
    OFFLINE(10, "脱机状态"),
    /**
     * 打印机开盖状态
     */
    OPEN_BOX(11, "开盖状态"),
    /**
     * 打印机设备不存在
     */
    NOT_EXIST(12, "打印机不存在"),
    /**
     * 蓝牙设备关闭
     */
    BLUETOOTH_OFF(13, "蓝牙设备关闭"),
    /**
     * 打印机过热
     */
    OVER_HEAT(14, "打印机过热");


    /**
     * The integer code that fromCode searches. It runs one below ordinal(), starting at -1 for
     * INIT.
     */
    private int code;
    private String status;

    DriverStatus(int code, String status) {
        this.code = code;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 根据状态码返回对应的 DriverStatus，未匹配时返回 NOT_EXIST
     *
     * @param status
     * @return
     */
    public static DriverStatus fromCode(int status) {
        // A linear scan in declaration order over the unique codes -1 to 14. Any other value, such
        // as 15 or -2, falls through to NOT_EXIST rather than null.
        for (DriverStatus driverStatus : values()) {
            if (driverStatus.code == status) {
                return driverStatus;
            }
        }
        return NOT_EXIST;
    }
}
