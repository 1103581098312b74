/*
 * Implements the area presenter contract on the shared base presenter for the area view.
 */
package com.sankuai.ng.select;

import com.sankuai.ng.common.mvp.BasePresenter;

public class AreaSelectPresenterImpl extends BasePresenter<AreaSelectContract.AreaView> implements AreaSelectContract.AreaPresenter {

    @Override
    public void loadAreas(boolean showAll) {

    }
}
