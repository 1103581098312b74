/*
 * Loads the group-coupon advice list one page at a time and hands the view everything loaded so
 * far. loadCouponList shows a spinner and requests page nextPage with a page size of 30 from the
 * group-coupon service. The callback appends the returned entries to adviceList and advances
 * nextPage and totalPages from the response's page info. It then calls updateCouponList with the
 * whole list and a flag that is true once nextPage exceeds totalPages. The three fields carry the
 * paging state from one load to the next.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.checkout.mobile.BaseCheckoutPresenter;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.CouponListContract;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceBean;
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceResponse;
import com.sankuai.ng.kmp.groupcoupon.callback.AdviceCallback;
import com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GroupCouponAdvicePresenter extends BaseCheckoutPresenter<CouponListContract.CouponListView> implements CouponListContract.CouponListPresenterApi {

    /**
     * Starts at 1, so before any response nextPage (1) > totalPages (1) is false and the list is
     * not reported as finished.
     */
    private int totalPages = 1;
    /**
     * Becomes pageNo + 1 after each response; with three pages in total, page 2 gives 3 > 3 false,
     * and page 3 gives 4 > 3 true.
     */
    private int nextPage = 1;
    /**
     * Grows with every page and is never cleared here, so each update passes the full accumulated
     * list.
     */
    public List<AdviceBean> adviceList = new ArrayList<>();


    @Override
    public void loadCouponList() {
        getView().showLoading();
        fetchAdvicePage(nextPage, 30);
    }


    private void fetchAdvicePage(int page, int pageSize) {
        GroupCouponService service = GroupCouponManager.getInstance().getKmpGroupCouponService();
        // The request needs both the service and a current order; without either, a generic error
        // toast is shown instead.
        if (service != null && GroupCouponManager.getInstance().getOrder() != null) {
            service.queryDealWithRules(page, pageSize, new AdviceCallback() {
                @Override
                public void onAdviceResult(@NotNull AdviceResponse adviceResponse) {

                    if (null != adviceResponse) {
                        if (adviceResponse.getAdviceList() != null && adviceResponse.getAdviceList().size() > 0) {
                            adviceList.addAll(adviceResponse.getAdviceList());
                        }

                        if (adviceResponse.getPage() != null) {
                            // Only positive values overwrite the paging state, so a response with
                            // missing or zero page info leaves the previous values in place.
                            if (adviceResponse.getPage().getPageNo() > 0)
                                nextPage = adviceResponse.getPage().getPageNo() + 1;
                            if (adviceResponse.getPage().getTotalPageSize() > 0)
                                totalPages = adviceResponse.getPage().getTotalPageSize();
                        }

                    }

                    // The view is updated even when the response has no entries, using whatever is
                    // already accumulated.
                    getView().updateCouponList(adviceList, nextPage > totalPages);
                    getView().dismissLoading();
                }

                @Override
                public void onBaseError(int i, @NotNull String s) {
                    // An empty server message falls back to a local error string.
                    if (StringUtils.isEmpty(s)) {
                        ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_group_suggest_load_data_error));
                    } else {
                        ToastUtils.show(s);
                    }

                    getView().dismissLoading();
                }
            });
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_group_error));
            getView().dismissLoading();
        }
    }
}
