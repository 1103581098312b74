/*
 * Turns NFC tag scans into add-goods requests and feeds them one at a time to the pick controller.
 * Each scan becomes an RFIDGoodsParam and is checked against rfidCacheList so that the same tag id
 * is not added twice. It then goes into the priority queue rfidRequest, and a RfidPickTask is
 * scheduled. pickGoodsImmediately polls one request only while the activity has focus and no pick
 * is running, and each callback clears the running flag and polls again, chaining through the
 * queue. Focus changes and dialog dismissal drop queued requests and, depending on RFIDConfig,
 * free their tags for rescanning.
 */
package com.sankuai.ng.business.shoppingcart.mobile.rfid;

import android.app.Activity;
import android.text.TextUtils;

import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.DialogCallback;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsCallback;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsHandler;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.RFIDConfig;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.RFIDGoodsParam;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.nfc.NFCAdapterService;
import com.sankuai.ng.nfc.NfcResultListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * RFID加菜，处理加菜栈和菜品请求列表
 */
public class RfidGoodsPicker implements DialogCallback, NfcResultListener {

    public static final String TAG = "RFIDGoodsPicker_";
    private NFCAdapterService nfcService;

    private WeakReference<Activity> activityRef;
    /**
     * Tags already accepted. A tag id stays here until its pick fails or is cancelled, its queued
     * request is dropped, or the dialog is dismissed, so a successfully added tag cannot be added
     * again.
     */
    private CopyOnWriteArrayList<SmartPlateItem> rfidCacheList = new CopyOnWriteArrayList<>();
    /**
     * Pending requests, ordered by compareParams: larger goodsId first, and earlier timestamp
     * first within one goodsId. 11 is only the initial capacity; the queue grows without bound.
     */
    private PriorityBlockingQueue<RFIDGoodsParam> rfidRequest = new PriorityBlockingQueue<>(11, RfidGoodsComparator.INSTANCE);
    /**
     * True from the poll of a request until a callback ends it; this blocks a second pick from
     * starting at the same time.
     */
    private boolean isPickingGoods;
    private PickGoodsHandler pickGoodsController;
    /**
     * Set together with isPickingGoods but cleared only by onSuccess or onError, so a later
     * onCancel can tell whether a result already arrived.
     */
    private boolean awaitingResult;
    private RFIDConfig config;


    public RfidGoodsPicker(Activity activity, RFIDConfig aConfig) {
        activityRef = new WeakReference<>(activity);
        pickGoodsController = new PickGoodsController();
        config = aConfig;
        initNfc();
    }

    /**
     * 比较参数，按照goodsId值来降序排列，如果goodsId相同，timeStamp按升序排序
     */
    static int compareParams(RFIDGoodsParam param1, RFIDGoodsParam param2) {
        // Example: goodsIds 5 and 3 put 5 before 3; two requests with goodsId 5 and timestamps 100
        // and 200 put 100 first.
        if (param1.getGoodsId() == param2.getGoodsId()) {
            return Long.compare(param1.getTimeStamp(), param2.getTimeStamp());
        } else {
            return Long.compare(param2.getGoodsId(), param1.getGoodsId());
        }
    }


    /**
     * 注册nfc监听
     */
    private void initNfc() {
        Activity activityRef = getActivity();
        if (activityRef == null) {
            LogHelper.error(TAG, "activity is null");
            return;
        }
        try {
            // nfcService is created only when the device reports NFC support; any exception during
            // setup is logged, not rethrown.
            if (NFCAdapterService.hasNfcFeature(activityRef)) {
                nfcService = new NFCAdapterService(activityRef, this);
            }
            LogHelper.info(TAG, "RFIDGoodsPicker  nfc status is :" + nfcService.isNfcEnabled());
        } catch (Exception e) {
            LogHelper.error(TAG, "RFIDGoodsPicker regist nfc error" + e.toString());
        }
    }

