/*
 * Builds the GoodsVO view objects shown on the ordering menu from configured goods, which are
 * either a plain SPU (optionally narrowed to one SKU) or a combo Goods2, and keeps their dynamic
 * state current. Every public creator funnels into buildGoodsFromSpuAndSku or buildGoodsFromCombo.
 * These copy the static config fields, choose the goods type, attach SKU views through
 * GoodsSkuConverter and the source type through GoodsSourceTypeConverter, then call
 * refreshGoodsFlags once. refreshGoodsFlags can be called again later with a bit mask to recompute
 * only the selected dynamic fields and to learn which of them changed.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.business.deal.host.common.interfaces.IDealHostModule;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsDiscountVO;
import com.sankuai.ng.business.goods.common.bean.GoodsStockVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.constant.GoodsType;
import com.sankuai.ng.business.goods.model.helper.DiscountHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsStockHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.ShowSwitchConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsAttributeType;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsSpecValue;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.DealSceneType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.menu.GoodsMenuParam;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 商品配置信息与商品业务对象之间转换器
 */
public final class GoodsConverter {
    private static final String LOG_TAG = "SpuConverter";

    /**
     * Resolved once, when the class is initialized. A null service makes the display-code switch
     * count as off.
     */
    private static final ConfigQueryService configBean = ServiceLocator.getService(IConfigService.class).getBusinessConfig();

    private GoodsConverter() {
    }

    /**
     * SPU 构建成商品对象
     *
     * @param goodsSpu 配置的商品对象
     * @param goodsSku 配置的商品原配置sku对象, 如果为null，说明是商品没有sku配置信息
     */
    public static GoodsVO createGoodsFromSpuAndSku(GoodsSpu goodsSpu, GoodsSku goodsSku,
                                                   long mandatoryGroupId, long tableId, int updateFlags,
                                                   CurrentClock clock, GoodsMenuParam menuParam,
                                                   CampaignsForSkuCollection cfsCollection) {
        // Delegates with a null source type, so the source is resolved from the SPU's publish type
        // and delivery source.
        return buildGoodsFromSpuAndSku(goodsSpu, goodsSku, mandatoryGroupId, tableId, updateFlags, clock,
                menuParam, cfsCollection, null);
    }

