/*
 * Supplies container delegates three ways: a list, a map keyed by lifecycle name, and a global
 * list; only the two lists are marked non-null.
 */
package com.sankuai.titans.protocol.adaptor;

import android.support.annotation.NonNull;

import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;

import java.util.List;
import java.util.Map;

public interface LifecycleProvider {
    @NonNull
    List<ContainerDelegate> getLifecycles();

    /**
     * @return Map key lifecycle 的名称，
     */
    Map<String, ContainerDelegate> getNamedLifecycles();

    @NonNull
    List<ContainerDelegate> getGlobalLifecycles();
}
