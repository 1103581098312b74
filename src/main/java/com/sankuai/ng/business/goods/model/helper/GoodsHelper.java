/*
 * Static helpers used while adding dishes to an order: they decide whether member prices and
 * add-dish popups show, filter categories, SPUs and combos by order source, sale mode, sale time,
 * table area and device rule, query stock, and build display names. Category filtering runs in two
 * stages: table-area ids from the current order and device-rule ids are turned into
 * ValidCategoryInfo sets, and the visibility checks accept a set of allowed ids in which null
 * means no restriction. Two services are resolved once at class load and shared by all calls;
 * every other lookup goes through ServiceLocator, OrderDataCenter, DealContext or DealDataService
 * when the method runs.
 */
package com.sankuai.ng.business.goods.model.helper;

import com.sankuai.ng.business.goods.bean.ValidCategoryInfo;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.constant.GoodsType;
import com.sankuai.ng.business.goods.interfaces.IGoodsMemberService;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.AddDishPopUpsSetting;
import com.sankuai.ng.config.sdk.business.AddDishPopUpsType;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.goods.AreaCategoryConfig;
import com.sankuai.ng.config.sdk.goods.ComboSpuType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryType;
import com.sankuai.ng.config.sdk.goods.GoodsNameText;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.common.sdk.goods.pricing.GoodsSaleFilters;
import com.sankuai.ng.deal.data.sdk.DealContext;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.ConfigUtil;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType;
import com.sankuai.rmscashier.rule.thrift.model.dto.RuleAttributeDTO;
import com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.devicerule.enums.DeviceRuleAttributeKeyEnum;
import com.sankuai.sjst.rms.ls.devicerule.enums.DeviceRuleAttributeTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.annotations.Nullable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stateless utility class with a private constructor; every method is static and reads shared
 * singletons or the two services cached at class load.
 */
public final class GoodsHelper {

    public static final String TAG = "GoodsHelper";

    /**
     * Compared with the cashier activity setting, where 1 means the activity category is switched
     * on.
     */
    public static final int VALUE_ONE = 1;

    public static final int VALUE_TWO = 2;

    /**
     * Values of the common-dish page display setting: 1 and 2 both turn the common dish section
     * on, 2 also removes the display count limit, and 0 is used when the setting cannot be read.
     */
    public static final int PAGE_DISPLAY_ONE = 1;

    public static final int PAGE_DISPLAY_TWO = 2;

    public static final int PAGE_DISPLAY_NONE = 0;

    private static final String PRICE_PREFIX = "起售";

    /**
     * Prints up to three decimals and drops trailing zeros, so 2.0 prints as 2 and 0.5 as 0.5.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.###");

    /**
     * Resolved once when the class loads and may be null; isShowMemberPrice falls back to its
     * older rule in that case.
     */
    private static final IGoodsMemberService MEMBER_SERVICE = ServiceLocator.getService(IGoodsMemberService.class);

    /**
     * Cached goods config used by getTableAreaCategoryInfo; the category getters further down ask
     * ServiceLocator again on each call instead.
     */
    private static final GoodsService GOODS_CONFIG = ServiceLocator.getService(IConfigService.class).getGoodsConfig();

    private GoodsHelper() {
    }

    /**
     * 菜品是否显示会员价
     *
     * @return true 显示会员价，否则不显示
     */
    public static boolean isShowMemberPrice(GoodsVO goodsVO) {

        // A third-party membership card on the current order hides member prices before any other
        // check runs.
        if (!StringUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getBase().getThirdVipCardId())) {
            return false;
        }

        // When an original order exists in DealContext, the flag already stored on the GoodsVO
        // decides and the service checks below are skipped.
        if (DealContext.getInstance().getOriginalOrder() != null) {
            return goodsVO.isShowMemberPrice();
        }

        if (MEMBER_SERVICE == null) {
            // Without the member service, the result is the same as the final rule minus the
            // service's own switch.
            LogHelper.info(TAG, "{method = isShowMemberPrice,获取service为空，走老逻辑");
            return goodsVO != null
                    && GoodsDealHelper.isDealFunctionEnabled()
                    && (!goodsVO.isSupportChangePrice() || ConfigUtil.isBiEnabled());
        }


