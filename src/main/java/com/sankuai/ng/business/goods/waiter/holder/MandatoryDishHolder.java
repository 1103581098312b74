/*
 * Handles mandatory dishes for the current order along two independent paths.
 * addFixMandatoryDishes, when enabled, queries mandatory dish details once per order and passes
 * them to the order-flow service. loadMandatoryDishes gets past its one-time flag at most once per
 * holder after an order exists. It then checks that the goods package has mandatory goods, that
 * the order hasn't handled them yet, and that a customer count or a table scheme applies. After
 * that it fetches the mandatory groups and shows them in a dialog on the top activity. Both
 * requests build their parameters with buildQueryParam and only log API errors.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.goods.model.repository.MandatoryGoodsRepositoryImpl;
import com.sankuai.ng.business.goods.model.utils.GoodsItemFilter;
import com.sankuai.ng.business.goods.model.utils.GoodsRxTransformer;
import com.sankuai.ng.business.goods.waiter.fragment.MandatoryFragment;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRepository;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishSchemeType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MandatoryDishHolder {

    private static final String LOG_TAG = "GoodsMandatoryHolder";

    /**
     * Gates addFixMandatoryDishes only; loadMandatoryDishes does not read it.
     */
    private final boolean fixMandatoryEnabled;

    /**
     * 是否已加载过必点菜
     */
    private final AtomicBoolean mandatoryRequested = new AtomicBoolean(false);

    public MandatoryDishHolder(boolean fixMandatoryEnabled) {
        this.fixMandatoryEnabled = fixMandatoryEnabled;
    }

    public void addFixMandatoryDishes() {
        Order order = OrderDataCenter.getInstance().getOrder();
        // Returns when the feature is off or this order has already been through this path.
        if (!fixMandatoryEnabled || order.isAddFixMandatoryDish()) {
            return;
        }

        // The flag is set before the request starts, so a failed or empty response leaves it set,
        // and later calls for this order do not query again.
        order.setAddFixMandatoryDish(true);

        // The same param, with its clock, is used for the query and for the time passed on with
        // the results.
        final ClockParam clockParam = buildQueryParam();

        MandatoryGoodsRepositoryImpl.getInstance().queryMandatoryDishes(clockParam)
                .compose(GoodsRxTransformer.applySchedulers())
                .subscribe(new ApiSingleObserver<List<MandatoryDishDetail>>() {
                    @Override
                    public void onApiError(ApiException t) {
                        LogHelper.error(LOG_TAG, "", t);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<MandatoryDishDetail> mandatoryDishDetails) {
                        handleMandatoryDishes(mandatoryDishDetails);
                    }

                    public void handleMandatoryDishes(@NonNull List<MandatoryDishDetail> mandatoryDishDetails) {
                        // A null or empty result ends here, and nothing is sent to the order-flow
                        // service.
                        if (EmptyUtils.isEmptyObject(mandatoryDishDetails)) {
                            return;
                        }

                        IOrderFlowService orderFlowService = ServiceLocator.getService(IOrderFlowService.class);
                        // Without a registered order-flow service, the details are dropped after
                        // an info log.
                        if (orderFlowService == null) {
                            LogHelper.info(LOG_TAG, "service == null");
                            return;
                        }

                        // The dishes carry the query clock's time in milliseconds, not the time
                        // the response arrived.
                        orderFlowService.updateMandatoryDishes(mandatoryDishDetails, clockParam.clock.getCurrentTimeInMillis());
                    }
                });
    }

    /**
     * Runs each gate in order and stops at the first one that fails; only the final asynchronous
     * query can show anything.
     */
    public void loadMandatoryDishes() {
        Order order = OrderDataCenter.getInstance().getOrder();

        // The null checks come first, so a call made before an order exists returns without using
        // up the one-time flag. Once compareAndSet flips it, every later call on this holder
        // returns here, even if a gate below stopped the first call.
        if (order == null || order.getBase() == null ||
                !mandatoryRequested.compareAndSet(false, true)) {
            return;
        }

        // When ModifyOrderDataCenter holds a modify order, the flow is skipped and the one-time
        // flag stays set.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(LOG_TAG, "扫码点餐接单前修改订单，不处理开台必点");
            return;
        }

        mandatoryRequested.set(true);
        // hasMandatoryGoods blocks the calling thread on a repository query before any
        // asynchronous request is made.
        if (!hasMandatoryGoods()) {
            // 商品包没有必点商品，不请求
            return;
        }

        if (order.isMandatoryHandled()) {
            // 已经处理过必点，不再处理
            return;
        }

        // A customer count of 0 still goes on when a table scheme is configured: count 0 with no
        // TABLE detail stops here, while count 4 goes on whatever the schemes are.
        if (order.getBase().getCustomerCount() == 0 && !hasTableMandatoryScheme()) {
            // 未录入人数并且没有配置开台必点方案，不请求
            return;
        }

        // A fresh param is built here, so this query and the earlier hasMandatoryGoods check each
        // use their own current clock.
        MandatoryGoodsRepositoryImpl.getInstance().queryMandatoryGroupsByParam(buildQueryParam())
                .compose(GoodsRxTransformer.applySchedulers())
                .subscribe(new ApiSingleObserver<List<MandatoryGroupVO>>() {
                    @Override
                    public void onApiError(ApiException t) {
                        LogHelper.error(LOG_TAG, "", t);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<MandatoryGroupVO> mandatoryGroups) {
                        handleMandatoryGroups(mandatoryGroups);
                    }

                    public void handleMandatoryGroups(@NonNull List<MandatoryGroupVO> mandatoryGroups) {
                        // Null or empty results show no dialog.
                        if (EmptyUtils.isEmptyObject(mandatoryGroups)) {
                            return;
                        }

                        showMandatoryFragment(mandatoryGroups);
                    }
                });
    }

    // 是否配置了开台必点菜
    private Boolean hasTableMandatoryScheme() {
        // Returns a boxed Boolean that is unboxed in the customer-count check; it is false when
        // the config repository is missing.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        MandatoryDishRepository repository = configService.getMandatoryDishesConfig();
        if (repository == null) {
            LogHelper.error(LOG_TAG, "");
            return false;
        }

        // Iterates a copy of findAll and returns true at the first detail whose scheme type is
        // TABLE.
        List<MandatoryDishDetail> mandatoryDishDetails = new ArrayList<>(repository.findAll());
        for (MandatoryDishDetail detail : mandatoryDishDetails) {
            if (detail.getSchemeType() == MandatoryDishSchemeType.TABLE) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each call builds a new param around a fresh default-time clock, with the time statuses and
     * channel code taken from GoodsItemFilter.
     */
    private ClockParam buildQueryParam() {
        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        return new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP, CategoryStyle.DISPLAY,
                CurrentClock.newInstanceDefaultTime())
                .withHideNotInEffectiveTime(true)
                .withTimeStatuses(GoodsItemFilter.getTimeStatuses())
                .withMaxResults(511)
                .withChannelCode(GoodsItemFilter.getChannelCode())
                .withIncludeSuspended(true)
                .withShowMemberPrice(true)
                .withShowSoldOut(true)
                .withNoCache(true)
                .buildClockParam();
    }

    /**
     * 判断商品包是否有必点商品
     */
    private boolean hasMandatoryGoods() {
        IGoodsMenuModule menuModule = ServiceLocator.getService(IGoodsMenuModule.class);

        // blockingFirst waits on the calling thread for the first emission, and an error from the
        // repository is thrown here.
        List<MandatoryGroupVO> mandatoryGoods = menuModule.getMandatoryGoodsRepository().queryMandatoryGroupsByParam(buildQueryParam()).blockingFirst();
        return !EmptyUtils.isEmptyObject(mandatoryGoods);
    }

    /**
     * Shown only when the top activity is a FragmentActivity; otherwise the groups are dropped
     * without a message.
     */
    public void showMandatoryFragment(List<MandatoryGroupVO> mandatoryGoods) {
        FragmentActivity activity = null;
        if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            activity = (FragmentActivity) ActivityUtils.getTopActivity();
        }

        if (activity == null) {
            return;
        }

        MandatoryFragment fragment = new MandatoryFragment();
        fragment.setMandatoryGroups(mandatoryGoods);
        fragment.showDialog(activity.getSupportFragmentManager());
    }
}
