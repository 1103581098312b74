/*
 * Builds mandatory-dish group views for an order; each group carries its rule, the required
 * minimum count, a title and the goods the customer may pick. createMandatoryGroup resolves every
 * referenced id against the goods config and, after a visibility check, builds plain-SKU goods or
 * combo goods through GoodsConverter. createMandatoryGroupForSku handles a single combo reference.
 * Both set the minimum count before calling buildGroupTitle, which formats that count into the
 * title.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.constant.GoodsType;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsSortHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishReference;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishSchemeType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：必点菜分组与业务对象转换器
 */
public final class MandatoryGroupConverter {

    private static final String LOG_TAG = "MandatoryConverter";

    private static final String PICK_COUNT_FORMAT = "需选择 %d 份";

    private static final String CUSTOMER_PICK_COUNT_FORMAT = "%d 位顾客需选择 %d 份";

    private MandatoryGroupConverter() {
    }

    /**
     * Returns null for a null detail. order must be non-null, because its table id, customer count
     * and business type are read. Goods missing from config or not visible are dropped, so the
     * list can be shorter than the references.
     */
    public static MandatoryGroupVO createMandatoryGroup(MandatoryDishDetail mandatoryDishDetail,
                                                        boolean usePrefixTableName, OrderBase order,
                                                        ClockParam clockParam, GoodsMenuParam menuParam,
                                                        CampaignsForSkuCollection cfsCollection) {
        GoodsService goodsBean = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
        if (mandatoryDishDetail == null) {
            return null;
        }
        MandatoryGroupVO group = new MandatoryGroupVO();
        group.setId(mandatoryDishDetail.getDishId());
        group.setTableId(order.getTableId());
        group.setType(mandatoryDishDetail.getSchemeType());
        group.setRuleType(mandatoryDishDetail.getRuleType());
        group.setPickingCount(GoodsDealHelper.getMandatoryGroupDealCount(group));

        //必选最小份数
        if (mandatoryDishDetail.getSchemeType() == MandatoryDishSchemeType.TABLE) {
            // A table scheme needs one portion per table, and a people scheme needs one per
            // customer; other scheme types keep the default minimum.
            group.setMinCount(1);
        } else if (mandatoryDishDetail.getSchemeType() == MandatoryDishSchemeType.NUMBER_OF_PEOPLE) {
            group.setMinCount(order.getCustomerCount());
        }
        // The title embeds the minimum count, so it must be built after that count is set.
        group.setTitle(buildGroupTitle(usePrefixTableName, order, group));

        //必选Sku列表
        List<GoodsVO> goodsList = new ArrayList<>();
        List<MandatoryDishReference> references = mandatoryDishDetail.getReferences();
        // references must be non-null; an empty list yields a group with no goods.
        for (int i = 0; i < references.size(); i++) {
            long skuId = references.get(i).getReferenceId();
            GoodsSku goodsSku = goodsBean.getSkuByIdentifier(skuId);
            // Each reference id is looked up both as a plain SKU and as a combo. A plain SKU takes
            // precedence, and ids that match neither are logged and skipped.
            Goods2 comboSpu = goodsBean.getSkuById(skuId);
            if (comboSpu == null && goodsSku == null) {
                LogHelper.error(LOG_TAG, "goodsSku is null, skuId = ", skuId);
                continue;
            }
            if (goodsSku != null) {
                LogHelper.error(LOG_TAG, "goodsSku is null, skuId = ", skuId);
                GoodsVO goods = createGoodsFromSpuGroup(goodsBean, goodsSku, skuId, clockParam,
                        menuParam, cfsCollection, mandatoryDishDetail, order);
                if (null != goods) {
                    // Rank is the reference's position in the configuration, and skipped entries
                    // leave gaps. For example, with three references and the second one invisible,
                    // the ranks are 0 and 2.
                    goods.setRank(i);
                    goodsList.add(goods);
                }
            } else {
                GoodsVO goods = createGoodsFromSkuGroup(comboSpu, clockParam,
                        menuParam, cfsCollection, mandatoryDishDetail.getDishId(), order.getTableId());
                if (null != goods) {
                    goods.setRank(i);
                    goodsList.add(goods);
                }
            }
        }
        // Sorting happens once, after all references are processed, using the comparator from
        // GoodsSortHelper.
        Collections.sort(goodsList, GoodsSortHelper.getGoodsRankComparator(false));
        group.setGoodsList(goodsList);
        return group;

    }

    /**
     * Combo path. It checks visibility for the shop source using the clock param's cache, time and
     * count settings and the basic category ids of the table-area categories, and returns null
     * when the combo is hidden. The clock param's maxResults is passed on as the update flags.
     */
    private static GoodsVO createGoodsFromSkuGroup(Goods2 goodsSku, ClockParam isComboVisible,
                                                   GoodsMenuParam queryMenuByGoods,
                                                   CampaignsForSkuCollection cfsCollection, long mandatoryGroupId, long tableId) {
        boolean isVisible = GoodsHelper.isComboVisible(goodsSku, GoodsSourceType.SHOP, isComboVisible.isNoCache,
                isComboVisible.clock.getCurrentTimeInMillis(), isComboVisible.maxCount,
                GoodsHelper.getTableAreaCategoryInfo().getCategoryIds(CategoryStyle.BASIC), isComboVisible.timeStatuses);
        if (!isVisible) {
            return null;
        }
        return GoodsConverter.createGoodsFromCombo(goodsSku, isComboVisible.maxResults, isComboVisible.clock,
                queryMenuByGoods, cfsCollection, mandatoryGroupId, tableId);

    }

