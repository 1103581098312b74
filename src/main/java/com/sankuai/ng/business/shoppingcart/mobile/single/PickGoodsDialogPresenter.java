/*
 * Presents a single goods for picking or editing: it builds a working IGoods from the edited goods
 * or from the spu and sku configuration, then lets the view switch specs, toggle attributes, add
 * or remove side items, change count or weight, edit the price and comment, toggle packing, and
 * finally receive a validated copy. Every quantity change is mirrored into the StockManager
 * returned by duplicate() in the constructor, and all checks read that object. Most changes end in
 * refreshCampaignPrice, which prices a one-goods scene order asynchronously and then rebuilds the
 * bottom bar through buildTerminalVo. The constructor steps must keep their order, because
 * initGoods reads minCount and the spec, side and stock setup read the goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.util.LongSparseArray;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.logic.control.PropsMutexHelper;
import com.sankuai.ng.business.shoppingcart.mobile.BooleanUtils;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.helper.ShoppingCartHelper;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.CheckInputNumberVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.SideListVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.TerminalVo;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.business.shoppingcart.utils.SpecUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPrice2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.GoodsOperationLogHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderBaseConverter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.deal.shoppingcart.sdk.GoodsPriceHelper2;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * PickGoodsDialog的Presenter
 */
public class PickGoodsDialogPresenter extends BasePresenter<PickGoodsContract.PickGoodsView> implements PickGoodsContract.PickGoodsPresenter {
    /**
     * Log tag for the LogHelper and monitor calls in this presenter.
     */
    private static final String TAG107 = "PickGoodsDialogPresenter";
    /**
     * Dialog input. Methods read it for mode flags such as combo-inner, select campaign, mandatory
     * and weight style, and the combo-inner branches read its combo params directly.
     */
    private PickGoodsDialogParams params;
    /**
     * Spu looked up by the constructor. When it is null the constructor stops early, and refresh()
     * then reports the failure and dismisses the dialog.
     */
    private GoodsSpu spu;
    /**
     * Working goods edited by the dialog. In edit mode it is a deepCopy of the edited goods with
     * new UUIDs, and decreaseCount hands a further deepCopy to the view.
     */
    private IGoods goods;
    /**
     * True only when editing inside an order with an edit goods supplied. It gates packing,
     * original-price lookup, quantity locking and the UUID restore on confirm.
     */
    private boolean editMode;
    /**
     * Side groups and items. SideCartItem quantities here are per main-goods portion, and onSubmit
     * turns them into side goods.
     */
    private SideListVo sideListVo;
    /**
     * Spec state built once by initSpecModel. addSpecItem updates its selected sku id and
     * applySpec its attribute groups.
     */
    private GoodsSpecGroup2 specModel;
    /**
     * Stock view used by every check and adjustment. The constructor takes it from params or from
     * the default stock, then replaces it with its duplicate().
     */
    private StockManager stockManager;
    /**
     * Maps a sku id to a price in cents chosen for that sku, filled by recordTimePrice and
     * selectSku. addSpecItem re-applies it when switching to that sku.
     */
    protected LongSparseArray<Long> timePriceMap = new LongSparseArray<>();

    /**
     * Maps a sku id to the campaigns valid at order creation time, filled by loadCampaigns. It
     * stays empty for combo-inner and select-campaign dialogs.
     */
    private Map<Long, List<AbstractCampaign>> skuCampaignMap = new HashMap<>();
    /**
     * Maps a sku id to campaign description strings, only for skus that have campaigns.
     * buildTerminalVo shows these as tags.
     */
    private Map<Long, List<ConfigGoodsCampaignInfo>> skuCampaignTags = new HashMap<>();
    /**
     * Total from the last successful scene-order pricing in refreshCampaignPrice. It stays 0 until
     * one completes.
     */
    private long originalTotalPrice;
    /**
     * Cached price info for the current sku, refetched by loadMemberPrice when the sku changes.
     * Its startTime is read as the origin price and its endTime as the member price.
     */
    private TimedGoods<GoodsSku> memberPriceInfo;
    /**
     * Combo flag of the edited goods before the constructor clears it. isConfirmEnabled puts it
     * back only around its own stock check.
     */
    private boolean originalCombo;

    /**
     * Set by isSideOrderStyleEnabled before initGoods, because buildGoods and the spec matching
     * use it as the starting count.
     */
    private double minCount;    // 最小可购数量
    /**
     * Count multiplier for combo-inner goods, set by initComboFactor, and 1 otherwise. Count-based
     * methods divide the goods count by its int value, raised to at least 1, to get the portions
     * the user sees.
     */
    private BigDecimal factor = BigDecimal.ONE;
    /**
     * Smallest weight increment. Weights below it skip pricing, and it is the per-step weight in
     * buildTerminalVo.
     */
    private static final double MIN_WEIGHT_STEP = 0.001;
    /**
     * Taken as is from params and compared against counts that are already multiplied by factor.
     */
    private double maxCount;    // 最大可点数量
    /**
     * Set by initStep. It stays 0 for weighted goods outside the cases that force 1.
     */
    private int step;           // 数量步长

    /**
     * Builds all dialog state in a fixed order. If the spu or the goods cannot be resolved it
     * returns early and leaves the other fields unset, and refresh() then reports the failure and
     * dismisses the view.
     */
    public PickGoodsDialogPresenter(PickGoodsDialogParams params) {
        this.params = params;
        editMode = params.isEditInOrder() && this.params.getEditGoods() != null;
        // In edit mode the spu comes from the edited goods, otherwise from params.
        long spuId = editMode ? this.params.getEditGoods().getSpuId() : this.params.getSpuId();
        spu = DealDataService.getInstance().getSpu(spuId);
        if (spu == null) {
            return;
        }

        // Sets minCount and maxCount first, because initGoods uses minCount to match a spec and as
        // the initial count.
        isSideOrderStyleEnabled();
        initGoods(params, spuId);
        if (goods == null) {
            return;
        }

        // 使用独立的库存副本
        if (params.getKtOrderStockManager() == null) {
            stockManager = DealOperations.getStockOperation().getDefaultStock();
        } else {
            stockManager = params.getKtOrderStockManager();
        }
        // From here on, all stock changes in this presenter go to the object returned by
        // duplicate().
        stockManager = stockManager.duplicate();

        // In edit mode, or when updating inside a combo, the goods is left in the stock view as it
        // is. Otherwise removeGoods is called for it before any quantity check runs.
        boolean isVirtualCombo = params.isEditInOrder() || (params.isComboInner() && params.getComboParams().isUpdate()) ;
        if (!isVirtualCombo) {
            // 确保商品不在库存中占用
            boolean protect = goods.getEnclosingGoods() == null;
            if (protect) {
                goods.setEnclosingGoods(params.getComboGoods());
            }
            stockManager.removeGoods(goods);
            if (protect) {
                goods.setEnclosingGoods(null);
            }
        }

        // Order matters here: step needs the goods, campaigns need the spu, initSpecModel needs
        // stockManager, and updateSkuVos needs the sideListVo that initSideList creates.
        initStep();
        // 记录最初的时价价格
        recordTimePrice();
        loadCampaigns();
        initSpecModel();
        initSideList();
        initComboFactor();

        // Buy-free-weight goods are handled as non-weighted while the dialog is open.
        // decreaseCount sets weight back to true on the copy it returns.
        if (params.isBuyFreeWeight()) {
            goods.setWeight(false);
        }

        // 刷新加料与控制状态
        updateSkuVos();
        // The flags are computed here but not stored.
        calcControlFlags();
    }

    /**
     * Applies only to combo-inner goods. factor becomes the larger of the combo sku weight and 1,
     * or of the weight and 0.001 for weighted goods. Example: weight 3 gives factor 3, so a goods
     * count of 6 shows as 2 portions. A weighted goods with weight 0 gives 0.001, whose int value
     * the count methods raise to 1.
     */
    private void initComboFactor() {
        if (params.isComboInner()) {
            GoodsSkuDetail detail = params.getComboParams().getComboSku();
            double ratio = isWeightGoods2() ? MIN_WEIGHT_STEP : 1;
            factor = BigDecimal.valueOf(Math.max(ratio, detail.getWeight()));
        }
    }

    /**
     * Forces step 1 for select-weight campaigns and for combo-inner, mandatory and select-campaign
     * dialogs. Other non-weighted goods use the online ratio truncated to int, so 2.0 gives 2.
     * Other weighted goods keep 0.
     */
    private void initStep() {
        if (isSelectWeightCampaign() || params.isComboInner() || params.isMandatory() || params.isSelectCampaign()) {
            step = 1;
        } else if(!isWeightGoods2()) {
            step = (int) GoodsConfigHelper.getRatioOnline(goods.getSkuId());
        }
    }

    /**
     * In edit mode it works on a deepCopy with new UUIDs. A goods that is its own parent gets one
     * new id for both fields, and any other goods gets two separate new ids. Otherwise the sku
     * comes from params, else from the spec matched to minCount, else from the default spec. With
     * neither id it reports and throws; when no sku is found it reports and leaves goods null.
     */
    private void initGoods(PickGoodsDialogParams params, long spuId) {
        if (params.getEditGoods() != null) {
            goods = params.getEditGoods().deepCopy();
            // 将父子UUID与原订单的分开
            String newUUID = OrderUuidUtils.generateUuid();
            if (StringUtils.contentEquals(goods.getUUID(), goods.getParentUUID())) {
                goods.setUUID(newUUID);
                goods.setParentUUID(newUUID);
            } else {
                goods.setUUID(newUUID);
                goods.setParentUUID(OrderUuidUtils.generateUuid());
            }
            originalCombo = goods.isCombo();
            goods.setCombo(false);
        } else {
            long skuId = params.getSkuId();
            GoodsSku skuInfo;
            if (skuId > 0) {
                skuInfo = DealDataService.getInstance().getSku(skuId);
            } else if (spuId > 0) {
                skuInfo = GoodsConfigHelper.getMatchedSpec(spuId, BigDecimal.valueOf(minCount));
                if (skuInfo == null) {
                    skuInfo = GoodsConfigHelper.getDefaultSkuSpec(spuId);
                }
            } else {
                reportAddFailure(skuId);
                throw new IllegalArgumentException("未指定菜品配置id");
            }
            if (skuInfo == null) {
                LogHelper.error("PickGoodsDialogPresenter", "未找到菜品配置");
                reportAddFailure(skuId);
                return;
            }

            goods = buildGoods(spu, skuInfo);
            // New weighted goods start at weight 0, except in a select-weight campaign, where the
            // weight from createGoods is kept.
            if (isWeightGoods2() && !isSelectWeightCampaign()) {
                goods.setWeight(0);
            }
        }
    }

