/*
 * Lists of organisations and stores, each entry a Merchant holding a merchant number and a name.
 */
package com.sankuai.ng.account.waiter.to;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class PoiListTo {

    /**
     * 我所管理的组织
     */
    public List<Merchant> orgs;
    /**
     * 我所管理的门店
     */
    public List<Merchant> pois;

    @Keep
    public static class Merchant {
        public String merchantNo;
        public String name;

        /**
         * Both fields are printed in quotes, and a null prints as the text null inside them, for
         * example Merchant{merchantNo='null', name='x'}.
         */
        @Override
        public String toString() {
            return "Merchant{" +
                    "merchantNo='" + merchantNo + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
