/*
 * MVP contract for the printer binding page. The presenter side loads bindings, test-prints one
 * row, and saves the full row list. The view side exposes initView, which takes the built-in
 * printer or null, and back.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.setting.ui.printer.bean.TicketBindBean;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class PrinterBindContract {

    public interface PrinterBindPresenter extends Presenter<PrinterBindContract.PrinterBindView> {
        public void loadBindings();
        public void testPrint(@NonNull TicketBindBean binder);
        public void saveBindings(List<TicketBindBean> data);
    }

    public interface PrinterBindView extends LoadingStateView<PrinterBindPresenter> {
        public void back();
        public void initView(@Nullable PrinterTO printer);
    }
}
