/*
 * Renders the bill summary card: original price, service fees, order discount, member discount,
 * whole-order reduction, system rounding, business discount and the amount due. The presenter
 * pushes data through the PayContract.BillView methods. Taps on the rows and on the excluded-goods
 * link go out through AccountActionListener and CampaignUnsupportListener. For manual orders
 * (ManualOrderHelper), most rows are hidden and only the business discount can show. The reduction
 * flow keeps state across calls: a lazily created ReducePopupWindowFragment, an optional keypad
 * for custom amounts, and hasReduceValue, which decides whether revoking is offered.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.config.PayNumberInputConfig;
import com.sankuai.ng.checkout.mobile.pay.cash.BasePayNumberInputPopupWindowFragment;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.contract.PayContract;
import com.sankuai.ng.checkout.waiter.pay.cash.PayNumberInputFragment;
import com.sankuai.ng.checkout.waiter.quickpay.campaign.ColorClickableSpan;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.LinearListView;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountCardView extends LinearLayout implements View.OnClickListener, PayContract.BillView {

    private static final String TAG = "AccountCardView";

    /**
     * Package-private view references, all bound once in initViews from the inflated layout.
     */
    LinearLayout orderAmountLayout;
    TextView orderAmountTv;
    LinearListView serviceFeeList;
    LinearLayout discountLayout;
    TextView discountTitleTv;
    TextView notIncludeDishesTv;
    TextView discountTv;
    LinearLayout memberDiscountLayout;
    TextView memberDiscountTv;
    LinearLayout reduceLayout;
    TextView reduceDescTv;
    TextView reduceTipsTv;
    TextView reduceTv;
    ImageView reduceMoreIcon;
    LinearLayout businessDiscountLayout;
    TextView discountNameTv;
    TextView discountNumberTv;
    LinearLayout systemEraseLayout;
    TextView systemEraseTitleTv;
    TextView systemEraseTv;
    TextView amountTv;

    private ImageView discountArrowIcon;
    /**
     * Must be set before showReducePopup runs, because the reduce flow calls it without a null
     * check to get the FragmentManager and report selections.
     */
    AccountActionListener accountListener;
    CampaignUnsupportListener campaignUnsupportListener;
    // 是否显示优惠详情箭头
    private boolean discountExpandable = false;
    // 是否是展开状态
    private boolean arrowUnfolded;

    /**
     * Created on the first showReducePopup call and reused afterwards, so its selection listener
     * is registered only once.
     */
    private ReducePopupWindowFragment reducePopupFragment;
    /**
     * True only when updateOrderReduce showed the reduce row with a non-empty amount; cleared by
     * resetReduce or by hiding the row. Read when the popup opens to enable revoking.
     */
    private boolean hasReduceValue = false;

    public AccountCardView(Context context) {
        this(context, null);
    }

    public AccountCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every update method dereferences the views bound here, so this must finish before the
        // presenter pushes any data.
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly; every
        // findViewById below depends on ids in that layout.
        inflate(getContext(), R.layout.ck_waiter_checkout_card_detail, this);
        orderAmountLayout = findViewById(R.id.ll_order_amount);
        orderAmountTv = findViewById(R.id.tv_order_amount);
        serviceFeeList = findViewById(R.id.nw_llv_service_fee);
        discountLayout = findViewById(R.id.ll_order_discount);
        discountLayout.setOnClickListener(this);
        discountTitleTv = findViewById(R.id.tv_order_discount_title);
        notIncludeDishesTv = findViewById(R.id.campaign_not_include_dishes);
        discountTv = findViewById(R.id.tv_order_discount);
        discountArrowIcon = findViewById(R.id.campaign_arrow);

        memberDiscountLayout = findViewById(R.id.ll_member_discount);
        memberDiscountLayout.setOnClickListener(this);
        // Hidden until the presenter calls showMemberDiscount(true).
        memberDiscountLayout.setVisibility(View.GONE);

        memberDiscountTv = findViewById(R.id.tv_member_discount);
        reduceLayout = findViewById(R.id.ll_order_reduce);
        reduceLayout.setOnClickListener(this);
        reduceDescTv = findViewById(R.id.tv_order_reduce_desc);
        reduceTipsTv = findViewById(R.id.tv_order_reduce_tips);
        reduceTv = findViewById(R.id.tv_order_reduce);
        reduceMoreIcon = findViewById(R.id.tv_order_reduce_more);
        businessDiscountLayout = findViewById(R.id.ll_business_discount);
        businessDiscountLayout.setOnClickListener(this);
        discountNameTv = findViewById(R.id.tv_discount_name);
        discountNumberTv = findViewById(R.id.tv_discount_number);
        systemEraseLayout = findViewById(R.id.ll_order_system_erase);
        systemEraseTitleTv = findViewById(R.id.tv_order_system_erase_title);
        systemEraseTv = findViewById(R.id.tv_order_system_erase);
        amountTv = findViewById(R.id.tv_amount);
        // The arrow's starting direction comes from config; onClick flips it from this value for
        // the rest of the view's life.
        arrowUnfolded = ConfigHelper.isPreferentialShown();
    }


    /**
     * 设置listener
     */
    public void setAccountListener(AccountActionListener accountListener) {
        this.accountListener = accountListener;
    }

    /**
     * 设置listener
     */
    public void setOnCampaignUnSupportClickListener(CampaignUnsupportListener campaignUnsupportListener) {
        this.campaignUnsupportListener = campaignUnsupportListener;
    }

    /**
     * Null or empty strings are logged and shown as "", so the old price is cleared rather than
     * kept.
     */
    @Override
    public void updateAmount(String originPrice, String shouldPayPrice) {
        // 原价
        if (StringUtils.isEmpty(originPrice)) {
            originPrice = "";
            LogHelper.error(TAG, "updateAmount bug originAmount is null");
        }
        orderAmountTv.setText(originPrice);
        // 应付金额
        if (StringUtils.isEmpty(shouldPayPrice)) {
            shouldPayPrice = "";
            LogHelper.error(TAG, "updateAmount bug shouldPay is null");
        }
        amountTv.setText(shouldPayPrice);

    }

    @Override
    public void updateServiceFees(List<OrderServiceFee> feeItemList) {
        // Manual orders never show fees, whatever the list holds; otherwise an empty list hides
        // the row, and any other list gets a new adapter on each call.
        if (ManualOrderHelper.isManualOrder()) {
            serviceFeeList.setVisibility(View.GONE);
        } else if (CollectionUtils.isEmpty(feeItemList)) {
            serviceFeeList.setVisibility(View.GONE);
        } else {
            serviceFeeList.setVisibility(View.VISIBLE);
            ServiceFeeAdapter adapter = new ServiceFeeAdapter(feeItemList);
            serviceFeeList.setAdapter(adapter);
        }
    }

    /**
     * With a described discount, the row shows that description in the neutral color plus the
     * excluded-goods line, and cannot expand. Otherwise it shows the generic benefit title in
     * orange, with the arrow, and expands only when isShow is true. In both cases isShow alone
     * decides the row's visibility.
     */
    @Override
    public void updateOrderDiscount(DiscountInfoEntity discountInfo, String amount, boolean isShow) {
        if (ManualOrderHelper.isManualOrder()) {
            discountLayout.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(amount)) {
                amount = "";
            }

            // Drawn before the branch so the icon matches the current unfolded state; the
            // described-discount branch then hides it.
            discountArrowIcon.setImageResource(
                    arrowUnfolded ? R.drawable.nw_ic_login_unfold : R.drawable.nw_arrow_right_grey);
            if (null != discountInfo && !StringUtils.isEmpty(discountInfo.getDes())) {
                discountArrowIcon.setVisibility(View.GONE);
                discountExpandable = false;
                discountTitleTv.setText(discountInfo.getDes());
                discountTv.setTextColor(getResources().getColor(R.color.NcContentColor));
                // Only this branch touches the excluded-goods text; the generic branch leaves
                // whatever it last held.
                showExcludeGoods(discountInfo);
            } else {
                discountArrowIcon.setVisibility(View.VISIBLE);
                discountExpandable = isShow;
                discountTitleTv.setText(getResources().getText(R.string.nw_checkout_order_benefit));
                discountTv.setTextColor(getResources().getColor(R.color.NcAssistOrange));
            }
            discountTv.setText(amount);
            discountLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A null discountInfo leaves the excluded-goods text unchanged.
     */
    private void showExcludeGoods(DiscountInfoEntity discountInfo) {
        if (discountInfo != null) {
            if (!CollectionUtils.isEmpty(discountInfo.getExcludeGoods())) {
                // Entries with the same key collapse, so the count shown in the message counts
                // distinct SKU and goods-type pairs rather than list entries.
                Map<Long, DiscountGoods> excludeGoods = new HashMap<>();
                for (DiscountGoods info : discountInfo.getExcludeGoods()) {
                    // The key puts the goods type in the high 32 bits and adds the SKU id; for SKU
                    // 5 and type 1 that is 4294967296 + 5 = 4294967301.
                    excludeGoods.put(info.getSkuId() + ((long) info.getGoodsType().getType().intValue() << 32), info);
                }
                // Spannable显示
                SpannableString spanText = new SpannableString(
                        ResourceUtils.getString(R.string.ck_discount_not_support_dish, excludeGoods.size()));
                // The clickable span runs from length - 3 up to, but not including, length - 1;
                // for a 10-character string that is indexes 7 and 8, leaving the last character
                // plain. A tap calls notifyExcludeGoodsClick.
                spanText.setSpan(
                        new ColorClickableSpan(ResourceUtils.getColor(android.R.color.holo_orange_dark),
                                false, widget -> notifyExcludeGoodsClick(discountInfo, widget)),
                        spanText.length() - 3, spanText.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView would not deliver taps to the
                // ClickableSpan.
                notIncludeDishesTv.setMovementMethod(LinkMovementMethod.getInstance());
                notIncludeDishesTv.setHintTextColor(ResourceUtils.getColor(android.R.color.transparent));
                notIncludeDishesTv.setText(spanText);
            } else {
                notIncludeDishesTv.setText("");
            }
        }
    }

    /**
     * Passes the raw excluded-goods list, including any entries the count merged, and does nothing
     * when no listener is set.
     */
    void notifyExcludeGoodsClick(DiscountInfoEntity discountInfo, View v) {
        if (campaignUnsupportListener != null) {
            campaignUnsupportListener.onUnsupportedClick(v, discountInfo.getExcludeGoods());
        }
    }

    @Override
    public void showMemberDiscount(boolean show) {
        memberDiscountLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateMemberDiscount(String amount) {
        // An empty amount hides only the amount text; the row's own visibility stays with
        // showMemberDiscount.
        if (StringUtils.isEmpty(amount)) {
            memberDiscountTv.setVisibility(View.GONE);
        } else {
            memberDiscountTv.setVisibility(View.VISIBLE);
            memberDiscountTv.setText(amount);
        }
    }

    /**
     * When tips are shown, the row shows the description, amount and more icon, and stays enabled;
     * otherwise only the tip text shows and the row is disabled, so Android stops delivering its
     * taps to onClick. hasReduceValue follows whether an amount was shown.
     */
    @Override
    public void updateOrderReduce(String desc, String reduceAmount, boolean isShowReduceTips) {
        if (ManualOrderHelper.isManualOrder()) {
            reduceLayout.setVisibility(View.GONE);
        } else {
            // 是否显示整单减免文案
            if (isShowReduceTips) {
                reduceTv.setText(reduceAmount);

                if (StringUtils.isEmpty(reduceAmount)) {
                    hasReduceValue = false;
                } else {
                    hasReduceValue = true;
                }

                reduceDescTv.setText(desc);
                reduceTv.setVisibility(View.VISIBLE);
                reduceDescTv.setVisibility(View.VISIBLE);
                reduceMoreIcon.setVisibility(View.VISIBLE);
                reduceTipsTv.setVisibility(View.GONE);
                reduceLayout.setEnabled(true);
            } else {
                reduceTv.setVisibility(View.GONE);
                hasReduceValue = false;
                reduceMoreIcon.setVisibility(View.GONE);
                reduceDescTv.setVisibility(View.GONE);
                reduceTipsTv.setVisibility(View.VISIBLE);
                reduceLayout.setEnabled(false);
            }
        }
    }

    @Override
    public void updateSystemErase(long systemReduced, boolean isShow) {
        if (ManualOrderHelper.isManualOrder()) {
            systemEraseLayout.setVisibility(View.GONE);
        } else {
            // reduceSymbol first holds the sign prefix for the amount, then is reused for the
            // title text.
            String reduceSymbol = "";
            String amount = "";

            // For 150 the amount is "-" plus the formatted 150 under the round-down title; for
            // -150 it is "+" plus the formatted 150 under the round-up title; 0 leaves both title
            // and amount empty.
            if (systemReduced > 0) {
                reduceSymbol = "-";
                amount = reduceSymbol + MoneyUtils.formatYuanWithSymbol(systemReduced);
                reduceSymbol = ResourceUtils.getString(R.string.nw_checkout_order_wipe_out_down);
            } else if (systemReduced < 0) {
                reduceSymbol = "+";
                amount = reduceSymbol + MoneyUtils.formatYuanWithSymbol(-systemReduced);
                reduceSymbol = ResourceUtils.getString(R.string.nw_checkout_order_wipe_out_up);
            }

            systemEraseTitleTv.setText(reduceSymbol);
            systemEraseTv.setText(amount);
            systemEraseLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike the other rows, this one can show only for manual orders, and only when the amount is
     * above zero.
     */
    @Override
    public void updateBusinessDiscount(long amount) {
        if (ManualOrderHelper.isManualOrder()) {
            if (amount > 0) {
                businessDiscountLayout.setVisibility(View.VISIBLE);
                String discount = "-" + MoneyUtils.formatYuanWithSymbol(amount);
                discountNumberTv.setText(discount);
            } else {
                businessDiscountLayout.setVisibility(View.GONE);
            }
        } else {
            businessDiscountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the whole-order reduce popup with the two recommended amounts. When the user picks an
     * option, REDUCE_ANY opens the custom keypad, and the listener hears about it only later, on
     * submit. Any other option is reported at once with a reduce amount of 0 and the option's
     * amount as the origin amount. REDUCE_NONE clears the current reduction first.
     */
    @Override
    public void showReducePopup(long recommendOfflineCash, long recommendOnlineReduce) {
        // 实例化reducePopupFragment
        if (reducePopupFragment == null) {
            reducePopupFragment = new ReducePopupWindowFragment();
            reducePopupFragment.setOnReduceSelectedListener(new ReducePopupWindowFragment.OnReduceSelectedListener() {
                @Override
                // 整单减免选中回调
                public void onReduceSelected(ReduceTypeEnum reduceType, final long reduceAmount) {
                    // 是否任意减免
                    if (ReduceTypeEnum.REDUCE_ANY.equals(reduceType)) {
                        // 显示输入金额减免的输入键盘
                        showPayNumberInput(reduceAmount, 0);
                    } else {
                        // 不减免，重置界面的减免
                        if (ReduceTypeEnum.REDUCE_NONE.equals(reduceType)) {
                            resetReduce();
                        }

                        accountListener.onReduceSelected(reduceType, 0L, reduceAmount);
                    }
                }

            });
        }
        // 如果整单已减免过，则显示撤销按钮
        reducePopupFragment.setRevokeEnabled(hasReduceValue);
        reducePopupFragment.refreshReduceOptions(recommendOfflineCash, recommendOnlineReduce);
        reducePopupFragment.show(accountListener.getFragmentManager());
    }

    /**
     * 显示整单减免的自定义键盘
     *
     * @param orderAmount 原价
     */
    private void showPayNumberInput(final long orderAmount, int percentage) {
        PayNumberInputFragment fragment = new PayNumberInputFragment();
        fragment.setPayTheme(new PayNumberInputConfig.ReduceNoLimitInput("", orderAmount, percentage));
        fragment.setListener(new BasePayNumberInputPopupWindowFragment.PayInputListener() {
            @Override
            public void onPayPriceChange(long amount, String payType) {
            }

            @Override
            public void onPaySubmit(long reduceAmount, String payType) {
                if (reducePopupFragment != null) {
                    reducePopupFragment.dismissAllowingStateLoss();
                }
                // 任意减免，将待减免金额设置为其减免金额
                accountListener.onReduceSelected(ReduceTypeEnum.REDUCE_ANY, reduceAmount, orderAmount);
            }
        });
        fragment.setAutoDismiss(false);
        fragment.setThemeColor(android.R.color.transparent);
        fragment.show(accountListener.getFragmentManager());
    }

    /**
     * 重置减免数据和UI
     */
    private void resetReduce() {
        // Clears the popup's selection, the shown texts and the flag, but leaves the row's
        // visibility and enabled state as they were.
        if (reducePopupFragment != null) {
            reducePopupFragment.clearSelection();
        }
        reduceDescTv.setText("");
        reduceTv.setText("");
        hasReduceValue = false;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing, not even the local arrow toggle.
        if (accountListener == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ll_order_discount) {
            // Only an expandable discount row flips and reports the arrow state; otherwise the
            // arrow is forced back to pointing right and nothing is reported.
            if (discountExpandable) {
                arrowUnfolded = !arrowUnfolded;
                discountArrowIcon.setImageResource(
                        arrowUnfolded ? R.drawable.nw_ic_login_unfold : R.drawable.nw_arrow_right_grey);

                accountListener.onOrderDiscountToggle(arrowUnfolded);
            } else {
                discountArrowIcon.setImageResource(R.drawable.nw_arrow_right_grey);
            }
        } else if (id == R.id.ll_order_reduce) {
            accountListener.onOrderReduceClick();
        } else if (id == R.id.ll_member_discount) {
            accountListener.onMemberDiscountClick();
        } else if (id == R.id.ll_business_discount) {
            accountListener.onBusinessDiscountClick();
        }
    }

    /**
     * Implemented by the hosting screen; receives row taps and reduce choices, and supplies the
     * FragmentManager that both reduce popups are shown on.
     */
    public interface AccountActionListener {
        /**
         * 会员折扣点击回调
         */
        void onMemberDiscountClick();

        /**
         * 整单减免点击回调
         */
        void onOrderReduceClick();

        /**
         * 商家折扣点击回调
         */
        void onBusinessDiscountClick();

        /**
         * 整单减免选中回调
         *
         * @param reduceAmount 减免金额
         * @param originAmount 原价
         */
        void onReduceSelected(ReduceTypeEnum reduceType, long reduceAmount, long originAmount);

        // 订单优惠点击回调
        void onOrderDiscountToggle(boolean arrowUnfolded);

        /**
         * 获取Fragment manager(目前主要用于整单减免的fragment显示
         */
        FragmentManager getFragmentManager();
    }

    public interface CampaignUnsupportListener {
        // 不参与活动的商品点击回调
        void onUnsupportedClick(View v, List<DiscountGoods> excludeGoods);
    }
}
