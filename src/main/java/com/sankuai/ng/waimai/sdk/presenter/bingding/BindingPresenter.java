/*
 * Loads one platform's control info and shows it or a binding prompt. loadMtwm and loadEleme both
 * delegate to loadPlatformStatus. It queries the status model for a single business type and maps
 * the result to a dialog VO. It then switches to the main-thread scheduler and tells the view to
 * show the info or a notice with the binding URL. The subscription handle is registered with the
 * base presenter, so detaching the view cancels the request.
 */
package com.sankuai.ng.waimai.sdk.presenter.bingding;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlInfoTO;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.model.status.PlatformStatusModel;
import com.sankuai.ng.waimai.sdk.model.status.PurchaseViewBuilder;
import com.sankuai.ng.waimai.sdk.presenter.BaseRxPresenter;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.PlatformStatusHelper;
import com.sankuai.ng.waimai.sdk.vo.TakeawayControlDialogVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Collections;

public class BindingPresenter extends BaseRxPresenter<BindingContract.View2> implements BindingContract.Presenter {
    /**
     * Shared singleton, consulted twice per load: inside map for the enabled check and on the main
     * thread for the binding URL.
     */
    private final PlatformStatusHelper helper = PlatformStatusHelper.getInstance();

    private final PlatformStatusModel statusModel = new PlatformStatusModel();

    @Override
    public void loadMtwm() {
        loadPlatformStatus(WmServiceBusinessEnum.MTWM);
    }

    @Override
    public void loadEleme() {
        loadPlatformStatus(WmServiceBusinessEnum.ELEME);
    }

    private void loadPlatformStatus(WmServiceBusinessEnum type) {
        // The query list holds only the requested type's code, so the purchase view is built from
        // the first entry of a single-platform result.
        statusModel.queryPlatformControlInfo(Collections.singletonList(type.getType()))
                .map(new Function<WmPlatformControlInfoTO, TakeawayControlDialogVO>() {
                    /**
                     * Applies this function to the given arguments.
                     *
                     * @param wmPlatformControlInfoTO 入参平台控制
                     * @return TakeawayControlDialogVO 返回值外卖控制
                     * @throws Exception 异常
                     */
                    @Override
                    public TakeawayControlDialogVO apply(@NonNull WmPlatformControlInfoTO wmPlatformControlInfoTO) throws Exception {
                        // For an enabled platform the fetched info is ignored and a VO built with
                        // no fields set is passed on instead of the purchase view.
                        if (helper.isEnabled(type)) {
                            return TakeawayControlDialogVO.builder().build();
                        }
                        return PurchaseViewBuilder.buildPurchaseViewFromFirst(wmPlatformControlInfoTO);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver<TakeawayControlDialogVO>() {
                    @Override
                    public void onNext(@NonNull TakeawayControlDialogVO controlDialogVO) {
                        showControlInfo(controlDialogVO);
                    }

                    @Override
                    public void onApiError(@NonNull ApiException e) {
                        getView2().dismissLoading();
                        // Shows the server's error message as a toast, unlike BaseObserver, which
                        // only logs.
                        getView2().showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        getView2().showLoading();
                        // Registers with the presenter's composite so detachView disposes this
                        // request.
                        onChanged(d);
                    }

                    private void showControlInfo(@NonNull TakeawayControlDialogVO controlDialogVO) {
                        getView2().dismissLoading();
                        // No control entries leaves nothing to display, so the view is given the
                        // binding URL for the same type instead.
                        if (CollectionUtils.isEmpty(controlDialogVO.controlVOList)) {
                            String bindUrl = helper.getBindingUrl(type);
                            getView2().showNotice(bindUrl);
                        } else {
                            getView2().showPlatformInfo(controlDialogVO);
                        }
                    }
                });
    }
}
