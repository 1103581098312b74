/*
 * Carries a single boolean outcome, printed as "result=true" or "result=false".
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class ResultTO {

    public boolean result;

    @Override
    public String toString() {
        return "result=" + result;
    }
}
