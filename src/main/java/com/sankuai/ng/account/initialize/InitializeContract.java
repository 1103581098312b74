package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.mvp.MvpPresenter;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.nlc.model.NLCDslPage;

/**
 * @Description 初始化主页契约性接口
 */
public interface InitializeContract {
    /** 初始化页面显示控制器 */
    interface Presenter extends MvpView<View2> {

        /** 显示主等待界面. */
        void showLoading();

        /**
         * 显示表单（问答）作答式的初始化.
         *
         * @param node 初始化步骤
         */
        void showFormStep(StepNode node);

        /**
         * 显示NLC配置出来的初始化
         *
         * @param visible true 显示
         * @param response NLC内容
         */
        void showNlcPage(boolean visible, NLCDslPage response);

        /** 隐藏主等待界面. */
        void hideLoading();

        /**
         * 显示模板化步骤的初始化.
         *
         * @param node 步骤
         */
        void showStyledStep(StepNode node);

        /** 显示初始化完成界面. */
        void showFinish();
    }

    /** 主界面动作接口 */
    interface View2 extends MvpPresenter<Presenter> {
        /** 结束整个初始化页 */
        void onFinished();

        /** 返回上一页. */
        void onBack();

        /** 进入下一页. */
        void onNext2();

        /**
         * 处理加载结果.
         *
         * @param result NLC页或初始化步骤数据.
         */
        void onResult(Object result);
    }
}
