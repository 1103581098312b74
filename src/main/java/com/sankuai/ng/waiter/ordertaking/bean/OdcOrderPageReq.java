package com.sankuai.ng.waiter.ordertaking.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 订单列表分页请求：订单状态、页码（从0开始）、每页条数
 */
@Keep
public class OdcOrderPageReq implements Serializable {
    private static final int DEFAULT_PAGE_SIZE = 20;

    private int status;
    private int page;
    private int size = DEFAULT_PAGE_SIZE;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
