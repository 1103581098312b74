/*
 * Builds the boss-recommend section from goods items already built for the menu. It picks the
 * items whose SPU, SKU or combo values match the pad config's item ids, keeps the config's id
 * order, and puts a recommend-category header item in front. Call setRecommendEnabled and
 * setGoodsItems before build.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.pad.CategoryDisplayMode;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class BossRecommendBuilder extends BaseBuilder {

    public static final String TAG = "BossRecommendBuilder";

    private List<GoodsItemVO> goodsItems;
    private boolean recommendEnabled;

    protected BossRecommendBuilder() {
    }

    public static BossRecommendBuilder create() {
        return new BossRecommendBuilder();
    }

    /**
     * Returns null when recommendation is off, the config, its id list or the goods items are
     * missing, or the display mode is PICTORIAL_MODE. Otherwise it returns a list in config id
     * order. An id matching nothing is skipped, a repeated id adds the same item again, and when
     * nothing matches the list is empty with no header.
     */
    public List<GoodsItemVO> build() {

        if (!recommendEnabled || padConfig == null) {
            return null;
        }

        List<Long> spuIds = padConfig.getItemIds();

        if (EmptyUtils.isEmptyObject(spuIds) || EmptyUtils.isEmptyObject(goodsItems)) {
            return null;
        }

        if(padConfig.getDisplayMode() == CategoryDisplayMode.PICTORIAL_MODE){
            return null;
        }

        List<GoodsItemVO> rtnGoodsItems = new ArrayList<>();

        for (Long id : spuIds) {
            if (id == null || id <= 0) {
                continue;
            }
            // Takes the first goods item whose SPU id, one of its SKU ids, or one of its combo
            // values equals this id.
            GoodsItemVO sItem = findGoodsItem(goodsItems, new Function<Long, Boolean>() {
                @Override
                public Boolean apply(Long aLong) throws Exception {
                    return id.equals(aLong);
                }
            });

            if (sItem == null) {
                continue;
            }

            rtnGoodsItems.add(sItem);
        }

        if (!EmptyUtils.isEmptyObject(rtnGoodsItems)) {
            GoodsItemVO goodsItemVO = new GoodsItemVO();

            goodsItemVO.setMainCategory(MainCategoryVO.createBossRecommendCategory());

            // The header sits at index 0 so the section starts with its category row.
            rtnGoodsItems.add(0, goodsItemVO);
        }
        return rtnGoodsItems;
    }

    /**
     * Linear scan returning the first match; an exception while matching one item is logged, and
     * the scan moves on to the next item.
     */
    private GoodsItemVO findGoodsItem(List<GoodsItemVO> goodsItemList, Function<Long, Boolean> myFunction) {
        if (EmptyUtils.isEmptyObject(goodsItemList) || myFunction == null) {
            return null;
        }
        for (GoodsItemVO goodsItem : goodsItemList) {
            if (goodsItem == null) {
                continue;
            }

            if (goodsItem.getGoodsVO() == null) {
                continue;
            }

            try {

                if (matchSpu(goodsItem.getGoodsVO().getGoodsSpu(), myFunction)) {
                    return goodsItem;
                }

                if (matchComboSpu(goodsItem.getGoodsVO().getComboSpu(), myFunction)) {
                    return goodsItem;
                }
            } catch (Exception e) {
                LogHelper.error(TAG, "findGoodsItemVOById ", e);
            }
        }
        return null;
    }

    public BossRecommendBuilder setGoodsItems(List<GoodsItemVO> goodsItems) {
        this.goodsItems = goodsItems;
        return this;
    }

    public BossRecommendBuilder setRecommendEnabled(boolean enabled) {
        this.recommendEnabled = enabled;
        return this;
    }

    /**
     * Checks the SPU id, then each SKU id, skipping values that are not positive; a null getSkus()
     * throws into findGoodsItem's catch.
     */
    private boolean matchSpu(GoodsSpu goodsSpu, Function<Long, Boolean> myFunction) throws Exception {
        if (goodsSpu == null || myFunction == null) {
            return false;
        }

        if (goodsSpu.getSpuId() > 0) {
            if (myFunction.apply(goodsSpu.getSpuId())) {
                return true;
            }
        }

        for (GoodsSku sku : goodsSpu.getSkus()) {
            if (sku == null || sku.getSkuId() <= 0) {
                continue;
            }
            if (myFunction.apply(sku.getSkuId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tries the combo's getCreatedTime() value, then its getUpdatedTime() value, each only when
     * positive.
     */
    private boolean matchComboSpu(Goods2 combo, Function<Long, Boolean> myFunction) throws Exception {
        if (combo == null || myFunction == null) {
            return false;
        }
        if (combo.getCreatedTime() > 0) {
            if (myFunction.apply(combo.getCreatedTime())) {
                return true;
            }
        }
        if (combo.getUpdatedTime() > 0) {
            if (myFunction.apply(combo.getUpdatedTime())) {
                return true;
            }
        }
        return false;
    }


}
