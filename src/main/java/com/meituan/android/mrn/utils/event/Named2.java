/*
 * Exposes a name through getName.
 */
package com.meituan.android.mrn.utils.event;

public interface Named2 {
    String getName();
}
