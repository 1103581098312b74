/*
 * Wraps a GroupPayItem and exposes its four texts under VIEW_TYPE_44. Each getter calls the
 * provider again, so later changes to the provider show through, and the provider must be
 * non-null.
 */
package com.sankuai.ng.business.order.common.data.vo.instore.view.vo;

import com.sankuai.ng.business.order.common.data.vo.provider.instore.GroupPayItem;

public class ProviderDisplayItem extends DisplayItem{

    private GroupPayItem provider;

    public ProviderDisplayItem(GroupPayItem provider) {
        this.provider = provider;
    }

    public String getFirstText() {
        return provider.getFirstText();
    }

    public String getSecondText() {
        return  provider.getSecondText();
    }

    public String getThirdText() {
        return  provider.getThirdText();
    }

    public String getFourthText() {
        return  provider.getFourthText();
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_44;
    }
}
