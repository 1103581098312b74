/*
 * Callback interface with one method that receives an Android Location.
 */
package com.sankuai.erp.standard.location;

import android.location.Location;

public interface LocationCallback {

void onLocationChanged(Location location);

}
