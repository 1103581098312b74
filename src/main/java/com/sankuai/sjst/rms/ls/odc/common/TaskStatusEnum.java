/*
 * Task states with numeric codes that rise in declaration order, from INIT at 0 through
 * acceptance, rejection and cancellation to FINISH at 255.
 */
package com.sankuai.sjst.rms.ls.odc.common;

public enum TaskStatusEnum {
    INIT(0, "初始态"),
    PUSH_SUCCESS(10, "已通知接单中心-推任务成功"),
    PUSH_DETAIL_SUCCESS(20, "已通知接单中心-推详情成功"),
    PRE_ACCEPT(30, "预接单"),
    ACCEPT(40, "接单"),
    REJECT(50, "拒单"),
    CANCEL(60, "被取消"),
    FINISH(255, "流程结束"),
    ;

    private String name;
    private Integer code;

    TaskStatusEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * Despite the parameter name, this matches on code; unknown or null input returns null.
     */
    public static TaskStatusEnum getByStatus(Integer status) {
        for (TaskStatusEnum value : TaskStatusEnum.values()) {
            if (value.getCode().equals(status)) {
                return value;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}
