/*
 * Names the integer action codes the program uses and gives each a short description; fromAction
 * resolves a received code back to its constant, with INVALID standing for any unknown code.
 */
package com.sankuai.data;

public enum SocketActionEnum {
    /** 无效Action */
    INVALID(-1, "无效Action"),
    /** 心跳 */
    @Deprecated HEART_BEAT(0, "心跳"),
    /** 创建驱动 */
    CREATE_DRIVER(1, "创建驱动"),
    /** 创建商米驱动 */
    @Deprecated CREATE_SUNMI_DRIVER(2, "创建商米驱动"),
    /** 删除驱动 */
    REMOVE_DRIVER(3, "删除驱动"),
    /** 获取USB设备列表 */
    GET_USB_DEVICES(4, "获取USB设备列表"),
    /** 打印任务 */
    PRINT_JOB(5, "打印任务"),
    /** 开钱箱 */
    OPEN_DRAWER(6, "开钱箱"),
    /** 设置防漏码 */
    SET_PRINT_CODE(7, "设置防漏码"),
    /** 驱动状态改变 */
    DRIVER_STATUS_CHANGE(9, "驱动状态变更"),
    /** 任务状态改变 */
    JOB_STATUS_CHANGE(10, "任务状态变更"),
    /** 驱动状态查询 */
    QUERY_DRIVER_STATUS(11, "驱动状态查询"),
    /** 任务状态查询 */
    QUERY_JOB_STATUS(12, "任务状态查询"),
    /** 更新驱动状态 */
    @Deprecated UPDATE_DRIVER_STATUS(13, "更新驱动状态"),
    /** 获取驱动列表 */
    GET_DRIVERS(14, "获取驱动列表"),
    /** 获取Windows设备列表信息 */
    GET_WIN_SPOOLER_DEVICES(15, "获取Windows驱动设备列表");
    /**
     * Codes are unique but not contiguous: no constant uses 8, so fromAction(8) yields INVALID.
     */
    private int action;
    private String message;
    SocketActionEnum(int action, String message){
        this.action = action;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals action;
     * when nothing matches it returns INVALID instead of null, so callers get INVALID both for -1
     * and for any unlisted code such as 16.
     */
    public static SocketActionEnum fromAction(int action){
        for(SocketActionEnum sae : values()){
            if(action == sae.getAction()){
                return sae;
            }
        }
        return INVALID;
    }
}
