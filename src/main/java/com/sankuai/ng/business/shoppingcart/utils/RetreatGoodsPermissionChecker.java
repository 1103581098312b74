/*
 * Decides whether returning goods needs a permission check. A check is needed unless every goods
 * item that resolves has a sku in the configured no-auth return set.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;
import java.util.Set;

public final class RetreatGoodsPermissionChecker {

    private static final String TAG = "ac";

    private RetreatGoodsPermissionChecker() {

    }

    /**
     * 判断待退菜品中是否有需要进行权限校验的菜品，若为true则表明需要权限验证
     * 只有待退菜品中有不在免退菜品内的菜品时，待退菜品需要进行权限验证
     *
     * @param goodsUuids 待退菜品
     * @return 若为true则需要验证退菜权限
     */
    public static boolean isRetreatGoodsNeedPermissionValidate(List<String> goodsUuids) {
        // An empty goods list, or an empty set of configured no-auth sku ids, both default to
        // requiring the check.
        if (CollectionUtils.isEmpty(goodsUuids)) {
            LogHelper.info(TAG, "入参菜品为空，默认需要鉴权");
            return true;
        }

        Set<Long> noAuthSkuIds = ConfigUtil.getNoAuthReturnSkuIds();
        if (CollectionUtils.isEmpty(noAuthSkuIds)) {
            return true;
        }

        for (String goodsUuid : goodsUuids) {
            IGoods goods = GoodsManager.getInstance().resolveGoods(goodsUuid);
            // Uuids that do not resolve are skipped, so a list in which no uuid resolves returns
            // false.
            if (goods == null) {
                LogHelper.error(TAG, "isRetreatGoodsNeedPermissionValidate->" +
                        "菜品：" + goodsUuid + " 未能找到goods对象，跳过该菜品权限验证");
                continue;
            }
            // One sku outside the set is enough: with the set {1, 2}, skus 1 and 3 return true at
            // the second goods item.
            if (!noAuthSkuIds.contains(goods.getSkuId())) {
                return true;
            }
        }

        return false;
    }

}
