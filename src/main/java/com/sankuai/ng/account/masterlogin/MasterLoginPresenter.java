/*
 * Switches this device to master POS, then logs in with a request that is a first login, forced
 * online, marked as a slave-to-master change and carrying the POS upgrade permission. changeMaster
 * reports a click and reuses the builder from getView().getLoginBuilder(). login takes the builder
 * from its caller and also turns off password remembering.
 */
package com.sankuai.ng.account.masterlogin;

import com.sankuai.ng.account.constant.LoginSourceType;
import com.sankuai.ng.account.login.CommonLoginPresenter;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.MasterSlaveHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.permission.Permissions;

/**
 * 主收银账号登录
 **/
public class MasterLoginPresenter extends CommonLoginPresenter<MasterLoginContract.Presenter> implements MasterLoginContract.View {

    public static final String TAG = "MasterLoginPresenter";

    /**
     * 切换到主收银
     */
    @Override
    public void changeMaster() {
        //埋点（切换到主收银）
        reportModuleClick("b_eco_au3ilyn0_mc");
        // 改为主收银
        MasterSlaveHelper.changeToMasterPos();
        LoginReqTO.Builder reqBuilderTemp = getView().getLoginBuilder();
        // The switch to master has already happened, so a null builder leaves the device as master
        // without logging in.
        if (reqBuilderTemp == null) {
            return;
        }

        login(reqBuilderTemp.setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                .setFirstLogin(true).setForceOnline(true)
                .setLoginSourceType(LoginSourceType.LOGIN_SLAVE_CHANGE_MASTER)
                .setPermission(Permissions.Device.POS_UPGRADE).build());
    }

    @Override
    public void login(LoginReqTO.Builder reqBuilder) {
        // Here a null builder returns before the switch to master, unlike in changeMaster.
        if (reqBuilder == null) {
            return;
        }
        //改为主收银
        MasterSlaveHelper.changeToMasterPos();
        login(reqBuilder.setFirstLogin(true).setRememberPwd(false).setForceOnline(true)
                .setLoginSourceType(LoginSourceType.LOGIN_SLAVE_CHANGE_MASTER).setPermission(Permissions.Device.POS_UPGRADE)
                .setMerchantNo(UserCenter2.getInstance().getMerchantNo()).build());
    }
}
