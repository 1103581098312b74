package com.sankuai.ng.business.setting.ui.mobile.base;

import com.sankuai.ng.common.mvp.BasePresenter;

/**
 * 设置页外壳的 presenter，子类只需给出页面内容 Fragment。
 */
public abstract class SettingBaseMvpPresenter extends BasePresenter<SettingBaseContract.SettingBaseView>
        implements SettingBaseContract.SettingBasePresenter {
}
