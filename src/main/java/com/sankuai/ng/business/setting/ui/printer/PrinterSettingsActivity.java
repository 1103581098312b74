/*
 * Printer settings screen that reuses BasePrinterSettingsActivity, changing only two settings: the
 * system UI stays visible, and full-window fitting is requested.
 */
package com.sankuai.ng.business.setting.ui.printer;

import com.sankuai.ng.business.setting.ui.mobile.printer.BasePrinterSettingsActivity;

public class PrinterSettingsActivity extends BasePrinterSettingsActivity {

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    @Override
    protected boolean isFitFullWindow() {
        return true;
    }
}
