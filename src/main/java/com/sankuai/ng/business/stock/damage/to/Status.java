/*
 * Result of submitting a receipt. isSuccessful treats code 0 as success and every other code as
 * failure.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class Status implements Serializable {
    public int code;
    public String msg;

    public boolean isSuccessful() {
        return this.code == 0;
    }
}