    private static GoodsVO createGoodsFromSpuGroup(GoodsService goodsBean, GoodsSku goodsSku, long skuId,
                                                   ClockParam isSpuVisible, GoodsMenuParam queryMenuByGoods,
                                                   CampaignsForSkuCollection cfsCollection, MandatoryDishDetail dishDetail,
                                                   OrderBase order) {
        // The SPU is looked up by the SKU's extra data. A missing SPU is logged and yields null.
        GoodsSpu goodsSpu = goodsBean.getSpuById(goodsSku.getExtraData());
        if (goodsSpu == null) {
            LogHelper.error(LOG_TAG, "goodsSpu is null, spuId = ", skuId);
            return null;
        }
        // Visibility uses the clock param's source type, filter and cache settings and the basic
        // category ids of the valid categories; hidden SPUs yield null. maxResults is passed to
        // createGoodsFromSpuAndSku as the update flags.
        boolean isVisible = GoodsHelper.isSpuVisible(goodsSpu, isSpuVisible.sourceType,
                isSpuVisible.isFiltered,
                isSpuVisible.isCombined, isSpuVisible.clock.getCurrentTimeInMillis(), isSpuVisible.isCompact,
                isSpuVisible.isNoCache, isSpuVisible.maxCount,
                GoodsHelper.getValidCategoryInfo(isSpuVisible.isSellable, isSpuVisible.isShowSoldOut).getCategoryIds(CategoryStyle.BASIC),
                isSpuVisible.timeStatuses);
        if (!isVisible) {
            return null;
        }
        return GoodsConverter.createGoodsFromSpuAndSku(goodsSpu, goodsSku, dishDetail.getDishId(),
                order.getTableId(), isSpuVisible.maxResults, isSpuVisible.clock, queryMenuByGoods, cfsCollection);
    }

    /**
     * Builds a group around one reference that must resolve to a combo, returning null when it
     * does not. The goods is listed only if the built combo is selectable, so the list holds at
     * most one entry. mandatoryDishDetail, order and dishReference must be non-null.
     */
    public static MandatoryGroupVO createMandatoryGroupForSku(MandatoryDishDetail mandatoryDishDetail,
                                                              boolean usePrefixTableName, OrderBase order,
                                                              ClockParam clockParam, GoodsMenuParam menuParam,
                                                              CampaignsForSkuCollection cfsCollection,
                                                              MandatoryDishReference dishReference) {
        GoodsService goodsBean = ServiceLocator.getService(IConfigService.class).getGoodsConfig();
        MandatoryGroupVO group = new MandatoryGroupVO();
        group.setId(mandatoryDishDetail.getDishId());
        group.setTableId(order.getTableId());
        group.setType(mandatoryDishDetail.getSchemeType());
        group.setRuleType(mandatoryDishDetail.getRuleType());
        //必选最小份数
        if (mandatoryDishDetail.getSchemeType() == MandatoryDishSchemeType.TABLE) {
            group.setMinCount(1);
        } else if (mandatoryDishDetail.getSchemeType() == MandatoryDishSchemeType.NUMBER_OF_PEOPLE) {
            group.setMinCount(order.getCustomerCount());
        }
        group.setTitle(buildGroupTitle(usePrefixTableName, order, group));

        //必选Sku列表
        List<GoodsVO> goodsList = new ArrayList<>();
        long skuId = dishReference.getReferenceId();
        Goods2 comboSpu = goodsBean.getSkuById(skuId);
        if (comboSpu == null) {
            LogHelper.error(LOG_TAG, "goodsSku is null, skuId = ", skuId);
            return null;
        }

        GoodsVO goods = createGoodsFromSkuGroup(comboSpu, clockParam,
                menuParam, cfsCollection, mandatoryDishDetail.getDishId(), order.getTableId());
        group.setPickingCount(GoodsDealHelper.getGoodsDealCount(goods));
        if (null != goods && goods.getType() == GoodsType.COMBO_SELECTABLE) {
            goodsList.add(goods);
        }
        Collections.sort(goodsList, GoodsSortHelper.getGoodsRankComparator(false));
        group.setGoodsList(goodsList);
        return group;
    }

    /**
     * Fast-food orders always get 每单 plus the count phrase and ignore the table name. Otherwise a
     * table-name prefix with a full-width colon is added when requested and the name is non-empty.
     * Table schemes add 每桌 only when there is no prefix, while other schemes show the customer
     * count and the minimum count. For example, table A1 with the prefix and minimum 1 gives
     * A1：需选择 1 份, and four customers without a prefix give 4 位顾客需选择 4 份.
     */
    private static String buildGroupTitle(boolean usePrefixTableName, OrderBase order, MandatoryGroupVO group) {
        StringBuilder tagBuilder = new StringBuilder();
        if (order.getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD) {
            tagBuilder.append("每单").append(String.format(Locale.CHINA, PICK_COUNT_FORMAT, group.getMinCount()));
            return tagBuilder.toString();
        }
        if (usePrefixTableName && !StringUtils.isEmpty(order.getTableName())) {
            tagBuilder.append(order.getTableName());
            tagBuilder.append("：");
        }
        if (group.getType() == MandatoryDishSchemeType.TABLE) {
            if (tagBuilder.length() == 0) {
                tagBuilder.append("每桌");
            }
            tagBuilder.append(String.format(Locale.CHINA, PICK_COUNT_FORMAT, group.getMinCount()));

        } else {
            tagBuilder.append(String.format(Locale.CHINA, CUSTOMER_PICK_COUNT_FORMAT,
                    order.getCustomerCount(), group.getMinCount()));
        }
        return tagBuilder.toString();
    }
}
