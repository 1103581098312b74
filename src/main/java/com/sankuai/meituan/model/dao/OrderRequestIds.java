/*
 * Mutable bean for one row of the order_request_ids table, holding a string key, an ids string, a
 * nullable Long timestamp and a filter string. OrderRequestIdsDao reads its getters to bind
 * statements and fills it through the four-argument constructor or the setters when reading a
 * cursor.
 */
package com.sankuai.meituan.model.dao;

public class OrderRequestIds {

    /**
     * Primary key; it needs to be non-null before insert, since its column is declared NOT NULL.
     */
    private String requestUriKey;
    private String ids;
    /**
     * Boxed, so a NULL column maps to null instead of 0.
     */
    private Long lastModified;
    private String filter;

    public OrderRequestIds() {
    }

    /**
     * Sets only the key; the other three fields stay null.
     */
    public OrderRequestIds(String requestUriKey) {
        this.requestUriKey = requestUriKey;
    }

    public OrderRequestIds(String requestUriKey, String ids, Long lastModified, String filter) {
        this.requestUriKey = requestUriKey;
        this.ids = ids;
        this.lastModified = lastModified;
        this.filter = filter;
    }

    public String getRequestUriKey() {
        return requestUriKey;
    }

    public void setRequestUriKey(String requestUriKey) {
        this.requestUriKey = requestUriKey;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

}
