/*
 * Deprecated predicate that answers true or false for a LocationData.
 */
package com.meituan.android.common.locate.locationinfo;

import com.meituan.android.common.locate.LocationData;

@Deprecated
public interface LocationFilter {

    boolean accept(LocationData locationData);
}
