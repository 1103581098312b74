package com.sankuai.ng.business.deal.host;

import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;

/**
 * Callback that DealHostStateManager calls after switchState replaces its state, passing only the
 * new business and page types.
 */
public interface StateChangeListener {

    void onStateChanged(BusinessType businessType, PageType pageType);

}
