/*
 * Singleton staff service that caches Staff entries by account id in AbstractConfigMapCache and
 * also keeps a StaffConfig built from the latest full staff list. refresh updates the keyed cache
 * first, then replaces the list snapshot. findStaff reads the cache, and getStaffConfig reads the
 * list.
 */
package com.sankuai.ng.config.impl.staff;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.AbstractConfigMapCache;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.config.sdk.staff.StaffConfig;
import com.sankuai.ng.config.sdk.staff.StaffService;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class StaffConfigManager extends AbstractConfigMapCache<Integer, Staff> implements StaffService {


    /**
     * Stays null until the first refresh, which is why getStaffConfig is marked nullable.
     */
    private final AtomicReference<StaffConfig> currentConfig = new AtomicReference<>();

    public static StaffConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final StaffConfigManager INSTANCE = new StaffConfigManager();
    }

    private StaffConfigManager() {
        super(ConfigUpdateEvent.STAFF);
    }

    @Override
    protected Integer keyOf(Staff entry) {
        // findStaff therefore matches the id it is given against account ids.
        return entry.getAcctId();
    }

    @Override
    public void refresh(Collection<Staff> col) {
        super.refresh(col);
        // The config is built from a fresh ArrayList copy of col, so col must not be null.
        currentConfig.set(new StaffConfig.StaffConfigBuilder().setStaffs(new ArrayList<>(col)).build());
    }

    /**
     * 返回所有的员工列表
     */
    @Override
    @Nullable
    public StaffConfig getStaffConfig() {
        return currentConfig.get();
    }

    @Override
    public Staff findStaff(Integer employeeId) {
        return super.get(employeeId);
    }
}
