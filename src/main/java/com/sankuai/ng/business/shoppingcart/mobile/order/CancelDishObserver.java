/*
 * Handles the reply to a cancel-retreat request made for one goods item. The presenter receives
 * the subscription, and its view loses the loading state on both success and error. A success logs
 * and shows a toast. A stock-shortage error is turned into a list of item names followed by the
 * shortage text. Every other API error goes to the presenter's handleError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;

/**
 * 取消退菜的结果处理
 */
class CancelDishObserver extends ApiSingleObserver<Boolean> {

    private static final String TAG = "OrderDetailPresenter";

    /**
     * Shared with the presenter's lifecycle: it receives the Disposable, supplies the view whose
     * loading is dismissed, and takes errors that are not stock shortages.
     */
    private final OrderDetailPresenter presenter;
    private final IGoods goods;

    CancelDishObserver(OrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Registering the Disposable with the presenter lets the presenter dispose this request
        // through its own subscriptions.
        presenter.addSubscription(d);
    }

    @Override
    public void onNext(Boolean result) {
        handleCancelResult(result);
    }

    /**
     * The loading view is dismissed before anything else. The Boolean is only written to the log,
     * so the success toast is shown whatever its value.
     */
    public void handleCancelResult(Boolean result) {
        ((OrderDetailContract.OrderDetailViewContract) presenter.getView2()).dismissLoading();
        LogHelper.info(TAG, "取消退菜,uuid=" + goods.getUUID() + ",result=" + result);
        ToastUtils.show("取消退菜成功");
    }

    @Override
    public void onApiError(ApiException e) {
        LogHelper.error(TAG, "取消退菜err", e);
        ((OrderDetailContract.OrderDetailViewContract) presenter.getView2()).dismissLoading();
        // Only the stock-shortage code gets the item-name message; any other code falls through to
        // the presenter.
        if (e.getErrorCode() == ExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode()) {
            // The error message is read as JSON for a list of GoodsCountCheckResult. Each entry is
            // mapped to its display name and the names are folded pairwise with commas. For
            // example, results named A and B give "A,B". A null or empty list leaves nothing to
            // reduce, so the value becomes "".
            String goodsMsg = (String) com.annimon.stream.Stream.ofNullable((List<GoodsCountCheckResult>) GsonUtils.fromJson(e.getErrorMsg(), new TypeToken<List<GoodsCountCheckResult>>() {
            }.getType()))
                    .map(GoodsCountCheckMapper.INSTANCE)
                    .reduce(CommaJoinFunction.INSTANCE)
                    .orElse("");
            // An empty name string gives the shortage text alone, so the toast never starts with a
            // bare prefix.
            if (TextUtils.isEmpty(goodsMsg)) {
                ToastUtils.show(ResourceUtils.getString(R.string.shopping_mobile_stock_is_not_sufficient));
            } else {
                ToastUtils.show(goodsMsg + ResourceUtils.getString(R.string.shopping_mobile_stock_is_not_sufficient));
            }
        } else {
            presenter.handleError(e);
        }
    }

    // 用逗号拼接两段文字
    static String joinWithComma(String s, String s1) {
        // Used as the reduce step through CommaJoinFunction. The fold goes left to right, so A, B,
        // C becomes "A,B" and then "A,B,C".
        return s + "," + s1;
    }
}
