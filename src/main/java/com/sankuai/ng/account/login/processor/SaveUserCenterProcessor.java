/*
 * Saves the login outcome into the UserCenter2 singleton as one step of an Rx login chain. apply
 * passes the upstream Boolean to saveUserCenter, which records the master device: this device
 * itself on a master, or the discovered master on a slave. It then sets the avatar from the staff
 * name, schedules the save on the io scheduler and emits true. A slave without a valid discovered
 * master emits an error instead and returns before anything is written.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.discover.DeviceDiscoverHelper;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.util.MasterSlaveHelper;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

public class SaveUserCenterProcessor extends BaseProcessor2 {

    public SaveUserCenterProcessor(String tag) {
        super(tag);
    }

    /**
     * 因为存在保存副机的情况，需要判断是否主机来设置部分信息
     */
    public ObservableSource<Boolean> saveUserCenter(Boolean isLoginSuccess) throws Exception {
        // The master or slave role decides where the master device id and the master version code
        // come from.
        boolean isMasterPos = UserCenter2.getInstance().isMasterPos();
        LogHelper.monitor(getTag(), "开始保存 Usercenter isMasterPOS->" + isMasterPos);
        if (isMasterPos) {
            //主收银登录，需要注册一下
            DeviceDiscoverHelper.registerDevice();
            // On a master, its own device id also serves as the master device id, and the version
            // code is the app default rather than a discovered value.
            UserCenter2.getInstance().setMasterPosDeviceId(String.valueOf(UserCenter2.getInstance().getDeviceId()));
            UserCenter2.getInstance().setMasterPosVersionCode(AppInfo.DEFAULT_VERSION_CODE);
        } else {
            //副收银，选定主一条
            DeviceInfo masterDevice = DeviceDiscoverManager.getInstance().hasDeviceInfo() ? DeviceDiscoverManager.getInstance().getDeviceInfo() : null;
            // masterDevice is null when discovery holds no device info. An invalid master becomes
            // a MASTER_POS_IS_EMPTY error emission rather than a thrown exception.
            if (!AccountHelper.isDeviceInfoValid(masterDevice)) {
                return Observable.error(LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.MASTER_POS_IS_EMPTY));
            }
            // The discovered version name is converted with AppInfo.DEFAULT_VERSION_CODE passed as
            // the fallback value.
            UserCenter2.getInstance().setMasterPosVersionCode(NumberUtils.parseIntOrDefault(masterDevice.deviceVersonName, AppInfo.DEFAULT_VERSION_CODE));
            UserCenter2.getInstance().setMasterPosDeviceId(String.valueOf(masterDevice.deviceId));

            // The chosen master is recorded with MasterSlaveHelper only after its id and version
            // are stored.
            MasterSlaveHelper.updateSelectedDevice(masterDevice);
        }
        UserCenter2.getInstance().setAvatar(AccountComponent.getInstance().getStaffName());
        // saveUserInfo is scheduled on the io scheduler and not awaited, so true can reach
        // downstream steps before the save has run.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                UserCenter2.getInstance().saveUserInfo();
            }
        });

        LogHelper.monitor(getTag(), "保存Usercenter结束");
        // The reset-logout tag is cleared here, and SyncConfigProcessor reads it when it decides
        // whether to reset the config version.
        AccountComponent.getInstance().setResetLogoutTag(false);
        AccountComponent.getInstance().setTestEnvEnabled(true);

        return Observable.just(true);
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The upstream value is cast to Boolean, so a value of another type throws
        // ClassCastException.
        return saveUserCenter((Boolean) o);
    }
}
