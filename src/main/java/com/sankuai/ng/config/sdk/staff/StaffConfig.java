/*
 * Holds the staff list for the config SDK, built through StaffConfigBuilder.
 */
package com.sankuai.ng.config.sdk.staff;

import java.util.List;

public final class StaffConfig {
    List<Staff> staffs;

    public StaffConfig() {}

    public StaffConfig(StaffConfig config) {
        // Shares the list reference without copying it, so changes to the list passed to setStaffs
        // show in every config built from it.
        this.staffs = config.staffs;
    }

    public List<Staff> getStaffs() {
        return staffs;
    }

    public static class StaffConfigBuilder {
        private StaffConfig config;

        public StaffConfigBuilder() {
            config = new StaffConfig();
        }

        public StaffConfigBuilder setStaffs(List<Staff> staffs) {
            config.staffs = staffs;
            return this;
        }

        public StaffConfig build() {
            return new StaffConfig(config);
        }
    }
}
