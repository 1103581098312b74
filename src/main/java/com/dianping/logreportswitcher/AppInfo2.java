/*
 * Describes an app by id and union id, plus an enabled flag.
 */
package com.dianping.logreportswitcher;

public interface AppInfo2 {

    String getAppId();

    String getUnionId();

    boolean isEnabled();
}
