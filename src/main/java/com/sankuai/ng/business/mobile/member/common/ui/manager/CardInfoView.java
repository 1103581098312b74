/*
 * Displays one member card: all three constructors go through initView, which inflates the layout,
 * looks up the child views and applies the showCouponIcon style attribute. setSimpleCardDTO fills
 * the name, type, grade, mobile, card number, assets and disabled overlay, and stores the card.
 * setDefaultMemberName and openCouponList read that stored card, so they only take effect after a
 * card was accepted. The coupon container's click behaviour is whatever was installed last among
 * setEnableCouponDetail (both overloads) and setOnCouponClick.
 */
package com.sankuai.ng.business.mobile.member.common.ui.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.mobile.member.base.BaseMemberActivity;
import com.sankuai.ng.business.mobile.member.common.ui.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.sjst.pos.common.util.DataMaskUtil;
import com.sankuai.waimai.router.common.PageRouteHandler;

import io.reactivex.functions.Consumer;

public class CardInfoView extends FrameLayout {
    private static final String TAG = "CardInfoView";

    private LinearLayout couponContainer;
    private ImageView couponIcon;
    private TextView couponName;
    private TextView couponCount;
    private TextView memberName;
    private TextView cardType;
    private TextView cardGrade;
    private ImageView cardViewPoint;
    private TextView cardNumber;
    private TextView phoneNumberTip;
    private TextView phoneNumber;
    private TextView cardMoney;
    private TextView cardPoints;
    private RelativeLayout disableContainer;
    private TextView disableTag;
    private TextView benefitName;

    private OnClickListener couponClickListener;
    /**
     * Defaults to true when the XML attribute is absent or the view is built in code, which makes
     * a coupon tap open the coupon list.
     */
    private boolean showCouponIcon = true;

    /**
     * Set only by setSimpleCardDTO when the card and its card info are non-null. It is null until
     * then.
     */
    private SimpleCardDTO cardDTO;

