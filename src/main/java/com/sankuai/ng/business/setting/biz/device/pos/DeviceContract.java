/*
 * MVP contract for the POS device settings screen. DeviceView is what the presenter drives:
 * loading state, the two device lists, success callbacks and error messages. DevicePresenter holds
 * the actions the view triggers, each on a DeviceInfoVo. Login devices travel as DeviceLoginInfoTO
 * and rule-aware devices as DeviceInfoTO, and each list has its own load and show pair.
 */
package com.sankuai.ng.business.setting.biz.device.pos;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.sjst.rms.ls.devicerule.model.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;

import java.util.List;

public interface DeviceContract {

    interface DeviceView extends LoadingStateView<DevicePresenter> {

        void loadLoginDevices();

        void onDeviceUpdated(DeviceLoginInfoTO device);

        void showErrorMessage(String errorMsg);

        void showDeviceList(List<DeviceLoginInfoTO> deviceLoginInfoTOList);

        void loadRuleDevices();

        void onDeviceBound(DeviceLoginInfoTO device);

        void showRuleDeviceList(List<DeviceInfoTO> deviceInfoTOList);

        /**
         * DeviceInfoPresenter reports rename and rule-binding failures here, with an empty message
         * when the server answers false.
         */
        void chooseGoods(String errorMsg);

        void showBindError(String errorMsg);

        void showDeleteError(String errorMsg);
    }

    interface DevicePresenter extends Presenter<DeviceView> {

        void loadLoginDevices();

        void unbindDevice(DeviceInfoVo deviceInfoVo);

        void updateDeviceName(DeviceInfoVo deviceInfoVo, String name);

        void bindDeviceRule(DeviceInfoVo deviceInfoVo, String deviceCode, String deviceName);

        void loadRuleDevices();

        void unbindDeviceRule(DeviceInfoVo deviceInfoVo);

        void logoutAccount();

        void deleteDevice(DeviceInfoVo deviceInfoVo);

        boolean hasSlavePermission();

    }
}
