/*
 * Declares the MVP pair for the label scale device screen. The view shows the scale list, the add
 * and edit dialogs, the loading state and message dialogs. The presenter loads the list,
 * dispatches user actions on a scale, and handles refresh and teardown.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.device;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleAction;
import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

public interface LabelScaleDeviceContract {

    interface View2 extends LoadingStateView<Presenter> {

        void showAddDialog();

        void showEditDialog(LabelScale labelScale);

        void showDialog(String title,String message,String action);

        void showLabelScales(List<LabelScale> labelScales);

        void clearList();

        void resetView();
    }


    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        void loadData();

        void handleAction(LabelScaleAction action, LabelScale labelScale);

        void refresh();

        void destroy();
    }
}