    private Activity getActivity() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        return null;
    }

    @Override
    public void onSuccess(SmartPlateItem result) {
        if (rfidCacheList == null || rfidRequest == null) {
            LogHelper.error(TAG, "mRFIDCacheList and mRFIDRequest is null," + "do not apply finish event");
            return;
        }
        // A tag that matches no sku or combo is never cached or queued.
        RFIDGoodsParam goodsParam = RfidGoodsParamBuilder.buildGoodsParam(result);
        if (goodsParam == null) {
            ToastUtils.show("该设备未找到绑定菜品，请手动绑定");
            LogHelper.error(TAG, "tag is not find goods will return");
            return;
        }

        // Duplicates are judged by tag id only; the same id with different data is still rejected.
        if (isTagCached(result)) {
            ToastUtils.show("");
            LogHelper.error(TAG, "tag is repeat do not apply, id is :" + result.id + ",data is:" + result.data);
            return;
        }

        // Caching happens before the focus check, so a tag dropped just below still counts as
        // seen, and a rescan is rejected as a repeat until the cache is cleared.
        rfidCacheList.add(result);

        // This applies only when RFIDConfig forbids queueing while unfocused; with no config,
        // requests are always queued.
        if (isRequestBlocked() && !isActivityFocused()) {
            LogHelper.error(TAG, "acitivity lose focus ，config do not insert rfid request");
            return;
        }

        rfidRequest.offer(goodsParam);
        // Each accepted scan schedules one task; extra tasks find a pick already running or the
        // queue empty and return.
        ThreadUtils.getScheduler().scheduleDirect(new RfidPickTask(this));
    }

    private boolean isRequestBlocked() {
        // True only with a config whose isAddRequestListWhenActivityLoseFocus is false.
        return config != null && !config.isAddRequestListWhenActivityLoseFocus();
    }

    private boolean isActivityFocused() {
        Activity activity = getActivity();
        if (activity != null) {
            return activity.hasWindowFocus();
        }
        return false;
    }

    final void pickGoodsImmediately() {
        // No pick starts without a live, focused activity, and only one runs at a time; requests
        // stay queued for a later call.
        if (getActivity() == null || !isActivityFocused() || isPickingGoods) {
            LogHelper.info(TAG, "pickGoodsImediately interrupt,window focus status" + isActivityFocused() + ",isPickingGoods" + isPickingGoods);
            return;
        }
        if (isRequestEmpty()) {
            LogHelper.info(TAG, "mRFIDRequest is empty,do not need pickgoods");
            return;
        }
        // poll removes the request at once, so a request without params is dropped here.
        RFIDGoodsParam param = rfidRequest.poll();
        if (param == null || param.getParams() == null) {
            LogHelper.error(TAG, "not find sku, do not pickGoodsImediately");
            return;
        }
        LogHelper.info(TAG, "pick goods imediately");
        // Both flags are set before the call, because the callbacks re-enter this method.
        isPickingGoods = true;
        awaitingResult = true;
        if (pickGoodsController != null) {
            pickGoodsController.handlePickGoods(param.getParams(), new PickGoodsCallback() {
                @Override
                public void onSuccess(ItemState result) {
                    LogHelper.info(TAG, "add goods success" + param.getParams().toString());
                    final String tip = result.getRemark();
                    ToastUtils.show(!TextUtils.isEmpty(tip) ? (tip + "") : "菜品添加成功！");
                    awaitingResult = false;
                    isPickingGoods = false;
                    // The recursive call moves on to the next queued request and returns early
                    // once the queue is empty.
                    pickGoodsImmediately();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    LogHelper.info(TAG, "add goods error," + "errorcode is" + errorCode + ",errorMsg is " + errorMsg);
                    isPickingGoods = false;
                    awaitingResult = false;
                    // A failed tag leaves the cache so the same plate can be scanned again;
                    // successful tags stay.
                    removeTag(param.getTagId());
                    pickGoodsImmediately();
                }

                @Override
                public void onCancel() {
                    LogHelper.info(TAG, "cancel pick goods");
                    isPickingGoods = false;
                    // onCancel can follow onSuccess or onError for the same request; those clear
                    // awaitingResult first, so only a cancel without a prior result frees the tag
                    // and moves on.
                    if (awaitingResult) {
                        removeTag(param.getTagId());
                        pickGoodsImmediately();
                    }
                }
            });
        }
    }

    private void removeTag(String tagId) {
        if (isCacheEmpty() || TextUtils.isEmpty(tagId)) {
            return;
        }
        // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop does not
        // disturb it, and every entry with this id is removed.
        for (SmartPlateItem rfidGoodsTag : rfidCacheList) {
            if (rfidGoodsTag != null && TextUtils.equals(rfidGoodsTag.id, tagId)) {
                LogHelper.info(TAG, "remove tag,when error,tag id is" + rfidGoodsTag.id);
                rfidCacheList.remove(rfidGoodsTag);
            }
        }
    }

    private Boolean isRequestEmpty() {
        return rfidRequest == null || rfidRequest.isEmpty();
    }

    private Boolean isCacheEmpty() {
        return rfidCacheList == null || rfidCacheList.isEmpty();
    }

    /**
     * 判断该tag是否已经存在缓存列表中
     */
    private boolean isTagCached(SmartPlateItem result) {
        boolean isRepet = false;
        for (SmartPlateItem rfidGoodsTag : rfidCacheList) {
            if (rfidGoodsTag != null && TextUtils.equals(rfidGoodsTag.id, result.id)) {
                isRepet = true;
                break;
            }
        }
        return isRepet;
    }

    @Override
    public void onError(Throwable t) {
        LogHelper.error(TAG, "nfc scan error" + t.getMessage());
        ToastUtils.show("");
    }

    @Override
    public void onConfirm() {
        LogHelper.info(TAG, "nfc activity resume");
    }

    @Override
    public void onShow() {
        LogHelper.info(TAG, "nfc activity pause");
    }

    @Override
    public void onDismiss() {
        // Dismissal stops NFC listening and forgets both queued requests and seen tags, so every
        // tag may be scanned again later.
        releaseNfc();
        if (rfidRequest != null)
            rfidRequest.clear();
        if (rfidCacheList != null)
            rfidCacheList.clear();
    }

    private void releaseNfc() {
        if (nfcService != null) {
            nfcService.unregisterListener();
        }
    }

    @Override
    public void onToggle(boolean isFocus) {
        // Regaining focus resumes picking only when queueing was allowed while unfocused; in
        // blocked mode the queue was already cleared when focus was lost.
        if (isFocus) {
            if (!isRequestBlocked()) {
                LogHelper.info(TAG, "widow focus changed pick goods imediately");
                pickGoodsImmediately();
            }
        } else {
            // Losing focus in blocked mode frees the tags of pending requests before discarding
            // them, so those plates can be scanned again.
            if (isRequestBlocked() && !isRequestEmpty()) {
                LogHelper.info(TAG, "activity not focus will clear requestlist");
                removeTagsForRequests();
                rfidRequest.clear();
            }
        }
    }

    private void removeTagsForRequests() {
        if (isCacheEmpty() || isRequestEmpty()) {
            return;
        }
        // The nested scan runs over every request and every cached tag; a pick in progress has
        // already left the queue, so its tag is kept.
        for (RFIDGoodsParam request : rfidRequest) {
            for (SmartPlateItem rfidGoodsTag : rfidCacheList) {
                if (rfidGoodsTag != null && request != null && TextUtils.equals(rfidGoodsTag.id, request.getTagId())) {
                    LogHelper.info(TAG, "remove tag,tag id is" + rfidGoodsTag.id);
                    rfidCacheList.remove(rfidGoodsTag);
                }
            }
        }
    }
}
