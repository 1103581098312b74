/*
 * Callback contract for location fixes and errors, each delivered as an MtLocation.
 */
package com.meituan.mars.android.libmain.defination;

import com.meituan.mars.android.libmain.MtLocation;

public interface ILocationChangeListener {

    long MIN_INTERVAL = 0;
    int MIN_DISTANCE = 0;

    void onLocationChanged(MtLocation location);

    void onError(MtLocation mtLocation);
}
