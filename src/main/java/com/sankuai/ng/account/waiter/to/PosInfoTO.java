/*
 * Network and version details of a POS as four public String fields, with no logic.
 */
package com.sankuai.ng.account.waiter.to;

import android.support.annotation.Keep;

@Keep
public class PosInfoTO {
    public String ip;
    public String netmask;
    public String os;
    public String masterPosVersion;

}
