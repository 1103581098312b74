/*
 * Groups SharedPreferences key constants, with the print dialog's tip key and request code nested
 * in their own class.
 */
package com.sankuai.ng.checkout.mobile.util.sp;

/**
 * SharedPreferences 使用的 key 常量
 */
public class SpKeys {


    public static final String WAITER_RMS_KEY = "RMS_WAITER";

    public static class SpPlaceholder {

    }

    public static class PrintDialogKeys {

        public static final String PRINT_DIALOG_TIP_KEY = "_KEY_IS_PRINT_DIALOG_TIP";
        public static int PRINT_DIALOG_REQUEST_CODE = 5061000;

    }


}
