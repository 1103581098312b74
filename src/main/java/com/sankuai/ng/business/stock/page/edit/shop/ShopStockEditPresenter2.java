/*
 * Drives the sale-plan (stock limit) edit dialog for one goods item or for a batch of selected
 * goods across in-store and delivery channels. submitSalePlan must run first: it stores the source
 * type, sales channel, batch flag and params in fields, loads plan details (or builds a default
 * plan in batch mode), picks the matching entry as currentPlan and pushes it to the view through
 * refreshView. The later user actions all read those fields. These actions are savePlan, which
 * validates and then submits through submitSinglePlanWithChannels or submitMultiPlan, plus
 * clearPlans, updateSaleStatus, save, reset, refresh and addPlan. Every request registers its
 * Disposable through addDisposable, and results are observed on ThreadUtils.getScheduler() before
 * they touch the view. Loading is shown before a request and dismissed in the result and error
 * handlers.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SelectGoodsInfo;
import com.sankuai.ng.business.stock.model.bean.to.SetSalePlanParams;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.constant.StockMainMode;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.page.menu.GoodsMultiSelectManagers;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.NumberUtil2;
import com.sankuai.ng.business.stock.util.PlanTypeUtil;
import com.sankuai.ng.business.stock.util.StockMonitorUtil;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceInfo;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;
import com.sankuai.sjst.rms.ls.goods.to.GetSalePlanFailReason;
import com.sankuai.sjst.rms.ls.goods.to.GoodsItemChannel;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanBatchSet;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.ItemInfo;
import com.sankuai.sjst.rms.ls.goods.to.SalePlanTimeIntervalTO;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The fields below are written by submitSalePlan and by its load response, and the action methods
 * only read them. An action called before submitSalePlan therefore sees zero ids, null params and
 * a null source type.
 */
public class ShopStockEditPresenter2 extends BaseStockPresenter<SalePlanContract.SalePlanView> implements SalePlanContract.SalePlanPresenter {
    public static final String TAG = "ShopStockEditPresenter";
    // 计划id， 0 为未设置
    protected long planId;
    
    //商品Id
    protected long goodsId;
    
    //商品名称
    protected String goodsName;
    
    /**
     * Carries an optional preselected goods list and an optional result callback. Every use checks
     * it for null first.
     */
    protected SetSalePlanParams params;
    
    /**
     * Passed unchanged to getSalePlanDetails and cancelSalePlansForShop, and used with
     * forSourceTypeAndShop for the combo lookups.
     */
    protected long salesChannelId;
    
    //设置计划返回值
    protected List<GoodsSalePlanTO> planList;
    
    /**
     * The loaded plan entry whose first channel code equals the dialog's source type and whose
     * item id is 0 or equals goodsId. It stays null when no entry matches. getSaleStatus,
     * isPlanValid, refreshView and addPlan read it.
     */
    protected GoodsSalePlanTO currentPlan;
    
    /**
     * In single mode this is taken from isWeighGoods for the goods, and in batch mode it is forced
     * to false. It is returned by hasChanges and passed to getScmStock.
     */
    private boolean stopSaleFlag = false;
    
    // 批量设置模式
    private boolean isBatchMode = false;
    
    /**
     * The channel the dialog was opened for. It selects the repository through forSourceType and
     * decides which loaded entry becomes currentPlan.
     */
    private GoodsSourceType sourceType;
    
    @Override
    public List<GoodsSalePlanTO> getPlanList() {
        return planList;
    }
    
    public void setPlanList(List<GoodsSalePlanTO> planList) {
        this.planList = planList;
    }
    
    @Override
    public GoodsSourceType getSourceType() {
        return sourceType;
    }
    
    /**
     * Editable here means batch mode. buildDefaultPlanResp and filterSourceTypes branch on this.
     */
    @Override
    public boolean isEditable() {
        return this.isBatchMode;
    }
    
    /**
     * Looks up a stock summary for the goods in a fixed channel order: SHOP, SELF_LIFTING,
     * Meituan, Eleme, PRE_ORDER, SELF_CATERING, SCAN_ORDER. It returns the goods id of the first
     * non-null summary, or 0 when none is found. The caller stores the result as planId, so 0
     * makes hasPlan false.
     */
    private long resolveGoodsId(long shopId, boolean isMeituan) {
        ShopStockSummaryVO summary = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP)
                .getShopStockSummary(isMeituan, shopId);
        if (summary != null) {
            return summary.getGoodsId();
        }
        
        summary = ShopSalePlanRepository.forSourceType(GoodsSourceType.SELF_LIFTING)
                .getShopStockSummary(isMeituan, shopId);
        if (summary != null) {
            return summary.getGoodsId();
        }
        
        // For the Meituan lookup, a Meituan dialog uses the given id directly. Any other source
        // maps the id to Meituan source infos and uses the shop id of the first one. If there is
        // none, or the first is null, the lookup is made with 0.
        if (sourceType == GoodsSourceType.WAIMAI_MEITUAN || sourceType != GoodsSourceType.WAIMAI_MEITUAN) {
            long meituanShopId = 0;
            if (sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                meituanShopId = shopId;
            } else {
                List<WaimaiSourceInfo> sourceInfos = ShopSalePlanRepository
                        .forSourceType(sourceType).getMeituanSourceTypes(shopId);
                // Only the first mapped source info is consulted; any further entries are ignored.
                if (!CollectionUtils.isEmpty(sourceInfos) && sourceInfos.get(0) != null) {
                    meituanShopId = sourceInfos.get(0).getShopId();
                }
            }
            summary = ShopSalePlanRepository
                    .forSourceType(GoodsSourceType.WAIMAI_MEITUAN).getShopStockSummary(isMeituan, meituanShopId);
            if (summary != null) {
                return summary.getGoodsId();
            }
        }
        
        // Mirrors the Meituan step for Eleme: the id is used directly for an Eleme dialog and
        // otherwise mapped through the first Eleme source info.
        if (sourceType == GoodsSourceType.WAIMAI_ELEME || sourceType != GoodsSourceType.WAIMAI_ELEME) {
            long elemeShopId = 0;
            if (sourceType == GoodsSourceType.WAIMAI_ELEME) {
                elemeShopId = shopId;
            } else {
                List<WaimaiSourceInfo> sourceInfos = ShopSalePlanRepository
                        .forSourceType(sourceType).getElemeSourceTypes(shopId);
                if (!CollectionUtils.isEmpty(sourceInfos) && sourceInfos.get(0) != null) {
                    elemeShopId = sourceInfos.get(0).getShopId();
                }
            }
            summary = ShopSalePlanRepository
                    .forSourceType(GoodsSourceType.WAIMAI_ELEME).getShopStockSummary(isMeituan, elemeShopId);
            if (summary != null) {
                return summary.getGoodsId();
            }
        }
        
        // The remaining in-store channels are queried with the given id unchanged.
        summary = ShopSalePlanRepository.forSourceType(GoodsSourceType.PRE_ORDER)
                .getShopStockSummary(isMeituan, shopId);
        if (summary != null) {
            return summary.getGoodsId();
        }
        summary = ShopSalePlanRepository.forSourceType(GoodsSourceType.SELF_CATERING)
                .getShopStockSummary(isMeituan, shopId);
        if (summary != null) {
            return summary.getGoodsId();
        }
        
