/*
 * Empty MVP contract pairing the table settings presenter with its loading-state view;
 * SettingTableFragment uses it for its type parameters.
 */
package com.sankuai.ng.business.setting.ui.page.table;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

public interface TableContract {

    interface SettingTablePresenter extends Presenter<SettingTableView> {
    }

    interface SettingTableView extends LoadingStateView<SettingTablePresenter> {
    }
}
