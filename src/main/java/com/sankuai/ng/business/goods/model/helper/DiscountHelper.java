/*
 * Produces the discount label shown on a goods card. getCampaignCollection fetches the campaigns
 * valid at the clock's time when the flag asks for them. getGoodsDiscount queries the discount
 * module once per SKU of a regular item, or once for a combo, and merges the converted results
 * into a set. It then reduces them to one GoodsDiscountVO: the single discount itself, or a count
 * label whose use is decided by the business setting read in shouldUseCountLabel.
 */
package com.sankuai.ng.business.goods.model.helper;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfoParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.GoodsDiscountVO;
import com.sankuai.ng.business.goods.common.bean.GoodsSkuVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.model.converter.DiscountConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.DishCardDiscountsStyleSetting;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 折扣助手
 */
public final class DiscountHelper {
    /**
     * Count label pattern filled with the number of distinct discounts; for example, 3 gives
     * "3个优惠".
     */
    private static final String DISCOUNT_COUNT_FORMAT = "%s个优惠";
    private static final int VALUE_ONE = 1;
    private static final int VALUE_TWO = 2;
    /**
     * Id given to every synthetic count label built here, as opposed to a real discount entry.
     */
    private static final int DISCOUNT_ID = -1556;
    private static final String TAG = "DiscountHelper";

    private DiscountHelper() {
    }

    /**
     * May be null when no discount module is registered; every method here checks for that before
     * calling it.
     */
    private static final IDiscountModuleService discountModuleService =
            ServiceLocator.getService(IDiscountModuleService.class);

    private static final ConfigQueryService businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig();

    /**
     * 获取当前时间下可用的活动集合
     */
    public static CampaignsForSkuCollection getCampaignCollection(
            CurrentClock clock, int flags) {
        if (discountModuleService == null || clock == null) {
            return null;
        }
        // Only bit 0x10 of flags triggers the lookup: flags 0x90 fetches the campaigns valid at
        // the clock's current time, while flags 0x80 returns null.
        if ((flags & 0x10) != 0) {
            return discountModuleService
                    .getCampaignsForSkuById(clock.getCurrentTimeInMillis());
        }
        return null;
    }

    /**
     * 获取菜品折扣的描述信息
     *
     * @param goodsVO     菜品信息
     * @param campaignsForSkuCollection 活动集合
     * @return 折扣的描述信息
     */
    public static GoodsDiscountVO getGoodsDiscount(GoodsVO goodsVO,
            CampaignsForSkuCollection campaignsForSkuCollection) {
        if (goodsVO == null) {
            LogHelper.info(TAG, "GoodsVO == null");
            return null;
        }
        if (EmptyUtils.isEmptyObject(campaignsForSkuCollection)) {
            return null;
        }
        // A HashSet, so a discount shared by several SKUs of the item is counted once, as far as
        // GoodsDiscountVO's equals and hashCode treat the entries as equal.
        Set<GoodsDiscountVO> discountVOList = new HashSet<>();
        if (goodsVO.isCombo()) {
            collectComboDiscounts(goodsVO, campaignsForSkuCollection,
                    discountVOList);
        } else {
            collectSkuDiscounts(goodsVO, campaignsForSkuCollection,
                    discountVOList);
        }

        if (EmptyUtils.isEmptyObject(discountVOList)) {
            return null;
        }

        // With exactly one discount, the business setting decides between its own name and the
        // count label "1个优惠".
        if (discountVOList.size() == VALUE_ONE) {
            // 只有一个优惠的时候，根据配置显示具体优惠名称还是显示"1个优惠"
            if (shouldUseCountLabel()) {
                return new GoodsDiscountVO(
                        String.format(DISCOUNT_COUNT_FORMAT, discountVOList.size()), DISCOUNT_ID
                );
            } else {
                return discountVOList.iterator().next();
            }
        } else {
            // Two or more distinct discounts always collapse into the count label; for example, 2
            // gives "2个优惠".
            return new GoodsDiscountVO(
                    String.format(DISCOUNT_COUNT_FORMAT, discountVOList.size()), DISCOUNT_ID
            );
        }
    }

