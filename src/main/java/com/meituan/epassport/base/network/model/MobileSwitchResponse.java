/*
 * Token response that also lists the accounts the user can switch to; the list field is public and
 * may be null.
 */
package com.meituan.epassport.base.network.model;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class MobileSwitchResponse extends TokenBaseModel implements Serializable {
    public List<NeedAcctSwitch> needAcctSwitch;

    public List<NeedAcctSwitch> getNeedAcctSwitch() {
        return needAcctSwitch;
    }
}
