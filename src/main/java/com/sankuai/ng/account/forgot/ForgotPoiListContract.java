/*
 * Pairs a view that can display a list of POI entries with a presenter that loads that list from a
 * phone-number string, both tied to the shared MVP base types.
 */
package com.sankuai.ng.account.forgot;

import com.sankuai.ng.account.to.MerchantListTO;
import com.sankuai.ng.common.mvp.BaseView;

import java.util.List;

public interface ForgotPoiListContract {

    interface View extends BaseView<Presenter>{
        void showPoiList(List<MerchantListTO.PoisBean> poiList);
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View>{
        void loadMerchantList(String tel);
    }
}
