/*
 * Serializable guard switch plus a list of CrashConfigInfo entries; isGuard defaults to false and
 * the list to null.
 */
package com.sankuai.ng.business.common.horn.containerto;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class GuardConfig implements Serializable {

    /**
     * 是否开启安全防护
     */
    public boolean isGuard = false;


    public List<CrashConfigInfo> crashConfigInfo = null;
}
