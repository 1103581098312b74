/*
 * Hosts the main settings page. Its presenter supplies a SettingMainFragment as the page content,
 * and the title bar gets a home back icon, a left-aligned title and a count badge. The badge
 * follows an integer stream from the order-taking component looked up through ServiceLocator. The
 * subscription is held in mDisposable and disposed in onDestroy. If no component is registered,
 * the title bar is still set up, just without the badge subscription.
 */
package com.sankuai.ng.business.setting.ui.page;

import android.support.v4.app.Fragment;
import android.view.View;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.mobile.base.SettingBaseContract;
import com.sankuai.ng.business.setting.ui.mobile.base.SettingBaseMobileActivity;
import com.sankuai.ng.business.setting.ui.mobile.base.SettingBaseMvpPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Description：
 * - 设置菜单Activity，用于设置页菜单页面的创建
 */
@RouterPage(path = "/launcher/settings")
public class SettingActivity extends SettingBaseMobileActivity implements SettingBaseContract.SettingBaseView {
    /**
     * Holds the badge subscription so it can be cut when the activity is destroyed. After dispose,
     * a CompositeDisposable disposes anything later added to it instead of keeping it.
     */
    protected final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public SettingBaseContract.SettingBasePresenter createPresenter() {
        return new SettingBaseMvpPresenter() {
            @Override
            public Fragment getFragment() {
                // Returns a new fragment instance on every call.
                return new SettingMainFragment();
            }
        };
    }

    @Override
    public String setTitleBarTitle() {
        return ResourceUtils.getString(R.string.setting_main_title);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setToolBackIvSource(R.drawable.setting_titlebar_back_home);
        setToolTitleLeftGravity();
        IOrderTakingComponent component = ServiceLocator.getService(IOrderTakingComponent.class);
        if (component == null) {
            return;
        }
        // Count updates are delivered on the ThreadUtils scheduler before they touch the tip
        // view.
        mDisposable.add(component.getToOdcCount().observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // Any positive count shows the badge with that number, so 3 shows "3". Zero or a
                // negative count hides the badge entirely.
                if (integer > 0) {
                    setTipViewVisible(View.VISIBLE);
                    setTipViewContent(String.valueOf(integer));
                } else {
                    setTipViewVisible(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are only logged. An error ends the Rx stream, so the badge keeps whatever
                // state it last had.
                LogHelper.logError("SettingActivity", throwable);
            }
        }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isDisposed check makes this step a no-op if the container was already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
