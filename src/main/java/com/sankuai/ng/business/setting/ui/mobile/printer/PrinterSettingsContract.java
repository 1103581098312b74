/*
 * Pairs the presenter and view interfaces of the printer settings screen: the presenter loads,
 * binds and test-prints, and the view receives the refreshed list.
 */
package com.sankuai.ng.business.setting.ui.mobile.printer;

import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

public class PrinterSettingsContract {

    public interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        void loadPrinters();

        void bindPrinter(PrinterInfoResult printerInfo);

        void printTest();
    }

    public interface View2 extends LoadingStateView<Presenter> {

        /**
         * 刷新打印机列表
         */
        void refreshPrinterList(List<PrinterInfoResult> printerList);

    }
}