    public CardInfoView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CardInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated into this view, so the findViewById lookups that follow resolve its
     * children. setEnableCouponDetail runs last because it needs couponIcon and couponContainer to
     * be bound.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.mobile_member_card_info_view, this, true);
        couponContainer = findViewById(R.id.member_manager_card_coupon_container);
        couponIcon = findViewById(R.id.member_manager_card_coupon_icon);
        couponName = findViewById(R.id.member_manager_card_coupon_name);
        couponCount = findViewById(R.id.member_manager_card_coupon_count);

        memberName = findViewById(R.id.member_manager_member_name);
        cardType = findViewById(R.id.member_manager_card_type);
        cardViewPoint = findViewById(R.id.member_manager_card_view_point);
        cardGrade = findViewById(R.id.member_manager_card_grade);
        phoneNumberTip = findViewById(R.id.member_manager_card_phone_number_tip);
        phoneNumber = findViewById(R.id.member_manager_card_phone_number);
        cardNumber = findViewById(R.id.member_manager_card_number);
        cardMoney = findViewById(R.id.member_manager_card_money);
        cardPoints = findViewById(R.id.member_manager_card_points);
        disableContainer = findViewById(R.id.member_manager_card_disable_container);
        disableTag = findViewById(R.id.member_manager_card_disable_tag);
        benefitName = findViewById(R.id.benefit_name);

        if (attrs != null) {
            // Attributes come from the XML, then the default style attribute, with no default
            // style resource. The TypedArray is recycled in finally even if the read throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.mobile_member_CardInfoView, defStyleAttr, 0);
            try {
                showCouponIcon = typedArray.getBoolean(R.styleable.mobile_member_CardInfoView_mobile_member_showCouponIcon, true);
            } finally {
                typedArray.recycle();
            }
        }
        // Runs even when attrs is null, so every instance starts with a click handler on the
        // coupon container.
        setEnableCouponDetail(showCouponIcon);
    }

    /**
     * Replaces any handler set by setEnableCouponDetail but leaves the coupon icon's visibility
     * unchanged.
     */
    public void setOnCouponClick(OnClickListener onClickListener) {
        this.couponClickListener = onClickListener;
        ViewUtils2.setOnClickListener(couponContainer, onClickListener);
    }

    public void setSimpleCardDTO(SimpleCardDTO cardDTO) {
        // A rejected card changes neither the views nor cardDTO, so the previously shown card
        // stays displayed.
        if (cardDTO == null || cardDTO.getCardInfo() == null) {
            LogHelper.info(TAG, "cardDTO == null || cardDTO.getCardInfo() == null");
            return;
        }
        this.cardDTO = cardDTO;

        // number of selected benefit cards
        long selectedSize;
        // Counts the benefit cards whose selected flag is set, skipping null entries. For example,
        // three cards with one selected give 1, and benefitName is shown.
        selectedSize = (cardDTO == null || cardDTO.getAssets() == null || cardDTO.getAssets().getBenefitCards() == null) ? 0 :
                Stream.ofNullable(cardDTO.getAssets().getBenefitCards()).filter(benefitCards -> {
                    if (benefitCards == null) {
                        return false;
                    }
                    return benefitCards.getSelected();
                }).count();

        if (selectedSize > 0) {
            benefitName.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
            benefitName.setVisibility(INVISIBLE);
        }
        // member name
        if (TextUtils.isEmpty(cardDTO.getCardInfo().getMemberName())) {
            memberName.setText(getContext().getResources().getString(R.string.mobile_member_common_no_name));
        } else {
            memberName.setText(cardDTO.getCardInfo().getMemberName());
        }
        // card type and grade
        CardInfoFormatter.DisplayInfo info = CardInfoFormatter.buildDisplayInfo(cardDTO.getCardInfo());
        // When both the type id and the grade id are negative, the type and grade texts are empty
        // and the marker becomes INVISIBLE.
        cardType.setText(info.cardType);
        cardGrade.setText(info.grade);
        cardViewPoint.setVisibility(info.visibility);

        // mobile
        if (TextUtils.isEmpty(cardDTO.getCardInfo().getMobile())) {
            // The label and the number are hidden together, so no empty mobile row remains.
            phoneNumberTip.setVisibility(View.GONE);
            phoneNumber.setVisibility(View.GONE);
        } else {
            phoneNumberTip.setVisibility(View.VISIBLE);
            phoneNumber.setVisibility(View.VISIBLE);
            phoneNumber.setText(DataMaskUtil.mobileFormat(cardDTO.getCardInfo().getMobile()));
        }

        // cardNumber
        cardNumber.setText(cardDTO.getCardInfo().getCardNo());

        // coupon
        if (cardDTO.getAssets() != null) {
            // The coupon count is formatted into the string resource, and balance and points come
            // from the same assets object.
            String couponNumber = ResourceUtils.getResources().getString(R.string.mobile_member_coupon_number, cardDTO.getAssets().getCoupons());
            couponCount.setText(couponNumber);
            // balance
            cardMoney.setText(MoneyUtils.formatYuanBoxed(cardDTO.getAssets().getBalance()));
            // points
            cardPoints.setText(cardDTO.getAssets().getPointsNumTxt());
        } else {
            // Without assets, zeros are shown: 0 coupons, a balance formatted from 0L and the
            // literal "0" points.
            couponCount.setText(ResourceUtils.getResources().getString(R.string.mobile_member_coupon_number, 0));
            cardMoney.setText(MoneyUtils.formatYuanBoxed(0L));
            cardPoints.setText("0");
        }

        // ACTIVE and VIRTUAL cards count as usable and hide the overlay. Every other status shows
        // it with a reason text.
        if (cardDTO.getCardInfo().getStatus() != CardInfoStatusEnum.ACTIVE.getStatus() && cardDTO.getCardInfo().getStatus() != CardInfoStatusEnum.VIRTUAL.getStatus()) {
            disableContainer.setVisibility(View.VISIBLE);

            if (cardDTO.getCardInfo().getStatus() == CardInfoStatusEnum.DEACTIVE.getStatus()) {
                disableTag.setText(getContext().getString(R.string.mobile_member_common_reason_deactive));
            } else if (cardDTO.getCardInfo().getStatus() == CardInfoStatusEnum.REFUNDED.getStatus()) {
                disableTag.setText(getContext().getString(R.string.mobile_member_common_reason_refunded));
            } else if (cardDTO.getCardInfo().getStatus() == CardInfoStatusEnum.LOST.getStatus()) {
                disableTag.setText(getContext().getString(R.string.mobile_member_common_reason_lost));
            } else if (cardDTO.getCardInfo().getStatus() == CardInfoStatusEnum.OVERDUE.getStatus()) {
                disableTag.setText(getContext().getString(R.string.mobile_member_common_reason_overdue));
            } else if (cardDTO.getCardInfo().getStatus() == CardInfoStatusEnum.DEPRECATED.getStatus()) {
                disableTag.setText(getContext().getString(R.string.mobile_member_common_reason_deprecated));
            } else {
                // A status not matched above reuses the lost-card reason text.
                disableTag.setText(getContext().getString(R.string.mobile_member_common_reason_lost));
            }
        } else {
            disableContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Applies only when no card is stored or the stored name is empty, and an empty defaultName
     * changes nothing. Call it after setSimpleCardDTO, because that call overwrites memberName.
     */
    public void setDefaultMemberName(final String defaultName) {
        if (cardDTO == null || cardDTO.getCardInfo() == null || TextUtils.isEmpty(cardDTO.getCardInfo().getMemberName())) {
            if (!TextUtils.isEmpty(defaultName)) {
                memberName.setText(defaultName);
            }
        }
    }

    /**
     * Disabling hides the icon and clears any listener, including one set through
     * setOnCouponClick. Enabling routes taps to openCouponList.
     */
    public void setEnableCouponDetail(final boolean enableCouponDetail) {
        if (!enableCouponDetail) {
            couponIcon.setVisibility(View.GONE);
            couponContainer.setOnClickListener(null);
        } else {
            couponIcon.setVisibility(View.VISIBLE);
            ViewUtils2.setOnClickListener(couponContainer, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCouponList();
                }
            });
        }
    }

    /**
     * Same as the one-argument form, but when enabled the caller's listener handles taps instead
     * of openCouponList.
     */
    public void setEnableCouponDetail(final boolean enableCouponDetail, final View.OnClickListener clickListener) {
        if (!enableCouponDetail) {
            couponIcon.setVisibility(View.GONE);
            couponContainer.setOnClickListener(null);
        } else {
            couponIcon.setVisibility(View.VISIBLE);
            ViewUtils2.setOnClickListener(couponContainer, clickListener);
        }
    }

    /**
     * The lint suppression covers the subscription result, which is discarded.
     */
    @SuppressLint("CheckResult")
    public void openCouponList() {
        if (cardDTO == null) {
            LogHelper.error(TAG, "mCardDTO == null");
            return;
        }
        // A card without assets, or with zero or fewer coupons, shows a toast and does not
        // navigate.
        if (cardDTO.getAssets() == null || cardDTO.getAssets().getCoupons() <= 0) {
            ToastUtils.show("暂无优惠券");
            return;
        }
        // Navigation needs the activity's fragment navigator, so any other context only logs.
        if (!(getContext() instanceof BaseMemberActivity)) {
            LogHelper.error(TAG, "context 不是 BaseMemberActivity");
            return;
        }

        // The coupon page receives the member id and the card id from the stored card info.
        Bundle args = new Bundle();
        args.putLong("key_member_id", cardDTO.getCardInfo().getMemberId());
        args.putLong("key_card_id", cardDTO.getCardInfo().getId());
        ((BaseMemberActivity) getContext()).getFragmentsNavigator().navigateToFragment(PageRouteHandler.PAGE_URI_PREFIX + "/mobile/member/view/coupons", R.id.mobile_member_container_activity, (android.support.v4.app.Fragment) null, args)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        // The navigation outcome is only logged, and the view state does not
                        // change either way.
                        if (isSuccess) {
                            LogHelper.info(TAG, "跳转页面成功");
                        } else {
                            LogHelper.info(TAG, "跳转页面失败");
                        }
                    }
                });
    }

    /**
     * Returns the last card accepted by setSimpleCardDTO, or null if none was.
     */
    public SimpleCardDTO getCardDTO() {
        return cardDTO;
    }

}
