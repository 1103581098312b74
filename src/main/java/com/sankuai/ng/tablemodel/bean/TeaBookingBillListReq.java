/*
 * Wraps a list of query strings in a Params object inside a request object; both carry @Keep, so
 * their names survive build-time shrinking.
 */
package com.sankuai.ng.tablemodel.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class TeaBookingBillListReq {
    private Params params;

    public TeaBookingBillListReq(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    @Keep
    public static class Params {
        private List<String> queryReq;

        /**
         * The list is stored by reference, with no null check.
         */
        public Params(List<String> queryReq) {
            this.queryReq = queryReq;
        }

        public List<String> getQueryReq() {
            return queryReq;
        }

        public void setQueryReq(List<String> queryReq) {
            this.queryReq = queryReq;
        }
    }
}
