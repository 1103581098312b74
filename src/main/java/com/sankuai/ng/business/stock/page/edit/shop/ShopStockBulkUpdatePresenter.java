/*
 * Builds the rows of a remaining-stock list from the count check results in BulkEditParams, and
 * sends the quantities the user edits back through the sale-plan repository. loadRemainStock sets
 * the header and button texts, renders the rows through showRemainStock and then records the
 * source type. Later, showRemainStockList checks the stock-setting permission and passes the rows
 * to submitStockUpdate. That method batches every edited row into one repository call, then toasts
 * the result and asks the view to refresh. The sourceType field is the state shared between
 * loading and submitting.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.common.interfaces.BulkEditParams;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.business.stock.model.bean.vo.ShopRemainStockVO;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.util.NumberUtil2;
import com.sankuai.ng.business.stock.util.PlanTypeUtil;
import com.sankuai.ng.business.stock.util.StockMonitorUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopStockBulkUpdatePresenter extends BaseStockPresenter<ShopRemainStockContract.View> implements ShopRemainStockContract.Presenter {
    public static final String TAG = "ShopStockBulkUpdatePresenter";
    /**
     * Starts as SHOP and is overwritten by updateSourceType. It is read only when submitting,
     * where it picks the repository and sets each item's channel code. Name, unit and weight
     * lookups in showRemainStock always use the SHOP repository, whatever this holds.
     */
    private GoodsSourceType sourceType = GoodsSourceType.SHOP;

    @Override
    public void showRemainStockList(final List<ShopRemainStockVO> remainStockVOS) {
        // Submits only when the permission result passes SUCCESS_PREDICATE. A failed check filters
        // the Maybe down to completion, and onComplete and onError do nothing, so in that case
        // nothing is sent and no loading is shown.
        Permissions2.ofAbility(Permissions.STOCK.SET_GOODS_STOCK)
                .requestWithSaasControl2().filter(PermissionResult.SUCCESS_PREDICATE).subscribe(new MaybeObserver<PermissionResult>() {

            @Override
            public void onSuccess(PermissionResult result) {
                submitStockUpdate(remainStockVOS);
            }

            @Override
            public void onSubscribe(Disposable d) {
                ShopStockBulkUpdatePresenter.this.onChanged(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    private void submitStockUpdate(final List<ShopRemainStockVO> remainStockVOS) {
        // Returns before showLoading, so an empty or null list leaves the view without a loading
        // state to dismiss.
        if (EmptyUtils.isEmptyObject(remainStockVOS)) {
            LogHelper.error(TAG, "submit列表为空");
            return;
        }
        StockMonitorInfo stockMonitorInfo = new StockMonitorInfo.Builder(GoodsSourceType.SHOP, StockMonitorOperationEnum.UPDATE_GOODS_REMAIN_STOCK).build();

        getView2().showLoading();
        Observable.fromIterable(remainStockVOS)
                .filter(new Predicate<ShopRemainStockVO>() {
                    @Override
                    public boolean test(ShopRemainStockVO shopRemainStockVO) throws Exception {
                        // Rows the user never edited have a null editQuantity and are left out, so
                        // only changed quantities are sent.
                        return shopRemainStockVO.getEditQuantity() != null;
                    }
                })
                .map(new Function<ShopRemainStockVO, OrderGoodsStockInfo>() {
                    @Override
                    public OrderGoodsStockInfo apply(ShopRemainStockVO shopRemainStockVO) throws Exception {
                        OrderGoodsStockInfo info = new OrderGoodsStockInfo();
                        info.setSkuId(shopRemainStockVO.getSkuId());
                        info.setRemainQuantity(shopRemainStockVO.getEditQuantity());
                        info.setMealId(shopRemainStockVO.getMealId());
                        info.setMealTime(shopRemainStockVO.getMealTime());
                        info.setRealRemainQuantity(shopRemainStockVO.getRemainQuantity());
                        // Uses the sourceType recorded by loadRemainStock, so a submit made before
                        // any load sends the SHOP channel code.
                        info.setChannelCode(sourceType.getType());
                        return info;
                    }
                })
                .toList()
                .toObservable()
                .flatMap(new Function<List<OrderGoodsStockInfo>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<OrderGoodsStockInfo> orderGoodsStockInfos) throws Exception {
                        // Turns an empty batch into an ApiException, which reaches onApiError and
                        // is shown as a toast asking the user to update quantities first.
                        if (EmptyUtils.isEmptyObject(orderGoodsStockInfos)) {
                            return Observable.error(ApiException.builder().errorMsg("请更新菜品沽清后再保存"));
                        }
                        return ShopSalePlanRepository.forSourceType(sourceType).toSourceTypes(orderGoodsStockInfos);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            return Observable.just(false);
                        }
                        // The goods stock synchronizer is stopped only when the repository reports
                        // true. A false result skips this step but still flows to onNext.
                        StockSynchronizerRegistry.Companion.stop(KtStockSettingType.GOODS);
                        return Observable.just(true);
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.monitorTransformer(stockMonitorInfo))
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Runs for both true and false results, so either one dismisses loading,
                        // shows the success toast and refreshes the view.
                        getView2().dismissLoading();
                        showUpdateResult(remainStockVOS);
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        getView2().dismissLoading();
                        getView2().showToast(apiException.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        ShopStockBulkUpdatePresenter.this.onChanged(d);
                    }
                });
    }

    private void showUpdateResult(List<ShopRemainStockVO> remainStockVOS) {
        // Works on the full list passed in, not the filtered one. A single row can only reach here
        // if its editQuantity was non-null, because otherwise the empty-batch error would have
        // fired, so get(0).getEditQuantity() is set. More than one row gets the generic success
        // toast instead.
        if (EmptyUtils.isEmptyObject(remainStockVOS) || remainStockVOS.size() > 1) {
            getView2().showToast("菜品设置沽清成功");
        } else {
            getView2().showToast(String.format("可售数量修改为%s份", NumberUtil2.formatQuantity(remainStockVOS.get(0).getEditQuantity())));
        }
        getView2().refresh();
    }

    /**
     * 将两个数量的差值格式化，任一值为不限量时差值格式化为""
     *
     * @return 格式后的差值字符串
     */

    private String formatQuantityDelta(Double remainQuantity, Double remainQuantity2) {
        if (NumberUtil2.isUnlimited(remainQuantity) || NumberUtil2.isUnlimited(remainQuantity2)) {
            return "";
        }
        // Subtracts the second value from the first, so 10 and 3 give "x" followed by 7 as
        // formatted by NumberUtil2. A negative difference is passed to formatQuantity as it is.
        double delta = remainQuantity - remainQuantity2;
        return "x" + NumberUtil2.formatQuantity(delta);
    }

    /**
     * 格式化营业日每日限售数量
     *
     * @return 不限量时是""，否则返回格式化后的日限额字符串
     */
    private String formatDailyLimit(Double limitQuantity) {
        if (NumberUtil2.isUnlimited(limitQuantity)) {
            return "";
        }
        // The trailing comma lets another part follow. fillPlanDisplay strips it when this part
        // ends the text.
        return "营业日每日限售" + NumberUtil2.formatQuantity(limitQuantity) + ",";
    }

    /**
     * 格式化库存数
     *
     * @return 不限量时是""，否则返回格式化后的总数字符串
     */
    private String formatStockCount(Double totalQuantity) {
        if (NumberUtil2.isUnlimited(totalQuantity)) {
            return "";
        }
        return "库存数" + NumberUtil2.formatQuantity(totalQuantity) + ",";
    }

    /**
     * 格式化餐段限售数量
     *
     * @return 不限量或找不到餐段时是""，否则返回格式化后的餐段字符串
     */
    private String formatMealLimit(Long mealId, Double limitQuantity) {
        if (NumberUtil2.isUnlimited(limitQuantity)) {
            return "";
        }
        CodeDescriptionConfig mealPeriodVo = findMealById(mealId);
        if (mealPeriodVo == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Falls back to a generic name when the meal has none. Description and remark are joined
        // with "-", and the limit comes last with no trailing comma.
        sb.append(StringUtils.isEmpty(mealPeriodVo.getName()) ? "餐段" : mealPeriodVo.getName());
        sb.append(mealPeriodVo.getDescription()).append("-").append(mealPeriodVo.getRemark()).append(",");
        sb.append("该餐段限售").append(NumberUtil2.formatQuantity(limitQuantity));
        return sb.toString();
    }

    private CodeDescriptionConfig findMealById(Long mealId) {
        ConfigQueryService businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        // Returns null for a null mealId or for a missing config or empty code list, which makes
        // formatMealLimit output "" for that part.
        if (mealId == null || businessConfig == null || businessConfig.getDefaultConfig() == null ||
                EmptyUtils.isEmptyObject(businessConfig.getDefaultConfig().getCodeDescriptions())) {
            return null;
        }
        List<CodeDescriptionConfig> meals = businessConfig.getDefaultConfig().getCodeDescriptions();
        // Linear scan that returns the first entry whose code matches mealId.
        for (CodeDescriptionConfig meal : meals) {
            if (meal.getCode() == mealId) {
                return meal;
            }
        }
        return null;
    }

    private void updateSourceType(BulkEditParams params) {
        List<GoodsCountCheckResult> checkResults = params.getCheckResults();
        if (checkResults != null) {
            // Only the first check result's channel code is used, because the loop breaks after
            // one pass. A null or empty list keeps the previous sourceType.
            for (GoodsCountCheckResult goodsCountCheckResult : checkResults) {
                sourceType = GoodsSourceType.fromType(goodsCountCheckResult.getChannelCode());
                break;
            }
        }
    }

    @Override
    public void loadRemainStock(BulkEditParams params) {
        getView2().showRemainStockDetail("菜品数量不足", getAdjustHint(params));
        getView2().showRemainStockHint(getSaveText(params), getCancelText(params));
        // Passes an empty previous list, so no edit values are carried over on first load.
        // sourceType is updated only after rendering, which is fine because rendering does not
        // read it.
        showRemainStock(params, Collections.emptyList());
        updateSourceType(params);
    }

    @Override
    public void showRemainStock(BulkEditParams params, List<ShopRemainStockVO> lastRemainStocks) {
        List<GoodsCountCheckResult> checkResults = params.getCheckResults();
        Map<Long, String> skuIdHintMap = params.getQuantityHints();
        LogHelper.info(TAG, "List<GoodsCountCheckResult> -> " + checkResults);
        // Maps skuId to the last edit value so a re-render keeps what the user typed. If skuIds
        // repeat in lastRemainStocks, the later row wins.
        Map<Long, Double> skuId2Quantity = new HashMap<>();
        if (!EmptyUtils.isEmptyObject(lastRemainStocks)) {
            for (ShopRemainStockVO stockVO : lastRemainStocks) {
                skuId2Quantity.put(stockVO.getSkuId(), stockVO.getEditQuantity());
            }
        }
        List<ShopRemainStockVO> shopRemainStockVOS = new ArrayList<>();

        // Counts rows that are locked for a reason tied to the item (method, sold out, linked to
        // supply chain). Combo rows are locked but not counted.
        int failedItemCount = 0;
        List<Long> configedSkuIds = loadConfiguredSkuIds();
        if (!EmptyUtils.isEmptyObject(checkResults)) {
            for (GoodsCountCheckResult result : checkResults) {
                // Results missing a plan type or skuId are logged and dropped, so the rendered
                // list can be shorter than checkResults.
                if (result.getPlanType() == null || result.getSkuId() == null) {
                    LogHelper.error(TAG, "无效数据 -> " + result);
                    continue;
                }
                // Reset from params for every row, so hiding the delete button for one method row
                // does not affect the rows after it.
                boolean isShowDelButton = params.isShowDelButton();
                ShopRemainStockVO shopRemainStockVO = new ShopRemainStockVO();
                shopRemainStockVO.setSkuId(result.getSkuId());
                shopRemainStockVO.setMealId(result.getMealId());
                shopRemainStockVO.setMealTime(result.getMealTime());
                shopRemainStockVO.setRemainQuantity(result.getRemainQuantity());
                //优先使用仓库中的菜品名称，为空时使用校验结果中的名称
                String displayName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayName(result.getSkuId());
                if (StringUtils.isEmpty(displayName) && !StringUtils.isEmpty(result.getName())) {
                    displayName = result.getName();
                }
                shopRemainStockVO.setDisplayName(displayName);
                // The branches are checked in order, combo, method, sold out, supply-chain link,
                // and the first match wins. Only the last branch makes a row editable and gives it
                // a plan text, an edit value and a quantity hint.
                if (configedSkuIds.contains(shopRemainStockVO.getSkuId())) {
                    shopRemainStockVO.setEditable(false);
                    shopRemainStockVO.setDisplayPlan("套餐暂不支持设置沽清数量，请在沽清页修改套餐的沽清状态");
                } else if (ItemTypeEnum.METHOD.getType() == result.getItemType()) {
                    failedItemCount++;
                    shopRemainStockVO.setEditable(false);
                    shopRemainStockVO.setDisplayPlan("做法暂不支持设置沽清数量，请在沽清页修改做法的沽清状态");
                    isShowDelButton = false;
                } else if (result.getSaleStatus() == SaleStatusEnum.SALE_OUT) {
                    failedItemCount++;
                    shopRemainStockVO.setEditable(false);
                    shopRemainStockVO.setDisplayPlan(String.format("今日菜品已停售，无法%s", getOrderActionText(params)));
                } else if (result.getScmLinkSwitch() != null && result.getScmLinkSwitch() == ScmLinkSwitchEnum.OPEN.getCode()) {
                    failedItemCount++;
                    shopRemainStockVO.setEditable(false);
                    shopRemainStockVO.setDisplayPlan("菜品可售数量由库存自动计算，无法修改");
                } else {
                    fillPlanDisplay(result, shopRemainStockVO);
                    shopRemainStockVO.setEditable(true);
                    //默认编辑值是上一次的值
                    shopRemainStockVO.setEditQuantity(skuId2Quantity.get(result.getSkuId()));
                    // A hint from params wins. Otherwise the hint is built from the ordered count,
                    // the SHOP unit name and the action text, for example the minimum equal to the
                    // ordered count before the item can be ordered.
                    String hint = skuIdHintMap == null ? null : skuIdHintMap.get(result.getSkuId());
                    if (StringUtils.isEmpty(hint)) {
                        hint = String.format("至少设置 %s %s才能%s", NumberUtil2.formatQuantity(result.getOrderedCount()), ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getShortUnitName(result.getSkuId()),
                                getOrderActionText(params));
                    }
                    shopRemainStockVO.setQuantityHint(hint);
                }
                // Set for every row, locked or editable, from the SHOP repository's weigh-goods
                // check.
                shopRemainStockVO.setWeight(ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).isWeighGoods(shopRemainStockVO.getSkuId()));
                shopRemainStockVO.setShowDelButton(isShowDelButton);
                shopRemainStockVOS.add(shopRemainStockVO);
            }
        }
        LogHelper.info(TAG, "List<ShopRemainStockVO> -> " + shopRemainStockVOS);
        // True unless every rendered row was counted as failed. With two rows, one a method and
        // one editable, 1 != 2 gives true. With both sold out, 2 == 2 gives false. An empty list,
        // 0 == 0, also gives false. Combo rows never add to the count.
        boolean allEditable = failedItemCount != shopRemainStockVOS.size();
        getView2().renderRemainStock(shopRemainStockVOS, allEditable);
    }

    /**
     * Collects one Long per combo entry from the goods config on every call. showRemainStock
     * treats a row as a combo when its skuId is in this list, which it checks with a linear
     * contains for each row.
     */
    private List<Long> loadConfiguredSkuIds() {
        Collection<Goods2> goodsList = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getComboSpus();
        List<Long> configedSkuIds = new ArrayList<>();
        for (Goods2 goods : goodsList) {
            configedSkuIds.add(goods.getCreatedTime());
        }
        return configedSkuIds;
    }

    private void fillPlanDisplay(GoodsCountCheckResult result, ShopRemainStockVO shopRemainStockVO) {
        int planType = result.getPlanType();
        StringBuilder sb = new StringBuilder();
        // When planType matches none of these checks, no label is set and the plan text stays
        // empty.
        if (PlanTypeUtil.isTotalStock(planType)) {
            shopRemainStockVO.setDisplayQuantityLabel("库存数");
            sb.append("按总数设置");
        } else if (PlanTypeUtil.isLimitSellBusinessDay(planType)) {
            shopRemainStockVO.setDisplayQuantityLabel("剩余可售");
            sb.append("按周期设置:");
            sb.append(formatDailyLimit(result.getLimitQuantity()));
        } else if (PlanTypeUtil.isLimitSellMealSection(planType)) {
            shopRemainStockVO.setDisplayQuantityLabel("剩余可售");
            sb.append("按周期设置:");
            sb.append(formatMealLimit(result.getMealId(), result.getLimitQuantity()));
        } else if (PlanTypeUtil.isTotalStockAndLimitSellBusinessDay(planType)) {
            shopRemainStockVO.setDisplayQuantityLabel("剩余可售");
            sb.append("同时设置总数和周期:");
            sb.append(formatStockCount(result.getTotalQuantity()));
            sb.append(formatDailyLimit(result.getLimitQuantity()));
        } else if (PlanTypeUtil.isTotalStockAndLimitSellMealSection(planType)) {
            shopRemainStockVO.setDisplayQuantityLabel("剩余可售");
            sb.append("同时设置总数和周期:");
            sb.append(formatStockCount(result.getTotalQuantity()));
            sb.append(formatMealLimit(result.getMealId(), result.getLimitQuantity()));
        }

        // Only one trailing character is removed. For example, "按周期设置:" with an unlimited daily
        // limit becomes "按周期设置", and with stock 10 and a limit of 5 the combined text loses only
        // its final comma.
        if (sb.length() > 0) {
            //去除末尾的逗号或冒号
            int index = sb.length() - 1;
            String endCharacter = sb.substring(index, index + 1);
            if (StringUtils.contentEquals(endCharacter, ",") ||
                    StringUtils.contentEquals(endCharacter, ":")) {
                sb.delete(index, index + 1);
            }
        }
        shopRemainStockVO.setDisplayPlan(sb.toString());
    }

    /**
     * 获取取消展示文本
     */
    private String getCancelText(BulkEditParams params) {
        return StringUtils.isEmpty(params.getCancelText()) ? "取消" : params.getCancelText();
    }

    /**
     * 获取保存数据文本
     */
    private String getSaveText(BulkEditParams params) {
        return StringUtils.isEmpty(params.getConfirmText()) ? "保存修改" : params.getConfirmText();
    }

    /**
     * 获取提示调整数据提示
     */
    private String getAdjustHint(BulkEditParams params) {
        return String.format("请调整后再%s", getOrderActionText(params));
    }

    /**
     * 获取下单text
     */
    private String getOrderActionText(BulkEditParams params) {
        // Shared by the adjust hint, the sold-out text and the built quantity hints, so a custom
        // action name changes all three.
        return StringUtils.isEmpty(params.getActionName()) ? "下单" : params.getActionName();
    }
}
