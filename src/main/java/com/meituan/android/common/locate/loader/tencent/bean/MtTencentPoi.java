/*
 * Read-only view of one point of interest: uid, name, catalog, address, distance, direction and
 * coordinates.
 */
package com.meituan.android.common.locate.loader.tencent.bean;

public interface MtTencentPoi {
	String getUid();

	String getName();

	String getCatalog();

	String getAddress();

	double getDistance();

	String getDirection();

	double getLatitude();

	double getLongitude();
}
