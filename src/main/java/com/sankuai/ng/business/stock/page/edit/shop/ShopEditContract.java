/*
 * Extends the sale-plan presenter with applyOptions, which takes an EditOptions holder of type,
 * editable flag and timeout in milliseconds.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

/**
 * 沽清设置页契约接口
 */
public interface ShopEditContract {

    int MODE_SET = 1;
    int MODE_ADJUST = 2;

    class EditOptions {

        int type;

        boolean editable;

        long timeoutMillis;
    }

    // 沽清设置页 Presenter 接口
    interface ShopEditPresenter extends SalePlanContract.SalePlanPresenter {

        /**
         * 应用沽清设置参数
         */
        void applyOptions(EditOptions options);
    }

}
