package com.meituan.android.common.holmes.cloner.core;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * Clones one kind of object faster than the reflective path; children go back through
 * cloner.deepClone with the same refMap so shared and cyclic references stay shared.
 */
public interface ClonerStrategy {
    Object cloneObject(@NonNull Object from, @NonNull Cloner cloner, @NonNull Map<Object, Object> refMap)
            throws IllegalAccessException, InstantiationException;
}
