/*
 * Builds a map from goods category id to category name from the injected goods service, logging
 * the raw list. If any error occurs, including a null list, it returns an empty map.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCategory;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 商品类目相关
 */
@Slf4j
@Singleton
public class RotaGoodsRemote {
    @Inject
    IGoodsService goodsService;

    @Inject
    public RotaGoodsRemote() {
    }

    /**
     * 获取商品类目id到类目名称的映射，失败时返回空映射
     *
     * @return Map<Long, String>
     */
    public Map<Long, String> getGoodCateMap() {
        Map<Long, String> goodCateMap;
        try {
            List<GoodsCategory> goodsCategoryList = goodsService.getGoodsCategories();
            // Sized to the category count so the map is not resized while it is filled.
            goodCateMap = Maps.newHashMapWithExpectedSize(goodsCategoryList.size());
            for (GoodsCategory goodsCategory : goodsCategoryList) {
                // If two categories share an id, the one that comes later in the list overwrites
                // the earlier name.
                goodCateMap.put(goodsCategory.getId(), goodsCategory.getName());
            }
            log.info("rota getGoodCateMap result:{}", GsonUtil.t2Json(goodsCategoryList));

            return goodCateMap;
        } catch (Exception e) {
            log.error("getGoodsCategories error", e);
            // The fallback map is immutable, unlike the HashMap returned on success, so callers
            // must not add to it.
            goodCateMap = Collections.emptyMap();
        }

        return goodCateMap;
    }
}
