/*
 * Drives the label scale device screen: it loads the scale list from the server, appends an add
 * entry, and reloads after add, edit or delete events. A connection check stores a task id per
 * scale, starts a 30-second timer, subscribes to check pushes and asks the server to test the
 * scale. The outcome arrives as a pushed message handled by handleDetectResult. That handler, the
 * timer and request failures all end in clearDetectTask, which drops the task id, hides loading,
 * unsubscribes and cancels the timer. Results arrive on ThreadUtils' scheduler.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.device;

import com.sankuai.ng.business.setting.base.helper.LocalServerMessageHelper;
import com.sankuai.ng.business.setting.base.net.api.BarLabelScaleApi;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleAction;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEvent;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEventBus;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.message.BarLabelScaleCheck;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class LabelScaleDevicePresenter extends BasePresenter<LabelScaleDeviceContract.View2> implements LabelScaleDeviceContract.Presenter {

    private static final String TAG = "SettingLabelScaleDevice";
    /**
     * Holds the subscription to label scale bus events, so that subscribeEvents only subscribes
     * again after it is absent or disposed.
     */
    private Disposable eventDisposable;
/**
 * 记录{@link BarLabelScaleCheck}的taskId
 * 用于校验消息，防止超时之后才收到的消息
 */
private final Map<Integer,String> detectTaskIds = new ConcurrentHashMap<>();
    /**
     * Entry point for check results: push messages arrive here through messageHelper, and the
     * timeout calls it directly with a message it builds itself.
     */
    private final MessageHandler messageCallback = new MessageHandler() {
        @Override
        public void handleMessage(Message message) {
            handleDetectResult(message);
        }
    };
