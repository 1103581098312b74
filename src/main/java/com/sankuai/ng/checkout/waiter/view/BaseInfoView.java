/*
 * Shows the order header: table name, customer count, order time and an optional member card.
 * Empty or non-positive inputs clear the matching text instead of hiding it. The member card view
 * comes from IMemberPayUIComponent through ServiceLocator. It is created on the first call with a
 * positive card id and reused with its login state reset on later calls. Tapping it routes to the
 * member benefit page with card data read from MemberCacheManager.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.common.ui.IMemberPayUIComponent;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberLoginView;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberSceneEnum;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

public class BaseInfoView extends LinearLayout {
    private static final String TAG = "AccountCardView";
    TextView tableNameTv;
    TextView customerCountTv;
    TextView orderTimeTv;
    private ViewGroup memberCardContainer;
    private LinearLayout counterContainer;
    private LinearLayout orderTimeContainer;

    private MemberLoginView memberLoginView;

    public BaseInfoView(Context context) {
        this(context, null);
    }

    public BaseInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.ck_waiter_checkout_table_info, this);
        tableNameTv = findViewById(R.id.tv_table_name);
        customerCountTv = findViewById(R.id.tv_customer_count);
        orderTimeTv = findViewById(R.id.tv_order_time);
        memberCardContainer = findViewById(R.id.fl_member_card_container);
        counterContainer = findViewById(R.id.counter_container);
        orderTimeContainer = findViewById(R.id.order_time_container);
    }

    public void setTableName(String tableNo) {
        String tableName = StringUtils.isEmpty(tableNo) ? "" : tableNo;
        tableNameTv.setText(tableName);
    }

    /**
     * Zero or negative counts clear the text; for 3 the formatted resource string is filled with
     * 3.
     */
    public void setCustomerCount(int customerCount) {
        if (customerCount <= 0) {
            customerCountTv.setText("");
            return;
        }
        String customerCountStr = ResourceUtils.getString(R.string.nw_checkout_new_custom_count, customerCount);
        customerCountTv.setText(customerCountStr);

    }

    public void setOrderTime(String orderTime) {
        // Null or empty time clears the old text.
        if (StringUtils.isEmpty(orderTime)) {
            orderTimeTv.setText("");
            return;
        }
        orderTimeTv.setText(orderTime);
    }

    /**
     * A positive card id shows the container; zero or less hides it but keeps any created login
     * view attached for reuse. If the service or the login view cannot be obtained, the method
     * returns before changing visibility.
     */
    public void setMemberInfo(long cardId) {
        if (cardId > 0) {
            if (memberLoginView == null) {
                IMemberPayUIComponent service = ServiceLocator.getService(IMemberPayUIComponent.class);
                if (getContext() != null && service != null) {
                    memberLoginView = service.createLoginView(
                            getContext(), MemberSceneEnum.MemberPaymentScene);

                    if (memberLoginView != null) {
                        memberCardContainer.addView(memberLoginView);

                        // addView gives the child default params when it has none, so these are
                        // non-null here and are then set to full width and wrapped height.
                        ViewGroup.LayoutParams layoutParams = memberLoginView.getLayoutParams();
                        layoutParams.height = LayoutParams.WRAP_CONTENT;
                        layoutParams.width = LayoutParams.MATCH_PARENT;
                        memberLoginView.setLayoutParams(layoutParams);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                // On later calls the existing view is reset rather than recreated, so only one
                // login view is ever added to the container.
                memberLoginView.resetLoginState();
            }

            memberCardContainer.setVisibility(View.VISIBLE);
            // The card info is read once here and captured by the click listener, so later cache
            // changes show only after the next setMemberInfo. Without cached info, no card click
            // handler is set by this call.
            final CompleteCardInfoDTO completeCardInfo = MemberCacheManager.INSTANCE.getCardInfo();

            if (completeCardInfo != null) {
                // 跳转到会员页面
                memberLoginView.setOnCardClick(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Only the card info and assets are copied into the object sent to the
                        // benefit page.
                        SimpleCardDTO simpleCardDTO = new SimpleCardDTO();
                        simpleCardDTO.setCardInfo(completeCardInfo.getCardInfo());
                        simpleCardDTO.setAssets(completeCardInfo.getAssets());

                        com.sankuai.waimai.router.common.PageRequest routerClient =
                                new com.sankuai.waimai.router.common.PageRequest(getContext(), "/mobile/member/pay/benefit");
                        routerClient.putExtra("key_current_card", simpleCardDTO).start();
                    }
                });
            }
        } else {
            memberCardContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Customer count and order time always share one visibility.
     */
    public void setCounterAndOrderTimeVisibility(int visibility) {
        counterContainer.setVisibility(visibility);
        orderTimeContainer.setVisibility(visibility);
    }
}
