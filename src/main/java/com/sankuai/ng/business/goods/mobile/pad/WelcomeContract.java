/*
 * Pairs the welcome screen's view and presenter interfaces: the presenter takes a table or an
 * image size and pushes a table title, messages, background image paths and welcome text to the
 * view.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public class WelcomeContract {

    public interface WelcomeContractView extends LoadingStateView<WelcomeContractPresenter> {
        void showTableTitle(String shopName, String shopPoi, String tableTitle);

        void showMessage(String message);

        void showBackgroundImages(List<String> imageUrls);

        void showWelcome(String welcomeStr, String titleStr);
    }

    public interface WelcomeContractPresenter extends Presenter<WelcomeContractView> {
        void showTableInfo(TableTO table);
        void loadWelcomeImages(int imageWidth, int imageHeight);
    }
}