    /**
     * Sends a monitor report for a sku that could not be resolved. skuId may be 0 or negative when
     * this is called from the no-id branch.
     */
    private void reportAddFailure(long skuId) {
        MonitorHelper.newReport().action("ACTION_PICK_GOODS").message("菜品添加失败")
                .error(ApiException.builder().errorMsg("SKU在配置中无法查询"))
                .extra("skuId", skuId).report();
    }

    /**
     * Sets the quantity bounds. maxCount comes from params. minCount is 1 for mandatory goods;
     * otherwise it is params' minimum if positive, else the spu's configured minimum, and any
     * combo params override it with the combo sku weight. Example: params minimum 0, configured
     * minimum 2 and combo weight 3 give minCount 3.
     */
    private void isSideOrderStyleEnabled() {
        maxCount = params.getMaxCount();

        // 最小点购数量
        if (params.isMandatory()) {
            minCount = 1d;
        } else {
            minCount = params.getMinCount() > 0 ? params.getMinCount() : GoodsConfigHelper.getMinQuantity(spu.getSpuId());
            if (params.getComboParams() != null) {
                minCount = params.getComboParams().getComboSku().getWeight();
            }
        }
    }

    /**
     * 套餐内或选型营销不查询营销
     */
    private void loadCampaigns() {
        // Combo-inner and select-campaign dialogs return before any lookup and keep the empty
        // maps. Campaigns are fetched once for the order's creation time. skuCampaignTags is then
        // built only for spu skus with a non-empty campaign list, each mapped to the strings from
        // queryCampaignInfos. Without the service both maps stay empty.
        if (params.isComboInner() || params.isSelectCampaign()) {
            return;
        }
        this.skuCampaignMap = new HashMap<>();
        long queryTime = OrderManager.getInstance().getOrderCreateTime();
        IDiscountModuleService service = ServiceLocator.getService(IDiscountModuleService.class);
        if (service != null) {
            CampaignsForSkuCollection collection = service.getCampaignsForSkuById(queryTime);
            if (collection != null) {
                this.skuCampaignMap = collection.getSkuIdToCampaignMap();
            }
            List<GoodsSku> skus = spu.getSkus();
            Map<Long, TimedGoods<GoodsSku>> timedSkuMap = DealOperations.getShoppingCartOperation().getTimedSkuMap(spu.getSpuId());
            // filterNot with hasCampaign drops skus whose campaign list is empty or absent. The
            // raw Map cast stores the lists of description strings under the field's declared
            // value type.
            skuCampaignTags = (Map) com.annimon.stream.Stream.ofNullable(skus)
                    .map(GoodsSku::getSkuId)
                    .filterNot((Long skuId) -> hasCampaign(skuId))
                    .map((Long skuId) -> buildCampaignParamFor(timedSkuMap, skus, skuId))
                    .collect(com.annimon.stream.Collectors.toMap(ConfigGoodsCampaignInfoParam::getSkuId,
                            param -> queryCampaignInfos(service, param)));

        }
    }

    /**
     * Returns true when skuCampaignMap holds no campaigns for the sku, so a true result makes
     * loadCampaigns skip that sku.
     */
    boolean hasCampaign(Long skuId) {
        return ListUtils.isEmpty(skuCampaignMap.get(skuId));
    }

    /**
     * Used by the stream in loadCampaigns. The map passed in is the spu's timed sku map.
     */
    ConfigGoodsCampaignInfoParam buildCampaignParamFor(Map timePriceMap, List<GoodsSku> skuList, Long skuId) {
        return buildCampaignParamByPrice(skuId, timePriceMap, skuList);
    }

    /**
     * Turns each configured campaign info into one description string. A null result from the
     * service gives an empty list.
     */
    static List queryCampaignInfos(IDiscountModuleService service, ConfigGoodsCampaignInfoParam param) {
        return com.annimon.stream.Stream.ofNullable(service.queryConfigGoodsCampaigns(param)).map(PickGoodsDialogPresenter::buildCampaignDesc).toList();
    }

    /**
     * Joins the description and the limit text with a space. The limit is added only when a
     * description exists: description A with limit B gives "A B", while an empty description gives
     * an empty string whatever the limit.
     */
    static String buildCampaignDesc(ConfigGoodsCampaignInfo info) {
        StringBuilder sb = new StringBuilder();
        if (!EmptyUtils.isEmptyObject(info.getDes())) {
            sb.append(info.getDes());
            if (!EmptyUtils.isEmptyObject(info.getLimitStr())) {
                sb.append(" ").append(info.getLimitStr());
            }
        }
        return sb.toString();
    }

    /**
     * 计算做法加料的控制标记
     *
     * @return
     */
    private int calcControlFlags() {
        // Collects the side groups, or an empty list when sideListVo or its list is null, plus the
        // attribute and price spec groups. It returns the mutex flags from PropsMutexHelper;
        // applySpec passes them to the view, and the side methods OR in 2 before showing them.
        List<SideGroup> sgs = sideListVo == null ? null : sideListVo.getGroupVoList();
        if (sgs == null) {
            sgs = new ArrayList<>();
        }

        int flags;
        List<GoodsSpecGroup> sgiList = new ArrayList<>();
        if (specModel != null && specModel.getAttrSpecs() != null) {
            sgiList.addAll(specModel.getAttrSpecs());
        }
        if (specModel != null && specModel.getPriceSpecs() != null) {
            sgiList.addAll(specModel.getPriceSpecs());
        }
        flags = PropsMutexHelper.checkMutex(getGoods(), sgs, sgiList);
        return flags;
    }

    /**
     * 刷新加料列表的库存与可选状态
     */
    private void updateSkuVos() {
        // Re-evaluates stock and enablement for each side item. sideListVo must already exist, so
        // this must run after initSideList.
        com.annimon.stream.Stream.ofNullable(sideListVo.getSkuVoList())
                .forEach(this::refreshSideItemStock);
    }

    /**
     * Asks the stock view for enough of the side sku to cover the whole main goods. The multiplier
     * is read with the combo parent attached. The required amount is the multiplier alone for
     * weighted goods, otherwise count times multiplier; count 2 and multiplier 3 need 6. An item
     * with a selection hint stays enabled and keeps its note. Any other item is disabled with a
     * stock message when stock is short, and enabled with its note cleared when it is not.
     */
    final void refreshSideItemStock(final SideCartItem skuVo) {
        // 临时挂上套餐主菜以计算数量倍数
        boolean protect = goods.getEnclosingGoods() == null;
        if (protect) {
            goods.setEnclosingGoods(params.getComboGoods());
        }
        int unit = GoodsStockUtil.getCountMultiplier(goods);
        if (protect) {
            goods.setEnclosingGoods(null);
        }
        int parentCount = goods.isWeight() ? unit : goods.getCount() * unit;

        StockResult stockResult = stockManager.queryStock(new StockQuery(KtStockType.SKU, skuVo.getSkuId(), new BigDecimal(parentCount)));
        skuVo.setStockStatus(GoodsStockUtil.buildStockResult(stockResult, ""));
        String tag = GoodsSelectionRules.getSideSelectionHint(skuVo, goods, sideListVo.getGroupVoList(), true, false);
        if (!StringUtils.isEmpty(tag)) {
            skuVo.setEnabled(true);
        } else {
            if (!stockResult.isEnough()) {
                skuVo.setEnabled(false);
                skuVo.setNote(GoodsStockUtil.getStockStatusMessage(stockResult, skuVo.getGoodsName()));
            } else {
                skuVo.setEnabled(true);
                skuVo.setNote(null);
            }
        }
    }

