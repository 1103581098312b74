/*
 * Generic wrapper that carries one response payload of any type, with accessors generated by
 * Lombok.
 */
package com.sankuai.sjst.rms.ls.preparation.resp;

import lombok.Data;

/**
 * 公共响应
 *
 */
@Data
public class CommonResp<T> {

    /**
     * 响应结果
     */
    private T data;

    public CommonResp() {
    }

    public CommonResp(T data) {
        this.data = data;
    }
}