    /**
     * 从普通商品构建商品对象，额外支持指定商品来源
     *
     * @param goodsSpu      SPU对象
     * @param goodsSku      SKU对象
     * @param mandatoryGroupId 必点菜分组ID
     * @param tableId          桌台ID
     * @param updateFlags      更新标志
     * @param clock            当前时钟
     * @param menuParam        菜单参数
     * @param cfsCollection    营销活动集合
     * @param sourceType       商品来源类型
     * @return 创建的商品对象
     */
    public static GoodsVO buildGoodsFromSpuAndSku(GoodsSpu goodsSpu, GoodsSku goodsSku,
                                                  long mandatoryGroupId, long tableId, int updateFlags,
                                                  CurrentClock clock, GoodsMenuParam menuParam,
                                                  CampaignsForSkuCollection cfsCollection, GoodsSourceType sourceType) {
        // A missing SPU is logged and yields null, so callers must handle a null result.
        if (goodsSpu == null) {
            LogHelper.error(LOG_TAG, "goodsSpu is null");
            return null;
        }

        GoodsVO goods = new GoodsVO();
        goods.setId(goodsSpu.getSpuId());
        // 额外支持传入来源
        if (sourceType == null) {
            // The resolved type can itself be null when the publish type or delivery source is
            // unset or not recognized.
            goods.setSourceType(GoodsSourceTypeConverter.resolveSourceType(goodsSpu.getPublishType(), goodsSpu.getSourceType()));
        } else {
            goods.setSourceType(sourceType);
        }
        goods.setDeltaAmount(goodsSpu.getIncrementAmount());
        goods.setRank(goodsSpu.getSortOrder());
        goods.setTimedOptionType(goodsSpu.getTimedOptionType());
        goods.setEffectiveTime(goodsSpu.getQuantity());
        goods.setMinCount(goodsSpu.getStartAmount());
        goods.setMenuIds(goodsSpu.getSkuIds());
        // Only the weigh-price SPU type becomes a weight goods; every other SPU type is treated as
        // normal.
        goods.setType(GoodsSpuType.WEIGH_PRICE == goodsSpu.getSpuType() ? GoodsType.WEIGHT : GoodsType.NORMAL);
        goods.setSupportChangePrice(goodsSpu.isPriceChangeSupported());
        goods.setPosPicUrl(getPosPicUrl(goodsSpu.getPromotions()));
        goods.setManualRank(getManualRank(goodsSpu.getPriceTiers()));

        // The display code is filled in only when the show switch is on; otherwise it keeps the
        // GoodsVO default.
        if (isDisplayCodeEnabled()) {
            goods.setDisplayCode(goodsSpu.getBrand());
        }
        // With a SKU, the goods represents that single variant and carries the mandatory-group
        // context. Without one, it represents the whole SPU with all of its SKUs.
        if (goodsSku != null) {
            goods.setSkuId(goodsSku.getSkuId());
            List<GoodsSku> skuList = goodsSpu.getSkus();
            //名称由 名称 或 名称+规格名 组成，明确指出是哪个商品
            if (EmptyUtils.isEmptyObject(skuList) || skuList.size() <= 1) {
                goods.setName(goodsSpu.getName());
            } else {
                // With two or more SKUs, the spec name is appended in parentheses so that variants
                // can be told apart. For example, SPU Latte with SKU Large gives Latte(Large).
                goods.setName(goodsSpu.getName() + "(" + goodsSku.getName() + ")");
            }
            //设置所属必点菜分组及桌台ID
            goods.setMandatoryGroupId(mandatoryGroupId);
            goods.setTableId(tableId);
            // The minimum-sale label is only set when the goods does not report itself as
            // mandatory.
            if (!goods.isMandatory()) {
                goods.setDisplayMinCount(GoodsHelper.getMinSaleLabel(goods.getType(), goodsSpu.getStartAmount()));
            }
            // The SKU list holds exactly one view, built from this SKU. Collections.singletonList
            // makes that list immutable.
            goods.setSkus(Collections.singletonList(GoodsSkuConverter.createGoodsSku(goodsSpu, goodsSku)));
        } else {
            // In this branch the passed mandatory group id and table id are not stored, and the
            // minimum-sale label is always set.
            goods.setName(goodsSpu.getName());
            goods.setSkus(GoodsSkuConverter.createGoodsSkuList(goodsSpu));
            goods.setDisplayMinCount(GoodsHelper.getMinSaleLabel(goods.getType(), goodsSpu.getStartAmount()));
        }
        goods.setGoodsSpu(goodsSpu);//保存原始spu对象
        // refreshGoodsFlags runs last, so it works on the fully populated goods object, including
        // the raw SPU stored just above.
        refreshGoodsFlags(goods, updateFlags, clock, menuParam, cfsCollection);
        return goods;
    }

    /**
     * Whole-SPU entry point: no SKU, zero mandatory group and table ids, and a source type
     * resolved from the SPU.
     */
    public static GoodsVO createGoodsFromSpu(GoodsSpu goodsSpu, int updateFlags, CurrentClock clock, GoodsMenuParam menuParam, CampaignsForSkuCollection cfsCollection) {
        return createGoodsFromSpuAndSku(goodsSpu, null, 0L, 0L, updateFlags, clock, menuParam, cfsCollection);
    }

    /**
     * 从普通商品构建商品对象，支持指定商品来源
     */
    public static GoodsVO createGoodsFromSpuWithType(GoodsSpu goodsSpu, int updateFlags, CurrentClock clock, GoodsMenuParam menuParam, CampaignsForSkuCollection cfsCollection, GoodsSourceType sourceType) {
        // 传入sourceType参数，优先使用该参数，sourceType为null时会根据商品数据解析来源
        return buildGoodsFromSpuAndSku(goodsSpu, null, 0L, 0L, updateFlags, clock, menuParam, cfsCollection, sourceType);
    }

