/*
 * Defines one public string constant, nested in PrintDialogKeys, named for the print dialog tip.
 */
package com.sankuai.ng.checkout.waiter.constants;

public class WaiterConstants {
    public static class PrintDialogKeys {
        public static final String KEY_IS_PRINT_DIALOG_TIP = "_KEY_IS_PRINT_DIALOG_TIP";
    }
}
