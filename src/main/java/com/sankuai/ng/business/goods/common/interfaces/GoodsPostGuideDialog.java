/*
 * Dialog contract: show() displays it, and the DismissListener passed to setDismissListener is
 * told when it disappears.
 */
package com.sankuai.ng.business.goods.common.interfaces;

public interface GoodsPostGuideDialog {

    /**
     * 显示
     */
    void show();

    /**
     * 消失回调
     */
    interface DismissListener {

        /**
         * 提示框消失
         */
        void onDismiss();
    }

    /**
     * 设置消失监听
     *
     * @param listener 消失监听
     */
    void setDismissListener(DismissListener listener);
}
