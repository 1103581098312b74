package com.sankuai.ng.business.setting.ui.mobile.base;

import android.support.v4.app.Fragment;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

/**
 * 设置页外壳：页面本身只有标题栏，内容由 presenter 给出的 Fragment 提供。
 */
public interface SettingBaseContract {

    interface SettingBaseView extends MvpView<SettingBasePresenter> {
    }

    interface SettingBasePresenter extends Presenter<SettingBaseView> {
        /**
         * 页面内容
         */
        Fragment getFragment();
    }
}
