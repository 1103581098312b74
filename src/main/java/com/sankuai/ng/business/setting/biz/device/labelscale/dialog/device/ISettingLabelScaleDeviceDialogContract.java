/*
 * Defines the view and presenter pair for the single-scale dialog, plus the ButtonStatus values
 * that the presenter turns into button text and an enabled flag. The view renders what the
 * presenter computes and forwards user actions back to it.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.device;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

public interface ISettingLabelScaleDeviceDialogContract {


    public interface DeviceDialogView extends LoadingView<DeviceDialogPresenter> {

        void setTitleAndHint(String title, String hint);

        void setDeviceName(String name);


        /**
         * 展示删除提示
         *
         * @param text      提示文字
         * @param cancel    左侧按钮文字
         * @param ensurance 右侧按钮文字
         */
        void showDeleteConfirm(String text, String cancel, String ensurance);

        /**
         * Text and enabled flag are set together; DeviceDialogPresenterImpl derives both from one
         * ButtonStatus.
         */
        void setButtonState(String text, boolean enable);

        void setDeleteVisible(boolean visible);

        /**
         * Called only in edit mode, to prefill the existing scale's address.
         */
        void setIp(String ip);

        void closeDialog();
    }


    /**
     * @see DeviceDialogPresenterImpl
     */
    public interface DeviceDialogPresenter extends Presenter<DeviceDialogView> {

        /**
         * Pass null to open in add mode, or an existing scale to edit it; it sets the mode, so it
         * comes before the other calls.
         */
        void initScale(LabelScale scale);

        /**
         * 设置保存并连接按钮的状态
         */
        void updateButtonStatus(ButtonStatus status);

        /**
         * 确定输入结果
         *
         * @param ip ip地址
         */
        void onIpSubmit(String ip);

        /**
         * 点击删除按钮，需要用户确认
         */
        void onDeleteClick();

        /**
         * 删除已添加的电子秤
         */
        void onDeleteConfirmed();
    }

    /**
     * DISABLE is the initial state set by initScale; CONNECTING keeps the button enabled but
     * changes its text.
     */
    enum ButtonStatus {
        DISABLE,
        // 默认状态可以点击
        NORMAL,
        // 连接状态中
        CONNECTING
    }
}