        summary = ShopSalePlanRepository.forSourceType(GoodsSourceType.SCAN_ORDER)
                .getShopStockSummary(isMeituan, shopId);
        if (summary != null) {
            return summary.getGoodsId();
        }
        // 0 is the "no plan" value that hasPlan tests.
        return 0;
    }

    /**
     * Builds a one-entry response used in batch mode, or when the server returns no details. Total
     * and remaining quantity are 0, the limit is 10000, overselling is off, the supply-chain link
     * is NONE, and no item id is set.
     */
    private GoodsSalePlanDetailsResp buildDefaultPlanResp() {
        GoodsSalePlanTO to = new GoodsSalePlanTO();
        to.setItemName(goodsName);
        to.setTotalQuantity(0d);
        to.setLimitQuantity(10000d);
        to.setRemainQuantity(0d);
        to.setAllowOversold(AllowOversoldEnum.NO_OVERSOLD.getCode());
        to.setScmLinkSwitch(ScmLinkSwitchEnum.NONE.getCode());
    
        // The dialog's own channel code goes first. handleResponse accepts an entry as currentPlan
        // only when channelCodeList.get(0) equals the source type, so this default can become
        // currentPlan.
        List<Integer> channelCodeList = new ArrayList<>();
        if (!channelCodeList.contains(sourceType.getType())) {
            channelCodeList.add(sourceType.getType());
        }
        boolean isWaimai = sourceType == GoodsSourceType.WAIMAI_ELEME || sourceType == GoodsSourceType.WAIMAI_MEITUAN;
        // In batch mode with an in-store source, the Eleme and Meituan codes are appended once
        // each if any selected goods has mapped source infos for that platform. The default plan
        // then shows those delivery channels.
        if (isEditable()) {
            List<SelectGoodsInfo> selectGoodsInfoList = getSelectedGoods();
            for (SelectGoodsInfo goodsInfo : selectGoodsInfoList) {
                if (isWaimai) {
                    if (ShopSalePlanRepository.forSourceType(sourceType)
                            .getRootCategoryId(goodsInfo.getSkuId()) != 0 && !channelCodeList.contains(sourceType.getType())) {
                        channelCodeList.add(sourceType.getType());
                    }
                } else {
                
                    if (!CollectionUtils.isEmpty(ShopSalePlanRepository.forSourceType(sourceType)
                            .getElemeSourceTypes(goodsInfo.getSkuId())) && !channelCodeList
                            .contains(GoodsSourceType.WAIMAI_ELEME.getType())) {
                        channelCodeList.add(GoodsSourceType.WAIMAI_ELEME.getType());
                    }
                    if (!CollectionUtils.isEmpty(ShopSalePlanRepository.forSourceType(sourceType)
                            .getMeituanSourceTypes(goodsInfo.getSkuId())) && !channelCodeList
                            .contains(GoodsSourceType.WAIMAI_MEITUAN.getType())) {
                        channelCodeList.add(GoodsSourceType.WAIMAI_MEITUAN.getType());
                    }
                }
            }
        }
        to.channelCodeList = channelCodeList;
        List<GoodsSalePlanTO> goodsSalePlanDetailsList = new ArrayList<>();
        goodsSalePlanDetailsList.add(to);
        GoodsSalePlanDetailsResp resp = new GoodsSalePlanDetailsResp();
        resp.goodsSalePlanDetailsList = goodsSalePlanDetailsList;
        return resp;
    }

    /**
     * Prefers a non-empty selection passed in params and falls back to the multi-select manager
     * for the source type. Callers invoke it repeatedly, so each call reads the current selection
     * again.
     */
    private List<SelectGoodsInfo> getSelectedGoods() {
        if (params != null && !CollectionUtils.isEmpty(params.getSelectItemInfoList())) {
            return params.getSelectItemInfoList();
        } else {
            return GoodsMultiSelectManagers.getManager(getSourceType()).getSelectedItems();
        }
    }

    /**
     * Entry point that must precede every other action. Note that in single mode the shopId
     * argument is used as the goods id: it is stored in goodsId and passed to the display-name and
     * weigh-goods lookups.
     */
    @Override
    public void submitSalePlan(boolean isBatchMode, long planId, long shopId, boolean isMeituan, GoodsSourceType sourceType, long salesChannelId, SetSalePlanParams params) {
        this.sourceType = sourceType;
        this.salesChannelId = salesChannelId;
        this.isBatchMode = isBatchMode;
        this.params = params;
    
        if (!this.isBatchMode) {
            // A zero planId from the caller is replaced by resolveGoodsId. That can still yield 0
            // when no channel has a summary.
            if (planId == 0) {
                this.planId = resolveGoodsId(shopId, isMeituan);
            } else {
                this.planId = planId;
            }
            this.goodsId = shopId;
            this.goodsName = ShopSalePlanRepository.forSourceType(this.sourceType).getDisplayName(shopId);
            this.stopSaleFlag = ShopSalePlanRepository.forSourceType(this.sourceType).isWeighGoods(shopId);
        } else {
            // Batch mode leaves goodsId, goodsName and planId as they were.
            this.stopSaleFlag = false;
        }
    
        // Loading stays visible until handleResponse or onApiError dismisses it.
        getView().showLoading();
        // hasPlan is evaluated eagerly here. The branch inside is chosen by isBatchMode, not by
        // the emitted flag.
        Observable.just(Boolean.valueOf(hasPlan())).flatMap(new Function<Boolean, ObservableSource<GoodsSalePlanDetailsResp>>() {
            @Override
            public ObservableSource<GoodsSalePlanDetailsResp> apply(@NonNull Boolean hasPlan) throws Exception {
                if (!isBatchMode) {
                    // Single mode asks the server for the goods' plans on the dialog's channel and
                    // sales channel.
                    return ShopSalePlanRepository.forSourceType(sourceType).getSalePlanDetails(goodsId, 0, sourceType.getType(), salesChannelId)
                            .map(new Function<GoodsSalePlanDetailsResp, GoodsSalePlanDetailsResp>() {
                                @Override
                                public GoodsSalePlanDetailsResp apply(@NonNull GoodsSalePlanDetailsResp goodsSalePlanDetailsResp) throws Exception {
                                    // A null detail list is passed through untouched, and
                                    // handleResponse later replaces it with the default plan.
                                    if (goodsSalePlanDetailsResp.getGoodsSalePlanDetailsList() == null) {
                                        return goodsSalePlanDetailsResp;
                                    }
                                    for (GoodsSalePlanTO to : goodsSalePlanDetailsResp.getGoodsSalePlanDetailsList()) {
                                        // Normalises server quantities before the view sees them.
                                        // Both limit quantities are bounded with 0 and 99999, and
                                        // total and remaining quantities go through clampToRange,
                                        // in the plan and in each time interval.
                                        to.setTotalQuantity(NumberUtil2.clampToRange(to.getTotalQuantity()));
                                        to.setLimitQuantity(NumberUtil2.clamp(to.getLimitQuantity(), 0, 99999));
                                        to.setRemainQuantity(NumberUtil2.clampToRange(to.getRemainQuantity()));
                                        List<SalePlanTimeIntervalTO> salePlanTimeIntervalTOList = to.getSalePlanTimeIntervalTOList();
                                        if (!EmptyUtils.isEmptyObject(salePlanTimeIntervalTOList)) {
                                            for (SalePlanTimeIntervalTO intervalTO : salePlanTimeIntervalTOList) {
                                                intervalTO.setLimitQuantity(NumberUtil2.clamp(intervalTO.getLimitQuantity(), 0, 99999));
                                                intervalTO.setRemainQuantity(NumberUtil2.clampToRange(intervalTO.getRemainQuantity()));
                                            }
                                        }
                                    }
                                    return goodsSalePlanDetailsResp;
                                }
                            });
                } else {
                    // Batch mode makes no request and shows the locally built default.
                    GoodsSalePlanDetailsResp goodsSalePlanDetailsResp = buildDefaultPlanResp();
                    return Observable.just(goodsSalePlanDetailsResp);
                }
            }
        }).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<GoodsSalePlanDetailsResp>() {
            @Override
            public void onNext(GoodsSalePlanDetailsResp resp) {
                handleResponse(resp);
            }
    
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
    
            public void handleResponse(GoodsSalePlanDetailsResp resp) {
                getView().dismissLoading();
                // Collects the display names of failed channels into one toast, for example two
                // failed channels give "NameA NameB 获取失败". Only a failure on the dialog's own
                // channel closes the dialog; failures on other channels just toast and continue.
                if (resp.getFailReasonList() != null && resp.getFailReasonList().size() > 0) {
                    String tip = "";
                    boolean currentSource = false;
                    for (GetSalePlanFailReason reason : resp.getFailReasonList()) {
                        // Channel codes that fromType cannot map return null and are left out of
                        // both the toast and the current-channel check.
                        GoodsSourceType goodsSourceType = GoodsSourceType.fromType(reason.getChannelCode());
                        if (goodsSourceType != null) {
                            tip += ChannelUtil.getChannelDisplayName(goodsSourceType) + " ";
                            if ((sourceType != null && sourceType == goodsSourceType)) {
                                currentSource = true;
                            }
                        }
                    }
                    ToastUtils.show(tip + "获取失败");
                    if (currentSource) {
                        LogHelper.error(TAG, "当前渠道的信息查询失败，关闭弹窗");
                        getView().dismiss();
                        return;
                    }
                }
                // A null or empty list falls back to the default plan so the dialog still has
                // something to show.
                if (resp.getGoodsSalePlanDetailsList() == null || resp.getGoodsSalePlanDetailsList().size() == 0) {
                    resp = buildDefaultPlanResp();
                }
                // Scans every entry, and a later match overwrites an earlier one. Entries that are
                // null, have no channels, belong to another item (item id 0 matches any), or whose
                // first channel is not the source type are skipped. Example: goodsId 5 with source
                // code 1 and entries [{item 5, channels [2]}, {item 0, channels [1]}] selects the
                // second entry.
                for (GoodsSalePlanTO to : resp.getGoodsSalePlanDetailsList()) {
                    if (to == null || CollectionUtils.isEmpty(to.channelCodeList)) {
                        continue;
                    }
                    if (to.getItemId() != 0 && goodsId != to.getItemId()) {
                        continue;
                    }
                    if (to.channelCodeList.get(0) != sourceType.getType()) {
                        continue;
                    }
                    currentPlan = to;
                    // planId follows the chosen entry's id, so hasPlan and the submitted id
                    // reflect the server plan.
                    ShopStockEditPresenter2.this.planId = currentPlan.id;
                }
                // The whole list is kept, including non-matching entries, for getPlanList.
                planList = resp.getGoodsSalePlanDetailsList();
                refreshView();
            }
            
            // A failed load closes the dialog after the toast, so the dialog never opens without
            // plan data.
            @Override
            public void onApiError(ApiException error) {
                getView().dismissLoading();
                ToastUtils.show(error.getErrorMsg("获取沽清失败，请稍后重试"));
                getView().dismiss();
            }
        });
    }
    
    protected boolean hasPlan() {
        return planId != 0;
    }
    
    /**
     * Batch mode shows a coloured HTML title with the selection count and hides delete. Single
     * mode shows the goods name, its source types and a unit/stock line, then sets delete
     * visibility by channel kind. Both modes finish by passing currentPlan, which may be null, to
     * showPlan.
     */
    private void refreshView() {
        if (this.isBatchMode) {
            int current = 0;
            if (CollectionUtils.isEmpty(getSelectedGoods())) {
                current = 0;
            } else {
                current = getSelectedGoods().size();
            }
            // The two font colours are int values from the view rendered as hex and cut to six
            // digits by lastSixChars. The count placeholder receives the current selection size.
            getView().showSourceDialog(String.format(Locale.getDefault(), "<html><font color=\"#%s\">批量设置沽清</font><font color=\"#%s\">（已选菜品：%d）</font></html>", lastSixChars(Integer.toHexString(getView().getSelectedCount())), lastSixChars(Integer.toHexString(getView().getMaxCount())), current), Collections.emptyList(), "");
            getView().setDeleteVisible(false);
            getView().setTitle(String.format(Locale.getDefault(), "确认沽清设置(已选菜品：%d)", current));
        } else {
            getView().showSourceDialog(ShopSalePlanRepository.forSourceType(sourceType)
                            .getDisplayName(goodsId),
                    ShopSalePlanRepository.forSourceType(sourceType).getSourceTypes(goodsId),
                    String.format("单位: %s | 起售份数: %s", ShopSalePlanRepository
                                    .forSourceType(sourceType).getShortUnitName(goodsId),
                            NumberUtil2.formatQuantity(ShopSalePlanRepository.forSourceType(sourceType)
                                    .getStockQuantity(goodsId))));
            if (sourceType == GoodsSourceType.WAIMAI_ELEME || sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                // For delivery sources, delete is shown only when a matched plan with a non-zero
                // id exists.
                getView().setDeleteVisible(currentPlan == null || currentPlan.id == 0 ? false : true);
            } else {
                // For in-store sources, delete is hidden when there is no plan or the plan is
                // supply-chain linked. For example, hasPlan true with isPlanValid false shows it.
                getView().setDeleteVisible(!hasPlan() || isPlanValid() ? false : true);
            }
        }
        getView().showPlan(currentPlan);
    }
    
    /**
     * Keeps the last six characters. "ff336699" gives "336699", and a shorter string such as "abc"
     * is returned unpadded. Null or empty gives "".
     */
    private String lastSixChars(String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        int strLength = str.length();
        if (strLength >= 6) {
            str = str.substring(strLength - 6, strLength);
        }
        return str;
    }
    
    /**
     * Reports stopSaleFlag, which single mode takes from isWeighGoods and batch mode sets to
     * false.
     */
    @Override
    public boolean hasChanges() {
        return stopSaleFlag;
    }
    
    /**
     * Cancels the goods' plans on the channels currently ticked in the view. Success closes the
     * dialog; failure only toasts and leaves it open for a retry.
     */
    @Override
    public void clearPlans() {
        StockMonitorInfo monitor = new StockMonitorInfo.Builder(sourceType, StockMonitorOperationEnum.CANCEL_SINGLE_GOODS_STOCK)
                .goodsId(goodsId)
                .goodsName(goodsName)
                .build();
        getView().showLoading();
        // The channels come from the view at call time, so the user's latest selection applies,
        // not the one loaded.
        String channels = ChannelUtil.joinChannelTypes(getView().getSourceTypes());
        // Side goods are sent as FEEDING and everything else as NORMAL.
        GoodsTypeEnum goodsType = ShopSalePlanRepository.forSourceType(sourceType).isSideGoods(goodsId) ? GoodsTypeEnum.FEEDING : GoodsTypeEnum.NORMAL;
        // The monitor transformer attaches the CANCEL_SINGLE_GOODS_STOCK monitor to this request.
        ShopSalePlanRepository.forSourceType(sourceType).cancelSalePlansForShop(goodsId, goodsType.getType(), sourceType.getType(), 0, channels, salesChannelId)
                .observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.<BatchCancelGoodsSalePlanResult>monitorTransformer(monitor))
                .subscribe(new ApiSingleObserver<BatchCancelGoodsSalePlanResult>() {
                    @Override
                    public void onNext(BatchCancelGoodsSalePlanResult result) {
                        handleResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleResult(BatchCancelGoodsSalePlanResult result) {
                        getView().dismissLoading();
                        if (result.isSuccess()) {
                            getView().dismiss();
                        } else {
                            getView().showToast("取消沽清失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        getView().dismissLoading();
                        getView().showToast(error.getErrorMsg());
                    }
                });

    }
    
    /**
     * Returns the enabled in-store channels in the fixed order SHOP, SCAN_ORDER, PRE_ORDER,
     * SELF_CATERING, SELF_LIFTING. Delivery channels are never included here.
     */
    private List<GoodsSourceType> getAvailableSourceTypes() {
        List<GoodsSourceType> sourceTypes = new ArrayList<>();
        if (ChannelUtil.isChannelEnabled(GoodsSourceType.SHOP)) {
            sourceTypes.add(GoodsSourceType.SHOP);
        }
        if (ChannelUtil.isChannelEnabled(GoodsSourceType.SCAN_ORDER)) {
            sourceTypes.add(GoodsSourceType.SCAN_ORDER);
        }
        if (ChannelUtil.isChannelEnabled(GoodsSourceType.PRE_ORDER)) {
            sourceTypes.add(GoodsSourceType.PRE_ORDER);
        }
        if (ChannelUtil.isChannelEnabled(GoodsSourceType.SELF_CATERING)) {
            sourceTypes.add(GoodsSourceType.SELF_CATERING);
        }
        if (ChannelUtil.isChannelEnabled(GoodsSourceType.SELF_LIFTING)) {
            sourceTypes.add(GoodsSourceType.SELF_LIFTING);
        }
        return sourceTypes;
    }
    
    /**
     * Decides which channels the dialog may offer. Batch mode offers every enum value. A delivery
     * source with no input types offers just itself. Otherwise the result is built from the
     * enabled in-store list and the enabled delivery platforms found in the input.
     */
    @Override
    public List<GoodsSourceType> filterSourceTypes(List<GoodsSourceType> types) {
        List<GoodsSourceType> sourceTypeList = new ArrayList<>();
        if (isEditable()) {
            Collections.addAll(sourceTypeList, GoodsSourceType.values());
        } else {
            boolean isWaimai = getSourceType() == GoodsSourceType.WAIMAI_ELEME || getSourceType() == GoodsSourceType.WAIMAI_MEITUAN;
            if (isWaimai) {
                if (types.size() == 0) {
                    sourceTypeList.add(getSourceType());
                }
                for (GoodsSourceType type : types) {
                    if (type == GoodsSourceType.SHOP) {
                        // Replaces the whole list, so delivery types added earlier in the loop are
                        // dropped. For example, input [WAIMAI_MEITUAN, SHOP] yields only the
                        // in-store channels, while [SHOP, WAIMAI_MEITUAN] keeps Meituan as well.
                        sourceTypeList = getAvailableSourceTypes();
                    }
                    if (type == GoodsSourceType.WAIMAI_MEITUAN && ChannelUtil.isChannelEnabled(GoodsSourceType.WAIMAI_MEITUAN)) {
                        sourceTypeList.add(GoodsSourceType.WAIMAI_MEITUAN);
                    }
                    if (type == GoodsSourceType.WAIMAI_ELEME && ChannelUtil.isChannelEnabled(GoodsSourceType.WAIMAI_ELEME)) {
                        sourceTypeList.add(GoodsSourceType.WAIMAI_ELEME);
                    }
                }
            } else {
                // For in-store sources the enabled in-store list is the base. SHOP in the input is
                // skipped because the base already covers it.
                sourceTypeList = getAvailableSourceTypes();
                for (GoodsSourceType type : types) {
                    if (type == GoodsSourceType.SHOP) {
                        continue;
                    }
                    if (type == GoodsSourceType.WAIMAI_MEITUAN && ChannelUtil.isChannelEnabled(GoodsSourceType.WAIMAI_MEITUAN)) {
                        sourceTypeList.add(GoodsSourceType.WAIMAI_MEITUAN);
                    }
                    if (type == GoodsSourceType.WAIMAI_ELEME && ChannelUtil.isChannelEnabled(GoodsSourceType.WAIMAI_ELEME)) {
                        sourceTypeList.add(GoodsSourceType.WAIMAI_ELEME);
                    }
                }
            }
        }

        return sourceTypeList;
    }
    
    /**
     * Sets today's sale status for the goods on the channels currently ticked in the view. The
     * dialog's own channel code is passed last. Success closes the dialog, and a failure or API
     * error only toasts.
     */
    @Override
    public void updateSaleStatus(SaleStatusEnum status, Integer limitType, List<Integer> channels) {
        recordCount(status == SaleStatusEnum.SALE_OUT ? "b_eco_5p0gzp7m_mc" : "b_eco_uzveu0cr_mc");//起售情况，b_eco_uzveu0cr_mc/停售情况，b_eco_5p0gzp7m_mc
        getView().showLoading();
        String channels2 = ChannelUtil.joinChannelTypes(getView().getSourceTypes());
        // The goods type is decided as in clearPlans: FEEDING for side goods, NORMAL otherwise.
        GoodsTypeEnum goodsTypeEnum = ShopSalePlanRepository.forSourceType(sourceType).isSideGoods(goodsId) ? GoodsTypeEnum.FEEDING : GoodsTypeEnum.NORMAL;
        ShopSalePlanRepository.forSourceType(sourceType).setSalePlans(goodsId, goodsTypeEnum, status, limitType, channels2, Integer.valueOf(getSourceType().getType()))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<BatchSetGoodsSalePlanResult>() {
                    @Override
                    public void onNext(BatchSetGoodsSalePlanResult result) {
                        handleResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleResult(BatchSetGoodsSalePlanResult result) {
                        getView().dismissLoading();
                        if (result.isSuccess()) {
                            getView().dismiss();
                        } else {
                            getView().showToast("修改今日售卖状态失败");
                        }
                    }
                    
                    @Override
                    public void onApiError(ApiException error) {
                        getView().dismissLoading();
                        getView().showToast(error.getErrorMsg());
                    }
                });

    }

    /**
     * The status comes from getSaleStatus, so the loaded plan's status is kept, or SALEABLE when
     * nothing was loaded.
     */
    @Override
    public void savePlan(Integer limitType, double totalQuantity, double limitQuantity, double remainQuantity, List<SalePlanTimeIntervalTO> planTimeIntervalTOList, short syncSellingOff, int allowOversold, int scmLinkSwitch, List<GoodsSourceType> types) {
        saveSalePlan(limitType, totalQuantity, limitQuantity, remainQuantity, planTimeIntervalTOList, syncSellingOff,
                allowOversold, scmLinkSwitch, getSaleStatus(), types);
    }

    /**
     * Delegates with onlineSalesId 0.
     */
    public void saveSalePlan(Integer limitType, double totalQuantity, double limitQuantity, double remainQuantity, List<SalePlanTimeIntervalTO> planTimeIntervalTOList, short syncSellingOff, int allowOversold, int scmLinkSwitch, short status, List<GoodsSourceType> types) {
        saveSalePlan(limitType, totalQuantity, limitQuantity, remainQuantity, planTimeIntervalTOList, syncSellingOff,
                allowOversold, scmLinkSwitch, status, types, 0);
    }
    
    /**
     * Validates the inputs for the chosen plan type, then overwrites the values that type does not
     * use with NumberUtil2.getDefaultQuantity(). It also drops the interval list for types without
     * meal sections. It then builds the plan TO and submits it as single or batch.
     */
    public void saveSalePlan(Integer limitType, double totalQuantity, double limitQuantity, double remainQuantity, List<SalePlanTimeIntervalTO> planTimeIntervalTOList, short syncSellingOff, int allowOversold, int scmLinkSwitch, short status, List<GoodsSourceType> types, long onlineSalesId) {
        recordCount(isBatchMode ? "b_eco_p24sakh7_mc" : "b_eco_wf4r7yq2_mc");//单次设置沽清  b_eco_wf4r7yq2_mc/批量设置沽清  b_eco_p24sakh7_mc
        // A missing plan type only logs and gives the user no feedback.
        if (limitType == null) {
            LogHelper.error(TAG, "计划类型获取失败");
            return;
        }
        double defaultUnLimitValue = NumberUtil2.getDefaultQuantity();
        // Total-stock-only plans need a total unless the supply-chain link is OPEN; the daily
        // limit and remaining quantity are reset to the default.
        if (PlanTypeUtil.isTotalStock(limitType)) {
            if (!checkTotalQuantity(totalQuantity, scmLinkSwitch)) {
                return;
            }
            planTimeIntervalTOList = null;
            remainQuantity = defaultUnLimitValue;
            limitQuantity = defaultUnLimitValue;
        } else if (PlanTypeUtil.isLimitSellBusinessDay(limitType)) {
            if (!checkDailyLimit(limitQuantity, remainQuantity)) {
                return;
            }
            planTimeIntervalTOList = null;
            totalQuantity = defaultUnLimitValue;
        } else if (PlanTypeUtil.isLimitSellMealSection(limitType)) {
            if (!checkSectionLimit(planTimeIntervalTOList)) {
                return;
            }
            remainQuantity = defaultUnLimitValue;
            limitQuantity = defaultUnLimitValue;
            totalQuantity = defaultUnLimitValue;
        } else if (PlanTypeUtil.isTotalStockAndLimitSellBusinessDay(limitType)) {
            if (!checkTotalAndLimits(totalQuantity, limitQuantity, remainQuantity)) {
                return;
            }
            planTimeIntervalTOList = null;
        } else if (PlanTypeUtil.isTotalStockAndLimitSellMealSection(limitType)) {
            if (!checkTotalAndSections(totalQuantity, planTimeIntervalTOList)) {
                return;
            }
            remainQuantity = defaultUnLimitValue;
            limitQuantity = defaultUnLimitValue;
        } else {
            LogHelper.error(TAG, "计划类型失败");
            return;
        }

        // Nothing is submitted when the checkChannelSelected helper rejects the given channel
        // list.
        if (!ChannelUtil.checkChannelSelected(types)) {
            return;
        }
        final GoodsSalePlanTO to = new GoodsSalePlanTO();
        // Only single mode fills the id and item fields. In batch mode the items come from the
        // selection when submitMultiPlan builds its request.
        if (!isBatchMode) {
            to.setId(planId);

            to.setItemId(goodsId);
            to.setItemName(goodsName);
            GoodsTypeEnum goodsTypeEnum = ShopSalePlanRepository.forSourceType(sourceType).isSideGoods(goodsId) ? GoodsTypeEnum.FEEDING : GoodsTypeEnum.NORMAL;
            to.setItemType(goodsTypeEnum.getType());

            // 设置组合商品
            if (ShopSalePlanRepository.forSourceTypeAndShop(sourceType, salesChannelId).isComboGoods(goodsId)) {
                to.setItemType(GoodsTypeEnum.COMBO.getType());
            }

        }
        to.setPlanType(limitType);
        to.setTotalQuantity(totalQuantity);
        to.setLimitQuantity(limitQuantity);
        to.setRemainQuantity(remainQuantity);
        to.setSalePlanTimeIntervalTOList(planTimeIntervalTOList);
        to.setStatus(status);
        to.setSyncSellingOff(syncSellingOff);
        to.setAllowOversold(allowOversold);
        to.setScmLinkSwitch(scmLinkSwitch);
        to.setOnlineSalesId(onlineSalesId);
        if (!isBatchMode) {
            submitSinglePlanWithChannels(to);
        } else {
            submitMultiPlan(to);
        }
    }
    
    /**
     * After the SET_GOODS_STOCK permission passes, builds one batch request for a single goods
     * item. It contains an in-store channel group plus Meituan and Eleme groups for each delivery
     * platform ticked in the view. If permission is denied the chain completes empty, so no
     * loading is shown and nothing is sent.
     */
    protected void submitSinglePlanWithChannels(GoodsSalePlanTO plan) {
        StockMonitorInfo monitor = new StockMonitorInfo.Builder(sourceType, StockMonitorOperationEnum.SET_SINGLE_GOODS_STOCK)
                .goodsId(goodsId)
                .goodsName(goodsName)
                .build();
        getPermissionCheck().flatMap(new Function<PermissionResult, Observable<Pair<Boolean, List<StockErrorItemVO>>>>() {
                    @Override
                    public Observable<Pair<Boolean, List<StockErrorItemVO>>> apply(@NonNull PermissionResult result) throws Exception {
                        boolean isPlanSource = sourceType == GoodsSourceType.WAIMAI_ELEME || sourceType == GoodsSourceType.WAIMAI_MEITUAN;
                        // Restarts the monitor's clock here, after the permission check has
                        // passed.
                        monitor.resetStartTime();
                        getView().showLoading();
                        GoodsSalePlanBatchSet batchSet = new GoodsSalePlanBatchSet();
                        // The status 1 is set on the new object built from plan. plan itself is
                        // still read for the item fields below.
                        GoodsSalePlanTO to = new GoodsSalePlanTO(plan);
                        to.status = 1;
                        batchSet.setGoodsSalePlanTO(to);
                        //菜品信息
                        List<ItemInfo> itemInfoList = new LinkedList<>();

                        ItemInfo itemInfo = new ItemInfo();
                        // A delivery source sends the root category id looked up for the item; an
                        // in-store source sends the item id as is.
                        itemInfo.setItemId(isPlanSource ? ShopSalePlanRepository.forSourceType(sourceType).getRootCategoryId(plan.getItemId()) : plan.getItemId());
                        itemInfo.setItemType(plan.getItemType());
                        itemInfo.setItemName(plan.getItemName());
                        itemInfo.setOnlineSalesId(plan.getOnlineSalesId());

                        itemInfoList.add(itemInfo);
                        //商品信息列表
                        GoodsItemChannel channel = new GoodsItemChannel();
                        channel.setItemInfoList(itemInfoList);
                        List<Integer> channelCodeList = new ArrayList<>();
                        // Inside this loop sourceType is the loop variable and shadows the field.
                        // The group gets every ticked non-delivery channel.
                        for (GoodsSourceType sourceType : getView().getSourceTypes()) {
                            if (sourceType == GoodsSourceType.WAIMAI_ELEME ||
                                    sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                                continue;
                            }
                            channelCodeList.add(sourceType.getType());
                        }
                        channel.setChannelCodeList(channelCodeList);
                        List<GoodsItemChannel> channelList = new ArrayList<>();
                        // The in-store group is added only when at least one in-store channel is
                        // ticked. submitMultiPlan always adds it.
                        if (channelCodeList.size() != 0) {
                            channelList.add(channel);
                        }
                        //美团外卖
                        if (getView().getSourceTypes().contains(GoodsSourceType.WAIMAI_MEITUAN)) {
                            // Builds the Meituan item list. A Meituan dialog uses the plan's item
                            // id directly if it is non-zero. An Eleme dialog maps the item to its
                            // root category id and then to Meituan source infos. An in-store
                            // dialog maps the item id to Meituan source infos. Infos with shop id
                            // 0 are skipped, and the group is added even when the list ends up
                            // empty.
                            List<ItemInfo> meituanItemInfoList = new LinkedList<>();
                            List<WaimaiSourceInfo> infoList = new ArrayList<>();
                            ItemInfo meituanItemInfo = new ItemInfo();
                            if (isPlanSource) {
                                if (sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                                    if (plan.getItemId() != 0) {
                                        meituanItemInfoList.add(buildItemInfo(plan.getItemId(), plan.getOnlineSalesId(), plan.getItemName()));
                                    }
                                    meituanItemInfo.setItemId(plan.getItemId());
                                } else if (sourceType == GoodsSourceType.WAIMAI_ELEME) {
                                    Long meituanGoodsId = ShopSalePlanRepository
                                            .forSourceType(sourceType).getRootCategoryId(plan.getItemId());
                                    infoList = ShopSalePlanRepository
                                            .forSourceType(sourceType).getMeituanSourceTypes(meituanGoodsId);
                                }
                            } else {
                                infoList = ShopSalePlanRepository
                                        .forSourceType(sourceType).getMeituanSourceTypes(plan.getItemId());
                            }
                            for (WaimaiSourceInfo info : infoList) {
                                if (info.getShopId() == 0) {
                                    continue;
                                }
                                meituanItemInfoList.add(buildItemInfo(info.getShopId(), plan.getOnlineSalesId(), plan.getItemName()));
                            }
                            GoodsItemChannel meituanChannel = new GoodsItemChannel();
                            meituanChannel.setItemInfoList(meituanItemInfoList);
                            List<Integer> meituanChannelCodeList = new ArrayList<>();
                            meituanChannelCodeList.add(GoodsSourceType.WAIMAI_MEITUAN.getType());
                            meituanChannel.setChannelCodeList(meituanChannelCodeList);
                            channelList.add(meituanChannel);
                        }
                        //饿了么外卖
                        if (getView().getSourceTypes().contains(GoodsSourceType.WAIMAI_ELEME)) {
                            // Builds the Eleme item list with the same rules as the Meituan one,
                            // with the platforms swapped.
                            List<ItemInfo> elemeItemInfoList = new LinkedList<>();
                            List<WaimaiSourceInfo> elemeInfoList = new ArrayList<>();
                            if (isPlanSource) {
                                if (sourceType == GoodsSourceType.WAIMAI_ELEME) {
                                    if (plan.getItemId() != 0) {
                                        elemeItemInfoList.add(buildItemInfo(plan.getItemId(), plan.getOnlineSalesId(), plan.getItemName()));
                                    }
                                } else if (sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                                    Long elemeGoodsId = ShopSalePlanRepository
                                            .forSourceType(sourceType).getRootCategoryId(plan.getItemId());
                                    elemeInfoList = ShopSalePlanRepository
                                            .forSourceType(sourceType).getElemeSourceTypes(elemeGoodsId);
                                }
                            } else {
                                elemeInfoList = ShopSalePlanRepository
                                        .forSourceType(sourceType).getElemeSourceTypes(plan.getItemId());
                            }
                            for (WaimaiSourceInfo info : elemeInfoList) {
                                if (info.getShopId() == 0) {
                                    continue;
                                }
                                elemeItemInfoList.add(buildItemInfo(info.getShopId(), plan.getOnlineSalesId(), plan.getItemName()));
                            }
                            GoodsItemChannel elemeChannel = new GoodsItemChannel();
                            elemeChannel.setItemInfoList(elemeItemInfoList);
                            List<Integer> elemeChannelCodeList = new ArrayList<>();
                            elemeChannelCodeList.add(GoodsSourceType.WAIMAI_ELEME.getType());
                            elemeChannel.setChannelCodeList(elemeChannelCodeList);
                            channelList.add(elemeChannel);
                        }
                        batchSet.setGoodsItemChannelList(channelList);
                        // The response pair carries success first and the failed items second, and
                        // handleResult reads them in that order.
                        return ShopSalePlanRepository.forSourceType(sourceType).setSalePlanBatch(batchSet);
                    }
                }).observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.<Pair<Boolean, List<StockErrorItemVO>>>monitorTransformer(monitor))
                .subscribe(new ApiSingleObserver<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void onNext(Pair<Boolean, List<StockErrorItemVO>> pair) {
                        handleResult(pair);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // On success the dialog closes. On failure it stays open and lists the failed
                    // items. The params callback receives the success flag in both cases.
                    public void handleResult(Pair<Boolean, List<StockErrorItemVO>> pair) {
                        getView().dismissLoading();
                        if (pair.first) {
                            getView().dismiss();
                            ToastUtils.show("菜品设置沽清成功");
                        } else {
                            ToastUtils.show("保存沽清失败");
                            getView().showErrorItems("设置完成,以下菜品设置失败,请重试", pair.second);
                        }
                        notifySetPlanResult(pair.first);
                    }

                    // API errors log and toast, leave the dialog open, and do not call the params
                    // callback.
                    @Override
                    public void onApiError(ApiException error) {
                        LogHelper.error(TAG, "保存沽清出错 ", error);
                        getView().dismissLoading();
                        ToastUtils.show(error.getErrorMsg());
                    }
                });
    }
    
    /**
     * The item type is COMBO when the sales-channel-scoped repository reports a combo for that id,
     * otherwise NORMAL; FEEDING is never chosen here.
     */
    private ItemInfo buildItemInfo(long itemId, long onlineSalesId, String name) {
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setItemId(itemId);
        GoodsTypeEnum goodsTypeEnum = ShopSalePlanRepository.forSourceTypeAndShop(sourceType, salesChannelId).isComboGoods(itemInfo.getItemId()) ? GoodsTypeEnum.COMBO : GoodsTypeEnum.NORMAL;
        itemInfo.setItemType(goodsTypeEnum.getType());
        itemInfo.setItemName(name);
        itemInfo.setOnlineSalesId(onlineSalesId);
        return itemInfo;
    }
    
    /**
     * This is a no-op when there are no params or no callback.
     */
    private void notifySetPlanResult(boolean result) {
        if (params != null && params.getSetSalePlanCallback() != null) {
            params.getSetSalePlanCallback().onResult(result);
        }
    }

    /**
     * Like notifySetPlanResult, this is skipped when params or its callback is null.
     */
    private void notifySetPlanError() {
        if (params != null && params.getSetSalePlanCallback() != null) {
            params.getSetSalePlanCallback().onError();
        }
    }

    /**
     * Sends the plan through editShopSalePlan after the permission check. A failure shows the
     * returned failure detail instead of an error-item list.
     */
    protected void submitSinglePlan(GoodsSalePlanTO plan) {
        StockMonitorInfo monitor = new StockMonitorInfo.Builder(sourceType, StockMonitorOperationEnum.SET_SINGLE_GOODS_STOCK)
                .goodsId(goodsId)
                .goodsName(goodsName)
                .build();
        getPermissionCheck().flatMap(new Function<PermissionResult, Observable<Pair<Boolean, StockShopEditFailedVO>>>() {
                    @Override
                    public Observable<Pair<Boolean, StockShopEditFailedVO>> apply(@NonNull PermissionResult result) throws Exception {
                        // As in the other submit paths, the monitor clock restarts after the
                        // permission check and loading is shown before the request.
                        monitor.resetStartTime();
                        getView().showLoading();
                        return ShopSalePlanRepository.forSourceType(sourceType).editShopSalePlan(plan);
                    }
                }).observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.<Pair<Boolean, StockShopEditFailedVO>>monitorTransformer(monitor))
                .subscribe(new ApiSingleObserver<Pair<Boolean, StockShopEditFailedVO>>() {
                    @Override
                    public void onNext(Pair<Boolean, StockShopEditFailedVO> pair) {
                        handleResult(pair);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleResult(Pair<Boolean, StockShopEditFailedVO> pair) {
                        getView().dismissLoading();
                        if (pair.first) {
                            getView().dismiss();
                            ToastUtils.show("菜品设置沽清成功");
                        } else {
                            getView().showFailedDetail(pair.second);
                        }
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        LogHelper.error(TAG, "保存沽清出错 ", error);
                        getView().dismissLoading();
                        ToastUtils.show(error.getErrorMsg());
                    }
                });

    }
    
    /**
     * Batch counterpart of submitSinglePlanWithChannels. It repeats the per-item mapping for each
     * selected goods and attaches the MULTI_SET_GOODS_STOCK monitor, which carries no goods id or
     * name.
     */
    private void submitMultiPlan(GoodsSalePlanTO plan) {
        StockMonitorInfo monitor = new StockMonitorInfo.Builder(sourceType, StockMonitorOperationEnum.MULTI_SET_GOODS_STOCK)
                .build();
        getPermissionCheck().flatMap(new Function<PermissionResult, Observable<Pair<Boolean, List<StockErrorItemVO>>>>() {
                    @Override
                    public Observable<Pair<Boolean, List<StockErrorItemVO>>> apply(@NonNull PermissionResult result) throws Exception {
                        // When the dialog's source is a delivery platform, item ids are resolved
                        // to root category ids.
                        boolean isPlanSource = sourceType == GoodsSourceType.WAIMAI_ELEME || sourceType == GoodsSourceType.WAIMAI_MEITUAN;
                        monitor.resetStartTime();
                        getView().showLoading();
                        GoodsSalePlanBatchSet batchSet = new GoodsSalePlanBatchSet();
                        batchSet.setGoodsSalePlanTO(plan);
                        //菜品信息
                        List<SelectGoodsInfo> goodList = getSelectedGoods();
                        List<ItemInfo> itemInfoList = new LinkedList<>();
                        for (SelectGoodsInfo info : goodList) {
                            ItemInfo itemInfo = new ItemInfo();
                            // Each selected SKU becomes one item, using the same id mapping as the
                            // single path.
                            itemInfo.setItemId(isPlanSource ? ShopSalePlanRepository.forSourceType(sourceType).getRootCategoryId(info.getSkuId()) : info.getSkuId());
                            itemInfo.setItemType(info.getType());
                            itemInfo.setItemName(info.getName());
                            itemInfo.setOnlineSalesId(plan.getOnlineSalesId());
                            // Items whose resolved id is 0 are dropped, for example when the root
                            // category lookup yields 0.
                            if (itemInfo.itemId != 0) {
                                itemInfoList.add(itemInfo);

                            }
                        }
                        //商品信息列表
                        GoodsItemChannel channel = new GoodsItemChannel();
                        channel.setItemInfoList(itemInfoList);
                        List<Integer> channelCodeList = new ArrayList<>();
                        // The loop variable shadows the sourceType field here as well.
                        for (GoodsSourceType sourceType : getView().getSourceTypes()) {
                            if (sourceType == GoodsSourceType.WAIMAI_ELEME ||
                                    sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                                continue;
                            }
                            channelCodeList.add(sourceType.getType());
                        }
                        channel.setChannelCodeList(channelCodeList);
                        List<GoodsItemChannel> channelList = new ArrayList<>();
                        // Unlike the single path, the in-store group is added even when no
                        // in-store channel is ticked.
                        channelList.add(channel);
                        batchSet.setGoodsItemChannelList(channelList);
                        //美团外卖
                        if (getView().getSourceTypes().contains(GoodsSourceType.WAIMAI_MEITUAN)) {
                            List<ItemInfo> meituanItemInfoList = new LinkedList<>();
                            // Each selected goods contributes Meituan items by the same rules as
                            // the single path, with zero shop ids skipped.
                            for (SelectGoodsInfo info : goodList) {
                                List<WaimaiSourceInfo> infoList = new ArrayList<>();
                                if (isPlanSource) {
                                    if (sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                                        if (info.getSkuId() != 0) {
                                            meituanItemInfoList.add(buildItemInfo(info.getSkuId(), plan.getOnlineSalesId(), info.getName()));
                                        }
                                    } else if (sourceType == GoodsSourceType.WAIMAI_ELEME) {
                                        Long meituanGoodsId = ShopSalePlanRepository
                                                .forSourceType(sourceType).getRootCategoryId(info.getSkuId());
                                        infoList = ShopSalePlanRepository
                                                .forSourceType(sourceType).getMeituanSourceTypes(meituanGoodsId);
                                    }
                                } else {
                                    infoList = ShopSalePlanRepository
                                            .forSourceType(sourceType).getMeituanSourceTypes(info.getSkuId());
                                }
                                for (WaimaiSourceInfo sourceInfo : infoList) {
                                    if (sourceInfo.getShopId() != 0) {
                                        meituanItemInfoList.add(buildItemInfo(sourceInfo.getShopId(), plan.getOnlineSalesId(), info.getName()));
                                    }
                                }
                            }

                            GoodsItemChannel meituanChannel = new GoodsItemChannel();
                            meituanChannel.setItemInfoList(meituanItemInfoList);
                            List<Integer> meituanChannelCodeList = new ArrayList<>();
                            meituanChannelCodeList.add(GoodsSourceType.WAIMAI_MEITUAN.getType());
                            meituanChannel.setChannelCodeList(meituanChannelCodeList);
                            channelList.add(meituanChannel);

                        }
                        //饿了么外卖
                        if (getView().getSourceTypes().contains(GoodsSourceType.WAIMAI_ELEME)) {
                            List<ItemInfo> elemeItemInfoList = new LinkedList<>();
                            // Each selected goods contributes Eleme items by the same rules, with
                            // zero shop ids skipped.
                            for (SelectGoodsInfo info : goodList) {
                                List<WaimaiSourceInfo> elemeInfoList = new ArrayList<>();
                                if (isPlanSource) {
                                    if (sourceType == GoodsSourceType.WAIMAI_ELEME) {
                                        if (info.getSkuId() != 0) {
                                            elemeItemInfoList.add(buildItemInfo(info.getSkuId(), plan.getOnlineSalesId(), info.getName()));
                                        }
                                    } else if (sourceType == GoodsSourceType.WAIMAI_MEITUAN) {
                                        Long elemeGoodsId = ShopSalePlanRepository
                                                .forSourceType(sourceType).getRootCategoryId(info.getSkuId());
                                        elemeInfoList = ShopSalePlanRepository
                                                .forSourceType(sourceType).getElemeSourceTypes(elemeGoodsId);
                                    }
                                } else {
                                    elemeInfoList = ShopSalePlanRepository
                                            .forSourceType(sourceType).getElemeSourceTypes(info.getSkuId());
                                }

                                for (WaimaiSourceInfo sourceInfo : elemeInfoList) {
                                    if (sourceInfo.getShopId() == 0) {
                                        continue;
                                    }
                                    elemeItemInfoList.add(buildItemInfo(sourceInfo.getShopId(), plan.getOnlineSalesId(), info.getName()));
                                }
                            }

                            GoodsItemChannel elemeChannel = new GoodsItemChannel();
                            elemeChannel.setItemInfoList(elemeItemInfoList);
                            List<Integer> elemeChannelCodeList = new ArrayList<>();
                            elemeChannelCodeList.add(GoodsSourceType.WAIMAI_ELEME.getType());
                            elemeChannel.setChannelCodeList(elemeChannelCodeList);
                            channelList.add(elemeChannel);
                        }
                        return ShopSalePlanRepository.forSourceType(sourceType).setSalePlanBatch(batchSet);
                    }
                }).observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.<Pair<Boolean, List<StockErrorItemVO>>>monitorTransformer(monitor))
                .subscribe(new ApiSingleObserver<Pair<Boolean, List<StockErrorItemVO>>>() {
                    @Override
                    public void onNext(Pair<Boolean, List<StockErrorItemVO>> pair) {
                        handleResult(pair);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // A null pair reports failure to the callback and leaves the dialog open.
                    // Otherwise success toasts and failure lists the failed items. In both cases
                    // the dialog closes, the source type's selection is cleared and the callback
                    // gets the flag.
                    public void handleResult(Pair<Boolean, List<StockErrorItemVO>> pair) {
                        getView().dismissLoading();
                        if (pair == null) {
                            notifySetPlanResult(false);
                            return;
                        }
                        if (pair.first) {
                            ToastUtils.show("菜品设置沽清成功");
                        } else {
                            getView().showErrorItems("设置完成,以下菜品设置失败,请重试", pair.second);
                        }
                        getView().dismiss();
                        GoodsMultiSelectManagers.getManager(sourceType).clearSelected();
                        notifySetPlanResult(pair.first);
                    }

                    // API errors also toast and report onError to the callback, but the selection
                    // is kept and the dialog stays open.
                    @Override
                    public void onApiError(ApiException error) {
                        LogHelper.error(TAG, "保存沽清出错 ", error);
                        getView().dismissLoading();
                        ToastUtils.show(error.getErrorMsg());
                        notifySetPlanError();
                    }
                });

    }

    /**
     * 获取权限校验
     */
    protected Observable<PermissionResult> getPermissionCheck() {
        // Emits the permission result only when the SET_GOODS_STOCK check succeeds. A denied check
        // completes empty, so anything flatMapped onto it never runs.
        return Permissions2.ofBusiness(Permissions.STOCK.SET_GOODS_STOCK)
                .check()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .toObservable()
                .observeOn(ThreadUtils.getScheduler());
    }
    
    /**
     * 获取商品的沽清状态
     */
    private short getSaleStatus() {
        // With no matched plan the status falls back to SALEABLE.
        if (currentPlan != null) {
            return currentPlan.getStatus();
        }
        return (short) SaleStatusEnum.SALEABLE.getStatus();
    }

    /**
     * 检查总数
     *
     * @param scmLinkSwitch 供应链开关
     */
    protected boolean checkTotalQuantity(double totalQuantity, int scmLinkSwitch) {
        // An unset total is accepted only when the supply-chain link is OPEN. Each check method
        // below shows its own toast and returns false on rejection.
        if (NumberUtil2.isUnlimited(totalQuantity) && scmLinkSwitch != ScmLinkSwitchEnum.OPEN.getCode()) {
            getView().showToast("总数量不可为空");
            return false;
        }
        return true;
    }

    /**
     * The daily limit is checked before the remaining quantity, so only the first missing value is
     * reported.
     */
    private boolean checkDailyLimit(double limitQuantity, double remainQuantity) {
        if (NumberUtil2.isUnlimited(limitQuantity)) {
            getView().showToast("每日限售数量不可为空");
            return false;
        }
        if (NumberUtil2.isUnlimited(remainQuantity)) {
            getView().showToast("今日剩余可售不可为空");
            return false;
        }
        return true;
    }

    /**
     * A null or empty interval list is rejected.
     */
    private boolean checkSectionLimit(List<SalePlanTimeIntervalTO> planTimeIntervalTOList) {
        if (EmptyUtils.isEmptyObject(planTimeIntervalTOList)) {
            getView().showToast("请至少设置一个餐段限售");
            return false;
        }
        return true;
    }

    /**
     * Rejects the plan if any of the three quantities is unset.
     */
    private boolean checkTotalAndLimits(double totalQuantity, double limitQuantity, double remainQuantity) {
        if (NumberUtil2.isUnlimited(totalQuantity)
                || NumberUtil2.isUnlimited(limitQuantity)
                || NumberUtil2.isUnlimited(remainQuantity)) {
            getView().showToast("请同时设置总数量和营业日限售");
            return false;
        }
        return true;
    }

    /**
     * Rejects the plan if the total is unset or there are no intervals.
     */
    private boolean checkTotalAndSections(double totalQuantity, List<SalePlanTimeIntervalTO> planTimeIntervalTOList) {
        if (NumberUtil2.isUnlimited(totalQuantity) || EmptyUtils.isEmptyObject(planTimeIntervalTOList)) {
            getView().showToast("请同时设置总数量和餐段限售");
            return false;
        }
        return true;
    }
    
    /**
     * After the SET_GOODS_STOCK permission passes, fetches the goods' sale-plan value and asks the
     * user to confirm stopping today's sale. A denied permission makes the Maybe complete, and
     * onComplete does nothing.
     */
    @Override
    public void save() {
        recordCount("b_eco_losg2uzo_mc");
        Permissions2.ofBusiness(Permissions.STOCK.SET_GOODS_STOCK)
                .check()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .subscribe(new MaybeObserver<PermissionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PermissionResult result) {
                        handlePermission(result);
                    }

                    public void handlePermission(PermissionResult result) {
                        getView().showLoading();
                        ShopSalePlanRepository.forSourceType(sourceType).getSalePlanValue(goodsId)
                                .observeOn(ThreadUtils.getScheduler())
                                .subscribe(new ApiSingleObserver<Double>() {
                                    @Override
                                    public void onNext(Double quantity) {
                                        handleValue(quantity);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        addDisposable(d);
                                    }

                                    public void handleValue(Double quantity) {
                                        getView().dismissLoading();
                                        String toastMsg = "";
                                        // A positive quantity puts the formatted count into the
                                        // message, for example 3 gives "…已被预订3份…". A quantity of 0
                                        // or less uses the generic message.
                                        if (quantity > 0) {
                                            toastMsg = "该菜品今日已被预订"+ NumberUtil2.formatQuantity(quantity) +"份，点击确定后该菜品今日不再继续售卖，第二天营业日恢复售卖";
                                        } else {
                                            toastMsg = "今日堂食不再继续售卖，第二天营业日恢复售卖";
                                        }
                                        getView().showStopSaleConfirm(toastMsg);
                                    }

                                    @Override
                                    public void onApiError(ApiException t) {
                                        getView().dismissLoading();
                                        ToastUtils.show(t.getErrorMsg());
                                    }
                                });
                    }

                    // Permission errors are ignored here and the user sees nothing.
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    @Override
    public void reset() {
        recordCount("b_eco_sw01ysme_mc");
        // Only opens the reset confirmation once the SET_GOODS_STOCK permission is granted.
        Permissions2.ofBusiness(Permissions.STOCK.SET_GOODS_STOCK)
                .check()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .subscribe(new MaybeObserver<PermissionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PermissionResult result) {
                        handlePermission(result);
                    }

                    public void handlePermission(PermissionResult result) {
                        getView().showResetConfirm();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    @Override
    public void refresh() {
        recordCount("b_eco_n1h8k2ec_mc");
        // This path checks the CLEAN_GOODS_STOCK permission rather than SET_GOODS_STOCK.
        Permissions2.ofBusiness(Permissions.STOCK.CLEAN_GOODS_STOCK)
                .check()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .subscribe(new MaybeObserver<PermissionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PermissionResult result) {
                        handlePermission(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogHelper.error(TAG, "取消沽清", throwable);
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handlePermission(PermissionResult result) {

                        // Shows the empty state only if the channel-selection check accepts the
                        // view's ticked channels.
                        if (!ChannelUtil.checkChannelSelected(getView().getSourceTypes())) {
                            return;
                        }
                        getView().showEmpty();
                    }

                });
    }
    
    @Override
    public void setMainMode(StockMainMode mode) {
        // Whether the user may stop today's sale comes from the repository and is logged.
        boolean allowStopTodaySale = ShopSalePlanRepository.forSourceType(sourceType).allowStopTodaySale();
        LogHelper.info(TAG, "用户在今日停售白名单：" + allowStopTodaySale);
        // Stop-today-sale is offered only in single mode, for allowed users, in TOTAL mode, and
        // when the plan is not supply-chain linked.
        boolean isStopTodaySaleVisible = !isBatchMode && allowStopTodaySale && mode == StockMainMode.TOTAL && !isPlanValid();
        getView().setEditable(isStopTodaySaleVisible);

        // Save is enabled only in single mode and for allowed users outside LIMIT mode. The goods
        // must also have source types, and the repository must report no Meituan or Eleme channel
        // while the channel switch is off.
        boolean isSaleVisible = !isBatchMode && allowStopTodaySale && mode != StockMainMode.LIMIT && !EmptyUtils.isEmptyObject(ShopSalePlanRepository.forSourceType(sourceType).getSourceTypes(goodsId)) && !ShopSalePlanRepository.forSourceType(sourceType).hasMeituanChannel() && !ShopSalePlanRepository.forSourceType(sourceType).hasElemeChannel() && !ChannelUtil.isChannelSwitchOn();
        getView().setSaveEnabled(isSaleVisible);

        // The combo hint depends on the main mode, so it is recomputed after every mode change.
        updateHint();
        
    }
    
    /**
     * Only the combo hint is refreshed.
     */
    @Override
    public void setSaleEnabled(boolean isSale) {
        updateHint();
    }
    
    /**
     * Builds the "combos will sell out" hint as a pair of link text and trailing text. The view
     * hides it when either part is empty, which always happens in read-only mode.
     */
    private void updateHint() {
        String linkIds = "";
        String hint = "";
        boolean confirmHintVisible = true;
        if (!getView().isReadOnly()) {
            if (isBatchMode) {
                // Batch mode uses a generic combo text when any combo has a discountable SKU among
                // the selected ids.
                if (hasComboInMenu()) {
                    linkIds = createHintBuilder().append("菜品关联的套餐").toString();
                    hint = "将自动售罄";
                }
            } else {
                // Single mode lists the combo names joined by "、". For example, combos A and B in
                // TOTAL mode give "总数为0时，套餐（A、B" followed by "）将自动售罄".
                List<Goods2> comboGoods = findComboGoods(goodsId);
                if (!EmptyUtils.isEmptyObject(comboGoods)) {
                    StringBuilder builder = createHintBuilder();
                    builder.append("套餐（");
                    boolean first = true;
                    for (Goods2 goods : comboGoods) {
                        if (first) {
                            first = false;
                        } else {
                            builder.append("、");
                        }
                        builder.append(goods.getName());
                    }
                    linkIds = builder.toString();
                    hint = "）将自动售罄";
                }
            }
        }
        if (StringUtils.isEmpty(linkIds) || StringUtils.isEmpty(hint)) {
            confirmHintVisible = false;
        }
        getView().showConfirm(confirmHintVisible, new Pair<>(linkIds, hint));
    }
    
    private StringBuilder createHintBuilder() {
        StringBuilder builder = new StringBuilder();
        // TOTAL mode gets the total-quantity prefix; LIMIT and any other mode get the
        // remaining-quantity prefix.
        switch (getView().getMainMode()) {
            case TOTAL:
                builder.append("总数为0时，");
                break;
            case LIMIT:
            default:
                builder.append("剩余可售为0时，");
                break;
        }
        return builder;
    }
    
    /**
     * Scans every goods config and returns those with a discountable SKU equal to id, in config
     * order.
     */
    private List<Goods2> findComboGoods(Long id) {
        Set<Long> identifiers = Collections.singleton(id);
        List<Goods2> result = new LinkedList<>();
        List<Goods2> multiSpecGoods = ShopSalePlanRepository.forSourceType(sourceType).getAllGoodsConfigs();
        for (Goods2 goods : multiSpecGoods) {
            if (isAffectedBy(goods, identifiers)) {
                result.add(goods);
            }
        }
        return result;
    }
    
    private boolean hasComboInMenu() {
        // The ids come from the selection manager for this source type, not from params.
        Set<Long> identifiers = new LinkedHashSet<>(GoodsMultiSelectManagers.getManager(sourceType).getSelectedIds());
        List<Goods2> multiSpecGoods = ShopSalePlanRepository.forSourceType(sourceType).getAllGoodsConfigs();
        for (Goods2 goods : multiSpecGoods) {
            if (isAffectedBy(goods, identifiers)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true as soon as any discount group of the container holds a discountable SKU whose
     * id is in the set.
     */
    private boolean isAffectedBy(Goods2 container, Set<Long> identifiers) {
        List<ComboSkuGroupConfig> groups = container.getDiscounts();
        for (ComboSkuGroupConfig group : groups) {
            List<GoodsSkuDetail> items = group.getSkuList();
            for (GoodsSkuDetail sku : items) {
                if (sku.isDiscountable() && identifiers.contains(sku.getSkuId())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    // 今日停售提示的记录键，按商户和账号区分
    private String getStopTodaySaleTipsKey() {
        // For example, merchant number "M1" and account 42 give "ShownStopTodaySaleTipsM1-42".
        return "ShownStopTodaySaleTips" + UserCenter2.getInstance().getMerchantNo() + "-" + UserCenter2.getInstance().getAccountId();
    }

    @Override
    public boolean isPlanValid() {
        // When the channel switch is on, no plan counts as supply-chain linked.
        if (ChannelUtil.isChannelSwitchOn()) {
            return false;
        }
        // A plan counts as valid only if it exists and its supply-chain link is anything other
        // than NONE.
        return currentPlan == null || currentPlan.getScmLinkSwitch() == ScmLinkSwitchEnum.NONE.getCode() ? false : true;
    }

    @Override
    public GoodsSalePlanTO getCurrentPlan() {
        return currentPlan;
    }

    /**
     * Fills the total quantity from supply-chain stock. Permission failures and errors close the
     * page. A granted result continues only while the view reports loading. Then it fetches
     * ScmStock for the goods with stopSaleFlag, drops results not marked valid, writes the stock
     * into currentPlan and the view, and dismisses loading in doFinally.
     */
    @Override
    public void addPlan() {
        Permissions2.ofBusiness(Permissions.STOCK.LINK_SCM_AUTO_CALCULATE_STOCK)
                .check()
                .observeOn(ThreadUtils.getScheduler())
                .doOnSuccess(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        handlePermission(result);
                    }

                    // A denied permission closes the page, and the filter below also stops the
                    // chain.
                    public void handlePermission(PermissionResult result) throws Exception {
                        if (!result.isSuccess()) {
                            getView().finishPage();
                        }
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) throws Exception {
                        getView().finishPage();
                    }
                }).filter(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(@NonNull PermissionResult result) throws Exception {
                        return isPermissionGranted(result);
                    }

                    public boolean isPermissionGranted(@NonNull PermissionResult result) throws Exception {
                        return result.isSuccess() && getView().isLoading();
                    }
                }).toObservable()
                .doOnNext(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        showLoadingFor(result);
                    }

                    public void showLoadingFor(PermissionResult result) throws Exception {
                        getView().showLoading();
                    }
                }).flatMap(new Function<PermissionResult, ObservableSource<ScmStock>>() {
                    @Override
                    public ObservableSource<ScmStock> apply(@NonNull PermissionResult result) throws Exception {
                        return fetchScmStock(result);
                    }

                    // The request uses goodsId together with stopSaleFlag, so single-mode ids must
                    // already be set by submitSalePlan.
                    public ObservableSource<ScmStock> fetchScmStock(@NonNull PermissionResult result) throws Exception {
                        return ShopSalePlanRepository.
                                forSourceType(sourceType).
                                getScmStock(goodsId, stopSaleFlag);
                    }
                }).filter(new Predicate<ScmStock>() {
                    @Override
                    public boolean test(@NonNull ScmStock stock) throws Exception {
                        return isStockValidate(stock);
                    }

                    public boolean isStockValidate(@NonNull ScmStock stock) throws Exception {
                        return stock.isStockValidate();
                    }
                }).map(new Function<ScmStock, Double>() {
                    @Override
                    public Double apply(@NonNull ScmStock stock) throws Exception {
                        return getStockValue(stock);
                    }

                    public Double getStockValue(@NonNull ScmStock stock) throws Exception {
                        return stock.getStock();
                    }
                }).observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                }).subscribe(new ApiSingleObserver<Double>() {
                    @Override
                    public void onNext(@NonNull Double stock) {
                        handleStock(stock);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    public void handleStock(@NonNull Double stock) {
                        // Both the held plan and the quantity shown in the view receive the
                        // computed stock.
                        currentPlan.setTotalQuantity(stock);
                        getView().showQuantity(stock);
                        recordCount("b_eco_yo0wifw1_mc");//点击“关联供应链实时计算库存”的展示。
                    }

                    // API errors are only logged; the user gets no toast here.
                    @Override
                    public void onApiError(ApiException error) {
                        LogHelper.error(TAG, "获取供应链实时计算库存失败", error);
                    }
                });
    }

    @Override
    public void removePlan() {
        // Only batch mode records the click before the dialog closes.
        if (isBatchMode) {
            recordCount("b_eco_obnl6md6_mc");//批量设置界面点击取消链接。
        }
        getView().dismiss();
    }
}
