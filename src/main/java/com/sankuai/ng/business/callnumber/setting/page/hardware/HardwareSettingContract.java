package com.sankuai.ng.business.callnumber.setting.page.hardware;

import com.sankuai.ng.business.callnumber.setting.hardware.CfnTvDeviceItem;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.MvpView;

import java.util.List;

/**
 * 叫号硬件设置：已添加的取餐屏（TV）设备
 */
public interface HardwareSettingContract {

    interface Presenter extends IPresenter<IView> {

        void loadDevices();
    }

    interface IView extends MvpView {

        void showDevices(List<CfnTvDeviceItem> devices);
    }
}
