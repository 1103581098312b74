/*
 * Config SDK contract for finding one Staff by account id, listing all staff, and reading the
 * StaffConfig, which is marked nullable.
 */
package com.sankuai.ng.config.sdk.staff;

import io.reactivex.annotations.Nullable;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import java.util.Collection;

public interface StaffService extends ConfigSdkBase {

    Staff findStaff(Integer acctId);

    Collection<Staff> findAll();

    @Nullable
    StaffConfig getStaffConfig();
}