private final LocalServerMessageHelper messageHelper;

    /**
     * 检测超时（30s）定时器，超时后按检测失败处理
     */
    private Disposable timeoutDisposable;


    /**
     * Only wires the listener; the helper is subscribed to check messages just for the span of a
     * check.
     */
    public LabelScaleDevicePresenter() {
        messageHelper = new LocalServerMessageHelper();
        messageHelper.setListener(messageCallback);
    }

    private void handleDetectResult(Message message) {
        LogHelper.info(TAG, "handleDetectResult");
        //收到消息，标签秤检测结束，取消定时器，清除taskId，这里不判断message为空的情况，有些伪造消息
        BarLabelScaleCheck check;
        try {
            // Parse failures and null results both take the failure branch below.
            check = GsonUtils.fromJson(message.data, BarLabelScaleCheck.class);
        } catch (Exception e) {
            LogHelper.info(TAG, e.getMessage());
            check = null;
        }
        // The toast adds the raw data in brackets when there is any, for example the IP carried by
        // a timeout message. Cleanup uses targetDeviceId because no parsed id exists.
        if (check == null) {
            String text = String.format("未获取到标签秤%s状态，请重试",
                    EmptyUtils.isEmpty(message.data) ? "" : String.format("【%s】", message.data));
            ToastUtils.show(text);
            LogHelper.info(TAG,text);
            clearDetectTask(message.targetDeviceId);
            return;
        }

        // A reply counts only if its task id equals the one stored for that scale. A late reply
        // for a check that was already cleared, or for an older check of the same scale, finds
        // null or a different id and is ignored without touching the UI.
        String mDetectTaskId = detectTaskIds.get(check.getId());
        if (!EmptyUtils.isEqual(mDetectTaskId,check.getTaskId())) {
            LogHelper.info(TAG, String.format("消息校验不通过，LabelScaleId = %s,LabelScaleIp = %s, mDetectTaskId = %s;TaskId = %s"
                    ,check.getId(),check.getIp(),mDetectTaskId,check.getTaskId()));
            return;
        }

        // Cleanup runs before the outcome is shown, so the timer is cancelled and cannot fire a
        // second failure for this check.
        clearDetectTask(check.getId());
        LogHelper.info(TAG, "handleDetectResult ：isConnected = " + check.isConnect());
        if (check.isConnect()) {
            ToastUtils.show(String.format("【%s】通讯状态正常！",check.getIp()));
        } else {
            showConnectFailedDialog(check.getIp());
        }
    }

    /**
     * 展示网络弹框
     *
     * @param labelScaleIP 标签秤IP
     */
    private void showConnectFailedDialog(String labelScaleIP) {
        // Builds a four-step checklist joined by newlines, naming the IP in the title and in steps
        // three and four.
        String title = String.format("【%s】连接失败，请检查：",labelScaleIP);
        String msg1 = "1.标签秤是否开机；";
        String msg2 = "2.标签秤网线是否连接正常；";
        String msg3 = String.format("3.确认标签秤IP地址是否为【%s】；",labelScaleIP);
        String msg4 = String.format("4.请确保标签秤【%s】IP地址在局域网内唯一。",labelScaleIP);
        getView2().showDialog(title, msg1 + "\n" + msg2 + "\n" + msg3 + "\n" + msg4,
                "我知道了");
    }

    /**
     * Subscribes only to BLS_CHECK pushes; it is called at the start of each check.
     */
    public void registerMessageHandler() {
        LogHelper.info(TAG, "检测：registerMessageHandler");
        messageHelper.subscribe(MessageEnum.BLS_CHECK);
    }

    /**
     * Drops every subscription of the helper, not just BLS_CHECK, so listening ends for all checks
     * at once.
     */
    public void unregisterMessageHandler() {
        LogHelper.info(TAG, "检测：unregisterMessageHandler");
        messageHelper.unsubscribeAll();
    }

    @Override
    public void loadData() {
        // Repeated calls don't stack bus subscriptions because of the guard in subscribeEvents.
        subscribeEvents();
        // The list is shown at once with only the add entry, then replaced when the server list
        // arrives.
        updateLabelScaleList(null);
        loadLabelScales();
    }

    private void subscribeEvents() {
        if (eventDisposable == null || eventDisposable.isDisposed()) {
            // Add, edit and delete successes trigger a reload, and STOP_SEARCH asks the server to
            // stop scanning. Only the four listed types are subscribed.
            eventDisposable = LabelScaleEventBus.subscribeTypes(
                    new Consumer<LabelScaleEvent>() {
                        @Override
                        public void accept(LabelScaleEvent labelScaleEvent) throws Exception {
                            handleEvent(labelScaleEvent);
                        }

                        public void handleEvent(LabelScaleEvent event) {
                            switch (event.type) {
                                case ADD_SUCCESS:
                                case EDIT_SUCCESS:
                                case DELETE_SUCCESS:
                                    loadLabelScales();
                                    break;
                                case STOP_SEARCH:
                                    stopSearch();
                                    break;
                                default:
                                    break;
                            }
                        }

                    },
                    LabelScaleEvent.Type.ADD_SUCCESS,
                    LabelScaleEvent.Type.DELETE_SUCCESS,
                    LabelScaleEvent.Type.EDIT_SUCCESS,
                    LabelScaleEvent.Type.STOP_SEARCH
            );
            addDisposable(eventDisposable);
        }
    }

    private void loadLabelScales() {
        // Loading is shown before the request and hidden on both success and API error.
        getView2().showLoading();
        NetworkManager.getService(BarLabelScaleApi.class)
                .queryBarLabelScales(null)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<LabelScale>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LabelScaleDevicePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull List<LabelScale> labelScales) {
                        handleLabelScales(labelScales);
                    }

                    public void handleLabelScales(@NonNull List<LabelScale> labelScales) {
                        getView2().dismissLoading();
                        updateLabelScaleList(labelScales);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        ToastUtils.show(e.getErrorMsg());
                    }
                });
    }

    private void updateLabelScaleList(List<LabelScale> labelScales) {
        // A null list becomes empty and the add entry is appended last, so the view always gets at
        // least one item. The list passed in is modified in place.
        labelScales = labelScales != null ? labelScales : new ArrayList<>();
        addAddItem(labelScales);
        getView2().showLabelScales(labelScales);
    }

    private void addAddItem(List<LabelScale> labelScales) {
        LabelScale item = LabelScale.createAddItem();
        labelScales.add(item);
    }

    @Override
    public void refresh() {
        // Only clears the view's list; a fresh load comes from loadData or a bus event.
        getView2().clearList();
    }

    @Override
    public void destroy() {
        getView2().resetView();
    }

    @Override
    public void handleAction(LabelScaleAction action, LabelScale labelScale) {
        // Any other action is ignored.
        switch (action) {
            case ADD:
                getView2().showAddDialog();
                break;
            case EDIT:
                getView2().showEditDialog(labelScale);
                break;
            case DETECT:
                detectLabelScale(labelScale);
                break;
            default:
                break;
        }
    }

    private void detectLabelScale(LabelScale labelScale) {
        // Order matters: the timer and the message subscription start before the request, so
        // neither a quick reply nor a silent server is missed. The task id is stored before the
        // request goes out so that the reply can be matched.
        getView2().showLoading();
        startDetectTimeout(labelScale);
        registerMessageHandler();
        // The task id is the current time in milliseconds as a string. A new check of the same
        // scale overwrites the previous id, which makes older replies fail the match.
        String mDetectTaskId = String.valueOf(System.currentTimeMillis());
        detectTaskIds.put(labelScale.id,mDetectTaskId);
        LogHelper.info(TAG, "detectLabelScale，mDetectTaskId = " + mDetectTaskId);
        requestDetect(labelScale, mDetectTaskId);
    }

    /**
     * Common end of a check, used on a result, a timeout, a rejected request and an API error.
     * Each step is needed so that loading, the push subscription and the timer don't outlive the
     * check.
     */
    private void clearDetectTask(int LabelScaleId) {
        detectTaskIds.remove(LabelScaleId);
        getView2().dismissLoading();
        unregisterMessageHandler();
        cancelDetectTimeout();
    }

    private void requestDetect(LabelScale labelScale, String mDetectTaskId) {
        NetworkManager.getService(BarLabelScaleApi.class)
                .checkScaleConnect(labelScale.id, mDetectTaskId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LabelScaleDevicePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        handleResult(success);
                    }

                    public void handleResult(@NonNull Boolean success) {
                        LogHelper.info(TAG, "detectLabelScale : success = " + success);
                        // true only means the request was accepted, because the actual outcome
                        // comes by push; false ends the check at once without a dialog.
                        if (!success) {
                            clearDetectTask(labelScale.id);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(TAG, "detectLabelScale : onError = " + e.getErrorMsg());
                        ToastUtils.show(e.getErrorMsg());
                        clearDetectTask(labelScale.id);
                    }
                });
    }

    private void startDetectTimeout(final LabelScale labelScale) {
        // Only one timer exists at a time: a check started while another check's timer runs keeps
        // that timer, which still carries the earlier scale.
        if (timeoutDisposable == null || timeoutDisposable.isDisposed()) {
            timeoutDisposable = Observable.timer(30, TimeUnit.SECONDS)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            handleTimeout(aLong);
                        }

                        public void handleTimeout(Long aLong) {
                            LogHelper.info(TAG, "30s后，没有收到检测通知，触发检测异常");
                            //手动构造一条检测结果消息
                            Message message = new Message();
                            message.targetDeviceId = labelScale.id;
                            message.data = labelScale.ip;
                            messageCallback.handleMessage(message);
                        }
                    });
        }
        addDisposable(timeoutDisposable);
    }

    private void cancelDetectTimeout() {
        // The timer is disposed through the event bus helper and nulled, so the next check creates
        // a fresh timer.
        LabelScaleEventBus.dispose(timeoutDisposable);
        timeoutDisposable = null;
    }

    private void stopSearch(){
        LogHelper.info(TAG,"LabelScaleDeviceSearch:stopSearchLabel");
        // Fire-and-forget: success and failure are only logged, and nothing reaches the view.
        NetworkManager.getService(BarLabelScaleApi.class)
                .stopBarLabelScaleSearch()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>(){
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LabelScaleDevicePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        handleResult(success);
                    }

                    public void handleResult(@NonNull Boolean success) {
                        LogHelper.info(TAG, "stopSearchLabelScale : success = " + success);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info(TAG, "stopSearchLabelScale : onError = " + e.getErrorMsg());
                    }
                });

    }
}
