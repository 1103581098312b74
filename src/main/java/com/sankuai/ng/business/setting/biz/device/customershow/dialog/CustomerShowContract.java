/*
 * Defines the two halves of the customer-display dialog. The presenter receives a stage and a
 * model through setup and drives the view through the display callbacks. The view reports back to
 * the presenter through onSerialSelected and onAddClick.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.dialog;

import com.sankuai.ng.business.setting.biz.device.customershow.CustomerShowVO;
import com.sankuai.ng.common.mvp.BaseView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface CustomerShowContract {

    interface CustomerShowContractView extends BaseView<CustomerShowContractPresenter> {

        void showExample(boolean showExample, String example);

        void showRetryMessage(boolean show, String message);

        void showExtra(boolean showExample, String example);

        void chooseGoods(String desc);

        /**
         * In CustomerShowPresenter, availableSerials carries the model's configured port, or null
         * when there is no model.
         */
        void showSerialPortPicker(boolean show, String desc, String availableSerials);

        void showAlert(String title, String desc, String btn);

        void onSerialSelected(String serialPort);

        void showSerialPorts(List<String> lists);

        void dismiss();

    }

    interface CustomerShowContractPresenter extends Presenter<CustomerShowContractView> {

        void setup(CustomerShowType showType, CustomerShowVO model);

        void onSerialSelected(String serial);

        void onAddClick();

    }

}
