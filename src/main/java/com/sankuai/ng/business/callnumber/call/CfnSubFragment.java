/*
 * Base for call-number child fragments, holding the presenter they report to. getListener returns
 * null until setListener is called.
 */
package com.sankuai.ng.business.callnumber.call;

import com.sankuai.ng.business.callnumber.contract.CfnPresenter;
import com.sankuai.ng.common.base.BaseFragment;

/**
 * 叫号子页面基类
 */
public abstract class CfnSubFragment extends BaseFragment {

    private CfnPresenter listener;

    public CfnPresenter getListener() {
        return listener;
    }

    public void setListener(CfnPresenter listener) {
        this.listener = listener;
    }
}
