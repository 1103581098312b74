/*
 * Supplies extra request headers as a string-to-string map.
 */
package com.meituan.android.mrn.config;

import java.util.Map;

public interface ExtraHeaderProvider {

    /**
     * @return 额外的请求头
     */
    Map<String, String> getExtraHeaders();
}
