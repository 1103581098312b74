/*
 * Value object for one deal host state: business type, page type, optional action and display
 * style. Its boolean helpers test the business type, the page type or both, and several pairs of
 * them give the same result. equals and hashCode use all four fields, so two states that differ
 * only in style or action are not equal.
 */
package com.sankuai.ng.business.deal.host.common.bean;

import com.sankuai.ng.business.deal.host.common.constants.ActionType;
import com.sankuai.ng.business.deal.host.common.constants.BusinessStyleEnum;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.constants.PageType;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Objects;

/**
 * DealHost状态
 */
public class DealHostState {

    private BusinessType mBusinessType;
    private PageType mPageType;
    private ActionType mActionType;
    /**
     * The three-argument constructor leaves the style at NORMAL; the four-argument constructor and
     * setStyleEnum can overwrite it, including with null.
     */
    private BusinessStyleEnum styleEnum = BusinessStyleEnum.NORMAL;

    public DealHostState(BusinessType businessType, PageType pageType, ActionType actionType) {
        mBusinessType = businessType;
        mPageType = pageType;
        mActionType = actionType;
    }

    /**
     * The style is stored as given, so passing null here replaces the NORMAL default.
     */
    public DealHostState(BusinessType businessType, PageType pageType, ActionType actionType, BusinessStyleEnum styleEnum) {
        mBusinessType = businessType;
        mPageType = pageType;
        mActionType = actionType;
        this.styleEnum = styleEnum;
    }

    public BusinessStyleEnum getStyleEnum() {
        return styleEnum;
    }

    public void setStyleEnum(BusinessStyleEnum styleEnum) {
        this.styleEnum = styleEnum;
    }

    /**
     * 获取当前业务类型
     *
     * @return 业务类型
     */
    @NonNull
    public BusinessType getBusinessType() {
        return mBusinessType;
    }

    /**
     * 获取当前页面类型
     *
     * @return 页面类型
     */
    @NonNull
    public PageType getPageType() {
        return mPageType;
    }

    /**
     * The action may be null when a state is built directly, but the manager substitutes DEFAULT
     * for a null action.
     */
    @Nullable
    public ActionType getActionType() {
        return mActionType;
    }

    /**
     * 是否是正餐类型的状态
     *
     * @return true表示正在正餐
     */
    public boolean isDinnerState() {
        return mBusinessType == BusinessType.DINNER;
    }

    /**
     * 是否是快餐类型的状态
     *
     * @return true表示正在快餐
     */
    public boolean isSnackState() {
        return mBusinessType == BusinessType.SNACK;
    }

    /**
     * This gives the same result as isSnackState, and isSnackTypeOrderState and
     * isSnackTypeCheckoutState likewise match isSnackOrderState and isSnackCheckoutState.
     */
    public boolean isSnackTypeState() {
        return mBusinessType == BusinessType.SNACK;
    }

    /**
     * 是否是宴会类型的状态
     *
     * @return true表示正在宴会
     */
    public boolean isBanquetState() {
        return mBusinessType == BusinessType.BANQUET;
    }

    /**
     * 是否是修改临时套餐的状态
     *
     * @return true表示正在修改临时套餐
     */
    public boolean isTempComboState() {
        // MODIFY_TEMP_COMBO matches none of the combined order or checkout checks below.
        return mBusinessType == BusinessType.MODIFY_TEMP_COMBO;
    }

    public boolean isOrderState() {
        return mPageType == PageType.ORDER;
    }

    public boolean isCheckoutState() {
        return mPageType == PageType.CHECKOUT;
    }

    public boolean isDinnerOrderState() {
        return mBusinessType == BusinessType.DINNER && mPageType == PageType.ORDER;
    }

    public boolean isSnackOrderState() {
        return (mBusinessType == BusinessType.SNACK) && mPageType == PageType.ORDER;
    }

    /**
     * 是否是宴会点餐状态
     *
     * @return true表示正在宴会点餐
     */
    public boolean isBanquetOrderState() {
        return mBusinessType == BusinessType.BANQUET && mPageType == PageType.ORDER;
    }

    public boolean isDinnerCheckoutState() {
        return mBusinessType == BusinessType.DINNER && mPageType == PageType.CHECKOUT;
    }

    public boolean isSnackCheckoutState() {
        return (mBusinessType == BusinessType.SNACK) && mPageType == PageType.CHECKOUT;
    }

    /**
     * 是否是预定点餐状态
     *
     * @return true表示正在预定点餐
     */
    public boolean isDinnerReservationOrderState() {
        return mBusinessType == BusinessType.DINNER_RESERVATION && mPageType == PageType.ORDER;
    }

    /**
     * 是否是预定态（预定或宴会）
     */
    public boolean isReservationState() {
        // Ignores the page type, so BANQUET/CHECKOUT also counts as a reservation state.
        return mBusinessType == BusinessType.DINNER_RESERVATION || mBusinessType == BusinessType.BANQUET;
    }

    public boolean isSnackTypeOrderState() {
        return mBusinessType == BusinessType.SNACK && mPageType == PageType.ORDER;
    }

    public boolean isSnackTypeCheckoutState() {
        return mBusinessType == BusinessType.SNACK && mPageType == PageType.CHECKOUT;
    }

    @Override
    public boolean equals(Object o) {
        // The enum fields are compared with ==, which is correct for enums and also treats two
        // null values as equal.
        if (this == o) return true;
        if (!(o instanceof DealHostState)) return false;
        DealHostState that = (DealHostState) o;
        return mBusinessType == that.mBusinessType &&
                mPageType == that.mPageType &&
                mActionType == that.mActionType &&
                styleEnum == that.styleEnum;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal states always have equal hash
        // codes.
        return Objects.hash(mBusinessType, mPageType, mActionType, styleEnum);
    }
}
