/*
 * Callback passed to startWxLogin, receiving a result map.
 */
package com.meituan.epassport.base.mcsupport;

import java.util.Map;

public interface McSupportCallback {

    void onResult(Map<String, Object> params);
}
