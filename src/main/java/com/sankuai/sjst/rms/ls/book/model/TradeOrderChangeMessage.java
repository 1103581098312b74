/*
 * Holds a change type, modify time, poiId and extra-map string, with accessors supplied by Lombok
 * @Data.
 */
package com.sankuai.sjst.rms.ls.book.model;

import lombok.Data;

@Data
public class TradeOrderChangeMessage {

    private Integer changeType;

    private Long modifyTime;

    private Integer poiId;

    private String extraMapStr;

}
