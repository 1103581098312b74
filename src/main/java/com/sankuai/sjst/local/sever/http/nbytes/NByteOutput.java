/*
 * Response-side counterpart of NByteInput that holds the id, the timestamps and the output stream,
 * with Lombok accessors; expired() is true only once a nonzero expireTime has passed.
 */
package com.sankuai.sjst.local.sever.http.nbytes;

import java.io.ByteArrayOutputStream;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class NByteOutput {

    /**
     * 字节流唯一标识
     */
    private String id;
    /**
     * 字节流
     */
    private ByteArrayOutputStream outputStream;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 过期时间
     */
    private long expireTime = 0;


    /**
     * expired
     *
     * @return
     */
    public boolean expired() {
        return expireTime != 0 && System.currentTimeMillis() > expireTime;
    }
}
