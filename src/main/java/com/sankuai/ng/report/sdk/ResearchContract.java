/*
 * MVP contract for the survey screen: the presenter opens the survey page, submits content with an
 * image URL, picks images and shows toasts, while the view adds nothing beyond MvpView.
 */
package com.sankuai.ng.report.sdk;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface ResearchContract {
    interface ResearchPresenter extends Presenter<ResearchView> {
        /**
         * 打开调研弹窗页面
         */
        void showResearchPage(String imageUrl);

        /**
         * 提交调研
         */
        void submitResearch(String content, String imageUrl);

        /**
         * 选择图片
         */
        void chooseGoods(String imageUrl);

        void showToast(String message);
    }

    interface ResearchView extends MvpView<ResearchPresenter> {

    }
}