    /**
     * 构建营销信息查询参数
     *
     * @param skuId   待查询的规格
     * @return 返回参数
     */
    private ConfigGoodsCampaignInfoParam buildCampaignParamByPrice(long skuId, Map timedSkuMap, List<GoodsSku> skus) {
        // The price is the startTime of the first timed-sku entry for this sku, else the sku's min
        // quota, else Long.MAX_VALUE.
        long price = Long.MAX_VALUE;
        if (!EmptyUtils.isEmptyObject(timedSkuMap)) {
            Iterator<Map.Entry<Long, TimedGoods<GoodsSku>>> it = timedSkuMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, TimedGoods<GoodsSku>> next = it.next();
                TimedGoods<GoodsSku> entity = next.getValue();
                if (entity.goods != null && entity.goods.getSkuId() == skuId) {
                    return buildCampaignParam(entity.startTime, skuId);
                }
            }
        }
        if (price >= Long.MAX_VALUE && !EmptyUtils.isEmptyObject(skus)) {
            for (GoodsSku sku : skus) {
                if (sku != null && sku.getSkuId() == skuId) {
                    return buildCampaignParam(sku.getMinQuota(), skuId);
                }
            }
        }
        return buildCampaignParam(price, skuId);
    }

    /**
     * Builds the query for one sku. Time-price and weight flags are taken from the current goods,
     * and that sku's campaigns are attached; they may be null.
     */
    private ConfigGoodsCampaignInfoParam buildCampaignParam(long price, long skuId) {
        return new ConfigGoodsCampaignInfoParam.Builder()
                .setSpuId(spu.getSpuId())
                .setSkuId(skuId)
                .setCombo(false)
                .setTimePrice(isPriceModifiable())
                .setWeight(isWeightGoods2())
                .setPrice(price)
                .setCampaigns(skuCampaignMap.get(skuId))
                .build();
    }


    /**
     * Shows the dialog's initial state. With no spu or goods it reports which lookup failed, shows
     * a toast and dismisses. Otherwise it starts pricing, then pushes spec, side, title and pack
     * state to the view. The comment button is editable when the user has the comment permission
     * or the goods already has a comment.
     */
    @Override
    public void refresh() {
        if (spu == null || goods == null) {
            MonitorHelper.newReport().action("ACTION_PICK_GOODS").message("菜品添加失败")
                    .error(ApiException.builder()
                            .errorMsg(goods == null ? "编辑菜品生成空了" : "SPU在配置中无法查询")).report();
            getView2().showToast("菜品配置已被删除，暂不支持编辑");
            getView2().dismiss();
            return;
        }

        refreshCampaignPrice();

        // 展示规格
        getView2().showSpecSelection(isSpecLocked() ? null: specModel);
        // A locked spec passes null to showSpecSelection so no selector is shown, while
        // hideSpecSelection always gets the model.
        getView2().hideSpecSelection(specModel);
        getView2().showSideList(sideListVo);
        getView2().showTitle(goods.getComment());
        // 打包按钮状态与文案
        getView2().showStockState(isPackEnabled(), getAttachedView(), goods.isPack());
        boolean isCommentButtonDisabled = !PermissionChecker2.getInstance().checkPermissionAndShowDialog(
                Permissions.Menu.GOODS_COMMENT, false) && (goods == null || StringUtils.isEmpty(goods.getComment()));
        getView2().setEditable(!isCommentButtonDisabled);
    }

    /**
     * @return 是否隐藏规格选择
     */
    private boolean isSpecLocked() {
        // Spec switching is hidden in mandatory, select-campaign, discount and combo-inner
        // dialogs, and whenever the model has at most one sku.
        return params.isMandatory() || params.isSelectCampaign() || params.isDiscountGoods() || params.isComboInner() || specModel.getItems().size() <= 1;
    }

    /**
     * 获取"打包"文字显示
     *
     * @return
     */
    private String getAttachedView() {
        // Builds the pack label from the current sku's box prices. Each entry's amount is used as
        // a spu id, and that spu's name, its first sku's min quota and the sku sort order (at
        // least 1) fill one box string. Entries with a non-positive amount or count, or with an
        // unknown spu, are skipped. With no usable box the default pack text is returned.
        String defaultAttachView = ResourceUtils.getString(R.string.shopping_mobile_pack);
        GoodsSku skuVo = getCurrentSkuVo();
        if (skuVo == null) {
            return defaultAttachView;
        }

        List<GoodsPrice2> boxes = GoodsManager.getSpecBoxes(skuVo);
        if (EmptyUtils.isEmptyObject(boxes)) {
            return defaultAttachView;
        }

        StringBuilder attachedSb = new StringBuilder();
        for (GoodsPrice2 price : boxes) {
            if (price == null || price.getAmount() <= 0 || price.getCount() <= 0) {
                continue;
            }
            GoodsSpu boxSpu = DealDataService.getInstance().getSpu(price.getAmount());
            if (boxSpu == null || ListUtils.isEmpty(boxSpu.getSkus())) {
                continue;
            }
            attachedSb.append(ResourceUtils.getString(R.string.shopping_mobile_pack_box_info, boxSpu
                    .getName(), MoneyUtils.formatYuanWithSymbol(boxSpu.getSkus().get(0).getMinQuota()), Math.max(skuVo.getSortOrder(), 1)));
            attachedSb.append("，");
        }
        if (attachedSb.length() > 0) {
            // Drops the separator added after the last box.
            attachedSb.deleteCharAt(attachedSb.length() - 1);
            defaultAttachView = attachedSb.toString();
        }
        return defaultAttachView;
    }

    /**
     * 切换规格
     *
     * @return
     */
    @Override
    public boolean addSpecItem(GoodsSkuSpec specItem) {
        // Reselecting the current sku does nothing and returns false.
        if (specItem.getSkuId() == goods.getSkuId()) {
            return false;
        }
        GoodsSku oldSpec = getCurrentSkuVo();
        GoodsSku newSpec = specItem.getGoods();
        if (oldSpec != null && newSpec != null) {
            // 先处理库存
            if (stockManager != null) {
                Map<Long, BigDecimal> stocks = new HashMap<>();
                stocks.put(oldSpec.getSkuId(), BigDecimal.valueOf(-goods.getCount()));
                stocks.put(newSpec.getSkuId(), BigDecimal.valueOf(goods.getCount()));
                stockManager.updateStockCounts(stocks);
            }

            // 再执行切换规格
            MonitorHelper.monitorTransformer("切换规格", new String[]{"curSkuId", String.valueOf(oldSpec.getSkuId()), "curSkuName", oldSpec.getName(), "targetSkuId", String.valueOf(newSpec.getSkuId()), "targetSkuName", newSpec.getName()});
            // resolveGoods changes this.goods in place, and its sku id is the success signal
            // checked next.
            GoodsManager.getInstance().resolveGoods(this.goods, specItem.getSkuId());
            if (goods.getSkuId() != specItem.getSkuId()) {
                if (stockManager != null) {
                    Map<Long, BigDecimal> revertStocks = new HashMap<>();
                    revertStocks.put(oldSpec.getSkuId(), BigDecimal.valueOf(goods.getCount()));
                    revertStocks.put(newSpec.getSkuId(), BigDecimal.valueOf(-goods.getCount()));
                    stockManager.updateStockCounts(revertStocks);
                }
                LogHelper.error(TAG107, "目标规格不存在，切换失败");
                MonitorHelper.reportEvent("切换规格", "目标规格不存在，切换失败", MonitorHelper.buildMap(new String[]{"curSkuId", String.valueOf(oldSpec.getSkuId()), "curSkuName", oldSpec.getName(), "targetSkuId", String.valueOf(newSpec.getSkuId()), "targetSkuName", newSpec.getName()}), ApiException.builder().errorMsg("目标规格不存在，切换失败"));
                return false;
            }
            try {
                MonitorHelper.reportEvent("切换规格", MonitorHelper.buildMap(new String[]{"curSkuId", String.valueOf(oldSpec.getSkuId()), "curSkuName", oldSpec.getName(), "targetSkuId", String.valueOf(newSpec.getSkuId()), "targetSkuName", newSpec.getName()}));
            } catch (Exception e) {
                LogHelper.logError(TAG107, e);
            }
        }

        // Re-applies a price chosen earlier for the target sku. This and the steps after it also
        // run when either sku's config is missing, in which case no stock or goods change has been
        // made.
        Long price = timePriceMap.get(specItem.getSkuId());
        if (price != null) {
            goods.setPrice(price);
        }
        specModel.setSelectedSkuId(specItem.getSkuId());

        // 刷新"打包"按钮
        getView2().showStockState(isPackEnabled(), getAttachedView(), goods.isPack());
        refreshCampaignPrice();
        return true;
    }

    /**
     * Packing is offered only in edit mode, not for combo-inner goods opened from the main combo,
     * and only when box charges apply.
     */
    private boolean isPackEnabled() {
        return editMode && (!params.isComboInner() || !params.isFromMainCombo()) && OrderHelper.isBoxChargeApplicable();
    }

    /**
     * 选择做法
     */
    @Override
    public int applySpec(GoodsSpecGroup group, SpecItem item, boolean enabled) {
        // When toggle returns null, the method returns -1 and leaves the goods as it is. Otherwise
        // findGoods rebuilds the goods against the updated groups, and the mutex flags are
        // returned for the view.
        if (group.toggle(item.getId()) != null) {
            GoodsManager.getInstance().findGoods(goods, specModel.getUpdateGroup());
            int flags = calcControlFlags();
            refreshCampaignPrice();

            // 操作成功时上报操作结果
            MonitorHelper.reportEvent("选择做法", MonitorHelper.buildMap(new String[]{"cookMethodList", Objects.toString(goods.getAttrs())}));
            return flags;
        }
        return -1;
    }

    /**
     * 返回有已选项的做法规格分组
     */
    @Override
    public List<GoodsSpecGroup> getSpecList() {
        // Merges the attribute and price groups and keeps only those with at least one selected
        // item.
        List<GoodsSpecGroup> groupList = new ArrayList<>();
        if (specModel.getAttrSpecs() != null) {
            groupList.addAll(specModel.getAttrSpecs());
        }
        if (specModel.getPriceSpecs() != null) {
            groupList.addAll(specModel.getPriceSpecs());
        }
        return com.annimon.stream.Stream.ofNullable(groupList)
                .filter(PickGoodsDialogPresenter::hasAttrs)
                .toList();
    }

    static boolean hasAttrs(GoodsSpecGroup g) {
        return g.getSelectedItems().size() > 0;
    }

    /**
     * Runs the confirm checks in order: count, weight (unless fixed-weight campaign), required
     * props, then stock. It toasts and stops at the first failure, otherwise gives the view a
     * deepCopy of the goods. In edit mode the copy takes back the edited goods' UUIDs. The copy's
     * combo flag follows combo-inner mode, and buy-free-weight goods get their weight flag back.
     */
    @Override
    public void decreaseCount() {
        if (goods.getCount() <= 0) {
            MonitorHelper.reportEvent("点击编辑单菜品确认", "修改不成功, 数量不合法", MonitorHelper.buildMap("editResult", goods));
            ToastUtils.show("商品数量不能为0");
            return;
        }
        if (isWeightGoods2() && goods.getWeight() <= 0 && !isFixedWeightCampaign()) {
            MonitorHelper.reportEvent("点击编辑单菜品确认", "修改不成功, 重量不合法", MonitorHelper.buildMap("editResult", goods));
            ToastUtils.show("商品重量不能为0");
            return;
        }

        if (!isPropsValid(this.goods)) {
            ToastUtils.show(goods.getName() + "菜品需选做法或加料");
            CartReportHelper.reportViewWithOrder("b_eco_9puuw1td_mv");
            return;
        }

        StockResult result = stockManager.getGoodsStock(this.goods);
        if (!result.isEnough()) {
            MonitorHelper.reportEvent("点击编辑单菜品确认", "修改不成功, 库存不足", MonitorHelper.buildMap("editResult", goods));
            ToastUtils.show("可售量不足");
            return;
        }

        IGoods newOj = this.goods.deepCopy();
        if (isCountEditable()) {
            newOj.setUUID(params.getEditGoods().getUUID());
            newOj.setParentUUID(params.getEditGoods().getParentUUID());
        }
        newOj.setCombo(params.isComboInner());
        MonitorHelper.reportEvent("点击编辑单菜品确认", "修改成功", MonitorHelper.buildMap("editResult", goods));
        if (params.isBuyFreeWeight()) {
            newOj.setWeight(true);
        }

        getView2().showGoods(newOj);
    }

    /**
     * Valid when the rules return no result or a check result of 0. Any other code blocks
     * confirmation.
     */
    private boolean isPropsValid(IGoods goods) {
        PropsControlCheckResult propsControlCheckResult = GoodsSelectionRules.checkGoods(goods);
        return propsControlCheckResult == null || propsControlCheckResult.getCheckResult() == 0;
    }

    /**
     * Select-campaign weighted goods with weight style 2. Such goods may be confirmed at weight 0,
     * and checkInputNumber skips their minimum check.
     */
    private boolean isFixedWeightCampaign() {
        return params.isSelectCampaign() && isWeightGoods2() && params.getWeightStyle() == 2;
    }

    /**
     * 是否是选型营销中的称重菜
     * @return true-选型营销中的称重菜，false-非选型营销中的称重菜
     */
    private boolean isSelectWeightCampaign() {
        // Select-campaign weighted goods with weight style 1. These are counted in portions like
        // non-weighted goods, which forces step 1 and integer rounding and uses the campaign's
        // actual price.
        boolean isSelectCampaignFlag = params != null && params.isSelectCampaign();
        boolean isSelectCampaignWeightFlag = params != null && params.getWeightStyle() == 1;
        // 选型营销-计重称菜
        return isSelectCampaignFlag && isWeightGoods2() && isSelectCampaignWeightFlag;
    }

    /**
     * spu是否有多种规格
     * @return true-有，false-无
     */
    private boolean hasMultiSpu() {
        // True when the spu has more than one sku. buildTerminalVo uses it to decide whether the
        // spec name is appended to the title.
        return spu != null && spu.getSkus() != null && spu.getSkus().size() > 1;
    }

    /**
     * Assembles the bottom bar state from the current goods. It refreshes the member price cache,
     * converts the count to portions with factor, checks stock for the current sku and for one
     * more step, and decides which prices, tags and controls to show. updateTerminalView rebuilds
     * it after every change.
     */
    private TerminalVo buildTerminalVo() {
        TerminalVo vo = new TerminalVo();
        // 获取会员价
        loadMemberPrice();

        vo.setCanEditCount(params.canEditCount());
        vo.setWeight(isWeightGoods2());
        vo.setWeightStyle(params.getWeightStyle());
        GoodsSku skuVo = getCurrentSkuVo();
        String title = goods.getName();
        if(params.isShowSpecAsTitleSuffix() && skuVo != null && !StringUtils.isEmpty(skuVo.getName()) && hasMultiSpu()) {
            title = title + "-" + skuVo.getName();
        }
        vo.setSkuId(goods.getSkuId());
        vo.setSpuId(goods.getSpuId());
        // 当前份数转换为数量
        int count = goods.getCount();
        // Integer division by factor turns combo units into portions, so count 6 with factor 3
        // shows 2. Weighted goods keep the raw count.
        count = !isWeightGoods2() ? (count / factor.intValue()) : count;
        // 称重菜展示重量
        vo.setCurrentCount(isSelectWeightCampaign() || !isWeightGoods2() ? count : goods.getWeight());
        vo.setSpuNameTitle(title);
        vo.setTitleSuffixLabel(getTitleSuffixLabels());
        vo.setUnit(GoodsHelper.getUnitName(goods));
        if (skuVo != null && !GoodsConfigHelper.hasSingleSpec(goods.getSpuId())) {
            vo.setSpecName(skuVo.getName());
        } else {
            vo.setSpecName("");
        }

        vo.setMinSaleCount(GoodsConfigHelper.getMinQuantityFallback(goods.getSkuId()));
        vo.setEnableModifyPrice(isPriceModifiable());
        vo.setEdit(editMode);

        // 套餐内加价
        vo.setComboAddPrice(params.isComboInner() ? params.getComboParams().getComboSku().getStock() : 0);

        // 每个操作步骤（加份，减份）增加的量
        BigDecimal delta = isWeightGoods2() ? BigDecimal.valueOf(MIN_WEIGHT_STEP) : BigDecimal.valueOf(step);
        // checkStock
        StockQuery query;
        // Queries stock for one step of the current sku, falling back to the goods' sku id. A step
        // is 0.001 for weighted goods and step otherwise.
        if (skuVo == null) {
            query = new StockQuery(KtStockType.SKU, goods.getSkuId(), delta, BigDecimal.valueOf(MIN_WEIGHT_STEP));
        } else {
            query = new StockQuery(KtStockType.SKU, skuVo.getSkuId(), delta, BigDecimal.valueOf(MIN_WEIGHT_STEP));
        }
        StockResult stockResult = stockManager.queryStock(query);
        vo.setStockState(GoodsStockUtil.buildStockResult(stockResult, vo.getUnit()));
        BigDecimal parentCount;
        boolean isParentGoodsProtectedByStock = goods.getEnclosingGoods() == null;
        // Checks the amount after one more step. Inner dishes multiply by the enclosing goods'
        // count: enclosing count 2, current 3 and step 1 need 8. Other goods need current plus
        // step. The combo parent stays attached only for this check.
        if (goods.isInnerDish()) {
            if (isParentGoodsProtectedByStock) {
                goods.setEnclosingGoods(params.getComboGoods());
            }
            parentCount = BigDecimal.valueOf(goods.getEnclosingGoods().getCount() * (vo.getCurrentCount() + step));
        } else {
            parentCount = BigDecimal.valueOf(vo.getCurrentCount() + step);
        }
        // 判断商品再加一步，库存是否足够
        StockResult result = stockManager.checkGoodsStock(goods, parentCount);
        vo.setGoodsEnough(result.isEnough());
        String stockTips = GoodsStockUtil.getStockStatusMessage(result, goods.getName());
        vo.setStockTips(stockTips);
        if(isParentGoodsProtectedByStock) {
            goods.setEnclosingGoods(null);
        }

        vo.setConfirmButtonEnable(isConfirmEnabled());
        vo.setCampaign(params.isSelectCampaign());
        vo.setComboInner(params.isComboInner());
        // Combo dialogs show the combo sku's price field as the required count; the combo add
        // price above also comes from the combo sku's stock field.
        if (params.getComboParams() != null) {
            vo.setComboRequireCount(params.getComboParams().getComboSku().getPrice());
        } else {
            // 非套餐菜品为1
            vo.setComboRequireCount(1);
        }

        // 计算现价和原价
        long currentPrice = getCurrentPrice();
        // Current price may be lower than the origin price; the original price is shown only when
        // showOriginalPrice allows it and the current price is lower.
        vo.setCurrentPrice(currentPrice);
        vo.setOriginPrice(getOriginPrice());
        vo.setShowOriginalPrice(showOriginalPrice() && vo.getCurrentPrice() < vo.getOriginPrice());
        // 计算会员价
        long memberPrice = memberPriceInfo != null ? memberPriceInfo.endTime : -1;
        // 时价品可修改商品价格时禁用会员价
        boolean isMemberPriceOn = (isPriceModifiable() && !ConfigUtil.isBrandSettingEnabled()) ? false : !params.isSelectCampaign() && memberPrice > -1;

        // The member price comes from endTime, or -1 when nothing is cached. A modifiable time
        // price hides it unless the brand setting is on. Otherwise it shows for
        // non-select-campaign dialogs that have a cached member price.
        vo.setShowMemberPrice(isMemberPriceOn);
        vo.setMemberPrice(memberPrice);
        // 营销标签
        if (skuCampaignTags != null && !params.isSelectCampaign()) {
            // Tags are looked up for the current sku, so they follow spec switches. Select
            // campaigns show none.
            vo.setCampaignTagList(skuCampaignTags.get(goods.getSkuId()));
        }
        // 保存按钮文案
        vo.setStateText(getConfirmText());

        // 原价小计
        vo.setShowOriginalTotalPrice(needsOriginPrice());
        vo.setOriginalTotalPrice(originalTotalPrice);

        // 菜品份量编辑布局控制
        boolean isShowEditLayout = true;
        // 套餐内称重菜或固定套餐不展示份量编辑布局
        if (params.isComboInner() && (isWeightGoods2() || params.getComboParams().getGroup().getGroupType() == ComboSkuGroupType.FIX_COMBO)) {
            // Combo-inner weighted goods and fixed combos hide the quantity editor.
            isShowEditLayout = false;
        }
        // Quantity may still be locked inside a visible editor by canEditCountOrWeight.
        vo.setShowEditLayout(isShowEditLayout);
        // 判断是否支持修改份量
        vo.setCountOrWeightEditable(canEditCountOrWeight());

        // spu图片Url
        vo.setPoster(ShoppingCartHelper.getGoodsImageUrl(spu));
        // Spu fields are passed through by their getters: lead days as spicy degree, note as
        // description, the first attribute's name as recommendation and the sale unit as detailed
        // description.
        vo.setSpicyDegree(spu.getLeadDays());
        vo.setSpuDesc(spu.getNote());
        if (!CollectionUtils.isEmpty(spu.getAttributes())) {
            vo.setRecommend(spu.getAttributes().get(0).getName());
        }
        vo.setSpuDescDetail(spu.getSaleUnit());

        return vo;
    }


    /**
     * 确认按钮文案
     */
    private String getConfirmText() {
        return "选好了";
    }


    /**
     * Checks stock with the goods' original combo flag, then clears the flag again. A remaining
     * count equal to BigDecimal.ZERO still counts as enough. After that, edit mode, non-weighted
     * goods and discount edits are accepted. Weighted goods in other cases also need enough stock
     * for every side goods.
     */
    private boolean isConfirmEnabled() {
        goods.setCombo(originalCombo);
        StockResult result = stockManager.getGoodsStock(this.goods);
        goods.setCombo(false);
        boolean isGoodsSufficient = result.isEnough() || BigDecimal.ZERO.equals(result.getRemainCount());
        // 库存不足不能保存
        if (!isGoodsSufficient) {
            return false;
        }
        if (isCountEditable() || !isWeightGoods2() || params.isEditInDiscount()) {
            return true;
        }
        // 称重商品需校验加料库存
        List<IGoods> sideGoods = goods.getSideGoodsList();
        if (CollectionUtils.isEmpty(sideGoods)) {
            return true;
        }
        for (IGoods sideGood : sideGoods) {
            StockResult sideGoodsStockResult = stockManager.getGoodsStock(sideGood);
            if (!sideGoodsStockResult.isEnough()) {
                return false;
            }
        }
        return true;
    }


    /**
     * New goods, combo-inner goods and discount edits can always change quantity. In other edits
     * the discount check service validates the edited goods' campaign against the current order
     * snapshot, and a result that is not confirmed locks the quantity. A missing service or a null
     * result allows the change.
     */
    private boolean canEditCountOrWeight() {
        // 新增时始终可以修改份量
        if (!this.editMode) {
            return true;
        }

        // 特殊场景下直接可以修改份量，不判断菜品营销
        if (params.isComboInner() || params.isEditInDiscount()) {
            return true;
        }

        // 编辑状态下需校验菜品营销
        IDiscountCheckService discountService = ServiceLocator.getService(IDiscountCheckService.class);
        if (discountService == null) {
            return true;
        }
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        CheckResult result = discountService.validateCampaign(order, params.getEditGoods().getUUID());
        if(result != null && !result.isConfirm()) {
            return false;
        }
        return true;
    }

    /**
     * 记录时价价格
     */
    private void recordTimePrice() {
        // Keeps the edited goods' price for its own sku, so addSpecItem can restore it when the
        // user switches back to that spec.
        if (editMode && params.getEditGoods().isTimePriceGoods()) {
            timePriceMap.put(goods.getSkuId(), goods.getPrice());
        }
    }

    /**
     * Returns null without a spu. Otherwise it returns one label for weighted goods and one for
     * modifiable-price goods, and the list may be empty.
     */
    public List<String> getTitleSuffixLabels() {
        if (spu == null) {
            return null;
        }
        List<String> labels = new ArrayList<>();
        if (isWeightGoods2()) {
            labels.add("称");
        }
        if (isPriceModifiable()) {
            labels.add("时");
        }
        return labels;
    }

    /**
     * Prefers the goods' own flag. Before the goods exists it falls back to the spu type, and with
     * neither it returns false.
     */
    private boolean isWeightGoods2() {
        if (goods != null) {
            return goods.isWeight();
        }
        if (spu != null) {
            return spu.getSpuType() == GoodsSpuType.WEIGH_PRICE;
        }
        return false;
    }

    /**
     * Checks run in priority order. Manual orders, select-weight campaigns and combo-inner goods
     * never allow it. After that the spu's setting decides, and the edit goods' time-price flag is
     * used only when the spu is null.
     */
    private boolean isPriceModifiable() {
        // 如果是手动下单，则不需要修改价格(包括时价品)
        if(OrderDataCenter.getInstance().getOrder().isManualOrder()){
            return false;
        }
        // 选型营销称重菜与套餐内菜品不允许修改价格
        if (isSelectWeightCampaign() || params.isComboInner()) {
            return false;
        }
        if (spu != null) {
            return spu.isPriceChangeSupported();
        }
        if (editMode) {
            return params.getEditGoods().isTimePriceGoods();
        }
        return false;
    }

    private String getUnitName() {
        return isWeightGoods2() ? "公斤" : "份";
    }

    /**
     * Looks up the goods' sku in config. If that fails it searches the spec model items for the
     * same id, and it returns null when nothing matches or the goods is null.
     */
    private GoodsSku getCurrentSkuVo() {
        if (this.goods != null) {
            long skuId = this.goods.getSkuId();
            GoodsSku skuVo = DealDataService.getInstance().getSku(skuId);
            if (skuVo == null && specModel != null) {
                List<GoodsSkuSpec> items = specModel.getItems();
                if (!ListUtils.isEmpty(items)) {
                    for (GoodsSkuSpec spec : items) {
                        if (spec.getSkuId() == skuId) {
                            return spec.getGoods();
                        }
                    }
                }
            }
            return skuVo;
        }
        return null;
    }

    /**
     * Builds the spec model once, in restaurant mode when that service reports it. It loads from
     * the goods and the current order, refreshes the selection and then the stock, so stockManager
     * must already be set.
     */
    private void initSpecModel() {
        if (specModel != null) {
            return;
        }
        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        boolean isRestaurantMode = appModeService != null && appModeService.isRestaurantMode();
        specModel = new GoodsSpecGroup2(isRestaurantMode);
        specModel.load(goods, OrderDataCenter.getInstance().getOrder());
        specModel.refreshSelection();
        SpecUtil.refreshStock(specModel, stockManager);
    }

    /**
     * Builds the side groups once from the spu's sku groups. Placed side goods are grouped by sku.
     * Each sku's quantity is its total count divided by the main count (at least 1) using integer
     * division, so 5 units on a main count of 2 give 2. Sides are free for combo-inner goods whose
     * combo spu is enabled.
     */
    private void initSideList() {
        if (sideListVo != null) {
            return;
        }

        Map<Long, List<IGoods>> goodsMap = com.annimon.stream.Stream.ofNullable(goods.getSideGoodsPlacedList())
                .collect(com.annimon.stream.Collectors.groupingBy(IGoods::getSkuId));
        Map<Long, Integer> goodsCounts = new HashMap<>();

        for (Map.Entry<Long, List<IGoods>> entry : goodsMap.entrySet()) {
            int count = goodsCounts.get(entry.getKey()) != null ? goodsCounts.get(entry.getKey()) : 0;
            // 加料总数量 / 主菜份数
            int skuCount = (count + com.annimon.stream.Stream.ofNullable(entry.getValue()).mapToInt(IGoods::getCount).sum()) / Math.max(goods.getCount(), 1);
            goodsCounts.put(entry.getKey(), skuCount);
        }
        Map<Long, TimedGoods<ComboSkuSpuItem>> comboSkuPrices = DealOperations.getShoppingCartOperation().getTimedComboItemMap(goods.getSpuId());
        boolean isSideFree = params.isComboInner() && params.getComboParams().getComboSpu().isEnabled();

        List<SideGroup> groupVoList = com.annimon.stream.Stream.ofNullable(spu.getSkuGroups())
                .map(group -> newSideGroupVo(comboSkuPrices, goodsCounts, isSideFree, group))
                .toList();
        sideListVo = new SideListVo();
        sideListVo.setGroupVoList(groupVoList);
        sideListVo.setGoodsSpu(spu);
        sideListVo.setCombo(params.isComboInner());
        sideListVo.setFree(isSideFree);
    }

    /**
     * Wraps one configured side group with the combo prices, the per-portion counts and the free
     * flag.
     */
    final SideGroup newSideGroupVo(Map<Long, TimedGoods<ComboSkuSpuItem>> comboSkuPrices, Map<Long, Integer> goodsCounts, boolean isSideFree, SideGoodsGroup config) {
        return new SideGroup(config, comboSkuPrices, goodsCounts, params.isComboInner(), isSideFree);
    }

    /**
     * Redisplays the goods price with its unit. No selection state changes.
     */
    @Override
    public void clearSelection() {
        getView2().showSkuName(goods.getPrice(), GoodsHelper.getUnitName(goods));
    }

    /**
     * 修改时价价格
     */
    @Override
    public void selectSku(long priceInCent){
        // Stores the new price in cents for the current sku before the equality check, so
        // addSpecItem reuses it even when it is unchanged. A changed price first records the
        // original through GoodsPriceHelper2, then is set, re-priced and written to the operation
        // log.
        MonitorHelper.reportEvent("修改菜品价格", MonitorHelper.buildMap(new String[]{"price", MoneyUtils.formatYuanWithSymbol(priceInCent)}));
        timePriceMap.put(goods.getSkuId(), priceInCent);
        if(goods.getPrice() == priceInCent) {
            LogHelper.info("PickGoodsDialogPresenter", "价格未改变，不重新算价");
            return;
        }
        GoodsPriceHelper2.recordOriginalPrice(goods);
        goods.setPrice(priceInCent);
        refreshCampaignPrice();
        GoodsOperationLogHelper.reportOperation(OperationLogUtils.buildModifyPriceLog(goods,
                OrderDataCenter.getInstance().getOrderId()), "修改价格-");
    }

    /**
     * 添加加料，校验互斥规则与库存
     *
     * @return
     */
    @Override
    public boolean addSideItem(SideCartItem sideCartVo) {
        // 做法加料互斥校验
        if (!BooleanUtils.or(sideCartVo.getQuantity() > 0, sideCartVo.isPrintable())) {
            // Rejects the side when its quantity is 0 and it is not printable, and shows the
            // item's tag.
            LogHelper.debug(TAG107, "做法加料互斥,选择" + sideCartVo.getGoodsName() + "失败");
            getView2().showToast(sideCartVo.getTag());
            return false;
        }
        // A rule hint for adding, requested with the true flag, blocks the side and is shown as a
        // toast.
        String message = GoodsSelectionRules.getSideSelectionHint(sideCartVo, goods, sideListVo.getGroupVoList(), true, false);
        if (!StringUtils.isEmpty(message)) {
            MonitorHelper.reportEvent("添加加料", message, MonitorHelper.buildMap(new String[]{"sideName", sideCartVo.getGoodsName()}));
            getView2().showToast(message);
            return false;
        }
        // 判断库存
        BigDecimal parentCount = BigDecimal.ONE;
        // Side stock needed is 1 for weighted goods and the main count for others, multiplied by
        // the count multiplier for inner dishes; count 2 and multiplier 3 need 6. The combo parent
        // stays attached until the stock work is done and is detached on both exit paths.
        boolean isParentGoodsProtectedByStock = goods.getEnclosingGoods() == null;
        if (isParentGoodsProtectedByStock) {
            goods.setEnclosingGoods(params.getComboGoods());
        }
        if (!goods.isWeight()) {
            parentCount = parentCount.multiply(BigDecimal.valueOf(goods.getCount()));
            if (goods.isInnerDish()) {
                // 分量商品按倍数累乘
                parentCount = parentCount.multiply(BigDecimal.valueOf(GoodsStockUtil.getCountMultiplier(goods)));
            }
        }
        StockQuery query = new StockQuery(KtStockType.SKU, sideCartVo.getSkuId(), parentCount);
        StockResult result = stockManager.queryStock(query);
        if (!result.isEnough()) {
            getView2().showToast(GoodsStockUtil.getStockStatusMessage(result, sideCartVo.getGoodsName()));
            MonitorHelper.reportEvent("添加加料", "加料库存不足"
                    , MonitorHelper.buildMap(new String[]{"sideName", sideCartVo.getGoodsName()}));
            if(isParentGoodsProtectedByStock) {
                goods.setEnclosingGoods(null);
            }
            return false;
        }
        // 加料数量加1
        sideCartVo.setQuantity(sideCartVo.getQuantity() + 1);
        // 主商品&加料增量同步更新
        BigDecimal count = goods.isWeight() ? new BigDecimal(GoodsStockUtil.getCountMultiplier(goods))
                : goods.isInnerDish() ? new BigDecimal(goods.getCount() * GoodsStockUtil.getCountMultiplier(goods)) : new BigDecimal(goods.getCount());
        // The stock held for the side grows by the multiplier for weighted goods, by count times
        // multiplier for inner dishes, and by count otherwise.
        stockManager.adjustStock(sideCartVo.getSkuId(), count);

        if(isParentGoodsProtectedByStock) {
            goods.setEnclosingGoods(null);
        }
        // All sides then get fresh stock and enablement, and onSubmit rebuilds and prices the
        // goods' side list. After that, 2 is ORed into the mutex flags before they are shown.
        updateSkuVos();
        // 更新主商品的加料列表
        onSubmit();
        int flags = calcControlFlags();
        flags |= 2;
        getView2().showSelectedCount(flags);
        updateTerminalView();
        MonitorHelper.reportEvent("添加加料", "添加成功", MonitorHelper.buildMap(new String[]{"sideName", sideCartVo.getGoodsName(), "sideList", MonitorHelper.goodsListToJsonString(goods.getSideGoodsList())}));
        return true;
    }

    /**
     * Maps each selected side to its total across the main goods, quantity times main count;
     * quantity 2 on count 3 gives 6.
     */
    private Map<GoodsSpecs, Integer> buildSpecCountMap() {
        return com.annimon.stream.Stream.ofNullable(sideListVo.getSkuVoList())
                .filter(PickGoodsDialogPresenter::isSideSelected)
                .collect(com.annimon.stream.Collectors.toMap(PickGoodsDialogPresenter::toGoodsSpecs, this::calcSideTotalCount,
                        () -> new HashMap<>()));
    }

    static boolean isSideSelected(SideCartItem sideCartVo) {
        return sideCartVo.getQuantity() > 0;
    }

    static GoodsSpecs toGoodsSpecs(SideCartItem item) {
        return new GoodsSpecs(item.getSkuId(), item.getGoodsId(), item.getGroupId());
    }

    final Integer calcSideTotalCount(SideCartItem sideCartVo) {
        return sideCartVo.getQuantity() * goods.getCount();
    }

    /**
     * 减少加料
     */
    @Override
    public boolean removeSideItem(SideCartItem sideCartVo) {
        // There is nothing to remove at quantity 0. A rule hint for removing, requested with the
        // false flag, blocks the change and is shown as a toast.
        int sideCount = sideCartVo.getQuantity();
        if (sideCount <= 0) {
            return false;
        }
        // 判断规则
        String message = GoodsSelectionRules.getSideSelectionHint(sideCartVo, goods, sideListVo.getGroupVoList(), false, false);
        if (!StringUtils.isEmpty(message)) {
            MonitorHelper.reportEvent("减少加料", message, MonitorHelper.buildMap(new String[]{"sideName", sideCartVo.getGoodsName()}));
            getView2().showToast(message);
            return false;
        }
        // 回退加料库存占用
        boolean isEnclosingGoods = goods.getEnclosingGoods() == null;
        if(isEnclosingGoods) {
            goods.setEnclosingGoods(params.getComboGoods());
        }
        // Releases the stock held for one side unit, passed as a negative amount: the multiplier
        // for weighted goods, count times multiplier otherwise.
        BigDecimal delta = goods.isWeight() ? new BigDecimal(GoodsStockUtil.getCountMultiplier(goods) * -1)
                : new BigDecimal(-goods.getCount() * GoodsStockUtil.getCountMultiplier(goods));
        stockManager.adjustStock(sideCartVo.getSkuId(), delta);
        if(isEnclosingGoods) {
            goods.setEnclosingGoods(null);
        }
        // 修改加料数量
        sideCount--;
        sideCount = Math.max(0, sideCount);
        sideCartVo.setQuantity(sideCount);
        // update skuVo, 需要重新判断规则
        updateSkuVos();
        // 更新主商品的加料列表
        onSubmit();
        // As in addSideItem, 2 is ORed into the flags before they are shown.
        int flags = calcControlFlags();
        flags |= 2;
        getView2().showSelectedCount(flags);
        updateTerminalView();
        MonitorHelper.reportEvent("删减加料", "删减成功", MonitorHelper.buildMap(new String[]{"sideName", sideCartVo.getGoodsName(), "sideList", MonitorHelper.goodsListToJsonString(goods.getSideGoodsList())}));
        return true;
    }

    @Override
    public SideListVo getSideList() {
        return sideListVo;
    }

    /**
     * Rebuilds the goods' side goods from the selected quantities, replaces its side list and
     * re-prices. Both side add and side remove call it.
     */
    @Override
    public void onSubmit() {
        Map<GoodsSpecs, Integer> newCountMap = buildSpecCountMap();
        // 根据加料数量生成加料商品
        List<IGoods> children = GoodsManager.getInstance().findGoods(goods, newCountMap, false);
        goods.setSideGoodsList(children);
        refreshCampaignPrice();
    }

    /**
     * 增加份数
     */
    @Override
    public void onClear() {
        // Raises the count by one step through changeCount(false).
        changeCount(false);
    }

    /**
     * 减少份数
     */
    @Override
    public void refreshPrice() {
        // Lowers the count by one step through changeCount(true).
        changeCount(true);
    }

    @Override
    public boolean isWeightGoods() {
        // Tells whether one more step is allowed, using the same arithmetic and limit as
        // changeCount's increase but without any toast.
        int count = goods.getCount();
        int factor = Math.max(1, this.factor.intValue());
        int minCount = (int) this.minCount;
        int maxCount = (int) this.maxCount;
        int delta = step;
        // With count 4, factor 2 and step 1 this gives 6, which is allowed when maxCount is at
        // least 6.
        int newCount = factor * (count / factor + delta);
        newCount = newCount < minCount ? minCount : newCount;
        return newCount <= maxCount;
    }

    /**
     * Refreshes the stock view when it exists. Nothing else is reloaded.
     */
    @Override
    public void loadData() {
        if (stockManager != null) {
            stockManager.refresh();
        }

    }

    /**
     * 按步长增减份数
     *
     * @param minus 是否减份
     */
    private void changeCount(boolean minus) {
        // Works in combo units. The count is floored to whole portions, moved by one step, scaled
        // back by factor, then raised to minCount. With factor 2, count 5 and step 1, an increase
        // gives 2*(2+1)=6 and a decrease gives 2*(2-1)=2.
        int count = goods.getCount();
        int factor = Math.max(1, this.factor.intValue());
        int minCount = (int) this.minCount;
        int maxCount = (int) this.maxCount;
        int delta = minus ? -step : step;
        int newCount = factor * (count / factor + delta);
        newCount = newCount < minCount ? minCount : newCount;
        // 已是起售数，无法继续减份
        if (minus && newCount == count && count == minCount) {
            // At minCount a further decrease is refused, and the toast gives the start quantity in
            // portions.
            getView2().showToast("起售数为" + (minCount / factor));
            return;
        }
        // Increases above maxCount are refused. Combo-inner goods first try the group-full,
        // no-repeat and per-goods limit messages and fall back to the generic toast.
        if (!minus && newCount > maxCount) {
            if (params.isComboInner()) {
                //套餐内且该商品支持点选多份，就需要判断 当前点选的份数 是否小于 可点选的最大份数
                // 校验总的最大可选份数
                if (newCount > (int)params.getAllMaxCount()) {
                    getView2().showToast("当前分组已选满，请取消已选菜品再加菜");
                    return;
                }
                // 校验当前菜品是否可重复选择
                if (!params.getComboParams().getGroup().isCanCheckBox() && newCount > 1) {
                    getView2().showToast("当前分组菜品不能重复选");
                    return;
                }
                // 判断是否>最大可选份数
                if (newCount > params.getMaxChoiceAmount()) {
                    getView2().showToast("当前菜品已达到最大可选份数，请选择其他菜品");
                    return;
                }
            }
            getView2().showToast("超出可选份数");
            return;
        }

        // 选中数量不变，不需要进一步操作
        if (newCount == count) {
            // Also covers step 0 and clamps that land on the current count.
            LogHelper.info(TAG107, "quickChangeGoodsCount 菜品数量未发生变化");
            return;
        }
        // Only increases check stock, against the full new count with the combo parent attached.
        if (!minus) {
            boolean isEnclosingGoods = goods.getEnclosingGoods() == null;
            if (isEnclosingGoods) {
                goods.setEnclosingGoods(params.getComboGoods());
            }
            boolean stockSufficient = stockManager.checkGoodsStock(goods, BigDecimal.valueOf(newCount)).isEnough();
            if (isEnclosingGoods) {
                goods.setEnclosingGoods(null);
            }
            if (!stockSufficient) {
                getView2().showToast(ResourceUtils.getString(R.string.shopping_mobile_stock_is_not_sufficient));
                MonitorHelper.reportEvent("修改份数", "plus", MonitorHelper.buildMap("curCount", count, "targetCount", newCount, "step", delta, "factor", factor, "isSufficient", false));
                return;
            }
        }
        // 改变份数都需要处理库存
        boolean isEnclosingGoods = goods.getEnclosingGoods() == null;
        if (isEnclosingGoods) {
            goods.setEnclosingGoods(params.getComboGoods());
        }
        // The count is set first, then the difference goes to removeGoodsCount: 4 to 6 passes 2,
        // and 6 to 4 passes -2.
        goods.setCount(newCount);
        stockManager.removeGoodsCount(goods, new BigDecimal(newCount - count));
        if(isEnclosingGoods) {
            goods.setEnclosingGoods(null);
        }

        // Re-prices and refreshes side stock, because the side amounts needed scale with the main
        // count.
        refreshCampaignPrice();
        updateSkuVos();
        calcControlFlags();
        getView2().showSideList(sideListVo);
        MonitorHelper.reportEvent("修改份数", minus ? "minus" : "plus", MonitorHelper.buildMap("curCount", count, "targetCount", newCount, "step", delta, "factor", factor, "isSufficient", true));
    }

    /**
     * Validates a typed count or weight and applies it only if it passes. The input is rounded
     * down and scaled by factor for non-weighted goods. It is then tested against minCount
     * (skipped when a discount applies), then stock, then maxCount. Each failure toasts, reports
     * and returns false with a suggested input in the user's units.
     */
    @Override
    public CheckInputNumberVo checkInputNumber(double input) {
        double minCount = this.minCount, maxCount = this.maxCount;
        CheckInputNumberVo vo = new CheckInputNumberVo();
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        // 可应用优惠时不校验起售
        boolean isApplyDiscount = isFixedWeightCampaign() || (params != null && discountModuleService.canApplyDiscount(params.getEditGoods(), OrderDataCenter.getInstance().getOrder()));
        // 是否按份数修改
        boolean isWeightMode = isSelectWeightCampaign() || !isWeightGoods2();
        // Count mode covers non-weighted goods and select-weight campaigns. oldInput is used only
        // for reporting.
        double oldInput = isWeightMode ? goods.getCount() : goods.getWeight();
        // A non-weighted input of 3.7 rounds to 3 and with factor 2 becomes target 6.
        double targetCount = roundCount(input);
        int factor;
        if (!isWeightGoods2()) {
            factor = Math.max(1, this.factor.intValue());
            targetCount = targetCount * factor;
        } else {
            factor = 1;
        }

        // Below the minimum, the suggestion is minCount in user units: minCount 4 with factor 2
        // suggests 2.
        if (!isApplyDiscount && targetCount < minCount) {
            double minInput = minCount / factor;
            ToastUtils.show("起售数为" + GoodsHelper.formatThreeDecimals(minInput));
            MonitorHelper.reportEvent((isWeightMode ? "修改份数" : "修改重量"), "onInputNumber, 不满足起售", MonitorHelper.buildMap( "curCountOrWeight", oldInput, "minCount", minCount, "targetCount",
                    targetCount, "factor", factor, "input", roundCount(input)));
            vo.setResult(false);
            vo.setInput(minInput);
            return vo;
        }

        boolean exceedMax = targetCount > maxCount;
        // limitedInput is the target capped at maxCount, in user units. The cap is reported only
        // after stock passes.
        double limitedInput = exceedMax ? maxCount / factor : targetCount / factor;

        boolean isEnclosingGoods = this.goods.getEnclosingGoods() == null;
        if (isEnclosingGoods) {
            this.goods.setEnclosingGoods(params.getComboGoods());
        }
        boolean stockSufficient = this.stockManager.checkGoodsStock(this.goods, BigDecimal.valueOf(targetCount)).isEnough();
        // 称重输入弹窗允许库存恰好为0
        if (stockSufficient && params != null && params.isWeightInputDialog()) {
            // The weight input dialog also accepts a remaining stock of exactly zero for the goods
            // as it currently stands.
            StockResult result = this.stockManager.getGoodsStock(goods);
            stockSufficient = result.isEnough() || BigDecimal.ZERO.equals(result.getRemainCount());
        }
        if (isEnclosingGoods) {
            this.goods.setEnclosingGoods(null);
        }
        if (!stockSufficient) {
            ToastUtils.show(ResourceUtils.getString(R.string.shopping_mobile_stock_is_not_sufficient));
            StockResult result = this.stockManager.getGoodsStock(this.goods);
            // 库存可能为空
            BigDecimal remainSaleAmount = result.getRemainCount();
            // Remaining stock plus what the goods already holds gives the most it could take;
            // remaining 3 plus count 2 is 5.
            if (remainSaleAmount == null) {
                remainSaleAmount = BigDecimal.ZERO;
            }

            if (this.goods.isWeight()) {
                remainSaleAmount = remainSaleAmount.add(BigDecimal.valueOf(this.goods.getWeight()));

            } else {
                remainSaleAmount = remainSaleAmount.add(BigDecimal.valueOf(this.goods.getCount()));
            }
            MonitorHelper.reportEvent((isWeightMode ? "修改份数" : "修改重量"), "onInputNumber",
                    MonitorHelper.buildMap("curCountOrWeight", oldInput, "targetCount", targetCount, "factor", factor, "input", roundCount(input), "sufficient", false));

            // 输入值不超过剩余可售量
            double available = Math.min(limitedInput, (factor > 1 ? remainSaleAmount.divide(BigDecimal.valueOf(factor), 0, BigDecimal.ROUND_DOWN) : remainSaleAmount).doubleValue());
            // With factor above 1 the amount is floored to whole portions, so 5 / 2 gives 2. The
            // suggestion never exceeds limitedInput.
            vo.setResult(false);
            vo.setInput(roundCount(available));
            return vo;
        }

        // Stock passed but the target exceeds maxCount, so the capped value is suggested.
        if (exceedMax) {
            ToastUtils.show("最多选" + GoodsHelper.formatThreeDecimals(maxCount / factor) + " 份");
            MonitorHelper.reportEvent((isWeightMode ? "修改份数" : "修改重量"), "onInputNumber, 超过最大可选份数", MonitorHelper.buildMap("curCountOrWeight", oldInput, "targetCount", targetCount,
                    "maxCount", maxCount, "factor", factor, "input", roundCount(input)));
            vo.setResult(false);
            vo.setInput(roundCount(limitedInput));
            return vo;
        }

        // Only this path changes the goods.
        applyNumber(this.goods, isWeightMode, targetCount);
        MonitorHelper.reportEvent((isWeightMode ? "修改份数" : "修改重量"), "onInputNumber",
                MonitorHelper.buildMap( "curCountOrWeight", oldInput, "targetCount", targetCount,
                "factor", factor, "input", roundCount(input), "sufficient", true));
        vo.setResult(true);
        // Echoes the raw input, not the rounded value.
        vo.setInput(input);
        return vo;
    }

    /**
     * 应用输入的份数或重量
     */
    @Override
    public double calcPriceForCount(double input) {
        // On rejection it returns the suggested input without refreshing. On success it re-prices
        // and refreshes sides, flags and the bar, then returns the input unchanged.
        CheckInputNumberVo vo = checkInputNumber(input);
        if (vo != null && !vo.isResult()) {
            return vo.getInput();
        }
        // 输入的是重量或份数，更改加料
        refreshCampaignPrice();
        updateSkuVos();
        calcControlFlags();
        getView2().showSideList(sideListVo);
        updateTerminalView();
        return input;
    }

    /**
     * Sets the count, truncated to int, or the weight, then passes the difference to
     * removeGoodsCount with the combo parent attached. The weight delta is the BigDecimal
     * difference of the two decimal forms, so 0.5 to 0.75 passes exactly 0.25.
     */
    private void applyNumber(IGoods goods, boolean isNumberMode, double input) {
        BigDecimal delta;
        if (isNumberMode) {
            delta = BigDecimal.valueOf(input - goods.getCount());
            goods.setCount((int) input);
        } else {
            double oldWeight = goods.getWeight();
            delta = BigDecimal.valueOf(input).subtract(BigDecimal.valueOf(oldWeight));
            goods.setWeight(input);
        }
        boolean isEnclosingGoods = this.goods.getEnclosingGoods() == null;
        if (isEnclosingGoods) {
            this.goods.setEnclosingGoods(params.getComboGoods());
        }
        stockManager.removeGoodsCount(goods, delta);
        if(isEnclosingGoods) {
            this.goods.setEnclosingGoods(null);
        }
    }

    /**
     * Rounds down, to scale 0 in count mode and to 3 decimals for weight: 2.9 becomes 2 and 1.2349
     * becomes 1.234.
     */
    private double roundCount(double count) {
        int scale = isSelectWeightCampaign() || !isWeightGoods2() ? 0 : 3;
        return BigDecimal.valueOf(count).setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    /**
     * Stores the comment on the goods and mirrors it in the title.
     */
    @Override
    public void handleInputText(String text) {
        goods.setComment(text);
        getView2().showTitle(text);
        MonitorHelper.reportEvent("更新菜品备注", MonitorHelper.buildMap(new String[]{"comment", text}));
    }

    /**
     * Creates the goods at minCount, or at params' standard weight when the spu is weighed and
     * that weight is positive, then sets the mandatory flag and group.
     */
    private IGoods buildGoods(GoodsSpu spuInfo, GoodsSku skuInfo) {
        long skuId = skuInfo.getSkuId();
        long spuId = spuInfo.getSpuId();
        double count = minCount;
        // resolveSkuId replaces the id only when it is not positive.
        skuId = resolveSkuId(count, skuId, spuId);
        // 计重称菜优先采用标准重量
        boolean isWeighGoods = spuInfo.getSpuType() == GoodsSpuType.WEIGH_PRICE;
        if (isWeighGoods && Double.compare(params.getStandardWeight(), 0) > 0) {
            count = params.getStandardWeight();
        }
        IGoods goods = DealOperations.getShoppingCartOperation().createGoods(spuId, skuId, count);
        goods.setIsMandatory(params.isMandatory());
        goods.setMandatoryGroupId(params.getMandatoryGroupId());
        return goods;
    }

    /**
     * Falls back to the spec matched to the count only for a non-positive sku id with a positive
     * spu id. Otherwise it returns skuId unchanged.
     */
    private long resolveSkuId(double count, long skuId, long spuId) {
        if (skuId <= 0 && spuId > 0) {
            GoodsSku defaultSku = GoodsConfigHelper.getMatchedSpec(spuId, BigDecimal.valueOf(count));
            if (defaultSku != null) {
                return defaultSku.getSkuId();
            }
        }
        return skuId;
    }

    /**
     * 算价得到原价小计后刷新底部信息
     */
    private void refreshCampaignPrice(){
        // Edit, select-weight and free-combo dialogs, and weights below 0.001, only rebuild the
        // bar with the existing originalTotalPrice. Every other case prices a separate scene order
        // instead of the snapshot.
        if(!needsOriginPrice()) {
            updateTerminalView();
            return;
        }
        if (goods.isWeight() && goods.getWeight() < MIN_WEIGHT_STEP) {
            // 重量非法时不请求算价
            updateTerminalView();
            return;
        }
        Order rawOrder = DealOperations.getOrderOperation().getOrderSnapshot();
        Order sceneOrder = new Order(OrderBusinessTypeEnum.DINNER);
        OrderBaseConverter orderBaseConverter = ConverterFactory.getOrderItemConverter();
        sceneOrder.setBase((OrderBase) orderBaseConverter.from(orderBaseConverter.to(rawOrder.getBase())));

        // The scene order is dinner-type, with the snapshot's base converted out and back. It
        // holds one deepCopy of the goods under a new UUID that is also its own parent.
        IGoods newOj = this.goods.deepCopy();
        newOj.setCombo(false);
        String sceneGoodsUUID = OrderUuidUtils.generateUuid();
        newOj.setUUID(sceneGoodsUUID);
        newOj.setParentUUID(sceneGoodsUUID);
        sceneOrder.getGoodsMap().put(sceneGoodsUUID, newOj);

        GoodsSpecialCampaign specialCampaign = null;
        // Outside combos only the sku's special-price campaign is applied. Inside a combo, the
        // copy's price becomes the combo sku's stock field when positive and 0 otherwise.
        // Attributes or sides are dropped when the combo spu's flags say they are included.
        if (!params.isComboInner()) {
            // 非套餐场景使用商品特价营销
            specialCampaign = findSpecialCampaign(skuCampaignMap.get(goods.getSkuId()));
        } else {
            // 套餐内场景
            Goods2 separatedComboInfo = params.getComboParams().getComboSpu();
            GoodsSkuDetail separatedComboSku = params.getComboParams().getComboSku();
            if (separatedComboSku.getStock() > 0) {
                newOj.setPrice(separatedComboSku.getStock());
            } else {
                newOj.setPrice(0);
            }
            if (separatedComboInfo.isIncludeChangePrice()) {
                newOj.setAttrs(null);
            }
            if (separatedComboInfo.isEnabled()) {
                newOj.setSideGoodsList(null);
            }
        }

        // Pricing runs on the computation scheduler, and results arrive on ThreadUtils' scheduler.
        // The flag passed is true outside combos.
        DealOperations.getCampaignOperation()
                .applyCampaignToOrderWithFlag(sceneOrder, specialCampaign, !params.isComboInner())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Order>() {
                    @Override
                    public void onNext(Order order) {
                        // Reads the scene goods back by UUID. The bar is rebuilt even when that
                        // goods is missing.
                        IGoods updateGoods = order.getGoods(sceneGoodsUUID);
                        if(updateGoods != null) {
                            originalTotalPrice = GoodsHelper.getPrice(updateGoods, true);
                        }
                        updateTerminalView();
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        // Errors are only logged, so the bar keeps its previous values.
                        LogHelper.logError(TAG107, apiException);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base presenter's onChanged.
                        PickGoodsDialogPresenter.this.onChanged(d);
                    }
                });
    }

    /**
     * Original totals are priced only for new goods, outside select-weight campaigns and free
     * combos.
     */
    private boolean needsOriginPrice() {
        // 编辑模式不适用
        if(editMode) {
            return false;
        }
        // 选型营销不支持
        if(isSelectWeightCampaign()) {
            return false;
        }
        // 免费套餐也不需要查询原价
        if(isFreeCombo()) {
            return false;
        }
        return true;
    }

    /**
     * A combo-inner goods is free when its combo spu is enabled and includes price changes and the
     * combo sku's stock field is not positive.
     */
    private boolean isFreeCombo() {
        if (!params.isComboInner()) {
            return false;
        }
        Goods2 separatedComboInfo = params.getComboParams().getComboSpu();
        GoodsSkuDetail separatedComboSku = params.getComboParams().getComboSku();
        return separatedComboInfo.isEnabled() && separatedComboInfo.isIncludeChangePrice() && separatedComboSku.getStock() <= 0;
    }

    /**
     * Rebuilds the bar state and pushes it to the view.
     */
    private void updateTerminalView() {
        TerminalVo termialVo = buildTerminalVo();
        getView2().showTerminal(termialVo);
    }

    /**
     * 是否展示原价
     *
     * @return
     */
    private boolean showOriginalPrice() {
        // 套餐内默认展示原价
        if (params.isComboInner()) {
            // Rules apply in order. Combo-inner and select-weight goods show the original price,
            // time-price spus do not, and other goods show it only with a special-price campaign.
            // buildTerminalVo also requires the current price to be lower.
            return true;
        }
        // 选型营销称重菜展示原价
        if (isSelectWeightCampaign()) {
            return true;
        }
        // 时价品不显示原价
        if (spu.isPriceChangeSupported()) {
            return false;
        }
        // 有营销优惠
        return hasGoodsCampaign();
    }

    /**
     * True when the current sku has a special-price campaign.
     */
    private boolean hasGoodsCampaign() {
        return goods == null ? false : findSpecialCampaign(skuCampaignMap.get(goods.getSkuId())) != null;
    }

    /**
     * Returns the first campaign of the special-price type that is a GoodsSpecialCampaign, or
     * null, including for a null list.
     */
    private GoodsSpecialCampaign findSpecialCampaign(List<AbstractCampaign> timedCampaigns) {
        return com.annimon.stream.Stream.ofNullable(timedCampaigns)
                .filter(PickGoodsDialogPresenter::isSpecialPriceCampaign)
                .select(GoodsSpecialCampaign.class)
                .findFirst().orElse(null);
    }

    static boolean isSpecialPriceCampaign(AbstractCampaign timedCamapign) {
        return timedCamapign.getCampaignType() == CampaignType.GOODS_SPECIAL_PRICE.getValue();
    }
    /**
     * 是否为编辑模式
     *
     * @return
     */
    @Override
    public boolean isCountEditable() {
        // Returns editMode. decreaseCount and isConfirmEnabled use it to decide the UUID restore
        // and the stock rules.
        return editMode;
    }

    /**
     * Priority order: the campaign's actual price for select-weight goods, then the goods price
     * for time-price spus, then a campaign price, then a member price, then the goods price. With
     * a campaign, a timed entry for the sku with a positive startTime caps the price, so 1200 and
     * a special price of 900 give 900. Without a positive startTime the special price is used.
     */
    private long getCurrentPrice() {
        // 选型营销返回实际支付价格
        if (isSelectWeightCampaign()) {
            return params.getActualPrice();
        }
        // 如果是时价品需要返回时价所设置的价格
        if (spu.isPriceChangeSupported()) {
            return goods.getPrice();
        }
        // 营销
        if (hasGoodsCampaign()) {
            long campaignPrice = getCampaignPrice();
            long goodsPrice = Long.MAX_VALUE;
            Map<Long, TimedGoods<GoodsSku>> timedSkuMap = DealOperations.getShoppingCartOperation().getTimedSkuMap(spu.getSpuId());
            if (timedSkuMap != null && goods != null) {
                TimedGoods<GoodsSku> entity = timedSkuMap.get(goods.getSkuId());
                if (entity != null) {
                    goodsPrice = entity.startTime > 0 ? entity.startTime :goodsPrice;
                    return Math.min(goodsPrice, campaignPrice);
                }
            }
            return campaignPrice;
        }

        // 会员价
        if (memberPriceInfo != null) {
            return memberPriceInfo.startTime;
        }
        // 返回商品原价
        return goods != null ? goods.getPrice() : 0L;
    }

    /**
     * Keeps the cached info while the sku is unchanged. A spec switch triggers one lookup with the
     * current scene info.
     */
    private void loadMemberPrice() {
        if (goods == null) {
            return;
        }
        if (this.memberPriceInfo != null && this.memberPriceInfo.goods != null
                && this.memberPriceInfo.goods.getSkuId() == goods.getSkuId()) {
            return;
        }
        this.memberPriceInfo = GoodsConfigHelper.getSkuPriceInfo(goods.getSkuId(), OrderDataCenter.getInstance().buildSceneInfo());
    }

    /**
     * The origin price is the cached info's startTime when present, else the goods price, and 0
     * without goods.
     */
    private long getOriginPrice() {
        if (goods == null) {
            return 0;
        }
        if (memberPriceInfo != null) {
            return memberPriceInfo.startTime;
        }
        return goods.getPrice();
    }

    /**
     * Returns the special price of the rule matching the current sku. It returns 0 when there is
     * no goods, campaign, rule list or matching rule.
     */
    private long getCampaignPrice() {
        if (goods == null || goods.getSkuId() <= 0) {
            return 0;
        }
        long skuId = goods.getSkuId();
        GoodsSpecialCampaign campaign = findSpecialCampaign(skuCampaignMap.get(skuId));
        if (campaign == null) {
            return 0L;
        }
        if (CollectionUtils.isEmpty(campaign.getElementCampaignRuleList())) {
            return 0L;
        }
        for (GoodsSpecialCampaign.GoodsSpecialCampaignElementRule goods : campaign.getElementCampaignRuleList()) {
            if (goods.getSkuId().longValue() == skuId) {
                return goods.getSpecialPrice();
            }
        }
        return 0;
    }

    /**
     * 最小点购数量
     *
     * @return
     */
    @Override
    public double getCurrentCount() {
        // Returns minCount, which is set at construction.
        return this.minCount;
    }



    /**
     * 切换打包
     */
    @Override
    public void setConfirmEnabled(boolean select) {
        // Toggles packing and does nothing when already in the requested state. Packing calls
        // packNormal2 and unpacking calls lookupGoods; either way the goods is re-priced.
        if (select == goods.isPack()) {
            return;
        }
        if (select) {
            GoodsManager.getInstance().packNormal2(goods);
        } else {
            GoodsManager.getInstance().lookupGoods(goods);
        }
        refreshCampaignPrice();
        MonitorHelper.reportEvent(select ? "打包" : "取消打包", MonitorHelper.buildMap(new String[]{"isPacked", String.valueOf(goods.isPack()), "box", MonitorHelper.goodsListToJsonString(goods.getBoxes())}));
    }

    @Override
    public IGoods getGoods() {
        return goods;
    }

    @Override
    public void showKeyboard() {
        // Shows the weight, price, name with specs and unit for the keyboard.
        getView2().showPriceInfo(goods.getWeight(), goods.getPrice(), GoodsHelper.getNameWithSpecs(goods), GoodsHelper.getUnitName(goods));
    }

    @Override
    public void increaseCount() {}
}
