/*
 * Defines the lock screen settings view and presenter pair, plus the image file types the screen
 * accepts. The presenter loads, saves and resets a SettingLockScreenConfig and uploads an image
 * for it. The view shows the config, confirms saves and displays messages or errors.
 */
package com.sankuai.ng.business.setting.biz.pos.lockscreen;

import com.sankuai.ng.business.setting.common.interfaces.lockscreen.SettingLockScreenConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

public interface ISettingLockScreenContract {
    interface LockScreenViewContract extends LoadingStateView<LockScreenPresenterContract> {

        void showConfig(SettingLockScreenConfig configBean);

        void onConfigSaved();

        void showMessage(String errorMsg);

        void showError(String msg);
    }


    interface LockScreenPresenterContract extends Presenter<LockScreenViewContract> {

        void loadConfig();

        void uploadImage(SettingLockScreenConfig.ImageItem imageItem);

        void saveConfig(SettingLockScreenConfig configBean);

        /**
         * Listed in the contract but not implemented in BaseLockScreenPresenter, so each concrete
         * presenter must define it.
         */
        void resetToDefault();
    }

    /**
     * Each constant holds the lower-case file extension it stands for, without a leading dot.
     */
    enum SupportImageType {
        BMP("bmp"),
        JPG("jpg"),
        JPEG("jpeg"),
        PNG("png");

        String suffix;

        SupportImageType(String suffix) {
            this.suffix = suffix;
        }

        public String getSuffix() {
            return suffix;
        }

        /**
         * Returns a new array in declaration order, {"bmp", "jpg", "jpeg", "png"}. A caller can
         * change the array without affecting the enum.
         */
        public static String[] getAllSupportImageTypeSuffix() {
            String[] allSuffix = new String[SupportImageType.values().length];
            for (int i = 0; i < SupportImageType.values().length; i++) {
                allSuffix[i] = SupportImageType.values()[i].getSuffix();
            }
            return allSuffix;
        }
    }

}