    /**
     * The combo counterpart of buildGoodsFromSpuAndSku. It returns null for a null combo.
     * Otherwise it copies the combo config fields, decides between the fixed and selectable type,
     * fills in the mandatory-group context and refreshes the flags. A non-null sourceType
     * overrides the resolved one.
     */
    public static GoodsVO buildGoodsFromCombo(Goods2 comboSpu, int updateFlags,
                                              CurrentClock clock, GoodsMenuParam menuParam,
                                              CampaignsForSkuCollection cfsCollection, long mandatoryGroupId, long tableId, GoodsSourceType sourceType) {
        if (comboSpu == null) {
            LogHelper.error(LOG_TAG, "comboSpu is null");
            return null;
        }
        GoodsVO goods = new GoodsVO();
        if (sourceType == null) {
            goods.setSourceType(GoodsSourceTypeConverter.resolveSourceType(comboSpu.getPublishType(), comboSpu.getWaimaiSourceType()));
        } else {
            goods.setSourceType(sourceType);
        }
        goods.setComboSpu(comboSpu);
        goods.setId(comboSpu.getCreatedTime());
        goods.setName(comboSpu.getName());
        goods.setRank(comboSpu.getSortOrder());
        goods.setManualRank(getManualRank(comboSpu.getAttributeMap()));
        // Price change is allowed only if the combo supports it and the current order scene is not
        // banquet booking.
        goods.setSupportChangePrice(comboSpu.isPriceChangeSupport() && !isBanquetBooking());
        goods.setDeltaAmount(comboSpu.getMemberPrice());
        goods.setTimedOptionType(comboSpu.getTimedOptionType());
        goods.setEffectiveTime(comboSpu.getWeight());
        goods.setMinCount(comboSpu.getPrice());
        goods.setMenuIds(comboSpu.getSkuIds());
        goods.setPosPicUrl(getPosPicUrl(comboSpu.getPractices()));

        //可选套餐 or 固定套餐
        GoodsType type = GoodsType.COMBO_FIX;
        // The type starts as a fixed combo and becomes selectable as soon as any group is of the
        // select type. A null or empty group list leaves it fixed.
        List<ComboSkuGroupConfig> groupList = comboSpu.getDiscounts();
        if (!EmptyUtils.isEmptyObject(groupList)) {
            for (ComboSkuGroupConfig group : groupList) {
                if (group.getGroupType() == ComboSkuGroupType.SELECT_COMBO) {
                    type = GoodsType.COMBO_SELECTABLE;
                    break;
                }
            }
        }
        goods.setType(type);
        goods.setMandatoryGroupId(mandatoryGroupId);
        goods.setTableId(tableId);
        if (!goods.isMandatory()) {
            // As on the SPU path, the minimum-sale label is skipped when the goods reports itself
            // as mandatory.
            goods.setDisplayMinCount(GoodsHelper.getMinSaleLabel(goods.getType(), comboSpu.getPrice()));
        }

        if (isDisplayCodeEnabled()) {
            goods.setDisplayCode(comboSpu.getAlias());
        }
        refreshGoodsFlags(goods, updateFlags, clock, menuParam, cfsCollection);

        return goods;
    }

    /**
     * Goods2构建成商品对象
     *
     * @return GoodsVO
     */
    public static GoodsVO createGoodsFromCombo(Goods2 comboSpu, int updateFlags,
                                               CurrentClock clock, GoodsMenuParam menuParam,
                                               CampaignsForSkuCollection cfsCollection, long mandatoryGroupId, long tableId) {
        return buildGoodsFromCombo(comboSpu, updateFlags, clock, menuParam, cfsCollection,
                mandatoryGroupId, tableId, null);
    }

