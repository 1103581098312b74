/*
 * Declares the presenter and view pair for the secondary screen settings page. The presenter loads
 * and saves the screen configuration, handles images that are added, removed or submitted, and
 * reports upload and audit state. The view shows loading, notifications, single images, the
 * configuration and messages, and is told when a save finishes.
 */
package com.sankuai.ng.business.setting.biz.pos.screen;

import com.sankuai.ng.business.setting.common.interfaces.screen.UISecondaryScreenConfig;
import com.sankuai.ng.business.setting.common.interfaces.screen.UISecondaryScreenConfig.ImageItem;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface SecondaryScreenContract {

    interface SecondaryScreenPresenter extends Presenter<SecondaryScreenView> {

        void loadConfig();

        void addImage(ImageItem item);

        void saveConfig(UISecondaryScreenConfig screenConfig);

        void submitImages(List<ImageItem> imagesItems);

        void removeImage(ImageItem imageItem);

        boolean isUseConfig();

        boolean isAuditing();

        boolean isUploading();

        boolean isAuditTimeout();

        /**
         * Builds a status text from an origin string and the current and total image counts.
         */
        String formatImageStatus(String origin, int currentNum, int total);
    }

    interface SecondaryScreenView extends LoadingStateView<SecondaryScreenPresenter> {
        void showLoading8();

        /**
         * Takes one of the fixed messages from SettingSecondaryScreenCheckNotification.
         */
        void showNotification(SettingSecondaryScreenCheckNotification notification);

        void showImage(UISecondaryScreenConfig.ImageItem imageItem);

        void showConfig(UISecondaryScreenConfig config);

        void showMessage(String msg);

        void hideLoading();

        void onConfigSaved();
    }
}
