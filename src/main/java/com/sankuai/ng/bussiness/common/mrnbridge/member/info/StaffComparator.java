/*
 * Orders CommPoiStaff by staffNo through staffNo's own compareTo, so ascending; a null staff or a
 * null staffNo on the first argument throws NullPointerException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.config.sdk.commission.CommPoiStaff;

import java.util.Comparator;

class StaffComparator implements Comparator<CommPoiStaff> {
    public static final StaffComparator INSTANCE = new StaffComparator();

    public StaffComparator() {
    }

    @Override
    public int compare(CommPoiStaff commPoiStaff, CommPoiStaff commPoiStaff2) {
        return commPoiStaff.staffNo.compareTo(commPoiStaff2.staffNo);
    }
}
