package com.sankuai.ng.business.callnumber.call;

import com.sankuai.ng.business.callnumber.constant.CfnPage;
import com.sankuai.ng.business.callnumber.contract.CfnHeaderView;

/**
 * 叫号标题基类：页签选中时按页面刷新样式
 */
public abstract class CfnAbsHeaderFragment extends CfnSubFragment implements CfnHeaderView {

    @Override
    public void selectPage(CfnPage page) {
        if (getRootView() != null) {
            updatePageStyle(page);
        }
    }

    /**
     * 按选中的页面设置页签样式
     */
    public abstract void updatePageStyle(CfnPage page);

    /**
     * 标题文字颜色
     */
    protected abstract int getTitleColor();
}