        // Goods that allow price changes show a member price only when the Bi config is enabled;
        // all four conditions must hold.
        return goodsVO != null
                && GoodsDealHelper.isDealFunctionEnabled()
                && (!goodsVO.isSupportChangePrice() || ConfigUtil.isBiEnabled())
                && MEMBER_SERVICE.isShowMemberPrice();
    }

    /**
     * Decides from SPU data alone whether a spec popup is needed; a null SPU never needs one.
     */
    public static boolean shouldShowSpecPopup(GoodsSpu goodsSpu, boolean enableMultiSku) {
        if (goodsSpu == null) {
            return false;
        }
        // Sku groups or production groups give the popup something to select, so either one being
        // non-empty is enough.
        boolean hasSpecPopupData = !EmptyUtils.isEmptyObject(goodsSpu.getSkuGroups()) ||
                !EmptyUtils.isEmptyObject(goodsSpu.getProductionGroups());

        // Only with multi-spec enabled and no groups does the SKU count matter: 3 SKUs gives true,
        // a single SKU gives false.
        if (!hasSpecPopupData && enableMultiSku) {
            //当配置可以多规格时，是否弹窗根据多规格判断
            return goodsSpu.getSkus() != null && goodsSpu.getSkus().size() > 1;
        }

        return hasSpecPopupData;

    }

    /**
     * 菜品是否需要弹窗
     *
     * @param goodsVO 菜品
     * @return true 需要弹窗
     */
    public static boolean needsAddDishPopup(GoodsVO goodsVO, boolean enableMultiSku) {
        // With no business config the popup is always shown, so the user can still pick options.
        BusinessConfig2 businessConfig2 = DealDataService.getInstance().getBusinessConfig();
        if (businessConfig2 == null) {
            return true;
        }
        AddDishPopUpsSetting addDishPopUpsSetting = businessConfig2.getAddDishPopUps();

        // A missing setting counts as normal mode: combos always pop up, other dishes only when
        // shouldShowSpecPopup says so.
        if ((addDishPopUpsSetting == null || addDishPopUpsSetting.getAddDishPopUpsType() == AddDishPopUpsType.NORMAL)) {
            // 普通模式
            return goodsVO.isCombo() || shouldShowSpecPopup(goodsVO.getGoodsSpu(), enableMultiSku);
        }

        // Selectable combos always pop up in every mode; fixed combos follow NOT_SHOW and
        // MUST_SELECT, and under any other type they fall through to the SPU checks below.
        if (goodsVO.isCombo()) {
            if (goodsVO.isSelectableComBo()) {
                return true;
            } else {
                if (addDishPopUpsSetting.getAddDishPopUpsType() == AddDishPopUpsType.NOT_SHOW) {
                    return false;
                }

                if (addDishPopUpsSetting.getAddDishPopUpsType() == AddDishPopUpsType.MUST_SELECT) {
                    return true;
                }
            }
        }

        GoodsSpu goodsSpu = goodsVO.getGoodsSpu();
        // Goods without an SPU, such as fixed combos that fell through, get no popup outside
        // normal mode.
        if (goodsSpu == null) {
            return false;
        }

        if (addDishPopUpsSetting.getAddDishPopUpsType() == AddDishPopUpsType.NOT_SHOW) {
            return false;
        }

        // In must-select mode a popup is needed only when the user has a required choice: a
        // required side group, a required method, or more than one SKU while multi-spec is
        // enabled.
        if (addDishPopUpsSetting.getAddDishPopUpsType() == AddDishPopUpsType.MUST_SELECT) {
            return hasRequiredAttr(goodsSpu) || goodsSpu.isMethodRequired() || (enableMultiSku && goodsSpu.getSkus() != null && goodsSpu.getSkus().size() > 1);
        }

        // Any other popup type that is neither normal, NOT_SHOW nor MUST_SELECT never shows the
        // popup.
        return false;
    }

    /**
     * Scans the SPU's sku groups and stops at the first one whose side rule is marked required; a
     * group with no side rule counts as optional.
     */
    private static boolean hasRequiredAttr(GoodsSpu goodsSpu) {

        for (SideGoodsGroup skuGroup : goodsSpu.getSkuGroups()) {

            if (skuGroup.getSideRule() != null && skuGroup.getSideRule().isSideRequired()) {
                return true;
            }

        }

        return false;

    }

    /**
     * Builds the minimum-sale label, or null when no label is needed or the type is null. Weighed
     * goods get a label above 0.001, others above 1: WEIGHT with 0.5 gives the prefix plus "0.5",
     * a non-weighed item with 1 gives null, and one with 3 gives the prefix plus "3".
     */
    public static String getMinSaleLabel(GoodsType goodsType, double minSale) {
        if (goodsType == null) {
            return null;
        }
        if ((goodsType == GoodsType.WEIGHT && Double.compare(minSale, 0.001) > 0)
                || (goodsType != GoodsType.WEIGHT && Double.compare(minSale, 1) > 0)) {
            return PRICE_PREFIX + DECIMAL_FORMAT.format(minSale);
        }
        return null;
    }

    /**
     * 获取当前时间的时段列表,可用于过滤
     *
     * @param currentClock 当前时间
     * @return 满足条件的时段列表
     */
    public static List<Long> getCurrentPricingIds(CurrentClock currentClock) {
        // The menu ids come from GoodsSaleFilters for the clock's current millisecond time; the
        // clock must not be null.
        return GoodsSaleFilters.getMenuIdsAt(currentClock.getCurrentTimeInMillis());
    }

    /**
     * 在指定时间此单品是否可售
     *
     * @param goodsVO 单品
     * @param time    指定时间
     * @param param   标签参数
     * @return true 可售 false 不可售
     */
    public static boolean isAvailableAt(GoodsVO goodsVO, long time, GoodsMenuParam param) {
        // Combos use the time status of their combo SPU and other goods the SKU-level status of
        // their goods SPU; only IN_SALE passes.
        boolean isTimeAvailable = (goodsVO.isCombo() ? GoodsConfigHelper.getSpuTimeStatus(goodsVO.getComboSpu(), time) : GoodsConfigHelper.getSkuTimeStatus(goodsVO.getGoodsSpu(), time)) == SpuTimeStatus.IN_SALE;
        // Besides the time check, whichever SPU the goods carries must also be visible in the menu
        // for the given tag parameters.
        return isTimeAvailable && (
                (goodsVO.getGoodsSpu() != null && GoodsConfigHelper.isVisibleInMenu(goodsVO.getGoodsSpu(), param))
                        || (goodsVO.getComboSpu() != null && GoodsConfigHelper.isSpuVisibleInMenu(goodsVO.getComboSpu(), param))
        );
    }

    /**
     * 检查商品库存是否满足
     */
    public static StockResult checkStock(GoodsVO goodsVO, StockManager stockManager, int buyNum) {
        // Without a stock manager, a default result from StockResult is returned and no query is
        // made.
        if (stockManager == null) {
            return StockResult.Companion.createDefault();
        }
        BigDecimal quantity = BigDecimal.valueOf(buyNum);

        // The query target defaults to the SKU id. Selectable combo is tested before combo, so it
        // gets its own type even if isCombo is also true. Fixed combos keep the SKU id, and only
        // non-SKU, non-combo goods switch to SPU stock keyed by the goods id.
        KtStockType stockType = KtStockType.SKU;
        long targetId = goodsVO.getSkuId();

        if (goodsVO.isSelectableComBo()) {
            stockType = KtStockType.SELECTABLE_COMBO_STATE;
        } else if (goodsVO.isCombo()) {
            stockType = KtStockType.FIX_COMBO_STATE;
        } else if (!goodsVO.isSku()) {
            stockType = KtStockType.SPU;
            targetId = goodsVO.getId();
        }

        StockQuery stockQuery = new StockQuery(stockType, targetId, quantity, BigDecimal.ONE);
        return stockManager.queryStock(stockQuery);
    }

    /**
     * 剔除被排除的商品
     */
    public static List<GoodsVO> excludeGoods(List<GoodsVO> result, List<Long> disableStock) {
        // When either list is null or empty, the input list itself is returned, not a copy.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(result) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(disableStock)) {
            return result;
        }
        List<GoodsVO> validStock = new ArrayList<>();
        for (GoodsVO goodsVO : result) {
            // SKU goods are matched by SKU id and other goods by goods id. For example, with
            // disableStock [5], SKU goods with skuId 5 is dropped, but non-SKU goods with id 5 is
            // also dropped.
            if (goodsVO.isSku() ? disableStock.contains(goodsVO.getSkuId()) : disableStock.contains(goodsVO.getId())) {
                continue;
            }
            validStock.add(goodsVO);
        }
        return validStock;
    }

    /**
     * Core visibility rule by order source, taking the publish type and delivery source type
     * already pulled from the goods or category.
     */
    private static boolean isVisibleForSource(GoodsSourceType currentSource, GoodsPublishType publishType, WaimaiSourceType waimaiSourceType) {
        // 参数检查：任何参数为null时返回false
        if (currentSource == null || publishType == null || waimaiSourceType == null) {
            return false;
        }

        // 非外卖来源下，用户和总部发布的商品可展示
        if (currentSource != GoodsSourceType.WAIMAI_ELEME && currentSource != GoodsSourceType.WAIMAI_MEITUAN
                && (publishType == GoodsPublishType.USER || publishType == GoodsPublishType.HEADQUARTERS)) {
            return true;
        }

        // 外卖平台发布的商品只在对应的外卖来源下展示
        if (publishType == GoodsPublishType.WAI_MAI) {
            if (currentSource == GoodsSourceType.WAIMAI_MEITUAN && waimaiSourceType == WaimaiSourceType.MEITUAN) {
                return true;
            }
            if (currentSource == GoodsSourceType.WAIMAI_ELEME && waimaiSourceType == WaimaiSourceType.ELEME) {
                return true;
            }
        }

        return false;
    }

    private static boolean isVisibleForSource(GoodsSourceType currentSource, GoodsSpu goods) {
        if (currentSource == null || goods == null) {
            return false;
        }
        return isVisibleForSource(currentSource, goods.getPublishType(), goods.getSourceType());
    }

    /**
     * Combos keep their delivery source in getWaimaiSourceType, while SPUs and categories use
     * getSourceType.
     */
    private static boolean isVisibleForSource(GoodsSourceType currentSource, Goods2 combo) {
        if (currentSource == null || combo == null) {
            return false;
        }
        return isVisibleForSource(currentSource, combo.getPublishType(), combo.getWaimaiSourceType());
    }

    private static boolean isVisibleForSource(GoodsSourceType currentSource, GoodsCategory2 category) {
        if (currentSource == null || category == null) {
            return false;
        }
        return isVisibleForSource(currentSource, category.getPublishType(), category.getSourceType());
    }

    private static boolean isVisibleForSource(GoodsSourceType currentSource, GoodsCategory3 sku) {
        if (currentSource == null || sku == null) {
            return false;
        }
        return isVisibleForSource(currentSource, sku.getPublishType(), sku.getSourceType());
    }

    /**
     * Without table filtering, every category is valid.
     */
    private static ValidCategoryInfo getCategoryInfo(boolean useTable) {
        return useTable ? getTableAreaCategoryInfo() : ValidCategoryInfo.fullCategories();
    }

    /**
     * When device rules are used, useTable is ignored: the table-area info is always merged with
     * the device info.
     */
    public static ValidCategoryInfo getValidCategoryInfo(boolean useTable, boolean useDevice) {
        if (!useDevice) {
            return getCategoryInfo(useTable);
        }
        return ValidCategoryInfo.merge(getTableAreaCategoryInfo(), getDeviceCategoryInfo());
    }

    /**
     * Turns the device rule's category ids into a ValidCategoryInfo. A null id set means no rule
     * applies and every category is valid, while an empty set produces empty selected and display
     * sets.
     */
    public static ValidCategoryInfo getDeviceCategoryInfo() {
        // 获取设备分类id列表
        final Set<Long> categoryIdList = getDeviceDishCategoryIds();
        if (categoryIdList == null) {
            return ValidCategoryInfo.fullCategories();
        }
        if (categoryIdList.size() == 0) {
            return ValidCategoryInfo.create(categoryIdList, categoryIdList);
        }
        // 查询全部分类
        Collection<GoodsCategory2> allCategories = getBasicCategories();
        // Without basic categories no child ids can be expanded, so the raw rule ids are used for
        // both sets.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allCategories)) {
            LogHelper.error(TAG, "getDeviceCategoryInfo -> allBasicCategories is empty");
            return ValidCategoryInfo.create(categoryIdList, categoryIdList);
        }
        // 计算禁用的分类ID
        final Collection<Long> disabledIds = collectBlockedCategories(allCategories, categoryIdList);

        // 展示分类中未被禁用的分类
        Collection<GoodsCategory2> categories = getDisplayCategories();
        Set<Long> includeCIds = new HashSet<>();
        // A display category shows when it is not blocked, along with each of its child categories
        // that is not blocked. Children of a blocked category are skipped even if they are not
        // blocked themselves.
        for (GoodsCategory2 category : categories) {
            // 如果没有被禁用则表示展示
            if (!disabledIds.contains(category.getCategoryKey())) {
                includeCIds.add(category.getCategoryKey());
                // 分类下未被禁用的子分类
                if (category.getSpecGroups() != null) {
                    for (GoodsCategory3 sku : category.getSpecGroups()) {
                        if (!disabledIds.contains(sku.getId())) {
                            includeCIds.add(sku.getId());
                        }
                    }
                }
            }
        }
        LogHelper.info(TAG, "getDeviceCategoryInfo -> " + GsonUtils.toJson(includeCIds));
        // The selected set comes from the basic categories, expanded through
        // collectSelectedCategories; the display set is the one just built.
        return ValidCategoryInfo.create(collectSelectedCategories(allCategories, categoryIdList), includeCIds);
    }

    /**
     * Expands the selected ids to whole parent-child groups. With category 10 holding children 11
     * and 12: selecting {10} gives {10, 11, 12}, and selecting {12} gives {12, 10}. The ids of
     * other categories are left out.
     */
    private static Set<Long> collectSelectedCategories(Collection<GoodsCategory2> allCategories, @Nullable Set<Long> selectedIds) {
        Set<Long> selectedCIds = new HashSet<>();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allCategories)) {
            return selectedCIds;
        }

        // 遍历所有分类
        for (GoodsCategory2 category : allCategories) {
            // 判断当前分类是否被选中
            if (selectedIds.contains(category.getCategoryKey())) {
                // 将当前分类的ID添加到已选分类的ID集合中
                selectedCIds.add(category.getCategoryKey());
                // 将当前分类的所有子分类ID添加到已选分类的ID集合中
                if (category.getSpecGroups() != null) {
                    for (GoodsCategory3 selectedCId : category.getSpecGroups()) {
                        selectedCIds.add(selectedCId.getId());
                    }
                }
            } else {
                // 当前分类没有被选中,检查当前分类下是否有被选中的子分类,若有则将其id添加到已选分类的ID集合中
                if (category.getSpecGroups() != null) {
                    boolean isCategoryIncludeSelIds = false;
                    // 遍历当前分类的所有子分类
                    for (GoodsCategory3 categoryGroup : category.getSpecGroups()) {
                        // 判断子分类的id是否已被选中
                        if (selectedIds.contains(categoryGroup.getId())) {
                            selectedCIds.add(categoryGroup.getId());
                            isCategoryIncludeSelIds = true;
                        }
                    }
                    // 如果子分类被选中，则选中当前分类
                    if (isCategoryIncludeSelIds) {
                        selectedCIds.add(category.getCategoryKey());
                    }
                }
            }
        }
        return selectedCIds;
    }

    /**
     * Returns the ids to hide. Only parents missing from the valid set and having a non-null child
     * list are examined: each child missing from the set is blocked, and the parent is blocked
     * only if none of its children is valid.
     */
    private static Collection<Long> collectBlockedCategories(Collection<GoodsCategory2> allCategories, @Nullable Set<Long> validCIds) {
        Set<Long> targetCIds = new HashSet<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(allCategories)) {
            return targetCIds;
        }

        for (GoodsCategory2 category : allCategories) {
            // With valid {12} and category 10 holding 11 and 12, only 11 is blocked. Category 20
            // with child 21 blocks both 21 and 20. A parent that is in the valid set blocks
            // nothing, and a null valid set blocks nothing either.
            if (validCIds != null) {
                // 分类id不有效
                if (!validCIds.contains(category.getCategoryKey())) {
                    // 当前分类下子分类不为空
                    if (category.getSpecGroups() != null) {
                        // 判断当前分类下是否存在有效的子分类
                        boolean isAllCategoryChecked = true;
                        // 遍历子分类列表
                        for (GoodsCategory3 categoryGroup : category.getSpecGroups()) {
                            // 如果当前子分类的ID是有效的
                            if (validCIds.contains(categoryGroup.getId())) {
                                // 当前分类存在有效的子分类,设置isAllCategoryChecked为false
                                isAllCategoryChecked = false;
                            } else {
                                // 将无效的子分类ID添加到禁用分类id集合中
                                targetCIds.add(categoryGroup.getId());
                            }
                        }

                        // 如果没有有效的子分类，则将当前分类id加入到禁用分类id集合中
                        if (isAllCategoryChecked) {
                            targetCIds.add(category.getCategoryKey());
                        }
                    }
                }
            }
        }
        return targetCIds;
    }

    /**
     * Display categories come from getAllDetails, with null given to NullSafeUtils as the default.
     */
    private static Collection<GoodsCategory2> getDisplayCategories() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Collection<GoodsCategory2>>() {
            @Override
            public Collection<GoodsCategory2> get() {
                return ServiceLocator.getService(IConfigService.class).getGoodsConfig().getAllDetails();
            }
        },null);
    }

    /**
     * Basic categories come from getDetails, with null given to NullSafeUtils as the default.
     */
    private static Collection<GoodsCategory2> getBasicCategories() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Collection<GoodsCategory2>>() {
            @Override
            public Collection<GoodsCategory2> get() {
                return ServiceLocator.getService(IConfigService.class).getGoodsConfig().getDetails();
            }
        }, null);
    }

    /**
     * 获取设备分类关联的有哪些分类ID
     * @return 为null的时候表示没有得到设备信息或者规则时，默认情况的全部展示
     */
    private static Set<Long> getDeviceDishCategoryIds() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Set<Long>>() {
            @Override
            public Set<Long> get() {
                RuleCompleteDTO rule = getCurrentDeviceRule();
                // No rule for this device, or a rule without attributes, means no category
                // restriction.
                if (rule == null || rule.getBaseDTO() == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(rule.getBaseDTO().attributeDTOs)) {
                    return null;
                }
                Set<Long> deviceCategoryIds = new HashSet<>();
                for (RuleAttributeDTO attributeDTO : rule.getBaseDTO().getAttributeDTOs()) {
                    // Only the first dish-base-category attribute is read: type ALL means no
                    // restriction (null), type EMPTY means an empty set, and any other type parses
                    // the detail values as ids.
                    if (attributeDTO.getAttributeKey().equals(DeviceRuleAttributeKeyEnum.DISH_BASE_CATEGORY.getKey())) {
                        if (attributeDTO.getAttributeType() == DeviceRuleAttributeTypeEnum.ALL.getType()) {
                            return null;
                        } else if (attributeDTO.getAttributeType() == DeviceRuleAttributeTypeEnum.EMPTY.getType()) {
                            return deviceCategoryIds;
                        }
                        return parseCategoryIds(attributeDTO.getDetailValues());
                    }
                }
                // A rule without a dish-base-category attribute also means no restriction.
                return null;
            }
        }, null);
    }

    /**
     * Combines the category settings of every table area on the current order. The order must
     * exist, because getOrder is not null-checked.
     */
    public static ValidCategoryInfo getTableAreaCategoryInfo() {
        List<Long> tableAreaIds = OrderDataCenter.getInstance().getOrder().getTableAreas();
        if (EmptyUtils.isEmptyObject(tableAreaIds)) {
            LogHelper.info(TAG, "tableAreas is empty, full categories");
            return ValidCategoryInfo.fullCategories();
        }

        Set<Long> validBasicCIds = new HashSet<>();
        Set<Long> validDisplayCIds = new HashSet<>();
        for (Long tableAreaId : tableAreaIds) {
            AreaCategoryConfig areaCategoryConfig = GOODS_CONFIG.getSkuSettingById(tableAreaId);
            // A single area that cannot be found makes the whole result the full category set.
            if (areaCategoryConfig == null) {
                LogHelper.info(TAG, "can't find tableArea, full categories");
                return ValidCategoryInfo.fullCategories();
            }
            // The sets are unions across areas. Once an area returns a null list, that set becomes
            // null and later areas add nothing to it: areas [1, 2] with ids [3] and null give a
            // basic set of null.
            if (validBasicCIds != null) {
                List<Long> ids = areaCategoryConfig.getCategoryIds();
                if (ids == null) {
                    validBasicCIds = null;
                } else {
                    validBasicCIds.addAll(ids);
                }
            }
            if (validDisplayCIds != null) {
                List<Long> ids = areaCategoryConfig.getExcludedCategoryIds();
                if (ids == null) {
                    validDisplayCIds = null;
                } else {
                    validDisplayCIds.addAll(ids);
                }
            }
        }
        LogHelper.info(TAG, "BasicCategoryIds = " + validBasicCIds);
        LogHelper.info(TAG, "DisplayCategoryIds = " + validDisplayCIds);
        // Basic ids come from getCategoryIds and display ids from getExcludedCategoryIds.
        return ValidCategoryInfo.create(validBasicCIds, validDisplayCIds);
    }

    /**
     * Finds the device rule for the current device: the first rule whose device info carries this
     * device id, or null if none matches.
     */
    public static RuleCompleteDTO getCurrentDeviceRule() {
        List<RuleCompleteDTO> deviceRules = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getDeviceRuleConfig().getPosDeviceRuleList();
        long deviceId = UserCenter2.getInstance().getDeviceId();
        for (RuleCompleteDTO ruleCompleteDTO : deviceRules) {
            if (ruleCompleteDTO.deviceInfoDTO != null && ruleCompleteDTO.deviceInfoDTO.deviceId == deviceId) {
                return ruleCompleteDTO;
            }
        }
        return null;
    }

    /**
     * Parses each detail string as a long. On the first invalid string the error is logged and the
     * ids parsed so far are returned: ["12", "x", "34"] gives {12}.
     */
    private static Set<Long> parseCategoryIds(List<String> details) {
        if (CollectionUtils.isEmpty(details) || CollectionUtils.isEmpty(details)) {
            return new HashSet<>();
        }
        Set<Long> validCategories = new HashSet<>();
        try {
            for (String option : details) {
                validCategories.add(Long.parseLong(option));
            }
        } catch (NumberFormatException exception) {
            LogHelper.logError("分类ID不合法", exception);
        }
        return validCategories;
    }

    /**
     * 是否开启常用菜
     *
     * @return true 开启，false 未开启
     */
    public static boolean hasCommonDishDisplay() {
        // The common dish section is on for display modes 1 and 2; 0, or any other value, means
        // off.
        int pageDisplay = getPageDisplayCommonDish();
        return pageDisplay == PAGE_DISPLAY_ONE || pageDisplay == PAGE_DISPLAY_TWO;
    }

    /**
     * Mode 2 means no limit, so Integer.MAX_VALUE is returned without reading the configured
     * count.
     */
    public static int getCommonDishDisplayNum() {
        if (getPageDisplayCommonDish() == PAGE_DISPLAY_TWO) {
            return Integer.MAX_VALUE;
        }
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Every level of the config chain is null-checked; if any level is missing, the count is
        // unlimited.
        if (configService != null && configService.getBaseConfig() != null && configService.getBaseConfig().getConfigs() != null
                && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig() != null && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig().getPageDisplaysCommonDishSetting() != null) {
            return configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig().getPageDisplaysCommonDishSetting().commonDishDisplaysNum;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Reads the common-dish page display mode from the business settings, or returns
     * PAGE_DISPLAY_NONE when any level of the config chain is missing.
     */
    public static int getPageDisplayCommonDish() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null && configService.getBaseConfig() != null && configService.getBaseConfig().getConfigs() != null
                && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig() != null && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig().getPageDisplaysCommonDishSetting() != null) {
            return configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig().getPageDisplaysCommonDishSetting().pageDisplayCommonDish;
        }
        return PAGE_DISPLAY_NONE;
    }

    /**
     * 是否开启活动分类
     */
    public static boolean isCashierSupportByActivity() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null && configService.getBaseConfig() != null && configService.getBaseConfig().getConfigs() != null
                && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig() != null && configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig().cashierSupportByActivitySetting != null) {
            // Only the value VALUE_ONE enables the activity category; any other value, or a
            // missing setting, gives false.
            return configService.getBaseConfig().getConfigs().getPosBusinessSettingConfig().cashierSupportByActivitySetting.getCashierSupportByActivity() == VALUE_ONE;
        }
        LogHelper.error(TAG, "[method isCampaignCategory] 取配置异常了");
        return false;
    }

    /**
     * 宴会、已转单，手动订单不应该展示活动分类
     *
     * @return true 渲染活动分类  反之不渲染
     */
    public static boolean isShowCampaignCategory() {
        //1，开启了：展示成功活动分类
        //0，未开启：不展示成功活动分类
        boolean isCashierSupportByActivity = isCashierSupportByActivity();

        // Without an order or its base, only the cashier setting decides.
        Order originalOrder = OrderDataCenter.getInstance().getOrder();
        if (originalOrder == null || originalOrder.getBase() == null) {
            LogHelper.error(TAG, "[method isShowCampaignCategory] order is null");
            return isCashierSupportByActivity;
        }

        //宴会
        if (originalOrder.getBase().getBusinessType() == OrderBusinessTypeEnum.BANQUET) {
            return false;
        }

        //已转单
        if (originalOrder.isAdjust()) {
            return false;
        }

        //手动订单
        if (originalOrder.isManualOrder()) {
            return false;
        }

        return isCashierSupportByActivity;
    }

    /**
     * A null set allows every id, while an empty set allows none.
     */
    private static boolean isCategoryAllowed(Set<Long> validCategories, long categoryId) {
        return validCategories == null || validCategories.contains(categoryId);
    }

    /**
     * Checks the allowed id set first, then the order source, then the category type. Box
     * categories show only when there is a box charge and side categories only when there is a
     * side charge; banquet combo categories never show.
     */
    public static boolean isCategoryVisible(GoodsCategory2 category, GoodsSourceType currentSource, boolean hasBoxCharge, boolean hasSideCharge, Set<Long> validCategories) {
        if(!isCategoryAllowed(validCategories, category.getCategoryKey())) {
            return false;
        }
        if (!isVisibleForSource(currentSource, category)) {
            return false;
        }
        // 餐盒
        if (hasBoxCharge) {
        } else if (category.getCategoryType() == GoodsCategoryType.BOX) {
            return false;
        }
        // 配菜
        if (hasSideCharge) {
        } else if (category.getCategoryType() == GoodsCategoryType.SIDE) {
            return false;
        }
        // 宴会
        if (category.getCategoryType() == GoodsCategoryType.BANQUET_COMBO) {
            return false;
        }

        return true;
    }

    /**
     * Applies the same rules as isCategoryVisible to a sub-category, matching the allowed set by
     * its id.
     */
    public static boolean isSkuVisible(GoodsCategory3 sku, GoodsSourceType currentSource, boolean hasBoxCharge, boolean hasSideCharge, Set<Long> validCategories) {
        if(!isCategoryAllowed(validCategories, sku.getId())) {
            return false;
        }
        if (!isVisibleForSource(currentSource, sku)) {
            return false;
        }
        // 餐盒
        if (hasBoxCharge) {
        } else if (sku.getCategoryType() == GoodsCategoryType.BOX) {
            return false;
        }
        // 配菜
        if (hasSideCharge) {
        } else if (sku.getCategoryType() == GoodsCategoryType.SIDE) {
            return false;
        }
        // 宴会
        if (sku.getCategoryType() == GoodsCategoryType.BANQUET_COMBO) {
            return false;
        }

        return true;
    }

    public static boolean isSpuVisible(GoodsSpu spu,
                                       GoodsSourceType currentSource,
                                       boolean hasBoxCharge,
                                       boolean hasSideCharge,
                                       long time,
                                       boolean supportPresale,
                                       boolean showLowestPriority,
                                       int saleMode,
                                       Set<Long> presetIdSet,
                                       Set<SpuTimeStatus> excludeStatusSet) {
        // The time status is computed first but used only as the last check, against
        // excludeStatusSet.
        SpuTimeStatus skuTimeStatus = GoodsConfigHelper.getSkuTimeStatus(spu, time);
        // The checks run in order: sale mode, preset set, source, on-sale status, presale,
        // priority, SPU type, then sale time.
        if (!isSpuSaleModeAllowed(spu, saleMode)) {
            return false;
        }
        // The SPU's start-time value is checked through isCategoryAllowed against presetIdSet, so
        // a null set lets every SPU through.
        if(!isCategoryAllowed(presetIdSet, spu.getStartTime())) {
            return false;
        }
        if (!isVisibleForSource(currentSource, spu)) {
            return false;
        }
        if (spu.getSellStatus() != GoodsSellStatusType.ON_SALE) {
            return false;
        }
        // 预售
        if(!supportPresale && spu.isHasPromotion()) {
            return false;
        }
        // 推荐
        if(!showLowestPriority && spu.getPriority() == 2) {
            return false;
        }
        // 餐盒
        if (hasBoxCharge) {
        } else if (spu.getSpuType() == GoodsSpuType.BOX) {
            return false;
        }
        // 配菜
        if (hasSideCharge) {
        } else if (spu.getSpuType() == GoodsSpuType.SIDE) {
            return false;
        }
        // 宴会
        if (spu.getSpuType() == GoodsSpuType.BANQUET_COMBO) {
            return false;
        }
        // 售卖时段
        if (excludeStatusSet != null && excludeStatusSet.contains(skuTimeStatus)) {
            return false;
        }

        return true;
    }

    public static boolean isComboVisible(Goods2 combo,
                                         GoodsSourceType currentSource,
                                         boolean supportBanquet,
                                         long time,
                                         int saleMode,
                                         Set<Long> presetIdSet,
                                         Set<SpuTimeStatus> excludeStatusSet) {
        // Applies the same ordered checks as isSpuVisible, using the combo's SPU-level time status
        // and tag list.
        SpuTimeStatus skuTimeStatus = GoodsConfigHelper.getSpuTimeStatus(combo, time);
        if(!isComboSaleModeAllowed(combo, saleMode)) {
            return false;
        }
        if(!isCategoryAllowed(presetIdSet, combo.getStartTime())) {
            return false;
        }
        if (!isVisibleForSource(currentSource, combo)) {
            return false;
        }
        if (combo.getSellStatus() != GoodsSellStatusType.ON_SALE) {
            return false;
        }

        // Combos with sort index 2 show only when supportBanquet is set, while the BANQUET_COMBO
        // combo type below is always hidden.
        if (supportBanquet) {
        } else if (combo.getSortIndex() == 2) {
            return false;
        }
        // 套餐
        if (combo.getComboSpuType() == ComboSpuType.BANQUET_COMBO) {
            return false;
        }
        // 售卖时段
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(excludeStatusSet) && excludeStatusSet.contains(skuTimeStatus)) {
            return false;
        }
        return true;
    }

    public static boolean isSpuSaleModeAllowed(GoodsSpu spu, int saleMode) {
        return isModeMatch(getSaleMode(spu.getAttachments()), saleMode);
    }

    public static boolean isComboSaleModeAllowed(Goods2 combo, int saleMode) {
        return isModeMatch(getSaleMode(combo.getTagList()), saleMode);
    }

    /**
     * Reads the sale mode from the first attribute named saleMode and parses its alias as an int;
     * a non-numeric alias throws NumberFormatException. With no attributes, or none named
     * saleMode, the mode is 1.
     */
    public static int getSaleMode(List<GoodsNameText> attributes) {
        if (attributes == null || attributes.size() == 0) {
            return 1;
        }
        for (int i = 0; i < attributes.size(); i++) {
            GoodsNameText text = attributes.get(i);
            if ("saleMode".equals(text.name)) {
                return Integer.parseInt(text.alias);
            }
        }
        return 1;
    }

    /**
     * Null clock or goods gives false. Combos are checked by goods id; other goods need at least
     * one SKU that passes at the current time, and goods with no SKUs give false.
     */
    public static boolean hasSaleTimeNow(GoodsVO goodsVO, CurrentClock currentClock) {
        if (currentClock == null || goodsVO == null) {
            return false;
        }
        // 当前时间是否存在有售卖的单品
        if (goodsVO.isCombo()) {
            return GoodsConfigHelper.isCommissionApplicable(goodsVO.getId(), currentClock.getCurrentTimeInMillis());
        } else {
            List<GoodsSkuVO> skuVOList = goodsVO.getSkus();
            if (EmptyUtils.isEmptyObject(skuVOList)) {
                return false;
            }
            for (GoodsSkuVO skuVO : skuVOList) {
                if (GoodsConfigHelper.isCommissionApplicable(skuVO.getSkuId(), currentClock.getCurrentTimeInMillis())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 获取商品的显示名称
     *
     * @param goods 商品信息
     * @return 商品名称
     */
    public static String getDisplayName(final IGoods goods) {
        // Null goods give an empty name instead of null.
        if (goods == null) {
            return "";
        }
        final String name = goods.getName();
        if (StringUtils.isEmpty(goods.getSpecs())) {
            return name;
        }

        // Specs are appended only when the SPU has several SKUs: a single-spec item shows "Tea", a
        // multi-spec one with specs "Large" shows "Tea(Large)".
        return isSingleSpec(goods) ?  name : formatNameWithSpec(name, goods.getSpecs());
    }

    /**
     * 带规格格式化名称
     */
    public static String formatNameWithSpec(String name, String specs) {
        // Formats as name(specs); empty or null specs return the name unchanged.
        if (StringUtils.isEmpty(specs)) {
            return name;
        }
        return String.format("%s(%s)", name, specs);
    }

    /**
     * 根据skuID获取配置中心当前的商品名称
     *
     * @return 商品名称
     */
    public static String getGoodsNameById(long skuId) {
        // Ids that are zero or negative, or a missing config query, give an empty name.
        if (skuId <= 0L) {
            return "";
        }
        final GoodsConfigQuery goodsConfigQuery = DealDataService.getGoodsConfigQuery();
        if (goodsConfigQuery == null) {
            return "";
        }

        return getSkuDisplayName(goodsConfigQuery.getSkuByIdentifier(skuId));
    }

    /**
     * Builds a SKU's name from its SPU: an SPU with one SKU gives the SPU name, an SPU with
     * several gives "SpuName(SkuName)". An unknown SPU, an SPU without SKUs, or a missing query
     * gives an empty string.
     */
    public static String getSkuDisplayName(GoodsSku sku) {
        if (sku == null) {
            return "";
        }
        GoodsConfigQuery goodsConfigQuery = DealDataService.getGoodsConfigQuery();
        if (goodsConfigQuery == null) {
            return "";
        }

        GoodsSpu goodsSpu = goodsConfigQuery.getCategoryByNoOrId(sku.getSpuId());

        if (goodsSpu == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsSpu.getSkus())) {
            return "";
        }

        return goodsSpu.getSkus().size() == 1 ? goodsSpu.getName() : goodsSpu.getName() + "(" + sku.getName() + ")";

    }

    /**
     * Treats missing config or an unknown SPU as single-spec, so getDisplayName falls back to the
     * bare name. An SPU with no SKUs or exactly one SKU is also single-spec.
     */
    public static boolean isSingleSpec(IGoods goods) {
        GoodsConfigQuery goodsConfigQuery = DealDataService.getGoodsConfigQuery();
        if (goodsConfigQuery == null) {
            return true;
        }
        GoodsSpu spu = goodsConfigQuery.getCategoryByNoOrId(goods.getSpuId());
        if (spu == null) {
            return true;
        }

        return com.sankuai.ng.commonutils.CollectionUtils.isEmpty(spu.getSkus()) || spu.getSkus().size() == 1;
    }

    /**
     * When stock is not being filtered every SKU passes; otherwise only SKUs not marked sold out
     * pass.
     */
    public static boolean isAllowedByFilter(boolean hasStock, long skuId) {
        if (hasStock == false) {
            return true;
        }

        return !GoodsStockHelper.isSoldOutById(skuId);
    }

    // sale为0时不限制，否则要求两者相同
    public static boolean isModeMatch(int source, int sale) {
        // With sale 0 every mode matches. For example, an SPU without a saleMode attribute (source
        // 1) matches sale 0 or 1, but not 2.
        return sale == 0 || (source == sale);
    }

}
