/*
 * Drives the notification banner and refresh signal of the MRN stock page. enterPage renders the
 * banner from StockNotificationMachine's current state, subscribes to state and retry events on
 * RxBus, and then starts a waimai sync check; exitPage calls disposeAll. Each state event re-reads
 * the machine and redraws: disconnection and waimai sync failure get prompts, and every other
 * state hides the banner. Each prompt's onShown callback opens a confirm dialog, and for a sync
 * failure a confirmed dialog asks WaimaiSyncChecker to retry.
 */
package com.sankuai.ng.business.stock.page.mrn;

import com.sankuai.ng.business.stock.model.event.StockRetryEvent;
import com.sankuai.ng.business.stock.model.notification.StockNotificationMachine;
import com.sankuai.ng.business.stock.model.notification.StockNotificationState;
import com.sankuai.ng.business.stock.model.notification.checker.WaimaiSyncChecker;
import com.sankuai.ng.business.stock.model.notification.ui.NotificationPrompt;
import com.sankuai.ng.business.stock.model.notification.ui.NotificationView;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.util.StockSourceNameUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.goods.pojo.WmStockSyncResult;

import io.reactivex.MaybeObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

/**
 * Mrn页面Presenter
 */
public class MrnPresenter extends BaseStockPresenter<MrnContract.View2> implements MrnContract.Presenter {


    @Override
    public void enterPage() {
        // Drawn before subscribing, so the banner matches the current state without waiting for
        // the next change event.
        updateNotification();
        onPageShow();//监听事件
        // Runs last, after the bus subscriptions in onPageShow are in place.
        WaimaiSyncChecker.getInstance().triggerSync(false);//检测外卖库存同步
    }

    @Override
    public void exitPage() {
        disposeAll();
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        //通知状态改变
        RxBus.getInstance()
                .observe(StockNotificationState.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<StockNotificationState>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(@NonNull StockNotificationState state) {
                        onStateChanged(state);
                    }

                    @Override
                    public void onApiError(ApiException exception) {

                    }

                    // The event's state is not used; updateNotification reads the machine's
                    // current state instead.
                    public void onStateChanged(@NonNull StockNotificationState state) {
                        updateNotification();
                    }
                });
        //获取重试事件
        RxBus.getInstance()
                .observe(StockRetryEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<StockRetryEvent>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(StockRetryEvent event) {
                        onRetryEvent(event);
                    }

                    // The event's content is ignored; every retry event just asks the view to show
                    // refreshing.
                    private void onRetryEvent(StockRetryEvent event) {
                        refreshOnStockChange();
                    }

                    @Override
                    public void onApiError(ApiException exception) {

                    }
                });
    }

    //库存变更
    private void refreshOnStockChange() {
        getView2().showRefreshing();
    }
    //更新通知
    private void updateNotification() {
        // getState must not return null, because switching on a null enum throws
        // NullPointerException.
        StockNotificationState state = StockNotificationMachine.getInstance().getState();
        switch (state) {
            case DISCONNECTION:
                showDisconnectionNotice();
                break;
            case WAIMAI_SYNC_FAILED:
                showWaimaiSyncFailure();
                break;
            default:
                getView2().hideNotification();
                break;
        }
    }
    //显示网络不好通知
    private void showDisconnectionNotice() {
        getView2().showNotification(new NotificationPrompt.Builder(StockNotificationState.DISCONNECTION)
                .setTitle("网络异常,库存同步中断,请检修网络")
                .setMessage("查看详情")
                .setCallback(new NotificationPrompt.DefaultCallback() {
                    @Override
                    public void onShown(NotificationView view, StockNotificationState state) {
                        super.onShown(view, state);

                        // A single-button dialog whose result is subscribed to and discarded, so
                        // closing it has no further effect.
                        getView2().showConfirmDialog(
                                "库存同步中断,请检修网络,网络恢复后库存同步自动恢复",
                                "若需长时间断网,建议您关闭菜品可售数量根据供应链原材料库存自动计算(操作路径:收银机>设置>收银基础设置>沽清设置)",
                                "我知道了", null
                        ).subscribe();
                    }
                })
                .build()
        );
    }
   //外卖库存同步失败通知
    private void showWaimaiSyncFailure() {
        Object payload = StockNotificationMachine.getInstance().getPayload();
        // Without a WmStockSyncResult payload, only an error is logged and the view is not called,
        // so the banner stays as it was.
        if (payload instanceof WmStockSyncResult) {
            // Final so that both the banner title and the dialog text inside the callback use this
            // same result.
            final WmStockSyncResult syncResult = (WmStockSyncResult) payload;
            getView2().showNotification(
                    new NotificationPrompt.Builder(StockNotificationState.WAIMAI_SYNC_FAILED)
                            .setTitle(String.format("可售数量同步到%s失败,原因:%s",
                                    StockSourceNameUtil.getWmSourceNames(syncResult.getFailWmSourceList()),
                                    syncResult.getFailInfo()))
                            .setMessage("去处理")
                            .setCallback(
                                    new NotificationPrompt.DefaultCallback() {
                                        @Override
                                        public void onShown(NotificationView view, StockNotificationState state) {
                                            super.onShown(view, state);
                                            getView2().showConfirmDialog("外卖菜品可售数量同步异常",
                                                    String.format("店内菜品可售数量同步到%s失败,原因:%s",
                                                            StockSourceNameUtil.getWmSourceNames(syncResult.getFailWmSourceList()),
                                                            syncResult.getFailInfo()), "取消", "重试"
                                            ).filter(new Predicate<Boolean>() {

                                                @Override
                                                public boolean test(@NonNull Boolean confirmed) throws Exception {
                                                    return confirmed;
                                                }
                                            }).subscribe(new MaybeObserver<Boolean>() {
                                                @Override
                                                public void onSubscribe(@NonNull Disposable d) {

                                                }

                                                @Override
                                                public void onSuccess(@NonNull Boolean confirmed) {
                                                    LogHelper.info("BasePresenter", "点击外卖沽清同步失败对话框重试按钮");
                                                    // Only reached after the user confirms; the
                                                    // completion and error callbacks do nothing.
                                                    WaimaiSyncChecker.getInstance().retrySync(true);
                                                }

                                                @Override
                                                public void onComplete() {

                                                }

                                                @Override
                                                public void onError(@NonNull Throwable e) {

                                                }
                                            });
                                        }
                                    }
                            )
                            .build()
            );
        } else {
            LogHelper.error("BasePresenter", "contextData is null");
        }
    }
}
