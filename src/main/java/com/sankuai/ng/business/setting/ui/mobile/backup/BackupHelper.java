/*
 * Uploads a single configuration backup to the server. backup serializes the given object to JSON
 * with Gson and wraps it in a one-item MobileBackupDataBean under the config type's module.
 * buildRequest then flattens that bean into a MobileBackRequest stamped with app and device
 * identity and the current time. The upload runs asynchronously on the IO scheduler, and the
 * caller gets no result back.
 */
package com.sankuai.ng.business.setting.ui.mobile.backup;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.GsonUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 备份helper
 */
public class BackupHelper {
    private static final String TAG = "SettingMobileBackupHelper";

    /**
     * Eagerly created shared instance, returned by getInstance.
     */
    public static BackupHelper INSTANCE = new BackupHelper();

    public static BackupHelper getInstance(){
        return INSTANCE;
    }

    /**
     * 备份数据
     * @param data 要备份的数据
     */
    public void backup(Object data,MobileBackupConfigType configType){

        // The item data is the JSON text of data, stored under the key, name and masterPosOnly
        // flag of configType.
        MobileBackupDataBean backupDataBean = MobileBackupDataBean.Builder.builder()
                .addItem(GsonUtils.toJson(data),configType)
                .create();

        uploadBackupData(backupDataBean);
    }

    private void uploadBackupData(MobileBackupDataBean backupDataBean) {
        // Logs the bean at debug level before the request is sent.
        LogHelper.debug(TAG,TAG + ".backup ->" + backupDataBean);
        // Subscription and results both run on Schedulers.io(); success and failure are only
        // logged, and nothing is reported to the caller.
        NetworkManager.getService(BackupApi.class)
                .uploadBackup(buildRequest(backupDataBean))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer<ApiResponse<Boolean>>() {
                    @Override
                    public void accept(ApiResponse<Boolean> booleanApiResponse) throws Exception {
                        // The server's response is only logged; a false or error payload is not
                        // acted on.
                        LogHelper.info(TAG,"调用LS接口备份状态--> " + booleanApiResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.info(TAG,"调用LS接口备份失败",throwable);
                    }
                });
    }

    private void doNothing(){}

    /**
     * Copies app identity and the backup id from AppInfo, the device id from UserCenter2 and the
     * stash time from TimeManager2. It then adds one AppConfigBakData per ConfigItem across all
     * modules.
     */
    private MobileBackRequest buildRequest(MobileBackupDataBean backupDataBean){
        MobileBackRequest mobileBackRequest = new MobileBackRequest();
        mobileBackRequest.setBackupId(AppInfo.backupId);
        mobileBackRequest.setDeviceId(UserCenter2.getInstance8().getDeviceId());
        mobileBackRequest.setAppCode(AppInfo.appCode);
        mobileBackRequest.setAppVersionCode(AppInfo.appVersionCode);
        mobileBackRequest.setAppVersionName(AppInfo.appVersionName);
        mobileBackRequest.setStashTime(TimeManager2.getInstance().now());
        // Fixed stash type value sent with every request built here.
        mobileBackRequest.setStashType("2");
        List<MobileBackRequest.AppConfigBakData> appConfigBakDataList = new ArrayList<>();
        // The list is attached before it is filled, so the request holds the entries added by the
        // loops below.
        mobileBackRequest.setBakDataTOList(appConfigBakDataList);
        // Example: a bean with module "payment" holding one PAYMENT_QUICK_SET item gives one entry
        // with module "payment", key "payment.quick" and limitMasterPosRestore false.
        for(MobileBackupDataBean.ConfigModule module : backupDataBean.getConfigData()){
            for(MobileBackupDataBean.ConfigItem item : module.getConfigItems()){
                MobileBackRequest.AppConfigBakData appConfigBakData = new MobileBackRequest.AppConfigBakData();
                appConfigBakData.setBackupId(AppInfo.backupId);
                appConfigBakData.setModule(module.getModule());
                appConfigBakData.setModuleName(module.getModuleName());
                appConfigBakData.setConfigItemKey(item.getItemKey());
                appConfigBakData.setConfigItemData(item.getItemData());
                appConfigBakData.setConfigItemName(item.getItemName());
                appConfigBakData.setLimitMasterPosRestore(item.isMasterPosOnly());
                appConfigBakDataList.add(appConfigBakData);
            }
        }
        return mobileBackRequest;
    }
}
