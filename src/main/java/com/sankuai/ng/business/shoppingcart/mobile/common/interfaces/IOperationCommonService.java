package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

/**
 * common operation service
 */
public interface IOperationCommonService {

    /**
     * get more actions
     *
     * @param order order
     * @param pageType  pageType  界面模式类型
     * @return actions
     */
    List<MoreActionItem> getMoreActions(Order order, PageTypeEnum pageType);

    /**
     * exec action
     *
     * @param moreActionItem moreActionItem
     * @param pageType  pageType  界面模式类型
     */
    void applyMoreAction(MoreActionItem moreActionItem,PageTypeEnum pageType);
}
