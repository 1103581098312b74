/*
 * Holds the int flag value that marks the new delivery combo version.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public class GoodsContents {

    /**
     *  1-新版美团外卖套餐标识
     */
    public static final int NEW_MT_WM_COMBO_VERSION = 1;
}
