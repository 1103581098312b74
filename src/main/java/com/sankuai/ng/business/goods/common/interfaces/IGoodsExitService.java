/*
 * Single-method service contract whose exit() leaves the current page.
 */
package com.sankuai.ng.business.goods.common.interfaces;

public interface IGoodsExitService {

    /**
     * 退出页面
     */
    void exit();
}
