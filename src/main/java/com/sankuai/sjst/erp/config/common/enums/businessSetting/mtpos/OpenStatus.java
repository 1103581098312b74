/*
 * Encodes a store's opening status as 1 (to open), 2 (in business) or 3 (closed), with a check
 * that a raw int is one of these.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mtpos;

/**
 * @Description: 开业状态
 */
public enum OpenStatus {
    TO_OPEN(1),
    IN_BUSINESS(2),
    CLOSED(3);

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    OpenStatus(int status) {
        this.status = status;
    }

    /**
     * 判断开业状态是否有效
     * @param code
     * @return
     */
    public static boolean isOpenStatusValid(int code) {
        final OpenStatus[] values = OpenStatus.values();
        for(OpenStatus i: values){
            if(code == i.getStatus()){
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
