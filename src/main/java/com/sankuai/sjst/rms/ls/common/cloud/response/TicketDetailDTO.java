/*
 * Lombok-generated accessors carry a ticket's content, table name, order number and order time,
 * with dish names and SPU ids as lists.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class TicketDetailDTO {
    private String content;

    private List<String> dishName;

    private List<Long> spuId;

    private String tableName;

    private String orderNo;

    private Long orderTime;
}