    /**
     * 默认参数构建
     */
    public static GoodsVO createGoodsFromComboDefault(Goods2 comboSpu, int updateFlags,
                                                      CurrentClock clock, GoodsMenuParam menuParam,
                                                      CampaignsForSkuCollection cfsCollection) {
        // Builds a combo with zero mandatory group and table ids and a resolved source type.
        return createGoodsFromCombo(comboSpu, updateFlags, clock, menuParam, cfsCollection, 0L, 0L);
    }

    /**
     * 从包含商品来源定义的 Goods2 构建商品对象
     */
    public static GoodsVO createGoodsFromComboWithType(Goods2 comboSpu, int updateFlags, CurrentClock clock, GoodsMenuParam menuParam, CampaignsForSkuCollection cfsCollection, GoodsSourceType sourceType) {
        return buildGoodsFromCombo(comboSpu, updateFlags, clock, menuParam, cfsCollection, 0L, 0L, sourceType);
    }

    /**
     * 查询展示开关配置
     * @return 如果启用则返回true，否则返回false
     */
    private static boolean isDisplayCodeEnabled() {
        // Walks the config chain and treats any missing link (the service, the default config or
        // the show-switch section) as the switch being off.
        if (configBean != null) {
            BusinessConfig2 config = configBean.getDefaultConfig();
            if (config != null) {
                ShowSwitchConfig switchConfig = config.getShowSwitch();
                if (switchConfig != null) {
                    return switchConfig.showSwitch;
                }
            }
        }
        return false;
    }

    private static boolean isBanquetBooking() {
        // Queries the order data center's current scene on every call instead of caching it.
        return OrderDataCenter.getInstance().buildSceneInfo().getSceneType() == DealSceneType.BANQUET_BOOKING;
    }

    /**
     * 查询POS图片地址，跳过gif图片
     */
    private static String getPosPicUrl(List<GoodsSpecValue> specs) {
        // Null or empty spec lists give null. Otherwise the first non-null spec with sort order 40
        // whose value name does not contain .gif is returned, or null if none matches.
        if (CollectionUtils.isEmpty(specs)) {
            return null;
        }

        for (GoodsSpecValue goodsSpecValue : specs) {
            if (goodsSpecValue != null
                    && goodsSpecValue.getSortOrder() == 40
                    && !goodsSpecValue.getValueName().contains(".gif")) {
                return goodsSpecValue.getValueName();
            }
        }
        return null;
    }

    /**
     * 取常用菜品默认标签的排序设置值，未找到时返回-1
     *
     * @param attributeMap 菜品属性集合
     * @return 排序相关设置值
     */
    private static long getManualRank(Map<Integer, List<GoodsAttribute>> attributeMap) {
        if (CollectionUtils.isEmpty(attributeMap)) {
            return -1L;
        }

        // Looks up the list stored under the commonly-used-tag attribute type, then returns the
        // select-max of the first attribute with the fixed name. At each step, -1 marks absence.
        List<GoodsAttribute> attributeList = attributeMap.get(GoodsAttributeType.COMMONLY_USED_TAG.getType());
        if (CollectionUtils.isEmpty(attributeList)) {
            return -1L;
        }

        for (GoodsAttribute goodsAttribute : attributeList) {
            if ("常用菜品默认标签".equals(goodsAttribute.getAttributeName())) {
                return goodsAttribute.getSelectMax();
            }

        }
        return -1L;
    }

