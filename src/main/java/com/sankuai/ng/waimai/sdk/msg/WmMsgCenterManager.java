/*
 * Receives message-center events from RxBus on the main-thread scheduler and turns the user's
 * chosen action on a delivery-order message into an order operation or a verify dialog.
 * onHandleMsg filters and parses each event into a WmMsgCenterDataTO. handleEvent then picks a
 * platform from the message type and routes to the hand-receipt, refund, cancel or preparation
 * handler; business pause/resume messages are handled before parsing. Operations go to one of
 * three WmOperateService instances chosen by getModel. Results come back through BaseOrderCallback
 * subclasses that log, report to OrderBookingReporter and post a refresh on success. register must
 * be called before any event is handled, and unregister drops the subscription.
 */
package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.business.messagecenter.common.MessageCenterEvent;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.operate.WmOperateService;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundVerifyEvent;
import com.sankuai.ng.waimai.sdk.presenter.event.RxBusUtils;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.Extension;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.RetreatGoodsInfoVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.OrderDetailV2Mapper;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 类说明：外卖消息中心逻辑处理，外卖新订单不处理
 *
 */
public final class WmMsgCenterManager {
    private static final String TAG = "WM_LOG_MsgCenter";
    /**
     * Written once inside the synchronized block in getInstance; volatile makes the fully built
     * manager visible to threads that read it outside the lock.
     */
    private static volatile WmMsgCenterManager instance;
    /**
     * One operate service per platform type, filled from PlatformModels in the constructor;
     * getModel reads these three fields, and setBusinessStatus always uses openPlatformModel.
     */
    private WmOperateService openPlatformModel;
    private WmOperateService selfRunModel;
    private WmOperateService selfPickModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Reassigned on every ensureMsgCenterView call, so it holds the last lookup result and may be
     * null until a dialog has been requested.
     */
    private IWmMsgCenterView msgCenterView;

    /**
     * These package-private setters replace the service that getModel returns for that platform;
     * calls made after the swap use the new instance, while requests already sent keep their
     * callbacks.
     */
    void setOpenPlatformModel(WmOperateService openPlatformModel) {
        this.openPlatformModel = openPlatformModel;
    }

    void setSelfRunModel(WmOperateService selfRunModel) {
        this.selfRunModel = selfRunModel;
    }

    void setSelfPickModel(WmOperateService selfPickModel) {
        this.selfPickModel = selfPickModel;
    }

    /**
     * Private so that instances come only from getInstance; each platform's service is resolved
     * once here.
     */
    private WmMsgCenterManager() {
        openPlatformModel = PlatformModels.getOperateModel(WmPlatformTypeEnum.OPEN_PLATFORM);
        selfRunModel = PlatformModels.getOperateModel(WmPlatformTypeEnum.SELF_RUN);
        selfPickModel = PlatformModels.getOperateModel(WmPlatformTypeEnum.SELF_PICK);
    }

    /**
     * Any platform other than OPEN_PLATFORM and SELF_RUN, including null, falls through to the
     * self-pick service, because the enum constant is the receiver of equals and a null argument
     * simply gives false.
     */
    private WmOperateService getModel(WmPlatformTypeEnum platformType) {
        if (WmPlatformTypeEnum.OPEN_PLATFORM.equals(platformType)) {
            return openPlatformModel;
        } else if (WmPlatformTypeEnum.SELF_RUN.equals(platformType)) {
            return selfRunModel;
        } else {
            return selfPickModel;
        }
    }

