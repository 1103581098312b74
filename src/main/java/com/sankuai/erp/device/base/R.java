package com.sankuai.erp.device.base;

public final class R {
    private R() {
        //do nothing
    }

    public static final class string {
        public static final int app_name = 0x7f0e0079;

        private string() {
        }
    }
}
