/*
 * Request-side byte stream with an id and an optional expiry; Lombok's @Data supplies the
 * accessors, and from() builds the matching NByteOutput with the same id and timestamps.
 */
package com.sankuai.sjst.local.sever.http.nbytes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import lombok.Data;
import lombok.ToString;

/**
 * 字节输入流对象
 */
@Data
@ToString
public class NByteInput {

    /**
     * 字节流唯一标识
     */
    private String id;

    /**
     * 字节流
     */
    private ByteArrayInputStream inputStream;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 过期时间
     */
    private long expireTime = 0;

    /**
     * 构造方法
     * @param id
     * @param inputStream
     * @param ttl
     */
    public NByteInput(String id, ByteArrayInputStream inputStream, long ttl) {
        this.id = id;
        this.inputStream = inputStream;
        createTime = System.currentTimeMillis();
        // A ttl of zero or less leaves expireTime at 0, which means it never expires; created at
        // 1000 with a ttl of 500, expireTime becomes 1500.
        if (ttl > 0) {
            expireTime = createTime + ttl;
        }
    }

    /**
     * expired
     *
     * @return
     */
    public boolean expired() {
        // True only after the expiry time; with expireTime 1500 it is false at 1500 and true at
        // 1501.
        return expireTime != 0 && System.currentTimeMillis() > expireTime;
    }

    /**
     * from
     *
     * @param byteOut
     * @return
     */
    public NByteOutput from(ByteArrayOutputStream byteOut) {
        NByteOutput output = new NByteOutput();
        output.setId(id);
        output.setCreateTime(createTime);
        output.setExpireTime(expireTime);
        output.setOutputStream(byteOut);

        return output;
    }

}
