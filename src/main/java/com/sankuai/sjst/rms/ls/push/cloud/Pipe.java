/*
 * Data holder for one entry of the pipe list returned by PushCloudApi.queryPipes.
 */
package com.sankuai.sjst.rms.ls.push.cloud;

import lombok.Data;

@Data
public class Pipe {
    private Integer poiId;

    private Integer deviceId;

    private Integer appCode;

    private String identity;

    private Integer type;

    private Integer subType;

    private Integer no;

    private Integer load;
}
