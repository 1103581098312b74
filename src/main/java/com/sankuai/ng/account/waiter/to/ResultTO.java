/*
 * Single boolean result; toString prints it as result=true or result=false.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ResultTO {
    public boolean result;

    @Override
    public String toString() {
        return "result=" + result;
    }
}
