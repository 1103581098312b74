/*
 * Holds one configuration string through a setter and getter pair.
 */
package com.dianping.logreportswitcher;

public interface ConfigHolder {

    void setConfig(String config);

    String getConfig();
}
