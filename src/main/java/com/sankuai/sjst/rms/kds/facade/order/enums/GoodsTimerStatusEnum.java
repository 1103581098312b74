/*
 * Lists the stages of a dish timer as status codes 1 to 5: waiting to start, cooking, coming out
 * of the oven, paused and finished. A lookup turns a code back into its stage.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

public enum GoodsTimerStatusEnum {
    CREATED(1, "待开始"),
    COOKING(2, "制作中"),
    COOKED(3, "出炉中"),
    PAUSE(4, "暂停中"),
    FINISHED(5, "结束");

    private Integer status;
    private String description;

    GoodsTimerStatusEnum(Integer status, String description) {
        this.status = status;
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Overloads the built-in valueOf(String) with an Integer parameter. A null or unmatched status
     * yields null instead of an exception, and equals compares by value, so 3 returns COOKED.
     */
    public static GoodsTimerStatusEnum valueOf(Integer status) {
        if (status == null) {
            return null;
        }
        for (GoodsTimerStatusEnum value : GoodsTimerStatusEnum.values()) {
            if (value.getStatus().equals(status)) {
                return value;
            }
        }
        return null;
    }
}
