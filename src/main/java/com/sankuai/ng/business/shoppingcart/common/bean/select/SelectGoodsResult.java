/*
 * Carries a goods selection's outcome: chosen ids, chosen rows, per-category counts and a handle
 * to close the dialog.
 */
package com.sankuai.ng.business.shoppingcart.common.bean.select;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectGoodsResult {

    public Set<Long> selectedGoodsIds;
    public List<SelectGoodsVO> selectedGoodsList;
    public Map<SelectGoodsCategoryVO, Integer> selectedCountMap;
    public ISelectGoodsDialog mSelectGoodsDialog;
}
