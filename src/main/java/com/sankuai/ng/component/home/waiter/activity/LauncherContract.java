/*
 * Empty MVP contract that pairs launcher presenter and view types, each typed by the other.
 */
package com.sankuai.ng.component.home.waiter.activity;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

public interface LauncherContract {

    interface LauncherPresenter extends Presenter<LauncherView> {

    }

    interface LauncherView extends MvpView<LauncherPresenter> {

    }

}