    /**
     * Double-checked locking: the first null check skips the lock once the instance exists, and
     * the second check inside the lock stops two racing threads from both building one.
     */
    public static WmMsgCenterManager getInstance() {
        if (instance == null) {
            synchronized (WmMsgCenterManager.class) {
                if (instance == null) {
                    instance = new WmMsgCenterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 消息处理类注册
     */
    public void register() {
        // Clearing first means calling register twice leaves one live subscription, not two
        // handlers for each event.
        unregister();
        // Events are moved onto the SDK's main-thread scheduler before MessageEventConsumer
        // receives them, so the handlers and the dialogs they open run on that thread; stream
        // errors go to ThrowableConsumer.INSTANCE.
        Disposable disposable = RxBus.getInstance().observe(MessageCenterEvent.class)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new MessageEventConsumer(this), ThrowableConsumer.INSTANCE);
        // The composite is only cleared, never disposed, in this class, so it can keep accepting
        // subscriptions after unregister.
        disposables.add(disposable);
    }

    /**
     * Static and package-private so it can be called without an instance; it only logs the failure
     * and does not resubscribe.
     */
    static void onRegisterError(Throwable error) {
        LogHelper.error(TAG, "register on error:", error);
    }

    /**
     * 消息中心消息处理
     *
     * @param event 消息
     */
    void onHandleMsg(@Nullable MessageCenterEvent event) {
        // When the policy reports no delivery feature enabled, every event is dropped here, before
        // any null check or parsing.
        if (!WmSdk.getPolicy().isAnyEnabled()) {
            LogHelper.warn(TAG, "onHandleMsg: waimai is not enabled");
            return;
        }
        // The payload must exist even for the pause/resume types that never parse it, because this
        // check comes first.
        if (event == null || event.mMessageVO == null || event.mMessageVO.getData() == null) {
            LogHelper.error(TAG, "onHandleMsg on error:event is null");
            return;
        }
        MessageTypeEnum messageType = event.mMessageVO.getType();
        // These types are left to AcceptMsgCenterManager, so they return before the data is parsed
        // or reported.
        if (isAcceptManagerType(messageType)) {
            LogHelper.warn(TAG, "onHandleMsg: new waimai msg " + event.mMessageVO.getType()
                    + ", handled by AcceptMsgCenterManager");
            return;
        }
        // 商家恢复营业/暂停营业，不需要解析data
        if (isBusinessRecoverType(messageType)) {
            // Only WAIMAI_BUSINESS_RECOVER passes true; ELEME_WAIMAI_BUSINESS_RECOVER passes
            // false. Both stop here without JSON parsing or booking reports.
            handleBusinessRecover(MessageTypeEnum.WAIMAI_BUSINESS_RECOVER.equals(
                    event.mMessageVO.getType()), event);
            return;
        }
        // The payload's toString output is treated as JSON and mapped onto WmMsgCenterDataTO.
        WmMsgCenterDataTO dataTO = GsonUtils.fromJson(event
                .mMessageVO.getData().toString(), WmMsgCenterDataTO.class);
        // identity, base and kitchen are required here, which lets the handlers below and
        // isCancelRefundable/isPreparationRefundable dereference them without further checks;
        // aborting and item may still be null.
        if (dataTO == null || dataTO.identity == null || dataTO.base == null || dataTO.kitchen == null) {
            LogHelper.error(TAG, "onHandleMsg on error:WmMsgCenterDataTO is null");
            return;
        }

        LogHelper.info(TAG, MessageFormat.format("onHandleMsg:msg={0},action={1}", event.mMessageVO, event.mUserActionEnum));
        // Reported only for events that reached this point, meaning parsed messages that were not
        // filtered out above.
        OrderBookingReporter.reportReceiveMsgCenterMsg(event);
        handleEvent(event, dataTO);
    }

    /**
     * Maps message families to a platform and a handler. Generic and ELEME hand-receipt, refund
     * and over-time types run against OPEN_PLATFORM, and the self-takeaway types against SELF_RUN.
     * Self-pickup hand receipt uses SELF_PICK. A type that matches no branch is ignored without a
     * log.
     */
    private void handleEvent(@NonNull MessageCenterEvent event, @NonNull WmMsgCenterDataTO dataTO) {
        MessageTypeEnum messageType = event.mMessageVO.getType();
        if (isHandReceiptType(messageType)) {
            handleHandReceipt(WmPlatformTypeEnum.OPEN_PLATFORM, event, dataTO);
        } else if (isRefundType(messageType)) {
            handleRefund(WmPlatformTypeEnum.OPEN_PLATFORM, event, dataTO);
        } else if (isSelfTakeawayHandReceiptType(messageType)) {
            handleHandReceipt(WmPlatformTypeEnum.SELF_RUN, event, dataTO);
        } else if (isSelfPickupHandReceiptType(messageType)) {
            handleHandReceipt(WmPlatformTypeEnum.SELF_PICK, event, dataTO);
        } else if (isSelfTakeawayApplyRefundType(messageType)) {
            handleRefund(WmPlatformTypeEnum.SELF_RUN, event, dataTO);
        } else if (isSelfTakeawayApplyCancelType(messageType)) {
            handleCancel(WmPlatformTypeEnum.SELF_RUN, event, dataTO);
        } else if (isMakeOverTimeType(messageType)) {
            handlePreparation(WmPlatformTypeEnum.OPEN_PLATFORM, event, dataTO);
        } else if (isSelfTakeawayMakeOverTimeType(messageType)) {
            handlePreparation(WmPlatformTypeEnum.SELF_RUN, event, dataTO);
        }
    }

    /**
     * 外卖人工接单
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isHandReceiptType(MessageTypeEnum messageType) {
        return MessageTypeEnum.WAIMAI_HAND_RECEIPT.equals(messageType)
                || MessageTypeEnum.ELEME_WAIMAI_HAND_RECEIPT.equals(messageType)
                || MessageTypeEnum.DY_WAIMAI_HAND_RECEIPT.equals(messageType);
    }

    /**
     * 外卖退款审核
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isRefundType(MessageTypeEnum messageType) {
        return MessageTypeEnum.WAIMAI_REFUND.equals(messageType)
                || MessageTypeEnum.ELEME_WAIMAI_REFUND.equals(messageType);
    }

    /**
     * 常规外卖人工接单
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isSelfTakeawayHandReceiptType(MessageTypeEnum messageType) {
        return MessageTypeEnum.SELF_TAKEAWAY_HAND_RECEIPT.equals(messageType);
    }

    /**
     * 自提配送人工接单
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isSelfPickupHandReceiptType(MessageTypeEnum messageType) {
        return MessageTypeEnum.SELF_PICKUP_HAND_RECEIPT.equals(messageType);
    }

    /**
     * 外卖正常退款审核
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isSelfTakeawayApplyRefundType(MessageTypeEnum messageType) {
        return MessageTypeEnum.SELF_TAKEAWAY_APPLY_REFUND.equals(messageType);
    }

    /**
     * 外卖取消单审核
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isSelfTakeawayApplyCancelType(MessageTypeEnum messageType) {
        return MessageTypeEnum.SELF_TAKEAWAY_APPLY_CANCEL.equals(messageType);
    }

    /**
     * 外卖订单超时未出餐
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isMakeOverTimeType(MessageTypeEnum messageType) {
        return MessageTypeEnum.WAIMAI_MAKE_OVER_TIME.equals(messageType)
                || MessageTypeEnum.ELEME_WAIMAI_MAKE_OVER_TIME.equals(messageType);
    }

    /**
     * 常规外卖订单超时未出餐
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isSelfTakeawayMakeOverTimeType(MessageTypeEnum messageType) {
        return MessageTypeEnum.SELF_TAKEAWAY_MAKE_OVER_TIME.equals(messageType);
    }

    /**
     * 外卖暂停营业/恢复营业
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isBusinessRecoverType(MessageTypeEnum messageType) {
        return MessageTypeEnum.WAIMAI_BUSINESS_RECOVER.equals(messageType)
                || MessageTypeEnum.ELEME_WAIMAI_BUSINESS_RECOVER.equals(messageType);
    }

    /**
     * AcceptManager下发的消息
     *
     * @param messageType 消息类型
     * @return 是否是该消息类型
     */
    private boolean isAcceptManagerType(MessageTypeEnum messageType) {
        // Checked in onHandleMsg before handleEvent, so any type listed here returns early there
        // even if a branch in handleEvent also names it.
        return MessageTypeEnum.THIRD_ORDER_NEW.equals(messageType)
                || MessageTypeEnum.SELF_PICKUP_HAND_RECEIPT.equals(messageType)
                || MessageTypeEnum.SELF_TAKEAWAY_HAND_RECEIPT.equals(messageType)
                || MessageTypeEnum.SELF_TAKEAWAY_MAKE_OVER_TIME.equals(messageType);
    }

    private void handleHandReceipt(WmPlatformTypeEnum platformType,
                                   @NonNull MessageCenterEvent event, @NonNull WmMsgCenterDataTO dataTO) {
        // A missing action can't be mapped to an operation, so the message is logged and dropped.
        if (event.mUserActionEnum == null) {
            LogHelper.error(TAG, "handleHandReceipt on error:mUserActionEnum is null");
            return;
        }
        // FIRST confirms the order by its numeric wmOrderId turned into a string; SECOND goes
        // through the path that also carries platformOrderId; any other action does nothing.
        if (event.mUserActionEnum == UserActionVO.UserActionEnum.FIRST) {
            confirmOrder(platformType, String.valueOf(dataTO.identity.wmOrderId));
        } else if (event.mUserActionEnum == UserActionVO.UserActionEnum.SECOND) {
            confirmHandReceiptWithPlatformId(platformType, String.valueOf(dataTO.identity.wmOrderId)
                    , dataTO.identity.platformOrderId);
        }
    }

    private void handleRefund(WmPlatformTypeEnum platformType,
                              @NonNull MessageCenterEvent event, @NonNull WmMsgCenterDataTO dataTO) {
        if (event.mUserActionEnum == null) {
            LogHelper.error(TAG, "handleRefund on error:mUserActionEnum is null");
            return;
        }
        // FIRST opens the confirm-refund dialog and SECOND the reject-refund dialog; both may
        // redirect to the matching cancel dialog.
        if (event.mUserActionEnum == UserActionVO.UserActionEnum.FIRST) {
            showRefundDialog(platformType, dataTO);
        } else if (event.mUserActionEnum == UserActionVO.UserActionEnum.SECOND) {
            showRejectRefundDialog(platformType, dataTO);
        }
    }

    private void handleCancel(WmPlatformTypeEnum platformType,
                              @NonNull MessageCenterEvent event, @NonNull WmMsgCenterDataTO dataTO) {
        if (event.mUserActionEnum == null) {
            LogHelper.error(TAG, "handleCancel on error:mUserActionEnum is null");
            return;
        }
        // FIRST opens the confirm-cancel dialog, SECOND the reject-cancel dialog, and other
        // actions are ignored.
        if (event.mUserActionEnum == UserActionVO.UserActionEnum.FIRST) {
            showCancelDialog(platformType, dataTO);
        } else if (event.mUserActionEnum == UserActionVO.UserActionEnum.SECOND) {
            showRejectCancelDialog(platformType, dataTO);
        }
    }

    private void handlePreparation(WmPlatformTypeEnum platformType,
                                   @NonNull MessageCenterEvent event, @NonNull WmMsgCenterDataTO dataTO) {
        if (event.mUserActionEnum == null) {
            LogHelper.error(TAG, "handlePreparation on error:mUserActionEnum is null");
            return;
        }
        // 外卖-无须操作，自提单-拒绝接单
        if (event.mUserActionEnum == UserActionVO.UserActionEnum.FIRST) {
            // Only FIRST triggers a request, and it goes through rejectOrder below, which calls
            // the service's prepareOrder; other actions are ignored.
            rejectOrder(platformType, String.valueOf(dataTO.identity.wmOrderId));
        }
    }

    private void handleBusinessRecover(boolean isOpenPlatformType,
                                       @NonNull MessageCenterEvent event) {
        // The log text names handlePreparation although this is the business pause/resume path, so
        // search logs with that text.
        if (event.mUserActionEnum == null || event.mMessageVO == null) {
            LogHelper.error(TAG, "handlePreparation on error:mUserActionEnum is null");
            return;
        }
        // 恢复/暂停营业
        if (event.mUserActionEnum == UserActionVO.UserActionEnum.FIRST) {
            setBusinessStatus(isOpenPlatformType, true);
        } else if (event.mUserActionEnum == UserActionVO.UserActionEnum.SECOND) {
            setBusinessStatus(isOpenPlatformType, false);
        }
    }

    /**
     * 人工接单
     *
     * @param orderId 外卖平台订单号
     */
    private void confirmOrder(WmPlatformTypeEnum platformType, @NonNull String orderId) {
        // HandReceiptCallback reports the confirm-order request, success or failure and posts a
        // refresh on success.
        getModel(platformType).confirmOrder(orderId, new HandReceiptCallback(orderId));
    }

    /**
     * 自提订单人工接单
     *
     * @param orderId         外卖订单号
     * @param platformOrderId 平台订单号
     */
    private void confirmHandReceiptWithPlatformId(WmPlatformTypeEnum platformType,
                                                  @NonNull String orderId,
                                                  @NonNull String platformOrderId) {
        // Sends the order through the service's rejectOrder call with an empty string as the
        // second argument, reporting reject-order events rather than confirm-order events.
        getModel(platformType)
                .rejectOrder(WmOperateAllIdParam.builder()
                                .orderId(Long.valueOf(OrderUtils3.parseLongOrZero(orderId)))
                                .platformOrderId(platformOrderId)
                                .wmPlatformType(platformType.getDefaultPlatform())
                                .build(),
                        "", new BaseOrderCallback(orderId) {
                            // Each override calls super first, so the base logging, error toast
                            // and refresh still run before the reject-order report.
                            @Override
                            public void onSubscribe(@NonNull Disposable disposable) {
                                super.onSubscribe(disposable);
                                OrderBookingReporter
                                        .reportRejectOrderRequest(orderId, (OrderDetailVO) null, (String) null);
                            }

                            @Override
                            public void onSuccess(@NonNull Boolean result) {
                                super.onSuccess(result);
                                OrderBookingReporter.reportRejectOrderSuccess(orderId, null);
                            }

                            @Override
                            public void onApiError(ApiException error) {
                                super.onApiError(error);
                                OrderBookingReporter.reportRejectOrderFailure(orderId, null, error);
                            }
                        });
    }

    // region 弹窗类逻辑处理

    /**
     * 显示确认退款
     *
     * @param dataTO
     */
    private void showRefundDialog(@NonNull WmPlatformTypeEnum platformType,
                                  @NonNull WmMsgCenterDataTO dataTO) {
        // ensureMsgCenterView returns true when no view was found, so the dialog is skipped and no
        // operation is sent.
        if (ensureMsgCenterView()) {
            return;
        }
        // The platform from the message data drives the dialog and the mappers, while platformType
        // from the message type picks the service and goes into the callback; the two can differ.
        WmPlatformTypeEnum outPlatformType = WmPlatformTypeEnum.getType(dataTO.identity.wmPlatformType);
        // 自营平台的取消类退款走取消单弹窗
        if (dataTO.aborting != null) {
            WmAbortTypeEnum abortType = WmAbortTypeEnum.getType(dataTO.aborting.abortType);
            if (WmPlatformTypeEnum.SELF_RUN.equals(outPlatformType)
                    && WmAbortTypeEnum.CANCELLATION.equals(abortType)) {
                showCancelDialog(platformType, dataTO);
                return;
            }
        }
        // Called only after the cancel redirect, so a redirected message is recorded once, by
        // showCancelDialog.
        Extension.clickOperation(this, platformType, OperationVO.CONFIRM_ORDER_REFUNDING);
        // Refund items are read from the aborting block as REFUNDING and converted into the goods
        // list the dialog shows.
        ArrayList<RetreatGoodsInfoVO> retreatGoodsInfos = OrderUtils3.toRetreatGoodsInfos(
                OrderDetailV2Mapper.RefundMapper.getRefundItems(outPlatformType.type,
                        WmAbortTypeEnum.REFUNDING, dataTO.aborting));
        // The loss-report option depends on the ordered dishes in REFUND display mode, not on the
        // refund items.
        boolean allowReportLoss = OrderUtils3.isAllowReportLoss(OrderDetailV2Mapper.DishMapper.getDishes(
                outPlatformType.type, WmDishItemShowTypeEnum.REFUND, dataTO.item));
        // The confirm dialog passes isCancelRefundable while the reject dialogs pass
        // isPreparationRefundable, so the two dialogs can receive different flags for one order.
        msgCenterView.showRefundVerifyDialog(String.valueOf(dataTO.identity.wmOrderId),
                outPlatformType, OperationVO.CONFIRM_ORDER_REFUNDING, WmAbortTypeEnum.REFUNDING,
                isCancelRefundable(dataTO), retreatGoodsInfos, allowReportLoss,
                new PlatformEventCallOne(this, platformType, dataTO),
                isServiceProvider(dataTO));
    }

    /**
     * Package-private and driven by a RefundVerifyEvent; the order id, abort type, print flag,
     * goods list and loss flag all come from the event, while the id reported by the callback
     * comes from the parsed message.
     */
    void confirmRefund(WmPlatformTypeEnum platformType, WmMsgCenterDataTO centerData,
                               RefundVerifyEvent event) {
        LogHelper.info(TAG, "confirmRefund:" + event.toString());
        // Uses the service for platformType, the message-derived platform, rather than the
        // platform in the message data.
        getModel(platformType).confirmOrderRefunding(event.orderId, event.abortType,
                event.printReceipt, event.wmOperateGoodsList, event.allReportGoodsLoss,
                new ConfirmRefundCallback(String.valueOf(centerData.identity.wmOrderId)));
    }

    /**
     * 确保消息中心对话框view不为空
     *
     * @return true/false
     */
    private boolean ensureMsgCenterView() {
        // The view is looked up again on each call rather than cached, so a view registered later
        // is picked up on the next dialog.
        msgCenterView = (IWmMsgCenterView) ServiceLocator.getServiceByName(IWmMsgCenterView.class, "WmMsgCenterView");
        // The inverted return value (true means missing) lets callers write a single early return.
        if (msgCenterView == null) {
            LogHelper.error(TAG, "mMsgCenterView is null");
            return true;
        }
        return false;
    }

    /**
     * 外卖取消单能否退货
     *
     * @param dataTO
     * @return true/false
     */
    public boolean isPreparationRefundable(@NonNull WmMsgCenterDataTO dataTO) {
        // Both helpers derive the order status from base.status and kitchen.preparationStatus;
        // they rely on the non-null base and kitchen checked in onHandleMsg.
        WmStatusEnum status = WmStatusEnum.getStatus(dataTO.base.status, dataTO.kitchen.preparationStatus);
        return OrderUtils3
                .needsPreparation(status, WmPreparationStatusEnum.getStatus(dataTO.kitchen.preparationStatus));
    }

    /**
     * 外卖退款金额能否改
     *
     * @param dataTO
     * @return true/false
     */
    public boolean isCancelRefundable(@NonNull WmMsgCenterDataTO dataTO) {
        // Same status derivation as isPreparationRefundable, but it asks
        // OrderUtils3.isPreparationRequired instead of needsPreparation.
        WmStatusEnum status = WmStatusEnum
                .getStatus(dataTO.base.status, dataTO.kitchen.preparationStatus);
        return OrderUtils3
                .isPreparationRequired(status, WmPreparationStatusEnum.getStatus(dataTO.kitchen.preparationStatus));
    }

    /**
     * 显示拒绝退款
     *
     * @param dataTO
     */
    private void showRejectRefundDialog(@NonNull WmPlatformTypeEnum platformType,
                                        @NonNull WmMsgCenterDataTO dataTO) {
        // Returning early when the view is missing means no operation is sent and no click is
        // recorded.
        if (ensureMsgCenterView()) {
            return;
        }
        // 自营平台的取消类退款走拒绝取消单弹窗
        if (dataTO.aborting != null) {
            WmAbortTypeEnum abortType = WmAbortTypeEnum.getType(dataTO.aborting.abortType);
            // Unlike showRefundDialog, this check uses the message-derived platformType, so the
            // redirect depends on the message type, not on identity.wmPlatformType.
            if (WmPlatformTypeEnum.SELF_RUN.equals(platformType)
                    && WmAbortTypeEnum.CANCELLATION.equals(abortType)) {
                showRejectCancelDialog(platformType, dataTO);
                return;
            }
        }
        Extension.clickOperation(this, platformType, OperationVO.REJECT_ORDER_REFUNDING);
        // Rejecting returns no goods, so an empty list and a false loss flag are passed.
        ArrayList<RetreatGoodsInfoVO> retreatGoodsInfos = new ArrayList<>();
        // The dialog receives the message-derived platformType here, where the confirm dialog
        // receives the platform from the data.
        msgCenterView.showRefundVerifyDialog(String.valueOf(dataTO.identity.wmOrderId),
                platformType, OperationVO.REJECT_ORDER_REFUNDING, WmAbortTypeEnum.REFUNDING,
                isPreparationRefundable(dataTO), retreatGoodsInfos, false,
                new PlatformEventCallTwo(this, platformType, dataTO), isServiceProvider(dataTO));
    }

    /**
     * Rejection sends only the order id, abort type and loss flag from the event; the print flag
     * and goods list are not used.
     */
    void rejectRefund(WmPlatformTypeEnum platformType, WmMsgCenterDataTO centerData,
                              RefundVerifyEvent event) {
        LogHelper.info(TAG, "rejectRefund:" + event.toString());
        getModel(platformType).rejectOrderRefunding(event.orderId, event.abortType,
                event.allReportGoodsLoss, new RejectCallback(String.valueOf(centerData.identity.wmOrderId)));
    }

    /**
     * 显示商家取消单
     *
     * @param dataTO
     */
    private void showCancelDialog(@NonNull WmPlatformTypeEnum platformType,
                                  @NonNull WmMsgCenterDataTO dataTO) {
        // Also reached from showRefundDialog for SELF_RUN cancellations, in which case the view is
        // looked up a second time.
        if (ensureMsgCenterView()) {
            return;
        }
        Extension.clickOperation(this, platformType, OperationVO.CONFIRM_ORDER_REFUNDING);
        // Resolved again here because this method can be called directly from handleCancel without
        // going through showRefundDialog.
        WmPlatformTypeEnum outPlatformType = WmPlatformTypeEnum.getType(dataTO.identity.wmPlatformType);
        ArrayList<RetreatGoodsInfoVO> retreatGoodsInfos = OrderUtils3.toRetreatGoodsInfos(
                OrderDetailV2Mapper.RefundMapper.getRefundItems(outPlatformType.type,
                        WmAbortTypeEnum.CANCELLATION, dataTO.aborting));
        boolean allReportGoodsLoss = OrderUtils3.isAllowReportLoss(OrderDetailV2Mapper.DishMapper.getDishes(
                outPlatformType.type, WmDishItemShowTypeEnum.REFUND, dataTO.item));
        // Differs from the refund dialog by the CANCELLATION abort type and by the
        // PlatformEventCallThree callback.
        msgCenterView.showRefundVerifyDialog(String.valueOf(dataTO.identity.wmOrderId),
                outPlatformType, OperationVO.CONFIRM_ORDER_REFUNDING, WmAbortTypeEnum.CANCELLATION,
                isCancelRefundable(dataTO), retreatGoodsInfos, allReportGoodsLoss,
                new PlatformEventCallThree(this, platformType, dataTO), isServiceProvider(dataTO));
    }

    /**
     * Same service call as confirmRefund; the abort type that separates refund from cancellation
     * comes from the event.
     */
    void confirmCancel(WmPlatformTypeEnum platformType, WmMsgCenterDataTO centerData,
                               RefundVerifyEvent event) {
        LogHelper.info(TAG, "confirmCancel:" + event.toString());
        getModel(platformType).confirmOrderRefunding(event.orderId, event.abortType,
                event.printReceipt, event.wmOperateGoodsList, event.allReportGoodsLoss,
                new ConfirmRefundCallback(String.valueOf(centerData.identity.wmOrderId)));
    }

    /**
     * 显示拒绝商家取消单
     *
     * @param dataTO
     */
    private void showRejectCancelDialog(@NonNull WmPlatformTypeEnum platformType,
                                        @NonNull WmMsgCenterDataTO dataTO) {
        if (ensureMsgCenterView()) {
            return;
        }
        Extension.clickOperation(this, platformType, OperationVO.REJECT_ORDER_REFUNDING);
        ArrayList<RetreatGoodsInfoVO> retreatGoodsInfos = new ArrayList<>();
        msgCenterView.showRefundVerifyDialog(String.valueOf(dataTO.identity.wmOrderId),
                platformType, OperationVO.REJECT_ORDER_REFUNDING, WmAbortTypeEnum.CANCELLATION,
                isPreparationRefundable(dataTO), retreatGoodsInfos, false,
                new PlatformEventCallFour(this, platformType, dataTO), isServiceProvider(dataTO));
    }

    /**
     * Mirrors rejectRefund, with the abort type taken from the event.
     */
    void rejectCancel(WmPlatformTypeEnum platformType, WmMsgCenterDataTO centerData,
                              RefundVerifyEvent event) {
        LogHelper.info(TAG, "rejectCancel:" + event.toString());
        getModel(platformType).rejectOrderRefunding(event.orderId, event.abortType,
                event.allReportGoodsLoss,
                new RejectCallback(String.valueOf(centerData.identity.wmOrderId)));
    }
    // endregion

    /**
     * 拒绝接单
     *
     * @param orderId 外卖平台订单号
     */
    private void rejectOrder(@NonNull WmPlatformTypeEnum platformType, String orderId) {
        // Despite its name, this calls the service's prepareOrder and reports prepared request,
        // success and failure events.
        getModel(platformType).prepareOrder(orderId, new BaseOrderCallback(orderId) {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                OrderBookingReporter.reportPreparedRequest(orderId, null);
            }

            @Override
            public void onSuccess(@NonNull Boolean result) {
                super.onSuccess(result);
                OrderBookingReporter.reportPreparedSuccess(orderId, null);
            }

            @Override
            public void onApiError(ApiException error) {
                OrderBookingReporter.reportPreparedFailure(orderId, null, error);
                // For error codes 1044 and 22002 a fixed local message replaces the server text
                // and super is skipped, so the base error log does not run; other codes get the
                // base log and toast.
                if (error.getErrorCode() == 1044
                        || error.getErrorCode() == 22002) {
                    ToastUtils.show("库存不足，请修改库存后下单制作");
                } else {
                    super.onApiError(error);
                }
            }
        });
    }

    /**
     * 暂停营业/恢复营业
     *
     * @param isOpenPlatformType true外卖/false饿了么
     * @param isOpen             true 暂停营业/false 恢复营业
     */
    private void setBusinessStatus(boolean isOpenPlatformType, boolean isOpen) {
        // Always goes through openPlatformModel whatever the flag; isOpenPlatformType is forwarded
        // to setAcceptMode, which decides its meaning.
        openPlatformModel.setAcceptMode(isOpenPlatformType, isOpen, new ApiSingleObserver() {
            @Override
            public void onNext(@NonNull Object o) {
                // The emitted value is cast to Boolean, so a non-Boolean emission throws a
                // ClassCastException here.
                onSuccess((Boolean) o);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.debug(TAG, "[setWmBusinessStatus] onSubscribe");
            }

            // Not an override; it is the helper that onNext calls, and it only logs, with no
            // refresh posted.
            public void onSuccess(@NonNull Boolean
                                          success) {
                LogHelper.info(TAG, "[setWmBusinessStatus] onSuccess:" + success);
            }

            @Override
            public void onApiError(@NonNull ApiException error) {
                // Failures are logged and the server's message is shown as a toast; nothing is
                // retried.
                LogHelper.error(TAG, "[setWmBusinessStatus] onError:" + error.getErrorMsg());
                ToastUtils.show(error.getErrorMsg());
            }
        });
    }

    /**
     * 消息处理类反注册
     */
    public void unregister() {
        // The composite is only cleared in this class, so this check passes and clear disposes the
        // current subscription while keeping the container reusable for register.
        if (!disposables.isDisposed()) {
            LogHelper.warn(TAG, "unregister");
            disposables.clear();
        }
    }

    // region 基类及子类

    /**
     * 新订单错误处理基类
     */
    private static class BaseOrderCallback extends ApiSingleObserver {
        /**
         * Protected so subclasses can pass the id to their OrderBookingReporter calls.
         */
        protected String orderId;

        /**
         * The single emitted value is cast to Boolean and forwarded to onSuccess; subclasses
         * override onSuccess, not onNext.
         */
        @Override
        public void onNext(@NonNull Object o) {
            onSuccess((Boolean) o);
        }

        BaseOrderCallback(@NonNull String orderId) {
            this.orderId = orderId;
        }

        @Override
        public void onSubscribe(@NonNull Disposable disposable) {
            LogHelper.info(TAG, "onSubscribe:" + orderId);
        }

        /**
         * Posts a list refresh after every successful call; subclasses call super first so the
         * refresh is not lost.
         */
        public void onSuccess(@NonNull Boolean result) {
            LogHelper.info(TAG, "onNext:" + result);
            RxBusUtils.postRefresh();
        }

        @Override
        public void onApiError(ApiException error) {
            // Logs and shows the server's error message; subclasses that call super get both.
            LogHelper.error(TAG, "onError:", error);
            ToastUtils.show(error.getErrorMsg());
        }
    }

    /**
     * 人工接单错误处理类
     */
    private static class HandReceiptCallback extends BaseOrderCallback {

        HandReceiptCallback(String orderId) {
            super(orderId);
        }

        @Override
        public void onSubscribe(@NonNull Disposable disposable) {
            super.onSubscribe(disposable);
            OrderBookingReporter.reportConfirmOrderRequest(orderId, (OrderDetailVO) null);
        }

        @Override
        public void onSuccess(@NonNull Boolean result) {
            super.onSuccess(result);
            OrderBookingReporter.reportConfirmOrderSuccess(orderId, null);
        }

        @Override
        public void onApiError(ApiException error) {
            // Does not call super, so the base error log is skipped; codes 1044 and 22002 get a
            // fixed local message and other codes the server's message.
            OrderBookingReporter.reportConfirmOrderFailure(orderId, null, error);
            if (error.getErrorCode() == 1044
                    || error.getErrorCode() == 22002) {
                ToastUtils.show("库存不足，请修改库存后接单");
            } else {
                ToastUtils.show(error.getErrorMsg());
            }
        }
    }

    /**
     * 退款/取消单确认退款错误处理类
     */
    private static class ConfirmRefundCallback extends BaseOrderCallback {

        ConfirmRefundCallback(@NonNull String orderId) {
            super(orderId);
        }

        @Override
        public void onSubscribe(@NonNull Disposable disposable) {
            super.onSubscribe(disposable);
            OrderBookingReporter
                    .reportConfirmRefundRequest(orderId, (OrderDetailVO) null, (Boolean) null);
        }

        @Override
        public void onSuccess(@NonNull Boolean result) {
            super.onSuccess(result);
            OrderBookingReporter.reportConfirmRefundSuccess(orderId, null);
        }

        @Override
        public void onApiError(ApiException error) {
            // The base toast is shown before the confirm-refund failure is reported.
            super.onApiError(error);
            OrderBookingReporter.reportConfirmRefundFailure(orderId, null, error);
        }
    }

    /**
     * 退款/取消单拒绝退款错误处理类
     */
    private static class RejectCallback extends BaseOrderCallback {

        RejectCallback(@NonNull String orderId) {
            super(orderId);
        }

        @Override
        public void onSubscribe(@NonNull Disposable disposable) {
            super.onSubscribe(disposable);
            OrderBookingReporter.reportRejectRefundRequest(orderId, null);
        }

        @Override
        public void onSuccess(@NonNull Boolean result) {
            super.onSuccess(result);
            OrderBookingReporter.reportRejectRefundSuccess(orderId, null);
        }

        @Override
        public void onApiError(ApiException error) {
            super.onApiError(error);
            OrderBookingReporter.reportRejectRefundFailure(orderId, null, error);
        }
    }
    // endregion

    /**
     * 是否是服务商（代理商）的订单
     *
     * @return
     */
    private boolean isServiceProvider(@NonNull WmMsgCenterDataTO dataTO) {
        // A null identity counts as not a service provider; otherwise any positive value
        // qualifies, for example 1 gives true and 0 gives false.
        return dataTO.identity != null ? (dataTO.identity.serviceProvider > 0) : false;
    }

}
