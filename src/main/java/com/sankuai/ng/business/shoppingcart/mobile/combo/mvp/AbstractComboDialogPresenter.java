/*
 * Runs the combo picking dialog: applyModel turns a PickRequest into option groups built from the
 * combo's configured sku groups, creates or deep-copies the combo goods, and shows the result.
 * Each user action (adding, editing or removing a sub-item, changing the main count, price, remark
 * or pack state) changes comboGoods and the stock manager held by comboStockManager, and most then
 * call clearCombo. clearCombo prices a one-goods copy of the order on the computation scheduler,
 * rebuilds comboGroups, re-attaches template and selected sub-goods, and recomputes per-item
 * limits. It then pushes groups, count, price and pack info to the view on the ThreadUtils
 * scheduler. applyModel must run first, since pickParams, comboStockManager, comboGroups and
 * comboGoods are all set there.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsLimitCheckParam;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboVoHelper;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.CheckInputNumberVo;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.ComboGoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateConfigChecks;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.BoxConfigType;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.goods.bean.CreateGoodsParam;
import com.sankuai.ng.deal.common.sdk.goods.factory.GoodsNormalBuilder;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.GoodsOperationLogHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderBaseConverter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.deal.shoppingcart.sdk.GoodsPriceHelper2;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractComboDialogPresenter extends BasePresenter<ComboContract.View2>
        implements ComboContract.Presenter {

    protected static final String TAG105 = "ComboDialogPresenter";
    protected static final String EMPTY_TEXT = "";
    /**
     * Set by readStockConfig on every applyModel; when true, buildCountText appends the combo's
     * stock message to the minimum-count text.
     */
    protected boolean stockDisplayEnabled;
    /**
     * Request of the current dialog. applyModel replaces it, and almost every method dereferences
     * it, so it must be set before any other call.
     */
    protected PickRequest pickParams;
    /**
     * Working combo goods, always a deep copy of either the default goods or the goods passed in,
     * with UUID and parent UUID restored. onOrderCalculated swaps in the priced goods with the
     * same UUID, so identity is kept through recalculations.
     */
    protected IGoods comboGoods;
    /**
     * Campaign that supplied specialPrice, updated together with it in applySpecialPrice.
     */
    private GoodsSpecialCampaign specialCampaign;
    /**
     * Lowest special price among campaign rules whose comboId matches the combo's created time. It
     * stays null when no rule matches, and refreshPriceInfo passes it to the view as is.
     */
    private Long specialPrice;
    /**
     * Option groups shown in the dialog. loadComboGroups rebuilds them from config before each
     * attach pass, so selections live on these items only until the next recalculation.
     */
    private List<ComboGroup2> comboGroups;
    /**
     * Template combo built from the default choices; its sub-goods are attached to items as
     * templates in every recalculation.
     */
    private IGoods defaultGoods;

    /**
     * Created fresh in each applyModel; its stock manager is shared with the pick dialog through
     * buildPickParams and receives every count change made here.
     */
    private ComboVoHelper comboStockManager;
    /**
     * Stock message for the combo itself, written by updateStockState from the combo's current
     * stock result.
     */
    private String stockStatusText;
    /**
     * Set by updateStockState to 99999 when the combo's stock is enough, otherwise to the combo's
     * current count.
     */
    private int maxStockCount = 99999;
    /**
     * Written only through setLoading; when true, isLoading returns true and refresh sends a click
     * report before submitting.
     */
    private boolean needsConfirmation;

    @Override
    public void addComboGoods(@NotNull TimedGoods<Goods2> comboConverter, @Nullable IGoods goods, boolean isEditMode) {
        // Delegates with an empty name and sku id 0, so no mandatory group is set and the pick
        // count of 0 later falls back to the combo's minimum quantity.
        addComboGoodsWithName(comboConverter, goods, isEditMode, EMPTY_TEXT, 0);
    }

    @Override
    public void addComboGoodsWithName(@NotNull TimedGoods<Goods2> comboConverter, @Nullable IGoods goods, boolean isEditMode, String goodsName, long skuId) {
        // Delegates with pick index 0, which buildDefaultGoods treats as "use the minimum
        // quantity" unless skuId is positive.
        addComboGoodsWithIndex(comboConverter, goods, isEditMode, goodsName, skuId, 0);
    }

    @Override
    public void addComboGoodsWithIndex(@NotNull TimedGoods<Goods2> comboConverter, @Nullable IGoods goods, boolean isEditMode, String goodsName, long skuId, int pickIndex) {
        // isEditMode is stored as the request's temporary flag and pickIndex as its pick count; a
        // null goods marks a brand-new combo for buildDefaultGoods.
        pickParams = new PickRequest.Builder()
                .comboConverter(comboConverter)
                .goods(goods)
                .temporary(isEditMode)
                .goodsName(goodsName)
                .skuId(skuId)
                .pickCount(pickIndex)
                .build();

        applyModel(pickParams);
    }

    @Override
    public void applyModel(PickRequest source) {
        // The stored request drives everything below; the goods, edit flag and sku id are read
        // once here and reused as locals.
        this.pickParams = source;
        TimedGoods<Goods2> timedGoods = pickParams.getComboConverter();

        final IGoods mainGoods = pickParams.getGoods();
        final boolean isEditMode = pickParams.isTemporary();
        final long mandatoryGroupId = pickParams.getSkuId();

        stockDisplayEnabled = this.readStockConfig();
        // A new helper per model means stock counts booked by an earlier model are not carried
        // into this one.
        comboStockManager = new ComboVoHelper();
        comboStockManager.setComboSpu(timedGoods.goods);
        Map<String, Object> params = new HashMap<>();
        params.put("comboSpuWithPrice", timedGoods);
        params.put("isEditMode", isEditMode);
        if (mainGoods != null) {
            params.put("originalGoods", mainGoods);
        }
        // Reports the converter, edit flag and, when present, the original goods as one flattened
        // map string.
        MonitorHelper.reportEvent("", params.toString());
        LogHelper.info(TAG105, "", timedGoods.goods.getName(), "isEditMode=", isEditMode);

        /*
          1.加载套餐分组和分组下的子菜
         */
        loadComboGroups();

        /*
         * 2.创建一个默认的套餐（主菜）
         */
        this.defaultGoods = buildDefaultGoods(mainGoods == null, mandatoryGroupId);
        // Loading groups must come before building defaults, because buildDefaultGoods reads
        // comboGroups. With no groups or no default goods the dialog shows a toast and dismisses
        // itself, and nothing below runs.
        if (ListUtils.isEmpty(comboGroups) || this.defaultGoods == null) {
            LogHelper.error(TAG105, "");
            ToastUtils.show("套餐数据异常，套餐没有分组或者套餐分组下没有菜品");
            getView2().dismissDialog();
            return;
        }
        // A new combo starts from the default goods, an edited one from the goods passed in. The
        // deep copy keeps edits away from that source until refresh hands comboGoods to the view,
        // and restoring UUID and parent UUID lets order lookups by UUID still find it.
        this.comboGoods = !isEditMode ? this.defaultGoods : mainGoods;
        IGoods copiedGoods = comboGoods.deepCopy();
        copiedGoods.setUUID(comboGoods.getUUID());
        copiedGoods.setParentUUID(comboGoods.getParentUUID());
        comboGoods = copiedGoods;
        // A positive mandatory group id also makes isEditable return true, which lowers the
        // minimum main count to 1.
        comboGoods.setMandatoryGroupId(mandatoryGroupId);

        // Only for a new combo: stock states are computed first so attachSubGoods can skip short
        // items in select groups, then default sub-goods are auto-selected, and the sub-goods list
        // is rebuilt from those selections.
        if (!isEditMode) {
            LogHelper.info(TAG105, "编辑模式-把创建的模版菜，附加到itemVO上");
            updateStockState();
            attachSubGoods(this.defaultGoods, true);
            syncComboGoodsList();
        }
        // Campaigns are loaded once and used both for the special price and for the campaign info
        // shown in refreshComboView.
        List<AbstractCampaign> campaigns = loadComboCampaigns(timedGoods.goods);
        applySpecialPrice(timedGoods.goods, campaigns);
        /* 记录下套餐的原始库存 */
        if (!isEditMode && comboGoods != null) {
            // Books the new combo's full count into the stock manager, e.g. a default count of 2
            // adds 2 for the combo goods; edited combos are not booked here.
            comboStockManager.getStockManager().updateGoodsCounts(Collections.singletonMap(comboGoods, BigDecimal.valueOf(comboGoods.getCount())));
        }
        refreshComboView(campaigns);

        // The comment area is shown when the user has the comment permission or the combo already
        // carries a comment.
        boolean showComment = PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.GOODS_COMMENT, false)
                || (comboGoods != null && !StringUtils.isEmpty(comboGoods.getComment()));
        getView2().setProgressVisible(showComment);
    }

    /**
     * True only when the sku's spu exists and is sellable and the item is in a fixed group, or its
     * config is discountable or a gift.
     */
    private boolean isMandatorySku(ComboItem vo) {
        GoodsSkuDetail comboSku = vo.getConfig();
        GoodsSpu goods = DealDataService.getInstance().getSpuBySkuId(comboSku.getSkuId());
        if (goods != null && OperateConfigChecks.isGoodsSellable(goods)) {
            boolean isFixCombo = vo.getGroupType() == ComboSkuGroupType.FIX_COMBO;
            return isFixCombo || comboSku.isDiscountable() || comboSku.isGift();
        }
        return false;
    }

    private IGoods createDefaultGoods(boolean isCreation) {
        // Same as buildDefaultGoods with no mandatory group, so the pick count or minimum quantity
        // decides the count.
        return buildDefaultGoods(isCreation, 0L);
    }

    /**
     * Returns null when the converter or its goods is missing. Quantity rule: a positive mandatory
     * group id forces 1, otherwise a positive pick count is used, otherwise the spu minimum, e.g.
     * pick count 0 and minimum 2 give 2.
     */
    private IGoods buildDefaultGoods(boolean isCreation, long mandatoryGroupId) {
        LogHelper.info(TAG105, "初始化一个默认的套餐");
        TimedGoods<Goods2> timedGoods = pickParams.getComboConverter();
        if (timedGoods == null || timedGoods.goods == null) {
            LogHelper.error(TAG105, "");
            return null;
        }
        int quantity = pickParams.getPickCount();
        Goods2 comboSpu = timedGoods.goods;
        if (mandatoryGroupId > 0) {
            quantity = 1;
        } else if (quantity <= 0) {
            quantity = (int) GoodsConfigHelper.getSpuMinQuantity(comboSpu);
        }
        // Creation builds choices for the chosen quantity; otherwise buildComboChoice is used
        // without a quantity.
        ComboItemChoice comboItemChoice = isCreation
                ? comboStockManager.buildComboItemChoice(comboGroups, quantity, false)
                : comboStockManager.buildComboChoice(comboGroups, false);
        Map<Long, List<GoodsSkuDetail>> comboSkuMapByGroupId = buildComboSkuMap(comboGroups);

        // The combo id passed here is the converter goods' created time, the same key used for
        // campaigns and stock queries elsewhere in this class.
        CreateGoodsParam param = new CreateGoodsParam.CreateGoodsBuilder().count(quantity).comboId(timedGoods.goods.getCreatedTime())
                .selected(comboItemChoice).stockManager(OrderDataCenter.getInstance().getNormalStock())
                .isCombo(true).comboSkuMap(comboSkuMapByGroupId).build();
        return DealOperations.getShoppingCartOperation().createGoods(param);
    }

    private List<GoodsSkuDetail> collectComboSkus(List<ComboGroup2> uiGroups) {
        // Flattens every item's config of every group in group order; a null or empty group list,
        // or groups without items, contribute nothing.
        List<GoodsSkuDetail> comboSkus = new ArrayList<>();
        if (CollectionUtils.isEmpty(uiGroups)) {
            return comboSkus;
        }
        for (ComboGroup2 uiGroup : uiGroups) {
            List<ComboItem> uiChoices = uiGroup.getItems();
            if (CollectionUtils.isEmpty(uiChoices)) {
                continue;
            }
            for (ComboItem uiChoice : uiChoices) {
                comboSkus.add(uiChoice.getConfig());
            }
        }
        return comboSkus;
    }

    private Map<Long, List<GoodsSkuDetail>> buildComboSkuMap(List<ComboGroup2> groupVos) {
        // Groups without items are left out of the map, and for a repeated group id the later
        // group's list replaces the earlier one.
        Map<Long, List<GoodsSkuDetail>> comboSkuMap = new HashMap<>();
        if (CollectionUtils.isEmpty(groupVos)) {
            return comboSkuMap;
        }
        for (ComboGroup2 groupVo : groupVos) {
            long groupId = groupVo.getGroupId();
            if (CollectionUtils.isEmpty(groupVo.getItems())) {
                continue;
            }
            List<GoodsSkuDetail> comboSkuDetailList = new ArrayList<>();
            for (ComboItem itemVo : groupVo.getItems()) {
                comboSkuDetailList.add(itemVo.getConfig());
            }
            comboSkuMap.put(groupId, comboSkuDetailList);
        }
        return comboSkuMap;
    }

    /**
     * 把创建的模版子菜挂到分组的选项上
     *
     * @param srcGoods
     * @param includeAll 是否同时把必点菜/默认菜设为已选
     */
    private void attachSubGoods(IGoods srcGoods, boolean includeAll) {
        // Matches each template sub-goods to items with the same group id and sku id and stores it
        // as the item's template. Unlike attachCreatedGoods there is no break, so every matching
        // item in every matching group receives it.
        if (srcGoods == null || CollectionUtils.isEmpty(srcGoods.getComboGoodsList())
                || CollectionUtils.isEmpty(comboGroups)) {
            LogHelper.error(TAG105, "把创建的模版子菜attach到item上面,数据错误");
            return;
        }
        for (IGoods c : srcGoods.getComboGoodsList()) {
            for (ComboGroup2 group : comboGroups) {
                if (group.getConfig().getGroupId() != c.getGroupId()) {
                    continue;
                }
                List<ComboItem> items = group.getItems();
                if (CollectionUtils.isEmpty(items)) {
                    continue;
                }
                // 倒序遍历，插入新的选项时不影响未遍历的部分
                for (int i = items.size() - 1; i >= 0; i--) {
                    // Going from the end, a copy inserted at i + 1 sits in the part already
                    // visited, so it is never matched again in this pass.
                    ComboItem choiceVo = items.get(i);
                    if (choiceVo.getConfig().getSkuId() != c.getSkuId()) {
                        continue;
                    }
                    choiceVo.setAttachedGoods(c);
                    LogHelper.info(TAG105, "把创建的模版子菜attach到item上面,设置菜品模版,name=", c.getName());
                    // Auto-selection happens only for pinned items when includeAll is set, which
                    // is the case only on the first attach in applyModel; onOrderCalculated passes
                    // false so user removals are not undone.
                    if (choiceVo.isPinned()) {
                        if (includeAll) {
                            boolean isSelectGroup = group
                                    .getType() == ComboSkuGroupType.SELECT_COMBO;
                            // In select groups a short item is left unselected; fixed groups are
                            // always selected, and a missing stock status counts as not short.
                            if (!isSelectGroup || choiceVo.getStockStatus() == null
                                    || !choiceVo.getStockStatus().isShortage()) {
                                List<IGoods> selectedGoods = new ArrayList<>();
                                selectedGoods.add(c);
                                // An empty item, or one already holding the same UUID, takes the
                                // goods directly; otherwise a copy of the item is inserted right
                                // after it so each selected sub-goods gets its own row.
                                if (choiceVo.getFirstGoods() == null || TextUtils
                                        .equals(choiceVo.getFirstGoods().getUUID(), c.getUUID())) {
                                    choiceVo.setSelectedGoods(selectedGoods);
                                    LogHelper.info(TAG105, "如果为空或者是同一份菜，直接设置，name=", c.getName());
                                } else {
                                    // 已有其他已选菜品时，插入新的记录
                                    LogHelper.info(TAG105, "", c.getName());
                                    ComboItem newItem = choiceVo.copy();
                                    newItem.setSelectedGoods(selectedGoods);
                                    items.add(i + 1, newItem);
                                }
                                LogHelper.info(TAG105, "把创建的模版子菜attach到item上面,必点菜/默认菜在初始化的时候自动挂上,name=",
                                        c.getName());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorts the combo's own sub-goods list in place by created time, oldest first, then places
     * each sub-goods on exactly one item. With one sku1 item and sub-goods g1, g2, g3, g1 fills
     * the item, g2 is inserted as a copy after it and g3 after that copy, giving rows g1, g2, g3.
     */
    private void attachCreatedGoods(IGoods srcGoods) {
        if (srcGoods == null || CollectionUtils.isEmpty(srcGoods.getComboGoodsList())
                || CollectionUtils.isEmpty(comboGroups)) {
            LogHelper.error(TAG105, "把igoods附加到显示的vo上面,数据错误");
            return;
        }
        // 按创建时间排序
        Collections.sort(srcGoods.getComboGoodsList(), new Comparator<IGoods>() {
            @Override
            public int compare(IGoods o1, IGoods o2) {
                return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
            }
        });
        for (IGoods goods : srcGoods.getComboGoodsList()) {
            groupLoop:
            for (ComboGroup2 group : comboGroups) {
                if (group.getConfig().getGroupId() != goods.getGroupId()) {
                    continue;
                }
                List<ComboItem> items = group.getItems();
                if (CollectionUtils.isEmpty(items)) {
                    continue;
                }
                // Scanning from the end finds the most recently added row for this sku, so repeats
                // of the same sku stack in sorted order.
                for (int i = items.size() - 1; i >= 0; i--) {
                    ComboItem choiceVo = items.get(i);
                    if (choiceVo.getConfig().getSkuId() != goods.getSkuId()) {
                        continue;
                    }
                    List<IGoods> selectedGoods = new ArrayList<>();
                    selectedGoods.add(goods);
                    // 固定套餐需要把菜品信息同步到选项上
                    if (group.getType() == ComboSkuGroupType.FIX_COMBO) {
                        // Fixed-group items take their data from the goods so the row shows what
                        // was actually ordered.
                        choiceVo.syncWithGoods(goods);
                    }

                    if (choiceVo.getFirstGoods() == null || TextUtils
                            .equals(choiceVo.getFirstGoods().getUUID(), goods.getUUID())) {
                        // When no template was attached (e.g. the sku had no default sub-goods), a
                        // clone of the selected goods becomes the template used by later add
                        // actions; a failed clone leaves the template null.
                        choiceVo.setSelectedGoods(selectedGoods);
                        if (choiceVo.getAttachedGoods() == null) {
                            try {
                                choiceVo.setAttachedGoods(goods.clone());
                            } catch (CloneNotSupportedException e) {
                                LogHelper.error(TAG105, "Clone error");
                            }
                        }
                        LogHelper.info(TAG105, "如果为空或者是同一份菜，直接设置，name=", goods.getName());
                    } else {
                        LogHelper.info(TAG105, "", goods.getName());
                        ComboItem newItem = choiceVo.copy();
                        newItem.setSelectedGoods(selectedGoods);
                        items.add(i + 1, newItem);
                    }
                    // Leaves both loops once placed, so each sub-goods appears on one row only.
                    break groupLoop;
                }
            }
        }
    }

    private void refreshComboView(List<AbstractCampaign> campaigns) {
        // refreshView comes from the subclass. clearCombo only starts an asynchronous pricing run,
        // so showGoodsDetail below still receives the unpriced comboGoods.
        showComboTitle();
        refreshView();
        clearCombo();
        refreshCampaignInfo(campaigns);
        getView2().showGoodsDetail(comboGoods);
    }

    @Override
    public boolean isLoading() {
        // True whenever needsConfirmation is set; otherwise false in coupon verification;
        // otherwise false when editing and OrderDiscountHelper2 reports that not all goods are
        // discounted; true in every other case.
        return needsConfirmation ? true
                : isCouponVerifyMode() ? false
                : pickParams.isTemporary() && !OrderDiscountHelper2
                .isAllGoodsDiscounted(OrderDataCenter.getInstance().getOrder(), pickParams.getGoods()) ? false : true;
    }

    // 是否券核销渠道
    private boolean isCouponVerifyMode() {
        // A null request counts as not coupon verification, so callers fall back to the normal
        // rules.
        if (pickParams == null) {
            LogHelper.error(TAG105, "pickComboDialogParam is null");
            return false;
        }
        return pickParams.getPickChannel() == PickChannel.COUPON_VERIFICATION;
    }

    @Override
    public boolean isEditable() {
        // True when a mandatory group id was passed or the combo goods is marked mandatory;
        // getMaxCount then uses 1 as the minimum count.
        return pickParams.getSkuId() > 0 || comboGoods.isMandatory();
    }

    @Override
    public void clearCombo() {
        LogHelper.info(TAG105, "套餐，刷新界面,thread=", Thread.currentThread().getName());
        // Pricing and the model rebuild run on the computation scheduler; the UI update runs after
        // observeOn, so onOrderCalculated must finish its changes to comboGroups before
        // onOrderUpdated reads them. Errors go to handleError.
        this.addDisposable(buildCalculateOrder()
                .doOnNext(this::onOrderCalculated)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::onOrderUpdated, this::handleError));
    }

    private void onOrderCalculated(Order order) throws Exception {
        LogHelper.info(TAG105, "套餐选择算价完成,thread=", Thread.currentThread().getName());
        // The priced goods replaces comboGoods only when the calculated order holds the same UUID;
        // a non-null sub-goods list is ensured because later code such as swapSubGoodsInList calls
        // size on it.
        IGoods ds = order.getGoods(comboGoods.getUUID());
        if (ds != null) {
            comboGoods = ds;
            if (comboGoods.getComboGoodsList() == null) {
                comboGoods.setComboGoodsList(new ArrayList<IGoods>());
            }
        }

        // Order matters: groups are rebuilt first, stock states are set on the fresh items,
        // templates are attached without auto-selection, selections come from comboGoods, and
        // choice counts are computed last because they read the selected totals.
        loadComboGroups();
        updateStockState();
        attachSubGoods(this.defaultGoods, false);
        attachCreatedGoods(comboGoods);
        recalculateChoiceCounts();
    }

    void onOrderUpdated(Order order) throws Exception {
        LogHelper.info(TAG105, "更新UI,thread=", Thread.currentThread().getName());
        // Runs on the UI scheduler after onOrderCalculated; shows the rebuilt groups, main count,
        // prices and pack row.
        this.getView2().showComboItems(this.comboGroups);
        this.getView2().showCount(comboGoods.getCount());
        this.refreshPriceInfo(order);
        this.updatePackState();
    }

    @Override
    public void setLoading(boolean loading) {
        // Only changes the flag; isLoading and refresh read it later.
        needsConfirmation = loading;
    }

    protected abstract void refreshView();

    protected CharSequence buildCountText() {
        // Shows the minimum quantity only when it exceeds 1, e.g. minimum 3 gives "3", minimum 1
        // gives an empty text.
        Goods2 goods = pickParams.getComboConverter().goods;
        int minCount = (int) GoodsConfigHelper.getSpuMinQuantity(pickParams.getComboConverter().goods);
        String result = minCount > 1 ? String.valueOf(minCount) : EMPTY_TEXT;
        if (stockDisplayEnabled) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (result.length() > 0) {
                ssb.append(result).append(" ");
            }
            // Queries SKU stock for the combo's created time with the minimum quantity as the buy
            // number and 0.001 as the wait number; an empty message falls back to the plain count
            // text.
            StockQuery stockQuery = new StockQuery(KtStockType.SKU, goods.getCreatedTime(),
                    BigDecimal.valueOf(GoodsConfigHelper.getSpuMinQuantity(goods)), BigDecimal.valueOf(0.001));
            StockResult stockResult = comboStockManager.getStockManager().queryStock(stockQuery);
            String stockStatusMessage = GoodsStockUtil.buildStockResult(stockResult, "").getMessage();
            if (StringUtils.isEmpty(stockStatusMessage)) {
                return result;
            }
            ssb.append(stockStatusMessage);
            // The color span starts at the end of the count text, so with "3" it also covers the
            // separating space; with no count it starts at 0 and covers the whole message.
            ssb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.widgetCautionColor)), result.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return ssb;
        }
        return result;
    }

    protected boolean readStockConfig() {
        // Returns true only when IConfigService can be located; a lookup exception is logged and
        // leaves false.
        boolean result = false;
        try {
            IConfigService configService = ServiceLocator.getService(IConfigService.class);
            // The business config served here has no stock-display switch: the stock text is shown,
            // as in the single-goods dialog.
            result = configService != null;
        } catch (Exception e) {
            LogHelper.error(TAG105, "get config failed -> " + e);
        }
        return result;
    }

    protected void refreshCampaignInfo(List<AbstractCampaign> campaigns) {
        // Nothing is shown when the discount service or the combo spu is missing.
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        Goods2 comboConfigSpu = pickParams.getComboConverter().goods;

        if (discountModuleService == null || comboConfigSpu == null) {
            return;
        }

        ConfigGoodsCampaignInfoParam.Builder infoParamBuilder = new ConfigGoodsCampaignInfoParam.Builder();
        infoParamBuilder.setCombo(true);
        // Time-price support comes from the spu, weight is always false, and the spu's updated
        // time and created time are passed as the spu and sku ids.
        infoParamBuilder.setTimePrice(comboConfigSpu.isPriceChangeSupport());
        infoParamBuilder.setWeight(false);
        infoParamBuilder.setPrice((long) comboConfigSpu.getPrice());
        infoParamBuilder.setSpuId(comboConfigSpu.getUpdatedTime());
        infoParamBuilder.setSkuId(comboConfigSpu.getCreatedTime());
        infoParamBuilder.setCampaigns(campaigns);
        List<ConfigGoodsCampaignInfo> configGoodsCampaignInfoList = discountModuleService.queryConfigGoodsCampaigns(infoParamBuilder.build());
        getView2().showCampaigns(configGoodsCampaignInfoList);
    }

    /**
     * 更新打包的状态
     */
    private void updatePackState() {
        // Only edited combos show the pack row. Non-TEMP goods show the row hidden with their
        // current pack flag; TEMP goods show it when box charges apply and describe boxes by the
        // spu's box config type.
        boolean editMode = pickParams.isTemporary();
        TimedGoods timedGoods = pickParams.getComboConverter();
        if (editMode && comboGoods != null && timedGoods.goods != null) {

            if (comboGoods.getStatus() != GoodsStatusEnum.TEMP) {
                getView2().showResult(false, comboGoods.isPack(), EMPTY_TEXT);
                return;
            }

            String text = ResourceUtils.getString(R.string.shopping_mobile_pack);
            boolean visible = editMode && OrderHelper.isBoxChargeApplicable();
            if (((Goods2) timedGoods.goods).getBoxConfigType() == BoxConfigType.CUSTOM) {
                List<IGoods> boxes = comboGoods.getBoxes();
                // With CUSTOM boxes and none on the goods, a single box is built from the spu's
                // package fee and count; a fee of 0 or less shows the default pack text instead.
                if (EmptyUtils.isEmptyObject(boxes)) {
                    boxes = new ArrayList<>();
                    long packageFee = ((Goods2) timedGoods.goods).getPackageFee();
                    if (packageFee <= 0) {
                        LogHelper.info(TAG105, "更新打包的状态:无餐盒,goods=", comboGoods.getName());
                        getView2().showResult(visible, comboGoods.isPack(), text);
                        return;
                    }
                    IGoods box = GoodsNormalBuilder.buildBox(packageFee, ((Goods2) timedGoods.goods).getPackageCount(),
                            OrderDataCenter.getInstance().buildSceneInfo());
                    boxes.add(box);
                }
                if (!EmptyUtils.isEmptyObject(boxes)) {
                    StringBuilder sb = new StringBuilder();
                    for (IGoods goods : boxes) {
                        String price = MoneyUtils.formatYuanWithSymbol(goods.getPrice());
                        sb.append(ResourceUtils.getString(R.string.shopping_mobile_pack_box_info, goods.getName(), price, goods.getCount()));
                        sb.append("");
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    text = sb.toString();
                }
            } else if (((Goods2) timedGoods.goods).getBoxConfigType() == BoxConfigType.USE_GOOD_SKU) {
                // USE_GOOD_SKU shows the combined box price of the combo's boxes, formatted as
                // yuan with symbol.
                long price = GoodsHelper.getBoxesTotalPrice(comboGoods);
                text = ResourceUtils.getString(R.string.shopping_mobile_pack_info_children, MoneyUtils.formatYuanWithSymbol(price));
            }
            LogHelper.info(TAG105, "更新打包的状态,", comboGoods.getName(), visible, comboGoods.isPack(), text);
            getView2().showResult(visible, comboGoods.isPack(), text);
        }
    }

    @Override
    public void removeItem(ComboItem vo) {
        // Items with no selected goods have nothing to remove.
        if (vo.getFirstGoods() == null) {
            return;
        }
        IGoods goods = vo.getFirstGoods();
        // A discountable item with at most one selection is blocked when no other sub-goods with
        // the same sku remains, so the last required portion cannot be dropped.
        if (vo.getConfig().isDiscountable() && vo.calculateSelectedCount() <= 1 && !ComboModifyUpdater.hasSameSkuOtherGoods(comboGoods, goods)) {
            LogHelper.info(TAG105, "必选菜品不可取消,name=", comboGoods.getName());
            ToastUtils.show("必选菜品不可取消");
            return;
        }
        LogHelper.info(TAG105, "删除一个菜品,name=", goods.getName(), "uuid=", goods.getUUID());
        // The combo is taken out of the stock manager, changed, and put back, so stock is
        // recounted for its new composition rather than adjusted by a delta.
        comboStockManager.getStockManager().removeGoods(comboGoods);
        ComboModifyUpdater.removeGoodsFromCombo(comboGoods, goods, vo.getConfig());
        comboStockManager.getStockManager().updateGoods(Collections.singletonList(comboGoods));
        Map<String, Object> params = MonitorHelper.goodsToMap(goods);
        params.put("mIsEditMode", pickParams.isTemporary());
        params.put("", comboGoods.getSkuId());
        params.put("combo-name", comboGoods.getName());
        params.put("combo-count", comboGoods.getCount());
        params.put("combo-uuid", comboGoods.getUUID());
        MonitorHelper.reportEvent("删除套餐子菜", "删除后子菜状态(减count/删除)", params);
        clearCombo();
    }

    @Override
    public void updateComboItem(ComboItem vo, boolean isAdd) {
        LogHelper.info(TAG105, "套餐子菜-加菜,", vo.getAttachedGoods().getName());
        // Only items with no remaining choices go through these checks: group already at its
        // minimum count, repeat not allowed and already selected, or per-item limit reached; each
        // ends with a toast.
        if (vo.getCanChooseCount() <= 0) {
            ComboGroup2 group = vo.getGroup();
            if (group.getSelectedTotal() >= group.getMinCount()) {
                LogHelper.info(TAG105, "当前分组已选满，请取消已选菜品再加菜");
                ToastUtils.show("当前分组已选满，请取消已选菜品再加菜");
                return;
            }
            // 不能重复添加
            if (!group.isAllowRepeat() && vo.getSelectedTotalDouble() > 0) {
                LogHelper.info(TAG105, "当前分组菜品不能重复选");
                ToastUtils.show("当前分组菜品不能重复选");
                return;
            }
            if (vo.isOverLimit() || vo.getCanChooseCount() <= 0) {
                LogHelper.info(TAG105, "当前菜品达到了最大可选数量");
                ToastUtils.show("当前菜品已达到最大可选份数，请选择其他菜品");
                return;
            }
        }
        // A short item is refused even when choices remain.
        if (vo.getStockStatus().isShortage()) {
            LogHelper.info(TAG105, "");
            ToastUtils.show("");
            return;
        }
        // A plain repeat with no specs or required sides just increments the count; every other
        // case opens the pick dialog, whose result becomes a new sub-goods.
        if (isAdd && containsItem(vo)) {
            incrementSubGoods(vo);
        } else {
            LogHelper.info(TAG105, "套餐子菜-加菜-弹窗,", vo.getAttachedGoods().getName());
            getView2().showPickDialog(buildPickParams(vo, false), goods -> attachGoodsToChoice(vo, goods));
        }
    }

    void attachGoodsToChoice(ComboItem vo, IGoods goods) {
        // The picked goods inherits the template's parent UUID so it links to the combo before
        // being added.
        goods.setParentUUID(vo.getAttachedGoods().getParentUUID());
        addGoodsToCombo(goods);
    }

    /**
     * 直接增加套餐子菜份数，不重新弹窗添加
     *
     * @param vo
     */
    private void incrementSubGoods(ComboItem vo) {
        // With a selected, non-weighed goods the count grows by the config weight, e.g. 1 plus
        // weight 1 gives 2, and stock changes by the difference. With nothing selected, or a
        // weighed goods, a clone becomes a new sub-goods row.
        LogHelper.info(TAG105, "套餐子菜没有做法加料,直接修改菜品数量", vo.getAttachedGoods().getName());
        IGoods goods = vo.getFirstGoods();
        boolean hasSelect = goods != null && goods.getCount() > 0;
        if (!hasSelect) {
            goods = vo.getAttachedGoods();
        }
        if (!hasSelect || goods.isWeight()) {
            IGoods newGoods;
            try {
                // The clone keeps the parent UUID and is enclosed by the combo, so stock is
                // counted as a combo-inner goods.
                newGoods = goods.clone();
                newGoods.setParentUUID(goods.getParentUUID());
                newGoods.setEnclosingGoods(comboGoods);
            } catch (CloneNotSupportedException e) {
                LogHelper.logError(TAG105, e);
                return;
            }
            LogHelper.info(TAG105, "添加一个菜品,name=", newGoods.getName(), "uuid=", newGoods.getUUID());
            addGoodsToCombo(newGoods);
        } else {
            int oldCount = goods.getCount();
            goods.setCount((int) vo.getConfig().getWeight() + oldCount);
            adjustSubGoodsCount(goods, oldCount);
        }
    }

    /**
     * 点击加菜的时候，判断套餐子菜是否直接进行份数添加 满足条件：某个子菜重复添加无做法加料
     *
     * @param vo
     * @return
     */
    @Override
    public boolean containsItem(ComboItem vo) {
        // Returns true only when the template needs no spec adjustment and no side group has a
        // positive minimum. Side counts are per portion: 4 placed sides of one sku on a sub-goods
        // with count 2 give 2; a count of 0 is treated as 1.
        IGoods cGoods = vo.getAttachedGoods();
        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        boolean isMobile = appModeService != null && appModeService.isMobileMode();
        GoodsSpecGroup2 specGroup = new GoodsSpecGroup2(isMobile);
        specGroup.load(cGoods, OrderDataCenter.getInstance().getOrder());
        if (specGroup.isAdjust()) {
            return false;
        }
        // 按 sku 统计单份套餐中的加料数量
        Map<Long, List<IGoods>> sideGoodsBySkuId = Stream.ofNullable(cGoods.getSideGoodsPlacedList()).collect(Collectors.groupingBy(IGoods::getSkuId));

        Map<Long, Integer> sideSkuMap = new HashMap<>();
        for (Map.Entry<Long, List<IGoods>> entry : sideGoodsBySkuId.entrySet()) {
            // Each sku key appears once in the grouping, so the total is that sku's summed side
            // count.
            int existingCount = sideSkuMap.get(entry.getKey()) != null ? sideSkuMap.get(entry.getKey()) : 0;
            int batchTotal = Stream.ofNullable(entry.getValue())
                    .mapToInt(IGoods::getCount).sum();
            int totalCount = existingCount + batchTotal;
            sideSkuMap.put(entry.getKey(), totalCount / Math.max(cGoods.getCount(), 1));
        }
        Map<Long, TimedGoods<ComboSkuSpuItem>> skuIdToTimedGoodsMap = DealOperations.getShoppingCartOperation().getTimedComboItemMap(cGoods.getSpuId());
        // The combo spu's enabled flag is passed to every side group as showCombo.
        boolean showCombo = ((Goods2) this.pickParams.getComboConverter().goods).isEnabled();
        List<SideGroup> sideGroups = Stream.ofNullable(DealDataService.getInstance().getSpuById(cGoods.getSpuId()).getSkuGroups())
                .map((SideGoodsGroup sideGoodsGroup) -> createSideDialog(skuIdToTimedGoodsMap, sideSkuMap, showCombo, sideGoodsGroup))
                .filter(AbstractComboDialogPresenter::hasSideSelection).toList();

        return CollectionUtils.isEmpty(sideGroups);
    }

    static SideGroup createSideDialog(Map skuIdToTimedGoodsMap, Map sideSkuMap, boolean showCombo,
            SideGoodsGroup sideGoodsGroup) {
        // Builds a side group from raw maps with the fourth constructor flag set to true.
        return new SideGroup(sideGoodsGroup, skuIdToTimedGoodsMap, sideSkuMap, true, showCombo);
    }

    static boolean hasSideSelection(SideGroup sideGroup) {
        // A side group counts only when it has a limit with a positive minimum, meaning the user
        // must choose sides in a dialog.
        return sideGroup.getLimit() != null && sideGroup.getLimit().getMinCount() > 0;
    }

    @Override
    public void addComboItem(ComboItem vo) {
        // An item that already holds a positive-count goods opens the edit dialog for that goods;
        // otherwise this goes through updateComboItem with isAdd false, so its checks apply and a
        // dialog always opens.
        if (vo.getFirstGoods() != null && vo.getFirstGoods().getCount() > 0) {
            IGoods subGoods = vo.getFirstGoods();
            LogHelper.info(TAG105, "", subGoods.getName());
            getView2().showPickDialog(buildPickParams(vo, true), newGoods -> replaceSubGoods(subGoods, newGoods));
            return;
        }
        updateComboItem(vo, false);
    }

    void replaceSubGoods(IGoods subGoods, IGoods newGoods) {
        // Keeps the parent UUID of the replaced sub-goods; buildPickParams kept its UUID too, so
        // swapSubGoodsInList can find it.
        newGoods.setParentUUID(subGoods.getParentUUID());
        swapSubGoodsInList(newGoods);
    }

    /**
     * 用修改后的子菜替换套餐中 UUID 相同的子菜
     *
     * @param newGoods
     */
    private void swapSubGoodsInList(IGoods newGoods) {
        // Replaces the first sub-goods with the same UUID and moves stock from the old to the new
        // goods. With no match nothing is swapped, yet clearCombo still runs.
        List<IGoods> subGoodsOld = comboGoods.getComboGoodsList();
        for (int i = 0, size = subGoodsOld.size(); i < size; ++i) {
            if (TextUtils.equals(newGoods.getUUID(), subGoodsOld.get(i).getUUID())) {
                LogHelper.info(TAG105, "套餐，替换修改后的套餐子菜name=", newGoods.getName());
                comboStockManager.getStockManager().removeGoods(subGoodsOld.get(i));
                comboStockManager.getStockManager().updateGoods(Collections.singletonList(newGoods));
                subGoodsOld.remove(i);
                subGoodsOld.add(i, newGoods);
                Map<String, Object> params = MonitorHelper.goodsToMap(newGoods);
                params.put("mIsEditMode", pickParams.isTemporary());
                params.put("", comboGoods.getSkuId());
                params.put("combo-name", comboGoods.getName());
                params.put("combo-count", comboGoods.getCount());
                params.put("combo-uuid", comboGoods.getUUID());
                MonitorHelper.reportEvent("更新套餐子菜", params);
                break;
            }
        }
        clearCombo();

    }

    /**
     * 修改套餐子菜数量
     */
    private void adjustSubGoodsCount(IGoods subGoods, int oldCount) {
        // Stock changes by the count difference times the combo count (at least 1), e.g. a
        // sub-goods going from 1 to 2 in a combo of 3 adds 3.
        if (subGoods == null) {
            return;
        }
        LogHelper.info(TAG105, "", subGoods.getName());
        int packCount = Math.max(1, comboGoods.getCount());
        BigDecimal changeNumber = BigDecimal.valueOf((subGoods.getCount() - oldCount) * packCount);
        comboStockManager.getStockManager().updateGoodsCounts(Collections.singletonMap(subGoods, changeNumber));
        Map<String, Object> params = MonitorHelper.goodsToMap(subGoods);
        params.put("mIsEditMode", pickParams.isTemporary());
        params.put("", comboGoods.getSkuId());
        params.put("combo-name", comboGoods.getName());
        params.put("combo-count", comboGoods.getCount());
        params.put("combo-uuid", comboGoods.getUUID());
        MonitorHelper.reportEvent("更新套餐子菜", params);
        clearCombo();
    }

    private void addGoodsToCombo(IGoods goods) {
        // The goods is added before packing, so syncPackBoxes sees it, and the combo's counts are
        // recomputed before the report.
        ComboModifyUpdater.addGoodsToCombo(comboGoods, goods);
        comboStockManager.getStockManager().updateGoods(Collections.singletonList(goods));
        syncPackBoxes();
        GoodsManager.getInstance().countGoods(comboGoods);
        Map<String, Object> params = MonitorHelper.goodsToMap(goods);
        params.put("mIsEditMode", pickParams.isTemporary());
        params.put("", comboGoods.getSkuId());
        params.put("combo-name", comboGoods.getName());
        params.put("combo-count", comboGoods.getCount());
        params.put("combo-uuid", comboGoods.getUUID());
        MonitorHelper.reportEvent("新增套餐子菜", params);
        clearCombo();
    }

    @Override
    public void selectItem(ComboItem vo) {
        // Passes the item's available count and the item to the view.
        int number = vo.getAvailableCount();
        getView2().showItemAt(number, vo);
    }

    private PickGoodsDialogParams buildPickParams(ComboItem vo, boolean isEdit) {

        // The group, skus, main count and comboGoods go to the pick dialog so it can check limits
        // and stock against this combo.
        PickGoodsDialogParams.ComboParams comboParams = new PickGoodsDialogParams.ComboParams();
        comboParams.setComboSku(vo.getConfig());
        comboParams.setGroup(vo.getGroup().getConfig());
        comboParams.setComboSpu(pickParams.getComboConverter().goods);
        comboParams.setMainCount(comboGoods.getCount());
        comboParams.setUpdate(isEdit);
        comboParams.setComboGoods(comboGoods);

        /*避免弹框过程中被修改*/
        IGoods srcGoods = isEdit ? vo.getFirstGoods() : vo.getAttachedGoods();
        // A clone enclosed by the combo is edited; cloning failure returns null, which is passed
        // on to showPickDialog.
        IGoods goodsSrc;
        try {
            goodsSrc = srcGoods.clone();
            goodsSrc.setParentUUID(srcGoods.getParentUUID());
            goodsSrc.setEnclosingGoods(comboGoods);
        } catch (CloneNotSupportedException e) {
            LogHelper.logError(TAG105, e);
            return null;
        }
        if (isEdit) {
            // Edits keep the original UUID so the result replaces the existing sub-goods; new
            // picks keep the clone's own identity.
            goodsSrc.setUUID(srcGoods.getUUID());
        }
        PickGoodsDialogParams params = new PickGoodsDialogParams();
        params.editGoods(goodsSrc);
        params.spuId(srcGoods.getSpuId());
        params.setEditInOrder(isEdit);
        params.skuId(srcGoods.getSkuId());
        params.comboInnerParams(comboParams);
        params.setFromMainCombo(true);

        // The group's remaining count is its minimum count minus its selected total, e.g. minimum
        // 3 with 1 selected leaves 2.
        int groupRemainingCount = vo.getGroup().getMinCount() - vo.getGroup().getSelectedTotal();
        int maxChoiceAmount = ComboGoodsHelper.getMaxSelectCount(vo.getConfig());
        double maxCount;
        double allDiff;
        if (isEdit) {
            // 编辑时，上限需要加上当前已选的数量
            int hasSelectCount = vo.getFirstGoods() == null ? 0 : vo.getFirstGoods().getCount();
            // When editing, the current count is added back, e.g. 1 choice left, unit 1 and 2
            // already chosen give a max of 3 for both limits.
            maxCount = vo.getCanChooseCount() * vo.getUnitAmountDouble() + hasSelectCount;
            allDiff = groupRemainingCount * vo.getUnitAmountDouble() + hasSelectCount;
        } else {
            maxCount = vo.getCanChooseCount() * vo.getUnitAmountDouble();
            allDiff = groupRemainingCount * vo.getUnitAmountDouble();
            maxChoiceAmount = vo.getCanChooseCount();
            // 数量不能超过最大值
            if (goodsSrc.getCount() > maxCount) {
                // New picks are clamped to the limit, e.g. a template count of 2 with maxCount 1
                // becomes 1.
                goodsSrc.setCount((int) maxCount);
            }
        }
        params.maxCount(maxCount);
        params.allMaxCount(allDiff);
        params.maxChoiceAmount(maxChoiceAmount);
        // Non-repeat groups never allow more than 1, whatever the computed limit.
        if (!vo.getGroup().isAllowRepeat() && params.getMaxCount() > 1) {
            params.maxCount(1);
        }
        params.setKtOrderStockManager(comboStockManager.getStockManager());
        return params;
    }

    /**
     * 修改打包状态
     * @param isPack
     */
    @Override
    public void setEditable(boolean isPack) {
        // true calls GoodsManager.findGoods and false calls lookupGoods on the combo, then reports
        // the change and recalculates.
        LogHelper.info(TAG105, "", isPack);
        if (isPack) {
            GoodsManager.getInstance().findGoods(comboGoods);

        } else {
            GoodsManager.getInstance().lookupGoods(comboGoods);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", comboGoods.getName());
        params.put("uuid", comboGoods.getUUID());
        params.put("isPack", isPack);
        MonitorHelper.reportEvent("", params);
        clearCombo();
    }

    @Override
    public void removeById(long price) {
        // The original price is recorded before the combo's price is overwritten, then a
        // price-change log is sent with the current order id.
        GoodsPriceHelper2.recordOriginalPrice(comboGoods);
        comboGoods.setPrice(price);
        GoodsOperationLogHelper.reportOperation(OperationLogUtils.buildModifyPriceLog(comboGoods, OrderDataCenter.getInstance().getOrderId()), "");
        clearCombo();
    }

    @Override
    public void setRemark(String r) {
        // Only sets and reports the comment; no recalculation runs.
        comboGoods.setComment(r);
        Map<String, Object> params = new HashMap<>();
        params.put("name", comboGoods.getName());
        params.put("uuid", comboGoods.getUUID());
        params.put("comment", r);
        MonitorHelper.reportEvent("", params);
    }


    /**
     * 确认套餐是否满足提交条件
     */
    @Override
    public void refresh() {
        // 未满 > 超满 > 菜品属性校验
        ComboGroup2 group = comboStockManager.findFirstNotFull(comboGroups);
        // Checks run in order: first a group below its count, then an overfull group, then
        // selection rules; the first failure shows a toast and stops.
        if (group != null) {
            LogHelper.info(TAG105, group.getDisplayName() + "");
            getView2().showToast( group.getDisplayName() + "");
            return;
        }
        group = comboStockManager.findFirstOverfull(comboGroups);
        if (group != null) {
            LogHelper.info(TAG105, group.getDisplayName() + "");
            getView2().showToast( group.getDisplayName() + "");
            return;
        }

        // A rule failure names the first failing goods; further failures only change the toast
        // text by their count.
        List<PropsControlCheckResult> ruleCheckError = GoodsSelectionRules.getFailedCheckResults(GoodsSelectionRules.checkGoods(comboGoods));
        if (ruleCheckError != null) {
            int size = ruleCheckError.size();
            if (size > 0) {
                String name = ruleCheckError.get(0).getGoods().getName();
                ToastUtils.show(name + (size > 1 ? "" + size + "" : "")+"");
                CartReportHelper.reportViewWithOrder("");
                return;
            }
        }

        // The sub-goods list is rebuilt from the items just before submitting, so what is handed
        // on matches the rows shown.
        syncComboGoodsList();
        LogHelper.info(TAG105, "套餐，选好了，提交菜品，name=", comboGoods.getName());
        // Edits are submitted without the stock check; new combos need available stock.
        if (pickParams.isTemporary() || comboStockManager.checkStockAvailable(comboGoods)) {
            if (needsConfirmation) {
                CartReportHelper.reportClickWithCid("", "", new String[]{});
            }
            this.getView2().updateGoods(comboGoods);
        }
    }

    @Override
    public void addGoods(IGoods goods) {
        LogHelper.info(TAG105, "", goods.getName());
        // Weighed goods are not checked.
        if (goods.isWeight()) {
            return;
        }
        if (pickParams.isTemporary()) {
            // Edits check only the increase, e.g. old count 2 and new 5 check 3; a decrease or no
            // change is not checked, while new goods are checked in full.
            double difference = goods.getCount() - pickParams.getGoods().getCount();
            if (difference > 0) {
                CampaignGoodsLimitCheckParam param2 = new CampaignGoodsLimitCheckParam(OrderDataCenter.getInstance().getOrder(), goods, BigDecimal.valueOf(difference));
                IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
                discountCheckService.checkCampaignGoodsLimit(param2);
            }
        } else {
            CampaignGoodsLimitCheckParam param = new CampaignGoodsLimitCheckParam(OrderDataCenter.getInstance().getOrder(), goods);
            IDiscountCheckService discountService = ServiceLocator.getService(IDiscountCheckService.class);
            discountService.checkCampaignGoodsLimit(param);
        }
    }

    protected void showComboTitle() {
        // Shows the combo spu name as the dialog tag.
        getView2().showTag(pickParams.getComboConverter().goods.getName());
    }

    private Observable<Order> buildCalculateOrder() {
        LogHelper.info(TAG105, "");
        // Prices a separate dinner order, not the live one: its base is converted to and back from
        // the current order's base, and it holds only a copy of the combo.
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        OrderBaseConverter baseConverter = ConverterFactory.getOrderItemConverter();
        order.setBase((OrderBase) baseConverter.from(baseConverter.to(OrderDataCenter.getInstance().getOrder().getBase())));
        IGoods goods = comboGoods.deepCopy();
        goods.setParentUUID(comboGoods.getParentUUID());
        goods.setUUID(comboGoods.getUUID());
        List<IGoods> subGoods = goods.getComboGoodsList();
        if (!CollectionUtils.isEmpty(subGoods)) {
            // Zero-count sub-goods are dropped before pricing, e.g. counts 1, 0, 2 leave two
            // sub-goods.
            goods.setComboGoodsList(Stream.of(subGoods).filter(AbstractComboDialogPresenter::hasPositiveCount).toList());
        }
        ConcurrentHashMap<String, IGoods> goodses = new ConcurrentHashMap<>();
        goodses.put(goods.getUUID(), goods);
        order.setGoods(goodses);
        // Campaigns are applied without a second argument and with the flag false, and results
        // arrive on computation threads.
        return DealOperations.getCampaignOperation().applyCampaignToOrderWithFlag(order, null, false)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation());
    }

    static boolean hasPositiveCount(IGoods goods) {
        // Used to keep only sub-goods with a positive count in the priced copy.
        return goods.getCount() > 0;
    }

    void refreshPriceInfo(Order order) {
        TimedGoods<Goods2> timedGoods = pickParams.getComboConverter();
        long startTime = timedGoods.startTime;
        long endTime = timedGoods.endTime;
        // The calculated price stays 0 when the order or its base is missing; otherwise it is read
        // from the priced goods with the same UUID.
        long price = 0;
        if (order != null && order.getBase() != null) {
            IGoods goods = order.getGoods(comboGoods.getUUID());
            price = GoodsHelper.getPrice(goods, true);
        }
        LogHelper.info(TAG105, "");
        // The view gets the converter's time window, the special price (possibly null), the
        // combo's current price, time-price support and the calculated price.
        getView2().showGoodsPicker(startTime, specialPrice, endTime, comboGoods.getPrice(),
                ((Goods2) timedGoods.goods).isPriceChangeSupport(), price);
    }

    /**
     * Fixed groups always get 0 choices. Other groups share the remaining count (minimum count
     * minus selected total). Repeatable items are also capped by the sku maximum minus what is
     * already picked for that sku across its copies, e.g. remaining 2, sku max 2, 1 picked gives
     * 1.
     */
    private void recalculateChoiceCounts() {
        LogHelper.info(TAG105, "");
        for (ComboGroup2 group : comboGroups) {
            // 固定套餐，canChoseCount恒为0
            if (group.getConfig().getGroupType() == ComboSkuGroupType.FIX_COMBO) {
                for (ComboItem choiceVo : group.getItems()) {
                    choiceVo.setCanChooseCount(0);
                }
            } else {
                // canChoseCount 属于组内共享
                int maxCount = group.getMinCount();
                // The group's minimum count serves as its capacity here; a negative result passes
                // straight to items that are not capped further.
                int canChoseCount = maxCount - group.getSelectedTotal();
                List<ComboItem> choiceVos = group.getItems();
                for (ComboItem choiceVo : choiceVos) {
                    int stockCount;
                    // A non-repeat item already selected gets 0, so updateComboItem refuses
                    // further adds for it.
                    if (!choiceVo.getGroup().isAllowRepeat() && choiceVo.getSelectedTotalDouble() > 0) {
                        // 不可重复选且已选
                        stockCount = 0;
                    } else if (choiceVo.getGroup().isAllowRepeat()) {
                        // 可以重复选择
                        int hasSelectCount = countSelectedForGroup(choiceVos, choiceVo.getSkuId());
                        stockCount = Math.min(canChoseCount, ComboGoodsHelper.getMaxSelectCount(choiceVo.getConfig()) - hasSelectCount);
                    } else {
                        stockCount = canChoseCount;
                    }
                    choiceVo.setCanChooseCount(stockCount);
                }
                LogHelper.info(TAG105, "", group.getConfig().getGroupName(),
                        "CanChoseCount=", canChoseCount, "HasSelectGoodsCount:sum=" + group.getSelectedTotal(), "maxCount=", maxCount);
            }
        }
    }

    private int countSelectedForGroup(List<ComboItem> candidates, long comboSkuId) {
        // Sums across every row of the same sku, since attachCreatedGoods splits repeats into
        // copied rows.
        return Stream.ofNullable(candidates).filter((ComboItem choiceVo) -> matchesComboId(comboSkuId, choiceVo))
                .mapToInt(ComboItem::calculateSelectedCount).sum();
    }

    static boolean matchesComboId(long comboSkuId, ComboItem choiceVo) {
        // Compares sku ids only; group is not checked.
        return choiceVo.getSkuId() == comboSkuId;
    }

    private void syncComboGoodsList() {
        // Clears the combo's sub-goods list and refills it with each item's first goods that has a
        // positive count, in group then item order.
        LogHelper.info(TAG105, "更新套餐主菜的数据，name=", comboGoods.getName());
        List<IGoods> subGoodsList = comboGoods.getComboGoodsList();
        if (subGoodsList == null) {
            subGoodsList = new ArrayList<>();
            comboGoods.setComboGoodsList(subGoodsList);
        }
        subGoodsList.clear();
        final List<IGoods> targetList = subGoodsList;
        Stream.of(comboGroups)
                .flatMap(AbstractComboDialogPresenter::streamChoices)
                .filter(AbstractComboDialogPresenter::hasSelectedGoods)
                .map(ComboItem::getFirstGoods)
                .forEach((IGoods goods) -> {
                    targetList.add(goods);
                });
        // Gives each sub-goods a distinct created time just below the combo's, e.g. combo time
        // 1000 gives 999, 998, 997 in list order.
        AtomicLong createdTime = new AtomicLong(comboGoods.getCreatedTime());
        Stream.of(subGoodsList).forEach((IGoods goods) -> assignCreatedTime(createdTime, goods));
        comboGoods.setComboGoodsList(subGoodsList);
        LogHelper.info(TAG105, "更新套餐主菜的数据-完成，name=", comboGoods.getName(), "count=",
                ListUtils.getSize(comboGoods.getComboGoodsList()));
    }

    /**
     * 获取分组下的子菜选项
     */
    static Stream<ComboItem> streamChoices(ComboGroup2 group) {
        // Item stream of one group for flatMap.
        return Stream.of(group.getItems());
    }

    static boolean hasSelectedGoods(ComboItem vo) {
        // True only for items whose first goods exists and has a positive count.
        return vo.getFirstGoods() != null && vo.getFirstGoods().getCount() > 0;
    }

    static void assignCreatedTime(AtomicLong createdTime, IGoods goods) {
        // Decrements before reading, so the first goods gets the combo time minus 1.
        goods.setCreatedTime(createdTime.decrementAndGet());
    }

    private void updateStockState() {
        // Every item's stock status is recomputed for the current main count, then the combo's own
        // stock sets maxStockCount and stockStatusText.
        LogHelper.info(TAG105, "更新菜品的库存状态，用来更新按钮是否可以点击");
        int comboMainCount = comboGoods.getCount();
        Stream.of(comboGroups)
                .flatMap(AbstractComboDialogPresenter::streamGroupChoices)
                .forEach((ComboItem choiceVo) -> updateSubGoodsStock(comboMainCount, choiceVo));
        StockResult stockResult = comboStockManager.getStockManager().getGoodsStock(comboGoods);
        maxStockCount = stockResult.isEnough() ? 99999 : comboGoods.getCount();
        stockStatusText = GoodsStockUtil.getStockStatusMessage(stockResult, comboGoods.getName());
    }

    static Stream<ComboItem> streamGroupChoices(ComboGroup2 group) {
        // Same item stream as streamChoices, used by updateStockState.
        return Stream.of(group.getItems());
    }

    void updateSubGoodsStock(int comboCount, ComboItem vo) {
        //buyNumber和waitNumber需要重新计算
        BigDecimal buyNumber = new BigDecimal(vo.getStepAmountDouble() * comboCount);
        // Fixed or required items wait for one unit amount; others use 0.001.
        BigDecimal waitNumber = vo.isFixOrRequired() ? BigDecimal.valueOf(vo.getUnitAmountDouble())
                : BigDecimal.valueOf(0.001);
        StockQuery stockQuery = new StockQuery(KtStockType.COMBO_INNER, vo.getSkuId(), buyNumber, waitNumber);
        StockResult stockResult = comboStockManager.getStockManager().queryStock(stockQuery);
        vo.setStockStatus(GoodsStockUtil.buildStockResult(stockResult, vo.getPortionLabel()));
    }

    @Override
    public IGoods getSelectedGoods() {
        return this.comboGoods;
    }

    @Override
    public Integer getMaxCount(int count) {
        // Returns the accepted count, null to reject, or a capped count when stock falls short.
        LogHelper.info(TAG105, "" + count);

        // The minimum is 1 for editable combos, otherwise the spu's minimum quantity.
        int minCount = isEditable() ? 1 : (int) GoodsConfigHelper.getSpuMinQuantity(pickParams.getComboConverter().goods);
        // In coupon verification a count below the minimum passes unless it is 0, and no toast is
        // shown there.
        if (count < minCount && (!isCouponVerifyMode() || count == 0)) {
            LogHelper.info(TAG105, "更新菜品主菜数量：起售数=" + minCount);
            if (!isCouponVerifyMode()) {
                ToastUtils.show("" + minCount);
            }
            return null;
        }
        int oldCount = comboGoods.getCount();
        if (!comboStockManager.getStockManager().checkGoodsStock(comboGoods, BigDecimal.valueOf(count)).isEnough()) {
            ToastUtils.show("");
            LogHelper.info(TAG105, "更新菜品主菜数量：可售量不足", comboGoods.getSkuId(), oldCount);
            BigDecimal remainCount = comboStockManager.getStockManager().getGoodsStock(comboGoods).getRemainCount();
            // On shortage the cap is the remaining stock plus the current count, e.g. 2 remaining
            // and 3 ordered give 5; without a remaining value the requested count is returned.
            return remainCount != null ? remainCount.intValue() + oldCount : count;
        }
        comboGoods.setCount(count);
        // Stock is booked by the difference only, e.g. going from 2 to 5 adds 3, before
        // recalculating.
        comboStockManager.getStockManager().updateGoodsCounts(Collections.singletonMap(comboGoods, BigDecimal.valueOf(count - oldCount)));
        clearCombo();
        return count;
    }

    @Override
    public void closeDialog() {
        // Refreshes the shared stock manager when the dialog closes.
        comboStockManager.getStockManager().refresh();
    }

    @Override
    public double calculateItemPrice(double input, ComboItem selVo) {
        // Returns the corrected value from validateInputNumber when it rejects the input,
        // otherwise the input unchanged.
        CheckInputNumberVo checkInputNumberVo = validateInputNumber(input, selVo);
        if (checkInputNumberVo != null && !checkInputNumberVo.isResult()) {
            return checkInputNumberVo.getInput();
        }
        return input;
    }

    public CheckInputNumberVo validateInputNumber(double input, ComboItem vo) {
        // Reads the item's first goods, so the item must hold a selection.
        IGoods goodsNew = vo.getFirstGoods();
        GoodsSkuDetail comboSku = vo.getConfig();
        // The step is the config price, raised to at least 1 for counted goods or 0.001 for
        // weighed goods; counted input is multiplied by its integer part, e.g. step 2 and input 3
        // give 6.
        BigDecimal stepAmount = BigDecimal.valueOf(Math.max(goodsNew.isWeight() ? 0.001 : 1, comboSku.getPrice()));
        // The lower bound is the config weight; the upper bound is the remaining choices times the
        // unit amount plus the current count, e.g. 1 left, unit 1, count 2 give 3.
        double minPortion = vo.getConfig().getWeight();
        double maxPortion = vo.getCanChooseCount() * vo.getUnitAmountDouble() + goodsNew.getCount();

        CheckInputNumberVo checkInputNumberVo = new CheckInputNumberVo();
        boolean isFixed = !goodsNew.isWeight();
        int packCount = Math.max(1, comboGoods.getCount());
        double portionScale = isFixed ? goodsNew.getCount() : goodsNew.getWeight();
        int hasStockCount;
        if (!goodsNew.isWeight()) {
            hasStockCount = Math.max(1, stepAmount.intValue());
            input = hasStockCount * input;
        } else {
            hasStockCount = 1;
        }
        //不足最小数量时，按最小数量提示
        if (input < minPortion) {
            // Below the minimum, the minimum divided by the factor is returned, e.g. minimum 2
            // with factor 2 gives 1.
            double showCount = minPortion / hasStockCount;
            ToastUtils.show("" + GoodsHelper.formatThreeDecimals(showCount));
            checkInputNumberVo.setResult(false);
            checkInputNumberVo.setInput(showCount);
            Map<String, Object> params = MonitorHelper.buildMap("curCountOrWeight", portionScale * packCount,
                    "minCount", minPortion, "targetCount", input * packCount, "factor", hasStockCount);
            MonitorHelper.reportEvent(isFixed ? "" : "", "", params);

            return checkInputNumberVo;
        }

        double showCountLeft;
        if (input <= maxPortion) {
            // The value to fall back to is the input, or the maximum when the input exceeds it,
            // divided by the factor.
            showCountLeft = input / hasStockCount;
        } else {
            showCountLeft = maxPortion / hasStockCount;
        }

        // 子菜未关联套餐主菜时，临时关联以便计算库存
        boolean isSimpleCart = goodsNew.getEnclosingGoods() == null;
        // A goods without an enclosing combo is attached for the check and detached again
        // afterwards, so the stock manager counts it as part of this combo.
        if (isSimpleCart) {
            goodsNew.setEnclosingGoods(comboGoods);
        }
        boolean hasStock = comboStockManager.getStockManager().checkGoodsStock(goodsNew, BigDecimal.valueOf(input)).isEnough();
        if (hasStock) {
            StockResult stockResult = comboStockManager.getStockManager().getGoodsStock(goodsNew);
            // Even when the requested amount passes, a current shortage with a non-zero remaining
            // count still fails.
            if (!stockResult.isEnough()//可售量不足
                    && !BigDecimal.ZERO.equals(stockResult.getRemainCount())
            ) {
                hasStock = false;
            }
        }

        if (isSimpleCart) {
            goodsNew.setEnclosingGoods(null);
        }
        if (!hasStock) {
            ToastUtils.show(ResourceUtils.getString(R.string.shopping_mobile_stock_is_not_sufficient));
            BigDecimal remainStock = comboStockManager.getStockManager().getGoodsStock(goodsNew).getRemainCount();
            if (remainStock == null) {
                remainStock = BigDecimal.ZERO;
            }
            // The fallback adds back what the goods already holds across all combos, e.g.
            // remaining 4 plus count 1 times 2 combos gives 6; with factor 2 it is divided by 4,
            // rounding down, giving 1.
            remainStock = goodsNew.isWeight()
                    ? remainStock.add(BigDecimal.valueOf(goodsNew.getWeight() * packCount))
                    : remainStock.add(BigDecimal.valueOf(goodsNew.getCount() * packCount));
            if (hasStockCount > 1) {
                int factor = hasStockCount * packCount;
                remainStock = remainStock.divide(BigDecimal.valueOf(factor), 0, BigDecimal.ROUND_DOWN);
            }
            checkInputNumberVo.setResult(false);
            // Returns the smaller of the bounded input and the stock fallback.
            checkInputNumberVo.setInput(Math.min(showCountLeft, remainStock.doubleValue()));
            Map<String, Object> params = MonitorHelper.buildMap("curCountOrWeight", portionScale * packCount,
                    "targetCount", input * packCount, "factor", hasStockCount, "sufficient", hasStock);
            MonitorHelper.reportEvent(isFixed ? "" : "", "onInputNumber", params);

            return checkInputNumberVo;
        } else if (input > maxPortion) {
            ToastUtils.show("" + GoodsHelper.formatThreeDecimals(maxPortion / hasStockCount) + "");
            checkInputNumberVo.setResult(false);
            checkInputNumberVo.setInput(showCountLeft);
            Map<String, Object> params = MonitorHelper.buildMap("curCountOrWeight", portionScale * packCount,
                    "targetCount", input, "maxCount", maxPortion, "factor", hasStockCount);
            MonitorHelper.reportEvent(isFixed ? "" : "", "onInputNumber, 超过最大可选份数", params);

            return checkInputNumberVo;
        } else {
            // Only a valid input changes the goods and books its stock difference.
            applyInputNumber(goodsNew, isFixed, input);
        }

        Map<String, Object> params = MonitorHelper.buildMap("curCountOrWeight", portionScale * packCount,
                "targetCount", input, "factor", hasStockCount, "sufficient", hasStock);
        MonitorHelper.reportEvent(isFixed ? "" : "", "onInputNumber", params);

        // On success the returned input is the scaled value, not divided by the factor.
        checkInputNumberVo.setResult(true);
        checkInputNumberVo.setInput(input);
        return checkInputNumberVo;
    }

    /**
     * 更新选择数量或重量，并同步库存占用
     *
     * @param goods    选择的菜品
     * @param isFixed  是否按份数计算（否则按重量）
     * @param input    输入的值
     */
    private void applyInputNumber(IGoods goods, boolean isFixed, double input) {


        // Stock changes by the difference times the combo count, e.g. count 2 to 5 in 3 combos
        // adds 9; weights use BigDecimal arithmetic to avoid double error. The enclosing combo is
        // set only for the stock call.
        int packCount = Math.max(1, comboGoods.getCount());

        BigDecimal addNumber;
        if (isFixed) {
            addNumber = BigDecimal.valueOf((input - goods.getCount()) * packCount);
            goods.setCount((int) input);
        } else {
            double oldWeight = goods.getWeight();
            addNumber = BigDecimal.valueOf(input).subtract(BigDecimal.valueOf(oldWeight)).multiply(BigDecimal.valueOf(packCount));
            goods.setWeight(input);
        }
        boolean isSimpleCart = goods.getEnclosingGoods() == null;
        if (isSimpleCart) {
            goods.setEnclosingGoods(comboGoods);
        }
        comboStockManager.getStockManager().updateGoodsCounts(Collections.singletonMap(goods, addNumber));
        if (isSimpleCart) {
            goods.setEnclosingGoods(null);
        }
    }

    private List<AbstractCampaign> loadComboCampaigns(Goods2 goods) {
        // Returns an empty list when the goods, the discount service or the campaign collection is
        // missing, or when no campaigns are mapped.
        List<AbstractCampaign> result = Collections.emptyList();
        if (goods == null) {
            return result;
        }

        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountModuleService == null) {
            return Collections.emptyList();
        }
        CampaignsForSkuCollection campaignsForSkuCollection = discountModuleService.getAllCampaignsForSku();
        if (campaignsForSkuCollection == null) {
            return result;
        }
        // Campaigns are keyed by the combo goods' created time, the same id used as comboId
        // elsewhere.
        List<AbstractCampaign> rawAbstractCampaignList = campaignsForSkuCollection.getComboIdToCampaignMap().get(goods.getCreatedTime());
        return CollectionUtils.isEmpty(rawAbstractCampaignList) ? result : rawAbstractCampaignList;
    }


    private void applySpecialPrice(Goods2 goods, List<AbstractCampaign> rawAbstractCampaignList) {
        if (goods == null || CollectionUtils.isEmpty(rawAbstractCampaignList)) {
            return;
        }

        // Only goods special campaigns count; null rules and rules for other combo ids are
        // skipped.
        for (AbstractCampaign rawAbstractCampaign : rawAbstractCampaignList) {
            if (!(rawAbstractCampaign instanceof GoodsSpecialCampaign)) {
                continue;
            }
            GoodsSpecialCampaign goodsSpecialCampaign = (GoodsSpecialCampaign) rawAbstractCampaign;
            List<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> ruleList = goodsSpecialCampaign.getElementCampaignRuleList();

            for (GoodsSpecialCampaign.GoodsSpecialCampaignElementRule rule : ruleList) {

                if (rule == null) {
                    continue;
                }

                if (rule.getComboId() != goods.getCreatedTime()) {
                    continue;
                }
                long price = rule.getSpecialPrice();
                //取最小值
                if (specialPrice == null || specialPrice > price) {
                    // Keeps the lowest price, e.g. rules at 800 then 600 leave 600; a value
                    // already set from an earlier call also takes part in the comparison.
                    specialPrice = price;
                    specialCampaign = goodsSpecialCampaign;
                    LogHelper.info(TAG105, "", goods.getName(),
                            "mSpecialPrice=" + specialPrice, "specialCampaign=" + goodsSpecialCampaign.getTitle());
                }
            }
        }
    }

    private void loadComboGroups() {

        // Rebuilds every group from config on each call, so earlier selections vanish until the
        // attach passes restore them.
        Goods2 combo = pickParams.getComboConverter().goods;
        if (combo == null) {
            return;
        }

        LogHelper.info(TAG105, "获取套餐的子菜和分组的列表");
        List<ComboGroup2> groups = new ArrayList<>();
        for (ComboSkuGroupConfig config : combo.getDiscounts()) {
            ComboGroup2 group = new ComboGroup2();
            group.setConfig(config);
            List<ComboItem> choices = new ArrayList<>();
            group.setItems(choices);
            for (GoodsSkuDetail detail : config.getSkuList()) {
                // Skus whose spu is missing or not sellable are left out of the group.
                GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(detail.getSkuId());
                if (spu == null) {
                    continue;
                }
                // The sku name is shown as a label only when its spu has more than one sku.
                boolean additionDescription = ListUtils.getSize(spu.getSkus()) > 1;
                if (!OperateConfigChecks.isGoodsSellable(spu)) {
                    continue;
                }
                GoodsSku sku = DealDataService.getInstance().getSkuById(detail.getSkuId());
                ComboItem vo = new ComboItem();
                vo.setConfig(detail);
                vo.setIncluded(GoodsHelper.hasSpecOptions(spu, false));
                vo.setWeighed(spu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
                // Initial stock status queries one unit of the sku; updateStockState later
                // replaces it with combo-inner figures.
                vo.setStockStatus(GoodsStockUtil.buildStockResult(comboStockManager.getStockManager().queryStock(
                        new StockQuery(KtStockType.SKU, sku.getSkuId(), BigDecimal.ONE)), ""));
                vo.setLabel(additionDescription ? sku.getName() : "");
                vo.setGroup(group);
                vo.resetAmounts();
                choices.add(vo);
                LogHelper.info(TAG105, "", spu.getName());
            }
            // Groups left with no items are dropped and logged.
            if (choices.isEmpty()) {
                LogHelper.error(TAG105, "", config.getGroupName(),
                        "\"所有子菜已停售或配置丢失，该分组不展示");
            } else {
                groups.add(group);
            }
        }

        // For edits the groups are filtered by the existing sub-goods before being stored.
        comboGroups = filterComboGroups(groups);
    }

    private List<ComboGroup2> filterComboGroups(List<ComboGroup2> groups) {

        IGoods goods = pickParams.getGoods();
        // New combos and edits without sub-goods keep all groups; otherwise comboStockManager
        // attaches the existing sub-goods to the groups and returns its result.
        if (!pickParams.isTemporary() || goods == null || CollectionUtils.isEmpty(goods.getComboGoodsList())) {
            return groups;
        }

        return comboStockManager.attachGoodsToGroups(goods.getComboGoodsList(), groups);

    }

    protected void handleError(Throwable throwable) {
        // Unwraps to the innermost cause; ApiException shows its error message, anything else
        // shows its plain message.
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        LogHelper.error(TAG105, "套餐发生错误,", throwable);
        if (throwable instanceof ApiException) {
            ToastUtils.show(((ApiException) throwable).getErrorMsg());
        } else {
            ToastUtils.show(throwable.getMessage());
        }
    }

    @Override
    public int getComboCount() {

        // Returns 99999 without original goods or when the combo is TEMP; otherwise the original
        // goods' count.
        IGoods mainGoods = pickParams.getGoods();
        if (mainGoods == null || !isSideOrderStyleEnabled()) {
            return 99999;
        }

        return mainGoods.getCount();
    }

    private boolean isSideOrderStyleEnabled() {
        // True for any combo whose status is not TEMP.
        return comboGoods.getStatus() != GoodsStatusEnum.TEMP;
    }

    /**
     * 如果主菜是打包状态，新加的菜也需要打包
     */
    private void syncPackBoxes() {
        // Runs only for a packed combo: the boxes are saved, packCombo2 packs the combo with its
        // new sub-goods, and the saved boxes are put back for non-TEMP goods.
        if (!comboGoods.isPack()) {
            return;
        }
        LogHelper.info(TAG105, "如果主菜打包，新加的菜也要打包,name=", comboGoods.getName());

        List<IGoods> boxes = comboGoods.getBoxes();
        GoodsManager.getInstance().packCombo2(comboGoods);
        if (isSideOrderStyleEnabled()) {
            comboGoods.setBoxes(boxes);
        }
    }

}
