/*
 * A ReactPackage that also reports a name through getName.
 */
package com.meituan.android.mrn.config;

import com.facebook.react.ReactPackage;

public interface ReactConfig extends ReactPackage {

    /** @return 名称 */
    String getName();
}
