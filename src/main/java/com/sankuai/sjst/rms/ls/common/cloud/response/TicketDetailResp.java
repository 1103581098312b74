/*
 * Response envelope with an int code, a message and a TicketDetailDTO payload.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class TicketDetailResp {

    private int code;

    private String msg;

    private TicketDetailDTO data;
}
