/*
 * Contract for exporting app initialization parameters as a map and writing such a map back into
 * the SDK's parameter store.
 */
package com.meituan.epassport.base.mcsupport;

import java.util.Map;

public interface RequiredParamsBridge {

    /**
     * 应用初始化参数序列化为{@link Map}。
     */
    Map<String, Object> getParams();

    /**
     * 将初始化参数恢复到{@link com.meituan.epassport.base.ParamsManager}。
     */
    void applyParams(Map<String, Object> map);
}
