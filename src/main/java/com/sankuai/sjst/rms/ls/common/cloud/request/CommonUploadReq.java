/*
 * Upload message made of a category, a data payload and a nullable Boolean compression flag.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class CommonUploadReq{

    /** 消息类型 */
    private String category;

    /** 数据消息体 */
    private String data;

    /** 是否经过了压缩 */
    private Boolean compress;
}
