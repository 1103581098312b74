/*
 * Searches the goods config for single items and combos whose text fields contain a keyword, and
 * returns either ids or names. Both searches prepare the keyword the same way and scan single-item
 * SPUs first, then combos. Matches are added in that order, and duplicates are not removed.
 * Matching is a case-insensitive substring test, and an empty or blank keyword matches nothing.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class GoodsSearchUtils {

    /**
     * 根据 关键字 搜索商品 返回商品的ID
     */
    public static List<Long> searchGoodsIds(String keyword) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // A missing service or goods config gives an immutable empty list, unlike the mutable list
        // returned otherwise.
        if (configService == null || configService.getGoodsConfig() == null) {
            return Collections.emptyList();
        }
        GoodsService goodsService = configService.getGoodsConfig();
        List<Long> ids = new ArrayList<>();
        // The keyword is trimmed and upper-cased once here, so containsKeyword only has to
        // upper-case the target; for example, " cola " becomes "COLA".
        keyword = StringUtils.isEmpty(keyword) ? "" : keyword.trim().toUpperCase();

        Collection<GoodsSpu> goodsSpuList = goodsService.getSpus();
        Collection<Goods2> comboSpuList = goodsService.getComboSpus();

        for (GoodsSpu spu : goodsSpuList) {
            if (matchesKeyword(keyword, spu)) {
                ids.add(spu.getSpuId());
            }
        }

        for (Goods2 spu : comboSpuList) {
            if (matchesKeywordGoods(keyword, spu)) {
                ids.add(spu.getUpdatedTime());
            }
        }
        return ids;
    }

    /**
     * 根据 关键字 搜索商品 返回商品的Name
     */
    public static List<String> searchGoodsNames(String keyword) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getGoodsConfig() == null) {
            return Collections.emptyList();
        }
        GoodsService goodsService = configService.getGoodsConfig();
        List<String> names = new ArrayList<>();
        keyword = StringUtils.isEmpty(keyword) ? "" : keyword.trim().toUpperCase();

        Collection<GoodsSpu> goodsSpuList = goodsService.getSpus();
        Collection<Goods2> comboSpuList = goodsService.getComboSpus();

        for (GoodsSpu spu : goodsSpuList) {
            if (matchesKeyword(keyword, spu)) {
                names.add(spu.getName());
            }
        }

        for (Goods2 spu : comboSpuList) {
            if (matchesKeywordGoods(keyword, spu)) {
                names.add(spu.getName());
            }
        }
        return names;
    }

    private static boolean matchesKeyword(String keyword, GoodsSpu goods) {
        // Single items match on the name, code, brand, image or thumbnail text.
        return containsKeyword(goods.getName(), keyword)
                || containsKeyword(goods.getCode(), keyword)
                || containsKeyword(goods.getBrand(), keyword)
                || containsKeyword(goods.getImage(), keyword)
                || containsKeyword(goods.getThumbnail(), keyword);
    }

    private static boolean matchesKeywordGoods(String keyword, Goods2 goods) {
        // Combos match on the name, code, alias, description or short name.
        return containsKeyword(goods.getName(), keyword)
                || containsKeyword(goods.getCode(), keyword)
                || containsKeyword(goods.getAlias(), keyword)
                || containsKeyword(goods.getDescription(), keyword)
                || containsKeyword(goods.getShortName(), keyword);
    }

    private static boolean containsKeyword(String target, String keyword) {
        // An empty value on either side gives false, which is why a blank keyword, trimmed to "",
        // returns no results.
        return !StringUtils.isEmpty(target)
                && !StringUtils.isEmpty(keyword)
                && target.toUpperCase().contains(keyword);
    }

    private GoodsSearchUtils() {
    }
}
