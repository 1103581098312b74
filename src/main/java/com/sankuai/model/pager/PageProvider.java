package com.sankuai.model.pager;

import com.sankuai.model.Request;

/**
 * A request that loads one page of a list: the page is set by offset and limit before each load,
 * and the request keeps the list's total count from the response.
 */
public interface PageProvider<T> extends Request<T> {

    void setOffset(int offset);

    void setLimit(int limit);

    void setTotalCount(int total);

    int getTotalCount();
}
