package com.meituan.android.common.unionid;

import java.util.Map;

/**
 * Source of the device fields (ids, MAC addresses, brand, model, ...) sent when the union id is
 * requested, keyed by their request names.
 */
public interface IEnvironment {
    Map<String, String> getDefaultEnvironment();
}
