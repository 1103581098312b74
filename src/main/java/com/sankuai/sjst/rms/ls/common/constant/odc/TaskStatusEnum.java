/*
 * Tracks an order task's lifecycle by integer status code, from the initial push through
 * pre-acceptance to acceptance, rejection, cancellation or finish. Each state records whether
 * rejection is still allowed, and only the states with codes 0 to 30 allow it.
 */
package com.sankuai.sjst.rms.ls.common.constant.odc;

public enum TaskStatusEnum {

    INIT(0, "初始态", true),
    PUSH_SUCCESS(10, "已通知接单中心-推任务成功", true),
    PUSH_DETAIL_SUCCESS(20, "已通知接单中心-推详情成功", true),
    PRE_ACCEPT(30, "预接单", true),
    ACCEPT(40, "接单", false),
    MADE(43, "已制作", false),
    REJECT(50, "拒单", false),
    REJECT_TIMEOUT(51, "超时拒单", false),
    CANCEL(60, "被取消", false),
    /**
     * Code 52 is declared after 60, so ordinal() order does not follow code order.
     */
    CANCEL_RESERVATION(52, "取消预约", false),
    FINISH(255,"流程结束",false),

    ;

    private String name;
    private Integer code;
    private boolean canReject;

    TaskStatusEnum(Integer code, String name,boolean canReject) {
        this.name = name;
        this.code = code;
        this.canReject = canReject;
    }

    public static TaskStatusEnum getByStatus(Integer status) {
        for (TaskStatusEnum taskStatusEnum : TaskStatusEnum.values()) {
            // Integer equals compares values, so a null or unknown status returns null.
            if (taskStatusEnum.getCode().equals(status)) {
                return taskStatusEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public boolean canReject() {
        return canReject;
    }
}
