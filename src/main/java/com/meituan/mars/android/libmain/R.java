package com.meituan.mars.android.libmain;

/**
 * 只包含app_name常量的R文件
 */
public final class R {
    private R() {}

    // 仅保留app_name
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f0e0079;
    }
}
