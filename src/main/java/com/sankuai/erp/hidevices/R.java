package com.sankuai.erp.hidevices;

public final class R {
    private R() {
        //no instance
    }

    public static final class string {
        public static final int app_name = 0x7f0e0079;

        private string() {
        }
    }
}
