/*
 * Presents the quick payment settings: it owns a QuickPaymentTypeHelper, feeds the view from it
 * and writes single edits back through it. On construction it subscribes to pay-related
 * ConfigUpdateEvent messages on the RxBus. The subscription is made on the io scheduler and events
 * are delivered on ThreadUtils' scheduler, and each event only asks the view to refresh through
 * notifyChanged.
 */
package com.sankuai.ng.business.setting.biz.payment.quick;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class QuickPaymentTypePresenter extends BasePresenter<QuickPaymentContract.View2> implements QuickPaymentContract.Presenter {
    private static final String TAG92 = "QuickPaymentTypePresenter";
    private QuickPaymentTypeHelper paymentTypeHelper;

    private PublishSubject<ConfigUpdateEvent> configUpdateSubject;

    public QuickPaymentTypePresenter() {
        super();
        paymentTypeHelper = new QuickPaymentTypeHelper();
        subscribeConfigUpdates();
    }

    private void subscribeConfigUpdates() {
        // The filter uses ConfigUpdateEvent.PAY, so other config updates never reach the view.
        RxBus.getInstance().observe(ConfigUpdateEvent.class)
                .filter(ConfigUpdateEvent.PAY)
                .observeOn(ThreadUtils.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleConfigUpdate((ConfigUpdateEvent) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        QuickPaymentTypePresenter.this.onChanged(disposable);
                    }

                    public void handleConfigUpdate(ConfigUpdateEvent event) {
                        getView2().notifyChanged();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(TAG92, "ConfigUpdateEvent 监听错误" + e.getErrorMsg());
                    }
                });
    }

    @Override
    public void loadQuickPaymentTypes() {
        // The full reload runs and saves the merged list before the saved quick list is read for
        // the second call.
        getView2().showAllPaymentTypes(paymentTypeHelper.loadAndGetQuickPaymentTypes());
        getView2().showQuickPaymentTypes(paymentTypeHelper.getSavedQuickPaymentTypes());
    }

    @Override
    public void saveQuickPaymentType(PaymentType paymentType) {
        // After the edit is stored, the saved list is read back so that the view shows what was
        // persisted.
        paymentTypeHelper.updateQuickPaymentType(paymentType);
        getView2().showQuickPaymentTypes(paymentTypeHelper.getSavedQuickPaymentTypes());
    }

    @Override
    public List<PaymentType> getQuickPaymentTypes() {
        // Reads storage on each call; nothing is cached in the presenter.
        return paymentTypeHelper.getSavedQuickPaymentTypes();
    }

}