    /**
     * 判断是否应该使用 "N个优惠" 的标签形式
     *
     * @return true-使用"N个优惠"标签, false-使用具体优惠名称
     */
    private static boolean shouldUseCountLabel() {
        // Dish-card style 2 selects the count label. Style 1, any other value, or a missing config
        // or setting falls back to the discount's own name.
        if (businessConfig == null) {
            return false;
        }
        // This local shadows the static field of the same name, hence the class-qualified
        // reference on the right.
        BusinessConfig2 businessConfig = DiscountHelper.businessConfig.getDefaultConfig();
        if (businessConfig != null) {
            DishCardDiscountsStyleSetting dishCardDiscountsStyleSetting =
                    businessConfig.getDishCardDiscountsStyle();
            if (dishCardDiscountsStyleSetting != null) {
                int style = dishCardDiscountsStyleSetting.getDishCardDiscountsStyle();
                if (style == VALUE_ONE) {
                    return false;
                }
                if (style == VALUE_TWO) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collectComboDiscounts(GoodsVO goodsVO,
            CampaignsForSkuCollection campaignsForSkuCollection,
            Set<GoodsDiscountVO> discountVOList) {
        if (EmptyUtils.isEmptyObject(goodsVO)
                || EmptyUtils.isEmptyObject(campaignsForSkuCollection)) {
            return;
        }
        // Combo campaigns are looked up by the GoodsVO id, while the query's SPU id is the combo's
        // created-time value.
        List<AbstractCampaign> abstractCampaigns = campaignsForSkuCollection
                .getComboIdToCampaignMap().get(goodsVO.getId());
        if (discountModuleService != null) {
            ConfigGoodsCampaignInfoParam param = new ConfigGoodsCampaignInfoParam.Builder()
                    .setCampaigns(abstractCampaigns).setCombo(true)
                    .setPrice(goodsVO.getComboSpu().getMinQuota())
                    .setSkuId(goodsVO.getId())
                    .setSpuId(goodsVO.getComboSpu().getCreatedTime())
                    .setTimePrice(goodsVO.isSupportChangePrice())
                    .setWeight(false).build();
            List<GoodsDiscountVO> goodsDiscountVOList =
                    DiscountConverter.convertCampaignInfos(discountModuleService.queryConfigGoodsCampaigns(param));
            discountVOList.addAll(goodsDiscountVOList);
        } else {
            LogHelper.error(TAG, "not find IDiscountModuleService");
        }

    }

    private static void collectSkuDiscounts(GoodsVO goodsVO,
            CampaignsForSkuCollection campaignsForSkuCollection,
            Set<GoodsDiscountVO> discountVOList) {
        if (EmptyUtils.isEmptyObject(goodsVO)
                || EmptyUtils.isEmptyObject(campaignsForSkuCollection)) {
            return;
        }
        List<GoodsSkuVO> skuVOList = goodsVO.getSkus();
        if (EmptyUtils.isEmptyObject(skuVOList)) {
            return;
        }
        // Each SKU is queried separately with its own campaigns and price, and all results are
        // merged into the shared set.
        for (GoodsSkuVO skuVO : skuVOList) {
            List<AbstractCampaign> abstractCampaigns = campaignsForSkuCollection
                    .getSkuIdToCampaignMap().get(skuVO.getSkuId());
            if (discountModuleService != null) {
                ConfigGoodsCampaignInfoParam param = new ConfigGoodsCampaignInfoParam.Builder()
                        .setCampaigns(abstractCampaigns).setCombo(false)
                        .setPrice(skuVO.getPrice()).setSkuId(skuVO.getSkuId())
                        .setSpuId(goodsVO.getId())
                        .setTimePrice(goodsVO.isSupportChangePrice())
                        .setWeight(goodsVO.isWeight()).build();
                List<GoodsDiscountVO> goodsDiscountVOList =
                        DiscountConverter.convertCampaignInfos(discountModuleService.queryConfigGoodsCampaigns(param));
                discountVOList.addAll(goodsDiscountVOList);
            } else {
                LogHelper.error(TAG, "not find IDiscountModuleService");
            }
        }
    }
}
