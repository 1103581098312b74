/*
 * Base presenter for member screens. It filters and rewrites order events before the base event
 * handling, offers loading and toast helpers on the view, and forwards every report overload to
 * BusinessReporter's static methods. It releases subscriptions and the view in onDestroy2.
 * shouldListenMessage returns false, and consumeDealEvent never claims a deal event.
 */
package com.sankuai.ng.business.mobile.member.base;

import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.mobile.member.base.utils.BusinessReporter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Map;

public abstract class MemberBasePresenter<V extends MemberContract.MemberView> extends BaseEventPresenter<V>
        implements MemberContract.MemberPresenter<V>, BusinessReporter.Reporter2 {

    /**
     * 订阅的点菜消息
     */
    @Override
    public void onMsgOperation(EventMsg eventMsg) {

        // All edits go to newEventMsg, built from eventMsg, and only newEventMsg is passed on.
        EventMsg newEventMsg = new EventMsg(eventMsg);

        // An event message without an event is logged and dropped, not forwarded.
        if (newEventMsg.getEvent() == null) {
            LogHelper.info("BasePresenter", "Method == onMsgOperation,eventMsg or Event is null");
            return;
        }

        EventTypeEnum eventTypeEnum = newEventMsg.getEvent().getEventType();
        // Order changes (pay, discount, goods, placed) are rewritten: unionId gets the suffix
        // member, ops becomes 8, and a fixed message is attached. For example, unionId A1 becomes
        // A1member.
        if (eventTypeEnum == EventTypeEnum.ORDER_PAY_CHANGED || eventTypeEnum == EventTypeEnum.DISCOUNT_CHANGED
                || eventTypeEnum == EventTypeEnum.GOODS_CHANGED || eventTypeEnum == EventTypeEnum.ORDER_PLACED) {

            newEventMsg.setUnionId(eventMsg.getUnionId() + "member");
            newEventMsg.setOps(8);
            newEventMsg.setMsg("订单发生变化，请退出后重试");
        } else if (EventTypeEnum.CHECK_OUT == eventTypeEnum
                || EventTypeEnum.ORDER_CHARGE_BACK == eventTypeEnum) {
            // Checkout and charge-back are forced to ops 4, then reach the default forward below.
            newEventMsg.setOps(4);
        } else if (eventTypeEnum == EventTypeEnum.TABLE_STATUS_CHANGED || eventTypeEnum == EventTypeEnum.ORDER_MERGE) {
            // Table status and merge events pass only when they arrive with ops 4 already; a
            // TABLE_STATUS_CHANGED with ops 8, for example, is dropped. The return keeps them out
            // of the default forward.
            if (newEventMsg.getOps() == 4) {
                super.onMsgOperation(newEventMsg);
            }
            return;
        }

        // 不需要单独处理的，会走默认实现
        super.onMsgOperation(newEventMsg);
    }

    public void showLoading4() {
        getView().showLoading("加载中...");
    }

    public void hideLoading() {
        getView().dismissLoading();
    }

    public void showToast5(String message) {
        // Messages that StringUtils.isEmpty judges empty show no toast.
        if (StringUtils.isEmpty(message)) {
            return;
        }
        getView().showToast(message);
    }

    @Override
    public boolean consumeDealEvent(OpResultEvent resultEvent) {
        return false;
    }

    @Override
    public void report(String eventType, String valLab) {
        BusinessReporter.report(eventType, valLab);
    }

    @Override
    public void report(@NonNull String eventType, @NonNull String reportName, @Nullable String logTag, @Nullable Map<String, Object> customUbcKeys, @Nullable String viewName, @Nullable String url, int httpStatusCode) {
        BusinessReporter.report(eventType, reportName, logTag, customUbcKeys, viewName, url, httpStatusCode);
    }

    @Override
    public void report(String eventType, String valLab, String cid) {
        BusinessReporter.report(eventType, valLab, cid);
    }

    @Override
    public void report(String eventType, String valLab, ApiException ex) {
        BusinessReporter.reportError(eventType, valLab, ex);
    }

    @Override
    public void report(String eventType, String errorMsg, String logTag, ApiException ex) {
        BusinessReporter.reportError(eventType, logTag, errorMsg, ex);
    }

    @Override
    public void report(String eventType, String valLab, String logTag, int resultCode, String errorMsg) {
        BusinessReporter.report(eventType, valLab, logTag, resultCode, errorMsg);
    }

    @Override
    public void report(String eventType, String valLab, String logTag, Pair<String, Object>... customUbcKeys) {
        BusinessReporter.report(eventType, valLab, logTag, customUbcKeys);
    }

    @Override
    protected boolean shouldListenMessage() {
        return false;
    }

    protected boolean isAttached() {
        // Always true here. Subclasses can return false to skip every release step in onDestroy2.
        return true;
    }

    @Override
    public void onDestroy2() {
        // This is also what BaseMemberFragment calls when the fragment stops being visible to the
        // user.
        if (isAttached()) {
            // Event subscriptions are held with the other disposables.
            disposeAll();
            detachView();
        }
    }
}
