/*
 * Gives result holders a way to close the goods-selection dialog.
 */
package com.sankuai.ng.business.shoppingcart.common.bean.select;

public interface ISelectGoodsDialog {

    public void closeDialog();
}
