/*
 * Lombok data record for one rota's takeout statistics: ids, statistics time window, status,
 * source and a deleted value.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class RotaTakeoutTO {

    private Long id;

    private String bizId;

    private String rotaId;

    private Integer orderBelongedType;

    private Long statsBeginTime;

    private Long statsEndTime;

    private Integer status;

    private Long deleted;

    private Integer source;
}
