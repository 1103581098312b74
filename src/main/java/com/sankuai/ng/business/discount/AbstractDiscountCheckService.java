/*
 * Checks whether an order's discounts and campaigns stay valid when goods are added, removed or
 * updated, when the order is changed, or when checkout-time campaigns expire, and answers callers
 * with CheckResult or CheckCampaignTimeoutResult values. Synchronous checks read the in-memory
 * Order directly. Asynchronous checks ask DealOperations' campaign operation which discounts would
 * become disabled, then move to ThreadUtils' scheduler. When something relevant would be lost,
 * they open a dialog through the inherited showConfirm, showReturnDishDialog or confirmChange and
 * hand it the emitter, so the user's choice decides the result. The package-private static helpers
 * at the end wrap the same predicates for the package's lambda classes.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsLimitCheckParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.business.discount.common.bean.CheckDiscountChangeReq;
import com.sankuai.ng.business.discount.common.bean.CheckGoodsUpdateParam;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChangeConfirmParam;
import com.sankuai.ng.business.discount.common.bean.DiscountConfirmDialogCallback;
import com.sankuai.ng.business.discount.common.bean.GoodsCustomDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsRemoveCheckParam;
import com.sankuai.ng.business.discount.common.bean.MemberCheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.utils.CampaignNoticeHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountDisabledUtils;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DisabledDiscountBuilder;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.constant.MonitorErrEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignChannel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignStatus;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.ChannelExecutionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠校验服务的基础实现
 */
public abstract class AbstractDiscountCheckService extends DiscountConfirmDialog implements IDiscountCheckService {

    public AbstractDiscountCheckService() {
    }

    /**
     * 检查订单优惠是否有效
     *
     * @param order     订单信息
     * @param goodsUuid 商品uuid
     */
    @Override
    public CheckResult<ICampaign> checkCampaign(Order order, String goodsUuid) {
        IGoods iGoods = order.getGoods(goodsUuid);
        if (iGoods == null) {
            return new CheckResult<>(false);
        }

        // Wraps the single campaign found for the goods in a one-element stream so three filters
        // run in order: the campaign must be effective, must have selected this goods uuid, and
        // must be an additional-goods campaign. If any filter fails, the result is null.
        ICampaign campaign = com.annimon.stream.Stream.ofNullable(Collections.singleton(DiscountInfoHelper.findCampaign(order, goodsUuid)))
                .filter((ICampaign item) -> CampaignCheckHelper.isEffective(item))
                .filter((ICampaign item) -> item.getSelectedGoodsMap().containsKey(goodsUuid))
                .filter((ICampaign item) -> CampaignCheckHelper.isAdditionalGoodsCampaign(item))
                .findFirst()
                .orElse(null);
        if (campaign == null) {
            return new CheckResult<>(false);
        }

        // Gathers additional SKU ids from every available level, keeping duplicates. For example,
        // levels holding [11] and [12, 13] give three ids, so confirm is true. A single level
        // holding [11] gives one id, so confirm is false. The campaign is returned as data in both
        // cases.
        final List<CampaignLevel> availableLevels = campaign.getAvailableLevels();
        final List<Long> goodsIdList = new ArrayList<>();
        for (CampaignLevel campaignLevel : availableLevels) {
            if (!CollectionUtils.isEmpty(campaignLevel.getAdditionalSkuIds())) {
                goodsIdList.addAll(campaignLevel.getAdditionalSkuIds());
            }
        }
        return new CheckResult<>(goodsIdList.size() > 1, campaign);

    }

