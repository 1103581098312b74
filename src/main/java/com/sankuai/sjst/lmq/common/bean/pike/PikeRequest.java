/*
 * Lombok data holder for one request: control type, target client id, store id and payload text.
 */
package com.sankuai.sjst.lmq.common.bean.pike;

import lombok.Data;

/**
 * @Description Pike请求
 */
@Data
public class PikeRequest {

    private String controlType;

    private String toClientId;

    private int poiId;

    private String payload;
}
