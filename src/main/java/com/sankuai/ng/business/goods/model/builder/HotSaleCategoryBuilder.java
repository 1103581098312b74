/*
 * Builds the frequently ordered (常点) category section. It ranks every SPU in the goods config
 * through GoodsSortHelper and keeps the first N ids, where N comes from GoodsHelper. The goods
 * items passed to setGoodsItems are filtered down to those in that ranking and sorted with the
 * goods item comparator. A common-category header row goes in front, so the result reads header
 * first, then goods.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.helper.GoodsSortHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SpuIdentifier;
import com.sankuai.ng.common.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotSaleCategoryBuilder extends BaseBuilder {
    /**
     * TAG
     */
    public static final String TAG = "HotSaleCategoryBuilder";

    /**
     * 商品列表
     */
    private List<GoodsItemVO> goodsItems;

    public static HotSaleCategoryBuilder create() {
        return new HotSaleCategoryBuilder();
    }


    /**
     * 排序前 N 的商品ID
     */
    private List<Long> getTopSpuIds() {
        // Stays empty when the config service has no goods config, which makes build return null.
        List<Long> spuIdRankList = new ArrayList<>();
        // spuId 排序列表
        if (ServiceLocator.getService(IConfigService.class).getGoodsConfig() != null) {
            List<SpuIdentifier> spuIdentifiers = GoodsSortHelper.sortOptions(
                    ServiceLocator.getService(IConfigService.class).getGoodsConfig().getSpuInfos());
            int commonDishDisplayNum = GoodsHelper.getCommonDishDisplayNum();
            // Truncating copies the sublist into a new ArrayList, so the result is no longer a
            // view of the sorted list. Example: 30 ranked SPUs and a display number of 10 keep the
            // first 10 ids in rank order.
            if (spuIdentifiers.size() > commonDishDisplayNum) {
                spuIdentifiers = new ArrayList<>(spuIdentifiers.subList(0, commonDishDisplayNum));
            }
            for (SpuIdentifier spuIdentifier : spuIdentifiers) {
                spuIdRankList.add(spuIdentifier.getSpuId());
            }
        }
        return spuIdRankList;
    }

    /**
     * Returns null when common-dish display is off or no ranking exists. It returns an empty list
     * when no goods items were set or none of them ranked, so callers must handle both outcomes.
     */
    public List<GoodsItemVO> build() {
        if (!GoodsHelper.hasCommonDishDisplay()) {
            return null;
        }

        final List<Long> spuIdRankList = this.getTopSpuIds();
        if (CollectionUtils.isEmpty(spuIdRankList)) {
            return null;
        }

        List<GoodsItemVO> hotGoodsList = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsItems)) {
            return hotGoodsList;
        }

        for (GoodsItemVO itemVO : goodsItems) {
            if (this.isHotSale(itemVO, spuIdRankList)) {
                hotGoodsList.add(itemVO);
            }
        }
        // Being in the ranking only selects an item; the final order comes from the comparator,
        // not from the rank list.
        Collections.sort(hotGoodsList, GoodsSortHelper.getGoodsItemComparator(true));

        // 添加常点排序分类
        if (!CollectionUtils.isEmpty(hotGoodsList)) {
            GoodsItemVO itemVO = new GoodsItemVO();
            itemVO.setMainCategory(MainCategoryVO.createCommonCategory());
            hotGoodsList.add(0, itemVO);
        }

        return hotGoodsList;
    }

    public HotSaleCategoryBuilder setGoodsItems(List<GoodsItemVO> goodsItems) {
        this.goodsItems = goodsItems;
        return this;
    }

    /**
     * 判断商品是不是热卖
     */
    private boolean isHotSale(GoodsItemVO itemVO, List<Long> spuIdRankList) {
        // Non-goods rows such as category headers are never hot. Each check is a linear contains
        // over the top-N list.
        if (itemVO.isGoodsVO()) {
            GoodsVO goodsVO = itemVO.getGoodsVO();
            GoodsSpu goodsSpu = goodsVO.getGoodsSpu();
            if (goodsSpu != null) {
                return spuIdRankList.contains(goodsSpu.getSpuId());
            }

            Goods2 comboSpu = goodsVO.getComboSpu();
            if (comboSpu != null) {
                return spuIdRankList.contains(comboSpu.getCreatedTime());
            }
        }

        return false;
    }
}