    /**
     * 校验活动是否允许商品享受
     *
     * @param param 入参
     * @return 结果
     */
    @Override
    public CheckResult<Boolean> checkCampaignGoodsLimit(CampaignGoodsLimitCheckParam param) {
        // The default result is confirm false and data false. Missing goods and weighed goods
        // return it unchanged, so no notice is ever looked up for them.
        CheckResult<Boolean> result = new CheckResult<>(false, false);
        IGoods iGoods = param.getiGoods();
        Order order = param.getOrder();
        if (iGoods == null || iGoods.isWeight()) {
            return result;
        }

        String message;
        // A plain add uses the general discount notice. A count update uses the used-discount
        // notice for the change, and intValue truncates that change, so a diffCount of 2.7 is
        // passed as 2.
        if (!param.isUpdateGoodsCount()) {
            message = CampaignNoticeHelper.getGoodsDiscountNotice(order, iGoods);
        } else {
            message = CampaignNoticeHelper.getGoodsUsedDiscountNotice(order, iGoods, param.getDiffCount().intValue());
        }
        // A non-empty notice is shown as a toast here, and confirm and data are both set to true.
        // Callers therefore get true only when a notice has already been displayed.
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.show(message);
            result.setConfirm(true);
            result.setData(true);
        }
        return result;
    }

    /**
     * 检查订单优惠是否有效
     *
     * @param order 订单信息
     */
    @Override
    public io.reactivex.Single<CheckResult> checkOrder(Order order) {
        // Reports a start event, then looks up disabled details by order id. firstOrError turns an
        // empty source into an error. The rest of the chain runs on ThreadUtils' scheduler.
        MonitorHelper.newReport()
                .action("ACTION_PLACE_ORDER_DISCOUNT_CHECK_START")
                .desc("检查过期或者被停止的优惠-开始（快餐/正餐）")
                .report();
        return DealOperations.getCampaignOperation().getDisabledDetailsByOrder(order.getOrderId())
                .observeOn(ThreadUtils.getScheduler()).firstOrError()
                .flatMap(new io.reactivex.functions.Function<List<DiscountDisabledDetail>, io.reactivex.SingleSource<CheckResult>>() {
                    @Override
                    public io.reactivex.SingleSource<CheckResult> apply(@NonNull List<DiscountDisabledDetail> disabledDetails) throws Exception {
                        // A null or empty list means no discount expired. The pass event is
                        // reported, and confirm and data are both true, with no dialog.
                        if (CollectionUtils.isEmpty(disabledDetails)) {
                            MonitorHelper.newReport()
                                    .action("ACTION_PLACE_ORDER_DISCOUNT_CHECK_COMPLETE")
                                    .desc("检查过期或者被停止的优惠-结束-通过（快餐/正餐）")
                                    .report();
                            return io.reactivex.Single.just(new CheckResult(true, true));
                        }

                        // The failure is recorded with ERR100403 before the dialog is built, so
                        // monitoring sees it even if the user later continues.
                        MonitorHelper.newReport()
                                .action("ACTION_PLACE_ORDER_DISCOUNT_CHECK_COMPLETE")
                                .error(ApiException.builder().errorCode(MonitorErrEnum.ERR100403.getCode()))
                                .desc("检查过期或者被停止的优惠-结束-不通过（快餐/正餐）")
                                .report();

                        // Stops at the first displayable detail. This flag only selects which of
                        // the two subtitle texts the dialog shows.
                        boolean visible = false;
                        for (DiscountDisabledDetail detail : disabledDetails) {
                            if (CommentHelper.isDetailDisplayable(detail)) {
                                visible = true;
                                break;
                            }
                        }
                        String detail = visible ? "以下活动已结束，请注意优惠菜品变化" : "以下活动已结束";
                        String errorDisplayTxt = CommentHelper.buildDiscountDetailText(disabledDetails);

                        // This is the three-string checkDiscount overload, not the Order-based one
                        // below. The Single it returns becomes the caller's result.
                        return checkDiscount("优惠失效提醒", detail, errorDisplayTxt);
                    }
                })
                .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Only errors that carry a message are reported. doOnError does not
                        // consume the error, so it still reaches the subscriber.
                        if (throwable != null && throwable.getMessage() != null) {
                            MonitorHelper.newReport()
                                    .action("ACTION_PLACE_ORDER_DISCOUNT_CHECK_COMPLETE")
                                    .error(ApiException.builder(throwable).errorCode(MonitorErrEnum.ERR100403.getCode()).errorMsg(throwable.getMessage()))
                                    .desc("检查过期或者被停止的优惠-结束-异常（快餐/正餐）")
                                    .report();
                        }
                    }
                });
    }

    /**
     * 删除检查
     *
     * @param deleteParam 删除入参
     */
    @Override
    public io.reactivex.Single<CheckResult> checkGoodsRemove(GoodsRemoveCheckParam deleteParam) {
        // Passes immediately when there is no order or nothing to remove.
        if (deleteParam.getOrder() == null || CollectionUtils.isEmpty(deleteParam.getGoodsRemoveCountOrWeight())) {
            return io.reactivex.Single.just(new CheckResult(true));
        }

        // 构造需要删除的数量或者重量
        Map<String, Integer> goodsRemoveCountOrWeight = new HashMap<>();
        // Each BigDecimal count or weight is cut to an int with intValue. For example, 1.5 becomes
        // 1 and 0.4 becomes 0, so a small weight is checked as a removal of zero.
        com.annimon.stream.Stream.ofNullable(deleteParam.getGoodsRemoveCountOrWeight())
                .forEach((Map.Entry<String, BigDecimal> entry) -> goodsRemoveCountOrWeight.put(entry.getKey(), entry.getValue().intValue()));

        // 检测删除商品后失效的优惠
        return DealOperations.getCampaignOperation()
                .getDisabledDetailsByMode(deleteParam.getOrder().getOrderId(), goodsRemoveCountOrWeight)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .first(Collections.emptyList())
                .flatMap(new io.reactivex.functions.Function<List<DiscountDisabledDetail>, io.reactivex.SingleSource<CheckResult>>() {
                    @Override
                    public io.reactivex.SingleSource<CheckResult> apply(final List<DiscountDisabledDetail> details) throws Exception {
                        // first(Collections.emptyList()) maps an empty source to an empty list,
                        // which passes here. Hidden details also never block removal; the user is
                        // asked only when a visible detail would be lost.
                        if (!CommentHelper.hasVisibleDiscountDetail(details)) {
                            return io.reactivex.Single.just(new CheckResult(true));
                        }

                        // The dialog is built inside Single.create, so it opens only when flatMap
                        // subscribes, which happens on ThreadUtils' scheduler after observeOn.
                        // Cancel and continue texts plus the emitter go to showConfirm.
                        return io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<CheckResult>() {
                            @Override
                            public void subscribe(io.reactivex.SingleEmitter<CheckResult> emitter) throws Exception {
                                String content = CommentHelper.buildDiscountFailureText(details);
                                String subTitle = deleteParam.getOperateDes();
                                showConfirm("优惠失效提醒", subTitle, content,
                                        "取消", "继续", emitter);
                            }
                        });
                    }
                });
    }

    /**
     * Runs the same pipeline as checkGoodsRemove and differs only in the dialog.
     * showReturnDishDialog also receives whether any disabled detail is a campaign discount, along
     * with the continue-sell sale type.
     */
    @Override
    public io.reactivex.Single<CheckResult> checkGoodsRemoveForSaleType(GoodsRemoveCheckParam deleteParam,
            ReturnDishContinueSellCanSaleType canSaleType) {
        if (deleteParam.getOrder() == null || CollectionUtils.isEmpty(deleteParam.getGoodsRemoveCountOrWeight())) {
            return io.reactivex.Single.just(new CheckResult(true));
        }

        // 构造需要删除的数量或者重量
        Map<String, Integer> goodsRemoveCountOrWeight = new HashMap<>();
        com.annimon.stream.Stream.ofNullable(deleteParam.getGoodsRemoveCountOrWeight())
                .forEach((Map.Entry<String, BigDecimal> entry) -> goodsRemoveCountOrWeight.put(entry.getKey(), entry.getValue().intValue()));

        // 检测删除商品后失效的优惠
        return DealOperations.getCampaignOperation()
                .getDisabledDetailsByMode(deleteParam.getOrder().getOrderId(), goodsRemoveCountOrWeight)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .first(Collections.emptyList())
                .flatMap(new io.reactivex.functions.Function<List<DiscountDisabledDetail>, io.reactivex.SingleSource<CheckResult>>() {
                    @Override
                    public io.reactivex.SingleSource<CheckResult> apply(final List<DiscountDisabledDetail> details) throws Exception {
                        if (!CommentHelper.hasVisibleDiscountDetail(details)) {
                            return io.reactivex.Single.just(new CheckResult(true));
                        }

                        return io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<CheckResult>() {
                            @Override
                            public void subscribe(io.reactivex.SingleEmitter<CheckResult> emitter) throws Exception {
                                String content = CommentHelper.buildDiscountFailureText(details);
                                String subTitle = deleteParam.getOperateDes();
                                // Computed from the same details list as the failure text, so the
                                // flag and the text always describe the same set.
                                boolean isCampaignDis = CommentHelper.hasCampaignDiscountDetail(details);
                                showReturnDishDialog("优惠失效提醒", subTitle, content,
                                        "取消",
                                        "继续",
                                        emitter, isCampaignDis, canSaleType);
                            }
                        });
                    }
                });
    }

    /**
     * 批量的商品有效性
     *
     * @param goodsType 商品类型
     * @param countMap  数量
     * @param iGoods    商品
     */
    @Override
    public io.reactivex.Single<CheckResult> checkGoodsBatch(String goodsType, Map<String, Integer> countMap, List<IGoods> iGoods) {
        // The result is decided by a DiscountCheckFunction built around this instance, so its
        // dialogs use this service's inherited dialog methods. An empty source reaches it as an
        // empty list.
        return DealOperations.getCampaignOperation().getDisabledDetails(goodsType, countMap, iGoods)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .first(Collections.emptyList())
                .flatMap(new DiscountCheckFunction(this));
    }

    @Override
    public CheckResult validateCampaign(Order order, String goodsUuid) {
        // Confirm stays false for a null order or an unknown uuid. Otherwise it reports
        // OrderDiscountHelper2.isAllGoodsDiscounted for that goods.
        CheckResult result = new CheckResult<>(false);
        if (order == null) {
            return result;
        }
        IGoods iGoods = order.getGoods(goodsUuid);
        if (iGoods == null) {
            return result;
        }
        result.setConfirm(OrderDiscountHelper2.isAllGoodsDiscounted(order, iGoods));
        return result;
    }

    /**
     * 检查订单优惠是否有效
     *
     * @param order        订单信息
     * @param discountName 商品uuid
     */
    @Override
    public CheckResult<OrderDiscount> checkDiscount(Order order, String discountName, DiscountMode mode, int sudModeValue) {
        // Picks the first order discount whose mode and sub-mode both match and whose detail's
        // goods-number list contains discountName. ofNullable turns a null discount list into an
        // empty stream, which yields null.
        OrderDiscount orderDiscount = com.annimon.stream.Stream.ofNullable(order.getDiscounts())
                .filter((OrderDiscount discount) -> discount.getDiscountMode() == mode && discount.getSubModeValue() == sudModeValue)
                .filter((OrderDiscount discount) -> {
                    if (discount.getDetail() != null) {
                        List<String> discountGoodsNoList = discount.getDetail().getDiscountGoodsNoList();
                        if (!CollectionUtils.isEmpty(discountGoodsNoList)) {
                            return discountGoodsNoList.contains(discountName);
                        }
                    }
                    // A discount with no detail or an empty goods list never matches, even when
                    // its mode matches.
                    return false;
                })
                .findFirst()
                .orElse(null);
        // Confirm is true exactly when a discount was found, and data is that discount or null.
        return new CheckResult<>(orderDiscount != null, orderDiscount);
    }

    /**
     * 检查是否可以改单
     *
     * @param request 入参
     */
    @Override
    public io.reactivex.Single<CheckResult> checkDiscountChange(final CheckDiscountChangeReq request) {
        // A null request passes without a dialog.
        if (request == null) {
            return io.reactivex.Single.just(new CheckResult(true));
        }

        return io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<CheckResult>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<CheckResult> emitter) throws Exception {
                // Both transfer objects are converted to Order. DisabledDiscountBuilder needs both
                // the converted and the transfer forms of the original and current orders to list
                // the discounts lost by the change.
                Order beforeOrder = ConverterFactory.getOrderConverter().from(request.getBeforeChangeOrder());
                Order afterOrder = ConverterFactory.getOrderConverter().from(request.getAfterChangeOrder());
                List<DiscountDisabledDetail> details = new DisabledDiscountBuilder().setCurrentOrderTo(request.getAfterChangeOrder())
                        .setCurrentOrder(afterOrder).setOriginalOrder(beforeOrder).setOriginalOrderTo(request.getBeforeChangeOrder()).getDisabledDiscounts();
                // No disabled discount completes with CheckResult(0, true, null) and no dialog.
                if (CollectionUtils.isEmpty(details)) {
                    emitter.onSuccess(new CheckResult<>(0, true, null));
                    return;
                }

                // Unlike the removal and update checks, any disabled detail opens the dialog here,
                // visible or not. All titles and button texts come from the request.
                String errorDisplayTxt = CommentHelper.buildDiscountFailureText(details);
                String title = request.getTitle();
                String subTitle = request.getSubTitle();
                String leftBtnTxt = request.getLeftBtnText();
                String rightBtnTxt = request.getRightBtnText();

                showConfirm(title, subTitle, errorDisplayTxt, leftBtnTxt, rightBtnTxt, emitter);
            }
        });
    }

    /**
     * 商品信息更新检测
     *
     * @param param 商品更新入参
     * @return 结果
     */
    @Override
    public io.reactivex.Single<CheckResult> checkGoodsUpdate(CheckGoodsUpdateParam param) {
        // Passes immediately when there is no order or no changed goods.
        if (param.getOrder() == null || CollectionUtils.isEmpty(param.getChangedGoods())) {
            return io.reactivex.Single.just(new CheckResult(true));
        }

        Order order = param.getOrder();
        // first(new DiscountApplyResult()) gives an empty source a default result. Its disabled
        // details then go through the same visibility check.
        return DealOperations.getCampaignOperation().applyDiscountToGoods(order, param.getChangedGoods())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .first(new DiscountApplyResult())
                .flatMap(new io.reactivex.functions.Function<DiscountApplyResult, io.reactivex.SingleSource<CheckResult>>() {
                    @Override
                    public io.reactivex.SingleSource<CheckResult> apply(DiscountApplyResult applyResult) throws Exception {
                        final List<DiscountDisabledDetail> disabledDetails = applyResult.getDisabledDetails();
                        if (!CommentHelper.hasVisibleDiscountDetail(disabledDetails)) {
                            return io.reactivex.Single.just(new CheckResult(true));
                        }

                        return io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<CheckResult>() {
                            @Override
                            public void subscribe(io.reactivex.SingleEmitter<CheckResult> emitter) throws Exception {
                                String disabledMsg = CommentHelper.buildDiscountFailureText(disabledDetails);
                                String subTitle = param.getOperateDes();
                                // Opens a conflict dialog with cancel and continue buttons. The
                                // subtitle is the caller's operation description.
                                showConfirm("优惠冲突提示", subTitle, disabledMsg,
                                        "取消", "继续", emitter);
                            }
                        });
                    }
                });
    }

    /**
     * 获取商品是否可以享受菜品折扣配置
     *
     * @param order     订单信息
     * @param goodsUuid 商品uuid
     */
    @Override
    public CheckResult<GoodsCustomDiscountInfo> checkGoodsCustomDiscount(Order order, String goodsUuid) {
        // Assumes a non-null order. Missing, inner-dish or cancelled goods return confirm false
        // with a fresh default info.
        IGoods goods = order.getGoods(goodsUuid);
        GoodsCustomDiscountInfo info = new GoodsCustomDiscountInfo();
        if (goods == null || goods.isInnerDish() || goods.getStatus() == GoodsStatusEnum.CANCEL) {
            return new CheckResult<>(false, info);
        }

        // 商品是否已收款
        List<AbstractOrderPayDetail> payDetails = OrderDiscountHelper2.getCouponPayDetails(order, goods);

        // From here confirm is always true. The two early returns below keep the fresh default
        // info and skip every later restriction.
        CheckResult<GoodsCustomDiscountInfo> result = new CheckResult<>(true);
        result.setData(info);
        // Goods already covered by coupon payment details return the default info.
        if (!CollectionUtils.isEmpty(payDetails)) {
            return result;
        }

        // 是否有整单免单优惠
        List<OrderDiscount> discounts = order.getDiscounts();
        // A whole-order free discount also returns the default info.
        List<OrderDiscount> orderFreeDiscounts = OrderDiscountUtils.filterOrderDiscountsByModeAndType(discounts,
                DiscountMode.CUSTOM, CustomType.ORDER_FREE.getValue());
        if (!CollectionUtils.isEmpty(orderFreeDiscounts)) {
            return result;
        }

        OrderDiscount goodsDiscount = OrderDiscountHelper2.findUsedDiscount(order, goods);
        // Later steps only narrow this info; they never re-enable an option it disallows.
        GoodsCustomDiscountInfo customDiscountInfo = DiscountInfoHelper.buildGoodsCustomDiscountInfo(goodsDiscount);

        // 是否有与赠菜冲突的优惠
        String conflictDescription = DiscountDisabledUtils.buildConflictDescription(order, DiscountMode.CUSTOM,
                CustomType.GOODS_PRESENT.getValue());
        // A conflict with the goods-present discount disables discount, reduce and present
        // together, and uses the description for both interrupt messages.
        if (!StringUtils.isEmpty(conflictDescription)) {
            customDiscountInfo.setDiscountInterruptMsg(conflictDescription);
            customDiscountInfo.setPresentInterruptMsg(conflictDescription);
            customDiscountInfo.setDiscountCanJoin(false);
            customDiscountInfo.setReduceCanJoin(false);
            customDiscountInfo.setPresentCanJoin(false);
        }

        // Runs after the conflict check, so its fixed message replaces the discount interrupt
        // message set above. It disables discount and reduce only; present keeps whatever the
        // conflict check left.
        if (!goods.manualTotalDiscountAble()) {
            customDiscountInfo.setDiscountInterruptMsg("选中菜品/加料/餐盒设置了不允许打折减免，如需参加请到管家PC-菜品库中修改");
            customDiscountInfo.setDiscountCanJoin(false);
            customDiscountInfo.setReduceCanJoin(false);
        }

        result.setData(customDiscountInfo);
        return result;
    }

    @Override
    public CheckResult checkGoodsDiscount(Order order, String goodsUuid) {
        // Unknown goods give confirm false.
        IGoods iGoods = order.getGoods(goodsUuid);
        CheckResult result = new CheckResult<>(false);
        if (iGoods == null) {
            return result;
        }

        // 是否已参与活动
        OrderDiscount usedDiscount = OrderDiscountHelper2.findUsedDiscount(order, iGoods);
        // Goods whose used discount carries a campaign detail pass only when that campaign's
        // sub-mode is not a VIP campaign type. Goods with no such discount pass.
        if (usedDiscount != null && usedDiscount.getDetail() instanceof AbstractCampaignDetail) {
            boolean isVip = OrderDiscountUtils.isVipCampaignType(DiscountMode.CAMPAIGN, usedDiscount.getSubModeValue());
            result.setConfirm(!isVip);
            return result;
        }

        result.setConfirm(true);
        return result;
    }

    /**
     * 校验与商品自定义优惠冲突的优惠
     */
    @Override
    public CheckResult<String> validateOrder(Order order) {
        // The polarity is inverted compared with the other checks: confirm true means a conflict
        // exists, and the description is the data.
        String value = DiscountDisabledUtils.buildConflictDescription(order, DiscountMode.CUSTOM, CustomType.GOODS_CUSTOM.getValue());
        return new CheckResult<>(!StringUtils.isEmpty(value), value);
    }

    /**
     * 校验某种类型的自定义优惠
     *
     * @param customType    自定义优惠类型
     * @param goodsRelation 商品的关联id
     */
    @Override
    public CheckResult checkCustomDiscount(Order order, CustomType customType, List<String> goodsRelation) {

        //互斥优惠校验
        String conflictDescription = DiscountDisabledUtils.buildConflictDescription(order, DiscountMode.CUSTOM, customType.getValue());
        // Mutual-exclusion conflicts are checked before anything else, so their description wins
        // over every later message.
        if (!StringUtils.isEmpty(conflictDescription)) {
            return new CheckResult<>(false, conflictDescription);
        }

        //整单免单已存在时不允许再参与任何优惠
        if (com.annimon.stream.Stream.ofNullable(order.getDiscounts()).anyMatch((OrderDiscount discount) ->
                discount.getDiscountMode() == DiscountMode.CUSTOM
                        && discount.getSubModeValue() == CustomType.ORDER_FREE.getValue())) {
            // Any custom discount with the whole-order-free sub-mode blocks every custom type,
            // including the service-fee types below.
            return new CheckResult<>(false, "订单已参与免单");
        }

        //手续费优惠不需要校验商品
        if (customType == CustomType.SERVICE_FEE_CUSTOM || customType == CustomType.SERVICE_FEE_REDUCE) {
            // Service-fee types skip goods lookup entirely. Confirm is whether any relation ids
            // were given, and the id list itself is returned as data.
            return new CheckResult<>(!CollectionUtils.isEmpty(goodsRelation), goodsRelation);
        }

        //购物车中没有商品不能参与优惠
        if (CollectionUtils.isEmpty(order.getGoodsMap())) {
            return new CheckResult<>(false, "没有可参与优惠的商品");
        }

        // An empty goods map was already rejected, so an empty list here means none of the
        // relation ids resolved for this custom type.
        List<IGoods> goodsList = OrderGoodsHelper2.getGoodsByUuids(order, customType, goodsRelation);
        if (CollectionUtils.isEmpty(goodsList)) {
            return new CheckResult<>(false, "没有可参与优惠的商品");
        }
        // Keeps only goods that allow manual discount. For example, three resolved goods with one
        // disallowed return the other two as data. Only when all are disallowed is the fixed
        // message returned.
        List<IGoods> discountGoods = com.annimon.stream.Stream.ofNullable(goodsList)
                .filter((IGoods goods) -> OrderGoodsHelper2.canManualDiscount(customType, goods)).toList();
        if (CollectionUtils.isEmpty(discountGoods)) {
            return new CheckResult<>(false, "选中菜品/加料/餐盒设置了不允许打折减免，如需参加请到管家PC-菜品库中修改");
        }

        return new CheckResult<>(true, discountGoods);
    }

    /**
     * 校验按结账时间生效的活动是否已过期
     *
     * @param checkCampaignTimeoutParam 校验参数
     * @return 校验结果
     */
    @Override
    public io.reactivex.Observable<CheckCampaignTimeoutResult> checkCampaignTimeout(final CheckCampaignTimeoutParam checkCampaignTimeoutParam) {

        // Creates the Observable and subscribes it on the io scheduler. Any error, including
        // onError from the alert helper, is reported with code 3000 and replaced by a no-change
        // result, so subscribers never see onError. In the result, both flags are false when
        // nothing changed. After a dialog the first flag is true, and the second tells whether the
        // recalculated order was returned.
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<CheckCampaignTimeoutResult>() {
            @Override
            public void subscribe(final io.reactivex.ObservableEmitter<CheckCampaignTimeoutResult> emitter) throws Exception {
                final Order order = checkCampaignTimeoutParam.getOrder();
                // Orders without checkout-time discounts emit themselves at once, with no
                // conversion.
                if (!CampaignCalculateHelper.hasCheckoutTimeDiscounts(order)) {
                    emitter.onNext(new CheckCampaignTimeoutResult(order, false, false));
                    emitter.onComplete();
                    return;
                }

                // The conversion and the campaign collection are timed, and the cost in
                // milliseconds goes to both the monitor report and the log.
                long start = System.currentTimeMillis();
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
                List<String> campaignIdsInvalid = CampaignCalculateHelper.collectCampaignIdsNeedingCheck(order, orderTO);
                MonitorHelper.reportDiscountChange(OrderDataCenter.getInstance().getOrder(),"获取按结账时间生效的过期优惠", MonitorHelper.buildMap("cost", (System.currentTimeMillis()-start)));
                LogHelper.monitor("checkPayTimeoutCampaign","checkPayTimeoutCampaign cost "+(System.currentTimeMillis()-start));
                // Non-empty ids lead to the dialog path. There the emitter completes only in a
                // button callback, so the Observable stays open until the user answers.
                if (!CollectionUtils.isEmpty(campaignIdsInvalid)) {
                    showPayTimeoutCampaignAlert(checkCampaignTimeoutParam, campaignIdsInvalid, orderTO, emitter);
                } else {
                    emitter.onNext(new CheckCampaignTimeoutResult(order, false, false));
                    emitter.onComplete();
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext(new io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<? extends CheckCampaignTimeoutResult>>() {
            @Override
            public io.reactivex.ObservableSource<? extends CheckCampaignTimeoutResult> apply(Throwable throwable) throws Exception {
                MonitorHelper.reportDiscountError(new CampaignDiscountReq.Builder().setOrder(checkCampaignTimeoutParam.getOrder()).build(), 3000, throwable);
                LogHelper.error("checkPayTimeoutCampaign","异常，error=",throwable);
                return io.reactivex.Observable.just(new CheckCampaignTimeoutResult(checkCampaignTimeoutParam.getOrder(), false, false));
            }
        });
    }

    private void showPayTimeoutCampaignAlert(final CheckCampaignTimeoutParam checkCampaignTimeoutParam, final List<String> campaignIdsInvalid,
                                             final OrderTO orderTO, final io.reactivex.ObservableEmitter<CheckCampaignTimeoutResult> emitter) {
        // A null emitter returns without emitting anything.
        if (null == emitter) {
            return;
        }

        // The onError becomes a no-change result through checkCampaignTimeout's onErrorResumeNext.
        // The following onComplete has no effect once the emitter has terminated.
        if (null == checkCampaignTimeoutParam || null == checkCampaignTimeoutParam.getOrder()) {
            emitter.onError(new NullPointerException("param == null || param.getOrder() == null"));
            emitter.onComplete();
            return;
        }

        // Repeats the caller's emptiness guard, so a direct call with no ids also yields a
        // no-change result.
        if (CollectionUtils.isEmpty(campaignIdsInvalid)) {
            emitter.onNext(new CheckCampaignTimeoutResult(checkCampaignTimeoutParam.getOrder(), false, false));
            emitter.onComplete();
            return;
        }

        // Builds a discount change for the listed campaign ids using the NORMAL time state. The
        // result is then applied and recalculated synchronously on the current io thread.
        DiscountChangeParam changeParam = CampaignTimeStateFactory
                .createTimeState(CampaignTimeState.NORMAL)
                .buildChangeParamByIds(checkCampaignTimeoutParam.getOrder(), campaignIdsInvalid);

        // 重新计算订单
        DiscountApplyResult applyResult = new DiscountApplyResult.Builder().setDiscountChangeData(changeParam).build();
        CalculateResult calResult = OrderCalculateManager.getInstance().calculate(applyResult.getCalOrder(), true, true);
        final Order calOrder = ConverterFactory.getOrderConverter().from(calResult.getCalOrder());
        // 获取不可用优惠的原因
        final String detailErrorMsg = CommentHelper.buildDiscountFailureText(CampaignHelper.getDisabledDetails(checkCampaignTimeoutParam.getOrder(), calOrder));
        final String message = checkCampaignTimeoutParam.getSubTitle();
        // A dialog is shown only when both the recalculated order and the text exist; otherwise
        // the original order is emitted as unchanged.
        if (null != calOrder && null != detailErrorMsg) {
            // 直接退出，不显示继续
            final DiscountChangeConfirmParam confirmParam = checkCampaignTimeoutParam.isCancelDirectly() ?
                new DiscountChangeConfirmParam.Builder()
                    .setTitle(checkCampaignTimeoutParam.getTitle())
                    .setDetail(detailErrorMsg)
                    .setSubTitle(message)
                    .setLeftBtnText(checkCampaignTimeoutParam.getLeftButtonText())
                    .setLeftClickCallback(new DiscountConfirmDialogCallback() {
                        @Override
                        public void onClick() {
                            // In cancel-directly mode the dialog has only the left button, and it
                            // emits the recalculated order with both flags true.
                            CheckCampaignTimeoutResult result = new CheckCampaignTimeoutResult(calOrder, true, true);
                            emitter.onNext(result);
                            emitter.onComplete();
                        }
                    })
                    .build()
                :
                new DiscountChangeConfirmParam.Builder()
                    .setTitle(checkCampaignTimeoutParam.getTitle())
                    .setDetail(detailErrorMsg)
                    .setSubTitle(message)
                    .setLeftBtnText(checkCampaignTimeoutParam.getLeftButtonText())
                    .setLeftClickCallback(new DiscountConfirmDialogCallback() {
                        @Override
                        public void onClick() {
                            LogHelper.monitor("showPayTimeoutCampaignAlert","onLeftClick");
                            Order localOrder = checkCampaignTimeoutParam.getOrder();
                            // Left button in the two-button mode: the expired ids are passed to
                            // markNotCheckTimeCampaigns with the original order and its transfer
                            // object. The original order is then emitted with the recalculated
                            // flag false.
                            CampaignCalculateHelper.markNotCheckTimeCampaigns(campaignIdsInvalid, localOrder, orderTO);
                            CheckCampaignTimeoutResult result = new CheckCampaignTimeoutResult(localOrder, true, false);
                            emitter.onNext(result);
                            emitter.onComplete();
                        }
                    })
                    .setRightBtnText(checkCampaignTimeoutParam.getRightButtonText())
                    .setRightClickCallback(new DiscountConfirmDialogCallback() {
                        @Override
                        public void onClick() {
                            LogHelper.monitor("showPayTimeoutCampaignAlert","onRightClick");
                            // Right button: emits the recalculated order with both flags true.
                            CheckCampaignTimeoutResult result = new CheckCampaignTimeoutResult(calOrder, true, true);
                            emitter.onNext(result);
                            emitter.onComplete();
                        }
                    })
                    .build();

            // 弹窗提示
            ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    // The dialog is posted to ThreadUtils' scheduler because this method runs on
                    // the io thread from checkCampaignTimeout.
                    LogHelper.monitor("showPayTimeoutCampaignAlert","showConfirmDialog");
                    confirmChange(confirmParam);
                }
            });
        } else {
            emitter.onNext(new CheckCampaignTimeoutResult(checkCampaignTimeoutParam.getOrder(), false, false));
            emitter.onComplete();
        }
    }

    /**
     * 会员权益是否可用
     *
     * @param orderTO
     * @param storeCampaign
     * @param campaignChannel
     * @return
     */
    @Override
    public MemberCheckResult checkMemberCampaign(OrderTO orderTO, StoreCampaignTO storeCampaign, CampaignChannel campaignChannel) {
        // Checks are decided in a fixed order: campaign status, then channel, then fast-food timed
        // rules, then banquet orders. unUsableReason stays unset when the campaign is usable.
        com.sankuai.sjst.rms.ls.order.bo.Order tmpOrder = orderTO.order;
        MemberCheckResult memberCheckResult = new MemberCheckResult();
        if (storeCampaign.status == CampaignStatus.NOT_STARTED.getValue()) {
            memberCheckResult.isUsable = false;
            memberCheckResult.unUsableReason = "不满足该活动规则中的[活动时间]";
        } else if (storeCampaign.status == CampaignStatus.UNDERWAY.getValue()) {
            // An underway campaign with a null or empty channel list, or without the requested
            // channel's value, is unusable.
            if (CollectionUtils.isEmpty(storeCampaign.channelList)
                    || !storeCampaign.channelList.contains(campaignChannel.getValue())) {
                memberCheckResult.isUsable = false;
                memberCheckResult.unUsableReason = "不满足该活动规则中的[活动渠道]";
            } else {
                //根据 订单信息 以及 活动信息 处理活动数据
                if (tmpOrder.base.businessType == OrderBusinessTypeEnum.FAST_FOOD.getType().intValue() && hasTimedExecutionRule(storeCampaign)) {
                    // Fast-food orders reject campaigns with a timed POS execution rule before the
                    // banquet check is reached.
                    memberCheckResult.isUsable = false;
                    memberCheckResult.unUsableReason = "点餐模式暂不支持[下单时间][开台时间][结账时间]生效的促销";
                } else {
                    if (tmpOrder.base.businessType == OrderBusinessTypeEnum.BANQUET.getType().intValue()) {
                        // Banquet orders are rejected for any underway campaign on a matching
                        // channel.
                        memberCheckResult.isUsable = false;
                        memberCheckResult.unUsableReason = "宴会订单暂不支持使用会员价、会员活动";
                    } else {
                        memberCheckResult.isUsable = true;
                    }
                }
            }
        } else {
            // Any status other than not-started or underway lands here.
            memberCheckResult.isUsable = false;
            memberCheckResult.unUsableReason = "会员权益是不可用状态";
        }
        return memberCheckResult;
    }

    private boolean hasTimedExecutionRule(StoreCampaignTO storeCampaign) {
        if (storeCampaign.campaignExecution == null
                || CollectionUtils.isEmpty(storeCampaign.campaignExecution.channelExecutionRuleList)) {
            return false;
        }

        // Because && binds tighter than ||, a POS rule counts when it executes at open-table or
        // checkout time, or at order time only while PayHelper's business flag is disabled. For
        // example, a POS order-time rule with the flag enabled gives false, and a non-POS
        // checkout-time rule gives false.
        for (ChannelExecutionRuleTO rule : storeCampaign.campaignExecution.channelExecutionRuleList) {
            if (rule.channelId == CampaignChannel.POS.getValue()
                    && (rule.executionType == ExecutionType.OPEN_TABLE_TIME.getValue()
                    || rule.executionType == ExecutionType.CHECK_OUT_TIME.getValue()
                    || (rule.executionType == ExecutionType.ORDER_TIME.getValue()) && !PayHelper.isBusinessFlagEnabled())) {
                return true;
            }
        }

        return false;
    }

    // Tests the split-out lambda classes of this package call (CampaignFilter, DiscountModeFilter,
    // DiscountEntryConsumer, ...), under the names they call.

    static boolean isCampaignUsable(ICampaign campaign) {
        // Same effectiveness check as isValidCampaign; both names delegate to
        // CampaignCheckHelper.isEffective.
        return CampaignCheckHelper.isEffective(campaign);
    }

    static boolean isValidCampaign(ICampaign campaign) {
        return CampaignCheckHelper.isEffective(campaign);
    }

    static boolean matchesCampaignName(String name, ICampaign campaign) {
        // Compares the name with the campaign's discount title by content.
        return StringUtils.contentEquals(name, campaign.getDiscountTitle());
    }

    static boolean isCustomTypeGoods(CustomType customType, IGoods goods) {
        // Delegates to the same manual-discount rule used by checkCustomDiscount's filter.
        return OrderGoodsHelper2.canManualDiscount(customType, goods);
    }

    /** A discount that names the goods it applies to. */
    static boolean isDiscountValid(OrderDiscount discount) {
        // A null detail yields false before the goods list is read.
        return discount.getDetail() != null && !CollectionUtils.isEmpty(discount.getDetail().getDiscountGoodsNoList());
    }

    static boolean isDiscountModeMatch(DiscountMode mode, int subModeValue, OrderDiscount discount) {
        // Both the mode and the numeric sub-mode must match, as in checkDiscount's first filter.
        return discount.getDiscountMode() == mode && discount.getSubModeValue() == subModeValue;
    }

    /** Whether the discount applies to the goods with this uuid. */
    static boolean isDiscountNameMatch(String goodsUuid, OrderDiscount discount) {
        // Reuses isDiscountValid, so a null detail or an empty goods list never matches. This
        // mirrors the second filter in checkDiscount.
        return isDiscountValid(discount) && discount.getDetail().getDiscountGoodsNoList().contains(goodsUuid);
    }

    /** Collects a goods key -> count or weight entry as whole units. */
    static void collectDiscountEntry(Map<String, Integer> map, Map.Entry<String, BigDecimal> entry) {
        // Truncates with intValue, as checkGoodsRemove does, so 2.9 is stored as 2. A repeated key
        // overwrites the earlier entry.
        map.put(entry.getKey(), entry.getValue().intValue());
    }

    static void collectOrderEntry(Map<String, Integer> map, Map.Entry<String, Integer> entry) {
        // Copies the count unchanged. A repeated key keeps the last value put.
        map.put(entry.getKey(), entry.getValue());
    }

}
