/*
 * Contract for writing account session state to a map and restoring it; fromMap reports success as
 * a boolean.
 */
package com.meituan.epassport.base.mcsupport;

import java.util.Map;

public interface AccountBridge {

    /**
     * session变量序列化为{@link Map}。
     */
    Map<String, Object> toMap();

    /**
     * 从{@link Map}读取account参数。
     */
    boolean fromMap(Map<String, Object> map);
}
