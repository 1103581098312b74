/*
 * Carries the parameters of a paged simple search: a text condition, a search type, a page number
 * and a page size. Callers build it through the nested Builder, which starts with the normal
 * search type and a page size of 20. The constructor then copies the builder's four values into
 * the public fields.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;

public class SimpleSearchReq extends BaseReq {
    public static final int PAGE_SIZE = 20;
    public static final int SEARCH_TYPE_NORMAL = 1;
    public static final int SEARCH_TYPE_MID = 2;


    public String condition;
    public int searchType;
    public int pageNum;
    public int size;

    /**
     * Copies the builder's values as they stand, so the page number is 0 unless the builder set
     * it.
     */
    public SimpleSearchReq(Builder builder) {
        condition = builder.condition;
        searchType = builder.searchType;
        pageNum = builder.pageNum;
        size = builder.size;
    }

    public static Builder newSimpleSearchReq() {
        return new Builder();
    }

    public static final class Builder {
        private String condition;
        private int searchType;
        private int pageNum;
        private int size;

        /**
         * Gives the defaults a caller gets by calling only condition(...) and build().
         */
        public Builder() {
            this.searchType = SEARCH_TYPE_NORMAL;
            this.size = PAGE_SIZE;
        }

        public SimpleSearchReq build() {
            return new SimpleSearchReq(this);
        }

        public Builder condition(String condition) {
            this.condition = condition;
            return this;
        }

        public Builder searchType(int searchType) {
            this.searchType = searchType;
            return this;
        }

        /**
         * The Integer argument is unboxed into an int, so passing null throws a
         * NullPointerException; the same holds for size(...).
         */
        public Builder pageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public Builder size(Integer size) {
            this.size = size;
            return this;
        }
    }
}
