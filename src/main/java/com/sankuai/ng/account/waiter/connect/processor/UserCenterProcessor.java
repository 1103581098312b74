/*
 * Writes session details into UserCenter2 and then marks config as ready. When the channel is not
 * remote, discovered device info must first pass AccountHelper.isDeviceInfoValid, or the step
 * fails with MASTER_POS_IS_EMPTY before anything is written. On success it stores the master POS
 * device id from the connect request and the staff name as avatar, saves the user info, logs the
 * result and emits true. The incoming Boolean is not used.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * UserCenter 用户中心信息持久化
 */
public class UserCenterProcessor extends BaseProcessor2<Boolean, ObservableSource<Boolean>> {
    /**
     * Captured at construction. Its DeviceInfoTO is read without a null check, so it must be set
     * before saveUserCenter runs.
     */
    private ConnectReqTO connectReq;

    public UserCenterProcessor(String logTag, ConnectReqTO connectReq) {
        super(logTag);
        this.connectReq = connectReq;
    }

    /**
     * 更新用户中心
     */
    @Override
    public ObservableSource<Boolean> apply(Boolean connectRst) throws Exception {
        return saveUserCenter(connectRst);
    }

    public ObservableSource<Boolean> saveUserCenter(Boolean res) throws Exception {
        // Called on entry. finishAction at the end closes SAVE_USERCENTER only on the success
        // path, and the device check reports its own failure.
        AccountMonitorHelper.finishActionOrReport(AccountAction.SAVE_USERCENTER, true);
        LogHelper.monitor(getLogTag(),"更新Usercenter");
        // The device-info check applies only off the remote channel. On the remote channel the
        // writes below proceed without it.
        if (!NetChannelManager.getInstance().isRemoteChannel()) {
            // When the manager has no device info, null is passed to the validity check instead of
            // calling getDeviceInfo.
            if (!AccountHelper.isDeviceInfoValid(DeviceDiscoverManager.getInstance().hasDeviceInfo() ? DeviceDiscoverManager.getInstance().getDeviceInfo() : null)) {
                AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.MASTER_POS_IS_EMPTY);
                AccountMonitorHelper.reportActionFailure(AccountAction.SAVE_USERCENTER, accountException);
                return Observable.error(accountException);
            }
        }
        DeviceInfoTO masterPosDeviceInfo = connectReq.getDeviceInfoTO();
        // The id comes from the request's DeviceInfoTO, not from the discovered device info
        // checked above, and is stored as text via String.valueOf.
        UserCenter2.getInstance8().setMasterPosDeviceId(String.valueOf(masterPosDeviceInfo.getDeviceId()));
        UserCenter2.getInstance8().setAvatar(AccountComponent.getInstance().getStaffName());
        // Both setters run before saveUserInfo, so the saved record includes the new master POS id
        // and avatar.
        UserCenter2.getInstance8().saveUserInfo();
        LogHelper.monitor(getLogTag(), "更新Usercenter结束 deviceId-> " + UserCenter2.getInstance8().getDeviceId()
                + " poiId-> " + UserCenter2.getInstance8().getPoiId() + " masterPosDeviceId -> " + UserCenter2.getInstance8().getMasterPosDeviceId()
                + " lsIp -> " + DeviceDiscoverManager.getInstance().getDeviceInfo().deviceIp);

        // Config is flagged ready only after the save, so a failed device check leaves it unset.
        AccountComponent.getInstance().setConfigReady(true);
        AccountMonitorHelper.finishAction(AccountAction.SAVE_USERCENTER);
        return Observable.just(true);
    }
}
