/*
 * Pairs a nested code-and-message status with a boolean result that defaults to false.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.trade;

import lombok.Data;

@Data
public class DealAndRefundStatusUpdateResp {

    private Status status;

    @Data
    public static class Status{

        private Integer code;

        private String msg;

    }

    private boolean result;

}
