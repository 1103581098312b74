/*
 * Adds paging details to the library response type while keeping its generic payload type T.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.sankuai.erp.platform.component.net.base.ApiResponse;
import com.sankuai.erp.platform.component.net.base.NoProGuard;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates only the page accessors here; other members come from ApiResponse.
 */
@Data
@NoProGuard
public class MessagesRsp<T> extends ApiResponse<T> implements Serializable {
    /**
     * 分页信息
     */
    private Page page;
}
