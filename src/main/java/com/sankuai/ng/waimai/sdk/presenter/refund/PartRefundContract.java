/*
 * Declares the paired presenter and view interfaces for a partial refund flow, each typed against
 * the other: the presenter extends Presenter<PartRefundView> and the view extends
 * MvpView<PartRefundPresenter>. Requests enter the presenter as RefundParam,
 * WmRefundCalculateDishParam and WmPaymentOperateParam beans, while results reach the view as
 * PartRefundVO, WmRefundCalculateDishVO and WmRefundResultVO objects. The RxJava NonNull and
 * Nullable markers state which arguments callers may pass as null; the annotations themselves
 * perform no runtime check.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPaymentOperateParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundCalculateDishParam;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public interface PartRefundContract {

    interface PartRefundPresenter extends Presenter<PartRefundView> {
        /**
         * The list is marked Nullable, so an implementation has to accept a null dish list and
         * still return a count.
         */
        int countRefundDishes(@Nullable List<OrderDetailVO.Dish.DishInfo> dishInfos);

        void submitRefund(@NonNull RefundParam refundParam);

        void submitRefundWithPayments(@NonNull RefundParam refundParam, @NonNull List<WmPaymentOperateParam> payments);

        void calculatePartRefund(@NonNull PartRefundVO partRefundVO, @NonNull WmRefundCalculateDishParam param);

        /**
         * The view declares a method with the same name and the same two parameters, so an
         * implementation can hand this pair to the view unchanged.
         */
        void submitRefundWithOrder(@NonNull RefundParam refundParam, @NonNull WmRefundCalculateDishVO calculateDishVO);

        void selectDish(@Nullable PartRefundVO partRefundVO, @NonNull OrderDetailVO.Dish.DishInfo dish, int count, int y);

        void applyOrderRefund(@NonNull PartRefundVO partRefundVO, @NonNull WmRefundCalculateDishVO calculateDishVO);

        /**
         * checked is a boxed Boolean, unlike the primitive flag in updateRefundChecked, so it can
         * arrive as null and must be null-checked before unboxing.
         */
        void applyRefundReason(@Nullable PartRefundVO partRefundVO, @Nullable String reason, Boolean checked);

        void updateRefundChecked(@Nullable PartRefundVO partRefundVO, boolean hasFailedRefund);

        void refreshRefundInfo(@NonNull WmRefundResultVO resultVO);

        /**
         * Same result argument as refreshRefundInfo plus a leading boolean.
         */
        void refreshRefundInfoWithFlag(boolean needRefresh, @NonNull WmRefundResultVO resultVO);

        void refreshRefundState();

        void retryRefund(@NonNull RefundParam refundParam);
    }

    interface PartRefundView extends MvpView<PartRefundPresenter> {
        void showDishCount(int count);

        /**
         * Receives the VO, the request and the calculation result together, so the view has
         * everything needed to continue with a refund submission.
         */
        void showPartRefundResult(@NonNull PartRefundVO partRefundVO, @NonNull RefundParam refundParam, @NonNull WmRefundCalculateDishVO calculateDishVO);

        void submitRefundWithOrder(@NonNull RefundParam refundParam, @NonNull WmRefundCalculateDishVO calculateDishVO);

        void calculatePartRefund(@NonNull PartRefundVO partRefundVO, @NonNull WmRefundCalculateDishParam calculateDishParam);

        void refreshRefundInfo(@NonNull WmRefundResultVO resultVO);

        void showMessage(String message);

        void showDialog(String title, String message, String positiveButtonText);

        /**
         * Two independent booleans; both are supplied on every call, so the view cannot keep one
         * and change only the other.
         */
        void setButtonsEnabled(boolean aliOrWeChat, boolean exitButtonOnly);

        void hideProgress();

        void chooseGoods(String dishName);

        void showRefundDetail(@NonNull WmRefundResultVO resultVO);

        void showEmptyState();

        void showError(String errorMessage);

        void dismissView();

        void resetView();

        void showSuccess();

        void showFailure();

        void detachView();

        void disableSubmit();

        void refreshRefundState();

        void showConfirm();

        void hideConfirm();

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * 显示退款金额
         */
        void showRefundAmount(String refundAmount);

        void dismissTipDialog();

        void dismissAmountDialog();

        void dismissResultDialog();
    }
}