    /**
     * 更新菜品状态
     *
     * @return 状态改变位
     */
    public static int refreshGoodsFlags(GoodsVO goodsVO, int updateFlags, CurrentClock clock, GoodsMenuParam goodsParam,
                                        CampaignsForSkuCollection cfsCollection) {
        // A null goods reports no change.
        if (goodsVO == null) {
            return 0;
        }

        // change collects the bit of each selected field whose value actually differed, using the
        // same bit as in updateFlags: 1 picking count, 2 sale-time validity, 4 stock, 8 member
        // price, 0x10 discount, 0x40 deduction support, 0x80 price update, 0x100 sold-out. For
        // example, updateFlags 0x13 recomputes only the count, sale time and discount; if only the
        // sale-time validity flipped, the result is 2.
        int change = 0;
        // 售卖时间
        if ((updateFlags & 2) != 0) {
            // The old value is captured before the setter runs, so the change bit is set only on a
            // real transition.
            boolean oldValidFlag = goodsVO.isSaleTimeValid();
            goodsVO.setSaleTimeValid(GoodsHelper.isAvailableAt(goodsVO, clock.getCurrentTimeInMillis(), goodsParam));
            if (oldValidFlag != goodsVO.isSaleTimeValid()) {
                change |= 2;
            }
        }

        // 已点数量
        if ((updateFlags & 1) != 0) {
            int oldCount = goodsVO.getPickingCount();
            ServiceLocator.getService(IDealHostModule.class).getCurrentState();
            goodsVO.setPickingCount(GoodsDealHelper.getGoodsDealCount(goodsVO));
            if (oldCount != goodsVO.getPickingCount()) {
                change |= 1;
            }
        }

        // 库存
        if ((updateFlags & 4) != 0) {
            GoodsStockVO oldGoodsStockVO = goodsVO.getStockInfo();
            goodsVO.setStockInfo(GoodsStockHelper.getGoodsStockByDeal(goodsVO));
            // The previous and newly fetched stock objects are compared with EmptyUtils.isEqual,
            // so the bit depends on that comparison rather than on whether the reference changed.
            if (!EmptyUtils.isEqual(oldGoodsStockVO, goodsVO.getStockInfo())) {
                change |= 4;
            }
        }

        // 售罄
        if ((updateFlags & 0x100) != 0) {
            boolean oldSoldState = goodsVO.isSoldOutNotOverStock();
            goodsVO.setSoldOutNotOverStock(GoodsStockHelper.isGoodsSoldOut(goodsVO));
            if (oldSoldState != goodsVO.isSoldOutNotOverStock()) {
                change |= 0x100;
            }
        }

        // 会员价
        if ((updateFlags & 8) != 0) {
            boolean oldMemberPrice = goodsVO.isShowMemberPrice();
            goodsVO.setShowMemberPrice(GoodsHelper.isShowMemberPrice(goodsVO));
            if (oldMemberPrice != goodsVO.isShowMemberPrice()) {
                change |= 8;
            }
        }

        // 优惠
        if ((updateFlags & 0x10) != 0) {
            GoodsDiscountVO oldGoodsDiscountVO = goodsVO.getDiscount();
            goodsVO.setDiscount(DiscountHelper.getGoodsDiscount(goodsVO, cfsCollection));
            // The discount object follows the same comparison rule as stock.
            if (!EmptyUtils.isEqual(oldGoodsDiscountVO, goodsVO.getDiscount())) {
                change |= 0x10;
            }
        }

        // 支持抵扣
        if ((updateFlags & 0x40) != 0) {
            boolean oldSaleTimeState = goodsVO.isSupportDeduction();
            goodsVO.setSupportDeduction(GoodsHelper.hasSaleTimeNow(goodsVO, clock));
            if (oldSaleTimeState != goodsVO.isSupportDeduction()) {
                change |= 0x40;
            }
        }
        // The clock is read here regardless of updateFlags, so a non-null clock is required for
        // every non-null goods.
        long currentTime = clock.getCurrentTimeInMillis();
        // 价格更新
        if ((updateFlags & 0x80) != 0 &&
                goodsVO.isUpdatePrice(currentTime)) {
            // The price bit is reported only when it is requested and isUpdatePrice holds for the
            // current time.
            change |= 0x80;
            //已走过一次清掉信息，不再发送刷新
            goodsVO.removeUpdatePrice(currentTime);
        }
        return change;
    }
}
