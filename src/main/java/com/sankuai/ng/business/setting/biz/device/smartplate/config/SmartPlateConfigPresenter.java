/*
 * Presenter for the smart plate config page that ties the SmartPlateManager singleton to the view.
 * connect initializes the manager, subscribes to SmartPlateChangeEvent on RxBus and starts a
 * backup connect when the current config exists but is not connected. Each bus event redraws both
 * the connect state and the config, while the manager's listener callbacks redraw only the config
 * after moving to ThreadUtils's scheduler. attach and detach add and remove that listener
 * registration.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.config;

import com.sankuai.ng.business.setting.biz.device.smartplate.base.SmartPlateManager;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateStateListener;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SmartPlateConfigPresenter extends BasePresenter<SmartPlateConfigContract.View2> implements SmartPlateConfigContract.Presenter, SmartPlateStateListener {
    /**
     * Holds the bus subscription so that repeated connect calls do not subscribe twice; it is also
     * handed to the base presenter's disposables.
     */
    private Disposable disposable;

    @Override
    public void connect() {
        // Initialization runs first, and getCurrentConfig is read only after it.
        SmartPlateManager.getInstance().initialize();
        subscribeChangeEvent();
        SmartPlateConfig config = SmartPlateManager.getInstance().getCurrentConfig();
        // A null config skips connecting, and an already connected config is left alone, so no
        // second connect is started.
        if (config != null && !config.isConnected()) {
            SmartPlateManager.getInstance().connectWithBackup(config, true, false);
        }
    }

    private void subscribeChangeEvent() {
        // Subscribes again only when there is no live subscription, for example after it was
        // disposed.
        if (disposable == null || disposable.isDisposed()) {
            disposable = RxBus.getInstance().observe(SmartPlateChangeEvent.class)
                    .subscribe(new Consumer<SmartPlateChangeEvent>() {
                        @Override
                        public void accept(SmartPlateChangeEvent o) throws Exception {
                            onRefreshEvent(o);
                        }

                        public void onRefreshEvent(SmartPlateChangeEvent event) {
                            // The state comes from isSmartPlateEnabled, not from the config's
                            // isConnected flag.
                            refreshStatus();
                            refreshView();
                        }
                    });
            // Handed to the base presenter's disposable tracking together with its other
            // subscriptions.
            addDisposable(disposable);
        }
    }

    @Override
    public void attach() {
        // Removing first keeps a repeated attach from registering this listener twice.
        detach();
        SmartPlateManager.getInstance().addConnectionListener(this);
    }

    @Override
    public void detach() {
        SmartPlateManager.getInstance().removeConnectionListener(this);
    }

    @Override
    public void refreshView() {
        SmartPlateConfig config = SmartPlateManager.getInstance().getCurrentConfig();
        getView2().showConfig(config);
    }

    @Override
    public void refreshStatus() {
        // Shows the manager's enable flag, which is the value that switchConnection sets.
        getView2().showConnectState(SmartPlateManager.getInstance().isSmartPlateEnabled());
    }

    @Override
    public void switchConnection(boolean isEnable) {
        // Only changes the manager's enable flag; this method does not redraw the view itself.
        SmartPlateManager.getInstance().setSmartPlateEnable(isEnable);
    }

    @Override
    public void onStateChanged(boolean connected) {
        // The refresh is moved onto ThreadUtils's scheduler before it touches the view. The
        // connected flag is not used; only the config is redrawn.
        addDisposable(Observable.just(connected)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        handleState(aBoolean);
                    }

                    public void handleState(Boolean connected) {
                        refreshView();
                    }
                }));
    }
}
