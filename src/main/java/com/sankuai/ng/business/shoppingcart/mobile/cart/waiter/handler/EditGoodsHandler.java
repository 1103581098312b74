/*
 * Edits a tapped cart item through the pick-goods dialog and writes the result back through the
 * shopping cart operation. handle takes one of four paths. Temp goods go through pickGoodsByGoods
 * and TempGoodsEditConsumer to editTempGoods, which calls updateTempGoods. Combos, combo inner
 * dishes and single goods each open the dialog, and the result reaches onSingleEditResult through
 * EditGoodsConsumer. That method checks campaign limits on count increases, queues an operation
 * log request, then calls updateGoods and flatMaps the reply through GoodsEventFunction. Every
 * subscription's disposable is added to the presenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.discount.common.bean.CampaignGoodsLimitCheckParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterPresenter;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboVoHelper;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.SettingSkuPriceType;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.utils.ListUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 购物车菜品点击-编辑
 */
public class EditGoodsHandler implements WaiterActionHandler {
    private static final String TAG = "EditGoodsHandler";

    @Override
    public void handle(IGoods goods, CartWaiterPresenter presenter) {
        // Raw Maybe assigned by each of the three non-temp branches and subscribed once at the
        // end, so every branch must set it.
        io.reactivex.Maybe pickGoodsObservable;
        // 临时菜单独处理
        if (goods.isTemp()) {
            LogHelper.info(TAG, "编辑临时菜，goods=", goods.getName());
            // Temp goods are cast to Goods and edited through a dedicated service call. The result
            // goes to TempGoodsEditConsumer, never to EditGoodsConsumer, so onSingleEditResult and
            // its limit check do not run for them.
            presenter.addDisposable(ServiceLocator.getService(IPickGoodsService.class)
                    .pickGoodsByGoods((Goods) goods)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new TempGoodsEditConsumer(presenter)));
        } else {
            // Only a top-level combo takes this path; an inner dish of a combo falls through to
            // the next branch even when it is itself a combo.
            if (goods.isCombo() && !goods.isInnerDish()) {
                // 套餐
                LogHelper.info(TAG, "套餐编辑,goods=", goods.getName());
                pickGoodsObservable = ServiceLocator.getService(IPickGoodsService.class).pickGoodsFromItem(goods);
            } else if (goods.isInnerDish()) {
                // 子菜
                LogHelper.info(TAG, "套餐子菜编辑,goods=", goods.getName());
                // 所属套餐为临时套餐时单独构建参数
                PickGoodsDialogParams childGoodsParams;
                // A temp combo has no stored combo configuration, so its child gets placeholder
                // parameters instead of ones looked up from the combo SPU.
                if (goods.getEnclosingGoods() != null && goods.getEnclosingGoods().isTempCombo()) {
                    childGoodsParams = createTempComboParams(goods);
                }else{
                    childGoodsParams = createInnerDishParams(goods);
                }
                pickGoodsObservable = ServiceLocator.getService(IPickGoodsService.class).showPickGoodsDialogAsync(childGoodsParams).map(new Function() {
                    @Override
                    public Object apply(@NonNull Object o) throws Exception {
                        // The dialog returns the edited child, but the downstream consumer is
                        // given the whole parent combo.
                        return resolveParentGoods((IGoods) o);
                    }

                    // Looks up the parent combo in the current order by the child's parent UUID,
                    // finds the edited child by UUID in the list returned by getComboGoodsList,
                    // and puts the edited version at that position. If no UUID matches, index
                    // stays -1 and the parent is returned unchanged.
                    public IGoods resolveParentGoods(@NonNull IGoods result) throws Exception {
                        IGoods resultGoods = OrderDataCenter.getInstance().getOrder().getGoods(result.getParentUUID());
                        List<IGoods> innerDishList = resultGoods.getComboGoodsList();
                        int index = -1;
                        for (IGoods goodsInMainGoods : innerDishList) {
                            if (EmptyUtils.isEqual(goodsInMainGoods.getUUID(), result.getUUID())) {
                                index = innerDishList.indexOf(goodsInMainGoods);
                            }
                        }
                        if (index > -1) {
                            innerDishList.set(index, result);
                        }
                        return resultGoods;
                    }
                });
            } else {
                // 单菜
                LogHelper.info(TAG, "单菜编辑,goods=", goods.getName());
                // A plain item is edited directly. The discount flag is taken from
                // presenter.canRemoveGoods for this item.
                PickGoodsDialogParams params = new PickGoodsDialogParams();
                params.editGoods(goods);
                // 编辑下单后的数据
                params.setEditInOrder(true);
                params.setDiscountGoods(presenter.canRemoveGoods(goods));
                pickGoodsObservable = ServiceLocator.getService(IPickGoodsService.class).showPickGoodsDialogAsync(params);
            }

            // Whichever dialog stream was chosen, its result is observed on the ThreadUtils
            // scheduler and handed to EditGoodsConsumer together with the original item, so the
            // count difference can be computed later.
            presenter.addDisposable(
                    pickGoodsObservable.observeOn(ThreadUtils.getScheduler())
                            .subscribe(new EditGoodsConsumer(goods, presenter))
            );
        }
    }

    @Nullable
    private PickGoodsDialogParams createInnerDishParams(IGoods goods) {
        // Builds dialog parameters for editing one child of a stored combo. Each missing piece
        // (enclosing combo, combo SPU, matching group) or a failed clone is logged and yields
        // null.
        IGoods mainGoods = goods.getEnclosingGoods();
        if (mainGoods == null) {
            LogHelper.error(TAG, "main goods is null");
            return null;
        }
        // The combo configuration is fetched by the enclosing combo's SKU id, not by the child's
        // own id.
        Goods2 comboSpu = DealDataService.getInstance().getComboSpu(mainGoods.getSkuId());
        if (comboSpu == null) {
            LogHelper.error(TAG, "comboSpu is null");
            return null;
        }
        Pair<ComboSkuGroupConfig, GoodsSkuDetail> comboSkuGroupPair = findComboSkuGroup(goods, comboSpu);
        if (comboSkuGroupPair == null) {
            LogHelper.error(TAG, "comboSkuGroup is null");
            return null;
        }
        // The combo parameters carry the group and SKU found above, the combo SPU, the parent's
        // count and the parent itself, with update set to true.
        PickGoodsDialogParams.ComboParams comboInnerParams = new PickGoodsDialogParams.ComboParams();
        comboInnerParams.setComboSku(comboSkuGroupPair.second);
        comboInnerParams.setGroup(comboSkuGroupPair.first);
        comboInnerParams.setComboSpu(comboSpu);
        // 主菜的数量
        comboInnerParams.setMainCount(mainGoods.getCount());
        comboInnerParams.setUpdate(true);
        comboInnerParams.setComboGoods(mainGoods);

        // The dialog edits a clone. The parent UUID, enclosing combo and UUID are set explicitly
        // on it, so the result can be matched back to the same cart entry by UUID.
        IGoods clonedGoods = null;
        try {
            clonedGoods = goods.clone();
            clonedGoods.setParentUUID(goods.getParentUUID());
            clonedGoods.setEnclosingGoods(mainGoods);
        } catch (CloneNotSupportedException e) {
            LogHelper.logError(TAG, e);
            return null;
        }
        clonedGoods.setUUID(goods.getUUID());
        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.editGoods(clonedGoods);
        //传递点击子菜的spuId供选菜弹窗展示对应子菜信息
        params.spuId(goods.getSpuId());
        //设置编辑的数据是否是已经下单的数据
        params.setEditInOrder(true);
        //传递点击子菜的skuId供选菜弹窗展示对应子菜信息
        params.skuId(goods.getSkuId());
        params.comboInnerParams(comboInnerParams);
        params.setEditInOrder(true);
        // Count cannot be changed in the dialog for a combo child.
        params.setCanEditCount(false);

        // 计算子菜的最大数量
        int currAllMaxCount = calculateRemainingCount(comboSkuGroupPair.first, mainGoods);
        int oldMaxCount = goods.getCount();
        double allMaxCount = currAllMaxCount * comboSkuGroupPair.second.getWeight() + oldMaxCount;
        params.maxCount(currAllMaxCount + goods.getCount());
        params.allMaxCount(allMaxCount);
        // 分组不可多选时，最大数量不超过1
        if (!comboSkuGroupPair.first.isCanCheckBox()) {
            if (params.getMaxCount() > 1) {
                params.maxCount(Double.valueOf(1));
            }
        }
        params.setKtOrderStockManager(OrderDataCenter.getInstance().getNormalStock());
        return params;
    }

    @Nullable
    private PickGoodsDialogParams createTempComboParams(IGoods goods) {
        // Same parameter shape as createInnerDishParams, but with no configuration lookup. It uses
        // an empty Goods2, a SKU built with price 1, and a default group config; only a missing
        // enclosing combo or a failed clone returns null.
        IGoods mainGoods = goods.getEnclosingGoods();
        if (mainGoods == null) {
            LogHelper.error(TAG, "main goods is null");
            return null;
        }
        Goods2 comboSpu = new Goods2();
        
        GoodsSkuDetail comboSku = new GoodsSkuDetail.Builder2()
                .setPrice((double) 1)
                .build();
        Pair<ComboSkuGroupConfig, GoodsSkuDetail> comboSkuGroupPair = new Pair<>(new ComboSkuGroupConfig(), comboSku);
        PickGoodsDialogParams.ComboParams comboInnerParams = new PickGoodsDialogParams.ComboParams();
        comboInnerParams.setComboSku(comboSkuGroupPair.second);
        comboInnerParams.setGroup(comboSkuGroupPair.first);
        comboInnerParams.setComboSpu(comboSpu);
        // 主菜的数量
        comboInnerParams.setMainCount(mainGoods.getCount());
        comboInnerParams.setUpdate(true);
        comboInnerParams.setComboGoods(mainGoods);

        IGoods clonedGoods = null;
        try {
            clonedGoods = goods.clone();
            clonedGoods.setParentUUID(goods.getParentUUID());
            clonedGoods.setEnclosingGoods(mainGoods);
        } catch (CloneNotSupportedException e) {
            LogHelper.logError(TAG, e);
            return null;
        }
        clonedGoods.setUUID(goods.getUUID());
        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.editGoods(clonedGoods);
        //传递点击子菜的spuId供选菜弹窗展示对应子菜信息
        params.spuId(goods.getSpuId());
        //设置编辑的数据是否是已经下单的数据
        params.setEditInOrder(true);
        //传递点击子菜的skuId供选菜弹窗展示对应子菜信息
        params.skuId(goods.getSkuId());
        params.comboInnerParams(comboInnerParams);
        params.setEditInOrder(true);
        params.setCanEditCount(false);

        // No group limit exists for a temp combo, so both limits are set to the current count plus
        // 999999.
        int maxCount = goods.getCount() + 999999;
        params.maxCount(maxCount);
        params.allMaxCount(maxCount);
        params.setKtOrderStockManager(OrderDataCenter.getInstance().getNormalStock());
        return params;
    }
    
    /**
     * 计算套餐分组内剩余可选子菜个数
     */
    private int calculateRemainingCount(ComboSkuGroupConfig group, IGoods mainGoods) {
        // Indexes the group's SKUs by id; if two SKUs share an id, the later one wins.
        Map<Long, GoodsSkuDetail> skuMap = new HashMap<>();
        for (GoodsSkuDetail detailGroup : group.getSkuList()) {
            skuMap.put(detailGroup.getSkuId(), detailGroup);
        }
        int usedCount = 0;
        // Only children whose SKU belongs to this group use up its slots; children from other
        // groups are skipped.
        for (IGoods innerGoods : mainGoods.getComboGoodsList()) {
            if (skuMap.containsKey(innerGoods.getSkuId())) {
                GoodsSkuDetail baseGoods = skuMap.get(innerGoods.getSkuId());
                // Each child uses (amount - weight) / weight + 1 slots, truncated to int. The
                // amount is 1 for a weighed item and its count otherwise. Example: count 4 and
                // weight 2 give (4 - 2) / 2 + 1 = 2 slots.
                BigDecimal numBigDecimal = innerGoods.isWeight() ? BigDecimal.ONE : BigDecimal.valueOf(innerGoods.getCount());
                BigDecimal weightBigDecimal = BigDecimal.valueOf(baseGoods.getWeight());
                BigDecimal result = numBigDecimal.subtract(weightBigDecimal).divide(weightBigDecimal, RoundingMode.HALF_DOWN).add(BigDecimal.ONE);
                usedCount += result.intValue();
            }
        }
        // The result goes negative when the used slots exceed the group's max count.
        return group.getMaxCount() - usedCount;
    }
    
    /**
     * 获取该子菜从属的套餐 以及sku信息
     *
     * @param goods   购物车套餐子菜实体
     * @param comboSpu 套餐信息
     */
    @Nullable
    private Pair<ComboSkuGroupConfig, GoodsSkuDetail> findComboSkuGroup(IGoods goods, Goods2 comboSpu) {
        // getDiscounts supplies the combo's group list here; an empty or null list means no match.
        List<ComboSkuGroupConfig> comboSkuGroupList = comboSpu.getDiscounts();
        if (CollectionUtils.isEmpty(comboSkuGroupList)) {
            return null;
        }
        // The first group that has SKUs and an equal group id decides the result, so later groups
        // with the same id are never examined.
        long groupId = goods.getGroupId();
        for (ComboSkuGroupConfig group : comboSkuGroupList) {
            if (CollectionUtils.isEmpty(group.getSkuList())) {
                continue;
            }
            if (group.getGroupId() != groupId) {
                continue;
            }
            for (GoodsSkuDetail sku : group.getSkuList()) {
                if (sku.getSkuId() == goods.getSkuId()) {
                    return Pair.of(group, sku);
                }
            }
            // 分组内找不到对应sku时，按子菜构建一个
            return Pair.of(group, new ComboVoHelper().buildGoodsSku(goods, group.getGroupType() == ComboSkuGroupType.FIX_COMBO, comboSpu.getSettingSkuPriceType() == SettingSkuPriceType.MANUAL));
        }
        // Null when no group with SKUs has the child's group id.
        return null;
    }

    //01.选菜dialog的Consumer
    static void editTempGoods(final CartWaiterPresenter presenter, IGoods resultGoods) throws Exception {
        // Sends the edited temp item through updateTempGoods and observes the reply on the Android
        // main thread, wrapped in a monitor transformer. Success goes to WaiterActionConsumer and
        // errors to WaiterErrorConsumer, and the disposable is registered with the presenter.
        LogHelper.info(TAG, "编辑临时菜-调用deal之前，resultGoods=", resultGoods.getName());
        io.reactivex.Observable observable = DealOperations.getShoppingCartOperation().updateTempGoods(resultGoods)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MonitorHelper.monitorTransformer("更新临时菜", new String[]{"goods", MonitorHelper.goodsToJsonString(resultGoods)}));
        presenter.addDisposable(observable.subscribe(
                new WaiterActionConsumer(presenter),
                new WaiterErrorConsumer(presenter)
        ));
    }
    //编辑临时菜 deal完成Consumer
    static void onTempEditDone(CartWaiterPresenter presenter, OpResultEvent e) throws Exception {
        // Ignores the event's contents and only reloads the cart.
        LogHelper.info(TAG, "编辑临时菜-调用deal完成，开始更新UI");
        presenter.onReloadCart();
    }

    //02.选菜dialog的Consumer

    /**
     * resultGoods：编辑后的数据回传
     * goods：上一份的数据
     * presenter：当前presenter
     */
    static void onSingleEditResult(final IGoods goods, final CartWaiterPresenter presenter, final IGoods resultGoods) throws Exception {
        // Runs after the dialog returns. It compares the old and new counts, records an operation
        // log entry, then sends the update and hands its event to GoodsEventFunction with both
        // versions.
        LogHelper.info(TAG, "编辑后UI返回参数，resultGoods=", resultGoods.getName(), "count=" + resultGoods.getCount());
        //判断是否超出优惠限购
        if (!goods.isWeight()) {
            // The limit check runs only when a non-weighed item's count grows. Example: count 2
            // edited to 5 gives a diff of 3, passed on as BigDecimal 3; an unchanged or lower
            // count skips the check.
            double diffCount = resultGoods.getCount() - goods.getCount();
            LogHelper.info(TAG, "编辑-非称重菜 提示优惠限购，goods.getCount=" + goods.getCount() + "resultGoods.getCount=" + resultGoods.getCount() + ",diffCount=" + diffCount);
            if (Double.compare(diffCount, 0D) > 0) {
                Order order = OrderDataCenter.getInstance().getOrder();
                //判断是否超出优惠限购
                CampaignGoodsLimitCheckParam param = new CampaignGoodsLimitCheckParam(
                        order, goods, BigDecimal.valueOf(diffCount)
                );
                LogHelper.info(TAG, "编辑-非称重菜 提示优惠限购，调用限购提示");
                ServiceLocator.getService(IDiscountCheckService.class).checkCampaignGoodsLimit(param);
            }
        }
        // The order is read again here because the limit block above runs only for some items. The
        // log request is queued only when the edited UUID is still in the order, and it is queued
        // before the update is subscribed.
        Order order = OrderDataCenter.getInstance().getOrder();
        IGoods loggerServiceGoods = order.getGoods(resultGoods.getUUID());
        if(loggerServiceGoods != null){
            OperationRequest request = OperationRequest.create()
                    .setOrder(order)
                    .setGoods(ListUtils.wrap(loggerServiceGoods))
                    .setTargetIds(order.getOrderId())
                    //下单前菜品退菜
                    .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType());
            OperationLogFacade.addRequest(request);
        }

        // The update reply is observed on the Android main thread and monitored. flatMap lets
        // GoodsEventFunction turn it into a further source using the old and edited goods.
        io.reactivex.Observable updateGoodsObservable = DealOperations.getShoppingCartOperation().updateGoods(resultGoods)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MonitorHelper.monitorTransformer("编辑单菜完成", new String[]{"goods", MonitorHelper.goodsToJsonString(resultGoods)}))
                .flatMap(new GoodsEventFunction(goods, resultGoods));

        presenter.addDisposable(updateGoodsObservable.subscribe(
                new WaiterEventConsumer(presenter),
                new WaiterErrorConsumer(presenter)
        ));
    }

    // 非子菜的套餐编辑后，需再调用选菜服务处理结果
    static io.reactivex.ObservableSource resolveComboUpdate(IGoods goods, IGoods resultGoods, OpResultEvent opResultEvent) throws Exception {
        // For a top-level combo, and only when the pick service is available, the pick count is
        // queried again for the edited goods and mapped through ConfirmResultFunction carrying the
        // event. In every other case the event is emitted directly, so a source is always
        // returned.
        if (!goods.isInnerDish() && goods.isCombo()) {
            IPickGoodsService service = ServiceLocator.getService(IPickGoodsService.class);
            if (service != null) {
                return service.queryPickCountByItem(resultGoods, resultGoods.getCount())
                        .map(new ConfirmResultFunction(opResultEvent));
            }
        }
        return io.reactivex.Observable.just(opResultEvent);
    }

    //03.编辑菜品调用deal完成后的Consumer
    static void onComboEditDone(CartWaiterPresenter presenter, OpResultEvent e) throws Exception {
        // Ignores the event's contents and reloads the cart so it shows the updated goods.
        LogHelper.info(TAG, "编辑菜品调用-调用deal完成，更新ui");
        presenter.onReloadCart();
    }

    // 选菜服务的结果不影响返回的事件
    static OpResultEvent passEvent(OpResultEvent e, Boolean result) throws Exception {
        // Returns the event unchanged and discards the Boolean, so the pick service's result never
        // replaces the event passed downstream.
        return e;
    }
}
