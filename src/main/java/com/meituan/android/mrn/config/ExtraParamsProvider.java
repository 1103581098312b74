/*
 * Supplies extra request parameters as a map of names to object values.
 */
package com.meituan.android.mrn.config;

import java.util.Map;

public interface ExtraParamsProvider {

    /**
     * @return 额外的请求参数
     */
    Map<String, Object> getParams();
}
