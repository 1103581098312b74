/*
 * Checks whether a view has room below it for a dish area laid out five per row plus a fixed
 * offset.
 */
package com.sankuai.ng.business.shoppingcart.mobile.utils;

import android.view.View;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;

/**
 * 点单中View显示与否的功能特殊逻辑
 *
 */

public class ViewSpaceChecker {

    /**
     * Example: 7 dishes give (6/5)+1 = 2 rows, so dp_80 plus 2×dp_74 must fit below the view's
     * bottom. 0 dishes still count as one row.
     */
    public static boolean hasRoomBelow(View self, int dishesNum){
        View v = self;
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int viewTop = location[1];
        int screenHeight = ResourceUtils.getResources().getDisplayMetrics().heightPixels;
        //行数
        int rowNum = ((dishesNum -1)/5)+1;
        //self到购物车高度 + 菜品区域高度
        int beyondheigt = ResourceUtils.getDimensionPixelSize(R.dimen.dp_80) + ResourceUtils.getDimensionPixelSize(R.dimen.dp_74) * rowNum;

        return screenHeight - viewTop - v.getHeight() - beyondheigt > 0;

    }
}
