/*
 * Base for pay views whose payment runs on another activity. The outcome arrives as a PayEvent on
 * RxBus and is turned into a PayResult when the original activity resumes. When
 * createPayResultObservable is subscribed, CrossActivityPayViewSubscriber hands the emitter to
 * subscribeListener, which attaches a headless LifeCycleListenFragment holding that emitter. While
 * alive, the fragment keeps the latest PayEvent. On its first resume after a pause it emits
 * success, cancel or error, then removes itself. An activity keeps at most one such fragment,
 * found by tag.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 支持不同Activity作为支付对象，接入步骤：
 *              1、需要支付方式继承该抽象类，实现具体的支付方式
 *              2、支付方式对应的支付界面跳转到其他Activity，末尾需要发送是否支付成功的event给当前对应的fragment
 * </pre>
 */
public abstract class AbsCrossActivityPayView<P extends BasePayPresenter> extends BasePayView<P> {

    /**
     * Serves both as the log tag and as the fragment tag. addLifeCycleListener relies on it to
     * find and replace an earlier listener fragment.
     */
    private static final String TAG = "PAY_LifeCycleListenFragment";

    /**
     * 用于获取事件的fragment
     */
    public static class LifeCycleListenFragment extends Fragment {
        /**
         * Opened in onCreate and disposed in onDestroy, so PayEvents are captured only while the
         * fragment exists.
         */
        private Disposable subscription;

        /**
         * 支付结果的发射器
         */
        private ObservableEmitter<PayResult> listener;

        /**
         * 最近接收到的支付事件
         */
        private PayEvent payEvent;

        /**
         * 设置支付结果的发射器
         *
         * @param listener 发射器
         */
        public void setListener(ObservableEmitter<PayResult> listener) {
            // Must be set before the fragment resumes after a pause. If it is null, onResume only
            // logs.
            this.listener = listener;
        }

        /**
         * Set on the first pause. Until then onResume returns early, so the resume right after the
         * fragment is added emits nothing.
         */
        private boolean paused = false;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LogHelper.info(TAG, "监听fragment-onCreate" + this);
            // Each PayEvent overwrites the previous one, so only the last event before resume
            // decides the result.
            subscription = RxBus.getInstance().observe(PayEvent.class)
                    .subscribe(this::setPayEvent);
        }

        void setPayEvent(PayEvent payEvent) throws Exception {
            this.payEvent = payEvent;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            LogHelper.info(TAG, "监听fragment-onDestroy" + this);
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            paused = true;
            LogHelper.info(TAG, "监听fragment-onPause" + this);
        }

        @Override
        public void onResume() {
            super.onResume();
            LogHelper.info(TAG, "跨页面支付过程:->onResume back=" + paused + ",page=" + this);
            if (!paused) {
                return;
            }

            // Cases are checked in order. With no emitter, it only logs. With no event, the user
            // cancelled. With an event that has no error, it reports success, with the
            // offline-scan flag taken from the event's needRefresh. Otherwise it emits the event's
            // error.
            if (listener == null) {
                LogHelper.info(TAG, "跨页面支付过程-页面已经被回收:->onDestroy()");
            } else if (payEvent == null) {
                SafeEmitter.emitError(listener, new PayFlowCancelException("用户取消支付"));
            } else if (payEvent.getError() == null) {
                SafeEmitter.emitNext(listener, new PayResult(true).setOfflineScanPay(payEvent.getNeedRefresh()));
            } else {
                LogHelper.info(TAG, "跨页面支付过程-支付有异常");
                Throwable e = payEvent.getError();
                if (e != null) {
                    LogHelper.info(TAG, "跨页面支付过程-支付有异常,error={}", e);
                    SafeEmitter.emitError(listener, e);
                } else {
                    SafeEmitter.emitError(listener, new PayBizException("抱歉，发生未知异常", true, false));
                }
            }

            try {
                // Runs after every branch so the fragment fires only once. Any failure, including
                // a detached fragment with a null activity, is logged and not thrown.
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } catch (Exception e) {
                LogHelper.error(TAG, "移除LifeCycleListenFragment出错:{}", Log.getStackTraceString(e));
            }

        }

    }

    public AbsCrossActivityPayView(FragmentActivity mActivity, PayConfig payConfig) {
        super(mActivity, payConfig);
    }

    /**
     * 创建跨页面支付结果的Observable
     *
     * @return 支付结果
     */
    protected Observable<PayResult> createPayResultObservable(){
        // Cold: every subscription adds a new listener fragment, replacing any existing one.
        return Observable.create(new CrossActivityPayViewSubscriber(this));
    }

    /**
     * Package-private so that CrossActivityPayViewSubscriber, in the same package, can hand over
     * each new emitter.
     */
    void subscribeListener(ObservableEmitter<PayResult> listener) {
        addLifeCycleListener(listener);
    }

    /**
     * 添加监听生命周期的fragment，当前页面恢复时把支付结果回调给发射器
     */
    private void addLifeCycleListener(ObservableEmitter<PayResult> listener) {
        LifeCycleListenFragment lifeCycleListenFragment = new LifeCycleListenFragment();
        lifeCycleListenFragment.setListener(listener);
        final FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        // A fragment left from an earlier subscription is removed first, so only the newest
        // emitter receives the result. The earlier emitter gets nothing from the removed fragment.
        Fragment fragment = supportFragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            LogHelper.info(TAG, "跨页面支付过程:->onPause():" + this);
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        LogHelper.info(TAG, "添加监听:fragment" + this);
        // commitAllowingStateLoss lets the add go through even after the activity's state is
        // saved. The commit is asynchronous, so the fragment attaches a little later.
        supportFragmentManager.beginTransaction().add(lifeCycleListenFragment, TAG).commitAllowingStateLoss();
    }
}
