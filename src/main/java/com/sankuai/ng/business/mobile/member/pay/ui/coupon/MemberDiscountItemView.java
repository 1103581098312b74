/*
 * Custom card view for one discount: it inflates a layout into itself, keeps references to its
 * parts and exposes setters that fill text, colours, backgrounds and visibility. The detail link
 * and the unavailable link, each with an arrow, share one click listener. That listener flips a
 * local flag and reports the new value to a registered listener. During a bind, the visibility of
 * the detail and unavailable message views is set twice: first by the message setters from whether
 * the text is empty, then by the title setters from the expand flag, so the later call decides.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.MoneyUtils;

public class MemberDiscountItemView extends ConstraintLayout {
    private OnDetailClickListener onDetailClickListener;
    private OnUnavailableClickListener onUnavailableClickListener;
    /**
     * Flipped only by toggleClickListener; setDetailTitle and setUnavailableTitleText draw from
     * their own argument and leave these unchanged, so after a rebind they can differ from what is
     * drawn.
     */
    private boolean detailExpanded = false;
    private boolean unavailableExpanded = false;

    private ConstraintLayout headerContainer, bottomContainer;
    private AppCompatTextView titleView, totalView, useDateView, detailCheckView;
    private AppCompatImageView selectedTagView, detailArrowView, unavailableArrowView;
    private AppCompatImageView dividerView;
    private NumberPeekLayout numberPeekLayout;
    private AppCompatTextView descriptionView, detailMsgView, unavailableInfoView, unavailableView;
    private TextView exchangeCouponTagView;

    /**
     * Matches on the clicked view's id so that each text and its arrow act as one target; the flag
     * flips even when no listener is set.
     */
    private OnClickListener toggleClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.discount_check_detail || id == R.id.discount_check_detail_arrow) {
                detailExpanded = !detailExpanded;
                if (onDetailClickListener != null) {
                    onDetailClickListener.onDetailClick(MemberDiscountItemView.this, detailExpanded);
                }
            } else if (id == R.id.discount_unavailable || id == R.id.discount_unavailable_arrow) {
                unavailableExpanded = !unavailableExpanded;
                if (onUnavailableClickListener != null) {
                    onUnavailableClickListener.onUnavailableClick(MemberDiscountItemView.this, unavailableExpanded);
                }
            }
        }
    };

    public MemberDiscountItemView(Context context) {
        this(context, null);
    }

    public MemberDiscountItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true puts the layout's views inside this ConstraintLayout, so
     * findViewById below finds them on this view.
     */
    public MemberDiscountItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.mobile_member_discount_item, this, true);
        // The adapter builds this view in code rather than inflating it into a parent, so the
        // full-width, wrap-content size is given here.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));

        selectedTagView = findViewById(R.id.discount_selected_tag);

        headerContainer = findViewById(R.id.discount_item_header);
        dividerView = findViewById(R.id.discount_divider);
        bottomContainer = findViewById(R.id.discount_item_bottom);

        titleView = findViewById(R.id.discount_item_title);
        numberPeekLayout = findViewById(R.id.discount_item_number_peek);
        useDateView = findViewById(R.id.discount_member_use_date);
        totalView = findViewById(R.id.discount_member_total);
        detailCheckView = findViewById(R.id.discount_check_detail);
        detailArrowView = findViewById(R.id.discount_check_detail_arrow);
        detailMsgView = findViewById(R.id.discount_detail_msg);
        detailCheckView.setOnClickListener(toggleClickListener);
        detailArrowView.setOnClickListener(toggleClickListener);

        unavailableInfoView = findViewById(R.id.discount_bottom_info);
        unavailableView = findViewById(R.id.discount_unavailable);
        unavailableArrowView = findViewById(R.id.discount_unavailable_arrow);
        unavailableView.setOnClickListener(toggleClickListener);
        unavailableArrowView.setOnClickListener(toggleClickListener);
        descriptionView = findViewById(R.id.discount_available_description);
        exchangeCouponTagView = findViewById(R.id.mobile_member_exchange_coupon_tag);
    }

    public void setHeaderContainerBg(@DrawableRes int resId) {
        headerContainer.setBackgroundResource(resId);
    }

    public void setCenterBg(@DrawableRes int resId) {
        // The center background is applied to the divider view.
        dividerView.setBackgroundResource(resId);
    }

    public void setBottomContainerBg(@DrawableRes int resId) {
        bottomContainer.setBackgroundResource(resId);
    }

    public void setTitle(String title, @ColorInt int color) {
        titleView.setText(title);
        titleView.setTextColor(color);
    }

    public void setSelectedVisibility(int visibility) {
        selectedTagView.setVisibility(visibility);
    }

    /**
     * When hidden, this returns early and keeps the old text; when shown, it sets the tag text
     * with the amount formatted by MoneyUtils.formatYuan.
     */
    public void setExchangeCouponInfo(boolean isShow, long amount) {

        if (!isShow) {
            exchangeCouponTagView.setVisibility(GONE);
            return;
        }

        exchangeCouponTagView.setVisibility(VISIBLE);
        exchangeCouponTagView.setText(ResourceUtils.getString(R.string.mobile_member_exchange_coupon_text, MoneyUtils.formatYuan(amount)));
    }

    /**
     * Typed number input is turned off on each call; visibility follows isShow, which the adapter
     * sets false for status 2.
     */
    public void setNumberPeekValues(int value, int maxValue, String tips, boolean isShow, NumberPeekLayout.PeekCallback callback) {
        numberPeekLayout.setMaxCount(maxValue);
        numberPeekLayout.setCount(value);
        numberPeekLayout.setMaxToastTip(tips);
        numberPeekLayout.setCallback(callback);
        numberPeekLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        numberPeekLayout.setEnableNumberInput(false);
    }

    /**
     * Reads the stepper's current count, which the adapter sets from the model's current use on
     * each bind.
     */
    public int getSelectedDiscounts() {
        return numberPeekLayout.getCount();
    }

    public void setAvailableTime(String time, @ColorInt int color) {
        useDateView.setText(time);
        useDateView.setTextColor(color);
    }

    public void setTotalMsg(String total, @ColorInt int color) {
        totalView.setText(total);
        totalView.setTextColor(color);
    }

    public void setDetailMessage(String message) {
        detailMsgView.setText(message);
        // Null or empty text hides the see-detail text, its arrow and the message together;
        // non-empty text shows all three until setDetailTitle decides the message view.
        int visibility = TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE;
        detailCheckView.setVisibility(visibility);
        detailArrowView.setVisibility(visibility);
        detailMsgView.setVisibility(visibility);
    }

    public void setUnavailableMsg(String msg) {
        unavailableInfoView.setText(msg);
        // The same rule covers the unavailable link, its arrow and the info text: empty text hides
        // all three.
        int visibility = TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE;
        unavailableView.setVisibility(visibility);
        unavailableArrowView.setVisibility(visibility);
        unavailableInfoView.setVisibility(visibility);
    }

    public void setUnavailableTitleText(String title, boolean expand) {
        unavailableView.setText(title);
        // Expanded shows the up arrow and the info text; collapsed shows the down arrow and hides
        // the info text. The link text and arrow visibility stay as setUnavailableMsg left them.
        if (expand) {
            unavailableArrowView.setImageResource(R.drawable.mobile_member_black_arrow_up);
            unavailableInfoView.setVisibility(View.VISIBLE);
        } else {
            unavailableArrowView.setImageResource(R.drawable.mobile_member_black_arrow_down);
            unavailableInfoView.setVisibility(View.GONE);
        }
    }

    public void setDetailTitle(String title, boolean expand) {
        detailCheckView.setText(title);
        // Same as setUnavailableTitleText, but for the detail message and with the yellow arrows.
        if (expand) {
            detailArrowView.setImageResource(R.drawable.mobile_member_yellow_arrow_up);
            detailMsgView.setVisibility(View.VISIBLE);
        } else {
            detailArrowView.setImageResource(R.drawable.mobile_member_yellow_arrow_down);
            detailMsgView.setVisibility(View.GONE);
        }
    }

    public void setDescription(String description) {
        // TextUtils.isEmpty treats null as empty, so null hides the view.
        int visibility = TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE;
        descriptionView.setVisibility(visibility);
        descriptionView.setText(description);
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    public void setOnUnavailableClickListener(OnUnavailableClickListener onUnavailableClickListener) {
        this.onUnavailableClickListener = onUnavailableClickListener;
    }

    public NumberPeekLayout getNumberLayout() {
        return numberPeekLayout;
    }

    /**
     * Package-private; self is this card, whose tag the adapter uses as the item position, and
     * isExpand is the flag after flipping.
     */
    interface OnDetailClickListener {
        void onDetailClick(MemberDiscountItemView self, boolean isExpand);
    }

    interface OnUnavailableClickListener {
        void onUnavailableClick(MemberDiscountItemView self, boolean isExpand);
    }
}
