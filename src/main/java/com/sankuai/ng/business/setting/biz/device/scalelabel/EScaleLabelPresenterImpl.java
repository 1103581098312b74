/*
 * Loads and saves the electronic-scale label configuration through IEScaleLabelConfigService,
 * looked up via ServiceLocator, and reports each outcome to the attached view. Both operations
 * show a loading state, subscribe to the service's observable, and dismiss loading on either a
 * value or an error before reporting. A loaded config that is the service's DEFAULT_CONFIG
 * instance is reported as null, as is a load error. Saving validates the config with
 * EScaleLabelUtils first and strips the position its mode does not show, so the service only
 * receives configs that passed validation.
 */
package com.sankuai.ng.business.setting.biz.device.scalelabel;

import com.sankuai.ng.business.setting.biz.device.scalelabel.utils.EScaleLabelUtils;
import com.sankuai.ng.business.setting.common.interfaces.scalelabel.EScaleLabelConfig;
import com.sankuai.ng.business.setting.common.interfaces.scalelabel.IEScaleLabelConfigService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 电子秤标签设置接口presenter
 */
public class EScaleLabelPresenterImpl extends BasePresenter<EScaleLabelContract.EScaleLabelView> implements EScaleLabelContract.EScaleLabelPresenter {
    private static final String TAG = "SettingEScaleLabelPresenter";

    /**
     * If either the service or the view is missing, only a warning is logged: no loading state is
     * shown and the view gets no callback.
     */
    @Override
    public void loadConfig() {
        EScaleLabelContract.EScaleLabelView view = getView();
        IEScaleLabelConfigService service = ServiceLocator.getService(IEScaleLabelConfigService.class);
        if (service != null && view != null) {
            view.showLoading();
            // Results are observed on ThreadUtils's scheduler before the view is touched. The
            // subscription is handed to onChanged in the base presenter.
            service.getConfig().observeOn(ThreadUtils.getScheduler()).subscribe(new Observer<EScaleLabelConfig>() {
                @Override
                public void onSubscribe(Disposable d) {
                    onChanged(d);
                }

                @Override
                public void onNext(EScaleLabelConfig value) {
                    onConfigLoaded(value);
                }

                @Override
                public void onError(Throwable e) {
                    view.dismissLoading();
                    view.showConfig(null);
                }

                @Override
                public void onComplete() {
                }

                void onConfigLoaded(EScaleLabelConfig result) {
                    view.dismissLoading();
                    // Compared by reference, not equals, so only the shared DEFAULT_CONFIG
                    // instance counts as nothing saved; the view then receives null exactly as it
                    // does on an error.
                    if (result == IEScaleLabelConfigService.DEFAULT_CONFIG) {
                        view.showConfig(null);
                    } else {
                        view.showConfig(result);
                    }
                }
            });
        } else {
            LogHelper.warn(TAG, "saveEScaleLabelConfig error. service:" + service + "|view:" + view);
        }
    }

    /**
     * An invalid config is answered with showSaveResult(false) without contacting the service. The
     * caller's config object is modified in place before saving.
     */
    @Override
    public void saveConfig(EScaleLabelConfig config) {
        EScaleLabelContract.EScaleLabelView view = getView();
        if (!EScaleLabelUtils.isConfigValid(config)) {
            if (view != null) {
                view.showSaveResult(false);
            }
            return;
        }
        // Runs after validation, which already ignored the position this mode leaves out. For the
        // dish+weight mode pricePos becomes null, and for dish+price weightPos does, so the saved
        // config carries no stale value there.
        EScaleLabelUtils.clearConflictingPos(config);

        IEScaleLabelConfigService service = ServiceLocator.getService(IEScaleLabelConfigService.class);
        if (service != null && view != null) {
            view.showLoading();
            // onNext passes the service's Boolean straight to the view, and an error is reported
            // as a failed save.
            service.saveConfig(config).observeOn(ThreadUtils.getScheduler()).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    onChanged(d);
                }

                @Override
                public void onNext(Boolean value) {
                    onSaveResult(value);
                }

                @Override
                public void onError(Throwable e) {
                    view.dismissLoading();
                    view.showSaveResult(false);
                }

                @Override
                public void onComplete() {
                }

                void onSaveResult(Boolean result) {
                    view.dismissLoading();
                    view.showSaveResult(result);
                }
            });
        } else {
            LogHelper.warn(TAG, "saveEScaleLabelConfig error. service:" + service + "|view:" + view);
        }
    }

    private boolean checkConfigValid(EScaleLabelConfig config) {
        EScaleLabelUtils.clearConflictingPos(config);
        return EScaleLabelUtils.isConfigValid(config);
    }

    @Override
    public void release() {

    }
}
