/*
 * Supplies a map of string key-value pairs through getHeaders.
 */
package com.meituan.android.mrn.config;

import java.util.Map;

public interface StringMapProvider {

    /**
     * @return 存放String键值对的Map
     */

    Map<String, String> getHeaders();


}
