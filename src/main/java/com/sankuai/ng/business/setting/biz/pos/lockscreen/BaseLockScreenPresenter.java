/*
 * Shared lock screen presenter logic. It reads and writes the config through the
 * SettingLockScreenConfigHelper singleton and uploads a chosen local image. resetToDefault from
 * the contract is not implemented here, so concrete subclasses must supply it.
 */
package com.sankuai.ng.business.setting.biz.pos.lockscreen;

import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.business.setting.upload.ImageUploader;
import com.sankuai.ng.business.setting.upload.OnUploadImageListener;
import com.sankuai.ng.business.setting.upload.bean.ImageBean;
import com.sankuai.ng.common.mvp.BasePresenter;

public abstract class BaseLockScreenPresenter extends BasePresenter<ISettingLockScreenContract.LockScreenViewContract> implements ISettingLockScreenContract.LockScreenPresenterContract {

    @Override
    public void loadConfig() {
        getView().showConfig(SettingLockScreenConfigHelper.INSTANCE.getSettingLockScreenConfig());
    }

    @Override
    public void saveConfig(SettingLockScreenConfig config) {
        // Any Throwable from the save is caught, and the view gets showError with an empty
        // message. onConfigSaved runs only if the save and the change notice completed.
        try {
            SettingLockScreenConfigHelper.INSTANCE.saveSettingLockScreenConfig(config);
            getView().onConfigSaved();
        } catch (Throwable throwable) {
            getView().showError("");
        }
    }

    @Override
    public void uploadImage(SettingLockScreenConfig.ImageItem imageItem) {
        // Items without a local path are skipped, so nothing is uploaded and the view gets no
        // callback.
        if (imageItem.getImgPath() != null) {
            ImageUploader.INSTANCE.upload(imageItem.getImgPath(), new OnUploadImageListener() {
                @Override
                public void onUploaded(ImageBean imageBean) {
                    // Only the URL on the passed-in item is updated; nothing is saved here. The
                    // caller must call saveConfig afterward for the new URL to be stored.
                    imageItem.setImgUrl(imageBean.url);
                }

                @Override
                public void onError(Throwable throwable) {
                    getView().showError("");

                }
            });
        }

    }

}
