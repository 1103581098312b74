/*
 * Shows one reservation in a booking-detail list row. bindDetail copies the BookingBaseVO of a
 * BookingDetail into the row's text views, then picks a banner and a set of visible views from the
 * booking's biz type. Because holders are recycled, it first restores whatever an earlier bind may
 * have changed. getOpenView hands the open-table text view to callers.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.enums.BookBizTypeEnum;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingBaseVO;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;

/**
 * 预订详情
 */
public class BookingDetailViewHolder extends RecyclerView.ViewHolder {
    private TextView openText;
    private TextView customInfoText;
    private TextView moneyText;
    private TextView orderStateText;
    private TextView stateText;
    private TextView timeText;
    private LinearLayout tagLayout;
    private TextView customNumText;
    private TextView orderIdText;
    private ImageView titleBackground;
    /**
     * Tag row height taken from the inflated layout params, kept so each bind can restore it after
     * the held branch has collapsed it to zero.
     */
    private int tagLayoutHeight;

    public BookingDetailViewHolder(View itemView) {
        super(itemView);
        customInfoText = itemView.findViewById(R.id.reservation_custom_info);
        moneyText = itemView.findViewById(R.id.reservation_money);
        orderStateText = itemView.findViewById(R.id.reservation_order_state);
        stateText = itemView.findViewById(R.id.reservation_state);
        timeText = itemView.findViewById(R.id.reservation_time);
        tagLayout = itemView.findViewById(R.id.rv_tag_layout);
        tagLayoutHeight = tagLayout.getLayoutParams().height;
        customNumText = itemView.findViewById(R.id.reservation_custom_num);
        orderIdText = itemView.findViewById(R.id.reservation_order_id);
        openText = itemView.findViewById(R.id.reservation_open);
        titleBackground = itemView.findViewById(R.id.reservation_title_background);
    }

    /**
     * Requires a non-null detail; when its base is null the method returns before touching any
     * view.
     */
    public void bindDetail(BookingDetail detail) {
        BookingBaseVO bookingBaseVO = detail.getBase();
        if (bookingBaseVO == null) {
            return;
        }
        customInfoText.setText(bookingBaseVO.getWaiterCustomInfo());
        if (!StringUtils.isEmpty((CharSequence) bookingBaseVO.getBookingMoney())) {
            moneyText.setVisibility(View.VISIBLE);
            moneyText.setText(bookingBaseVO.getBookingMoney());
        } else {
            moneyText.setVisibility(View.GONE);
        }

        timeText.setText(bookingBaseVO.getShortMealTime());
        orderIdText.setText(bookingBaseVO.getBookingIdString());
        customNumText.setText(bookingBaseVO.getCustomAndTableCount());
        stateText.setText(bookingBaseVO.getMealSegName());
        // The state text, the order-state text and the tag row height are reset here because the
        // branches below change them, and a recycled holder would otherwise keep the last
        // booking's values.
        stateText.setVisibility(View.VISIBLE);
        orderStateText.setText("");
        ViewGroup.LayoutParams tagParams = tagLayout.getLayoutParams();
        tagParams.height = tagLayoutHeight;
        tagLayout.setLayoutParams(tagParams);
        // Booked entries show the open action, the red banner and an ordering label chosen by
        // whether an order is attached. Held entries use the green banner and collapse the tag
        // row. Any other type hides the state and open views.
        if (bookingBaseVO.getBizType() == BookBizTypeEnum.BOOKED.getBizType()) {
            openText.setText("预订桌开台");
            titleBackground.setImageResource(R.drawable.waiter_red_banner);
            openText.setVisibility(View.VISIBLE);

            orderStateText.setText(detail.getOrderTO() == null ? "未点餐" : "已点餐");
        } else if (bookingBaseVO.getBizType() == BookBizTypeEnum.HELD.getBizType()) {
            titleBackground.setImageResource(R.drawable.waiter_green_banner);
            ViewGroup.LayoutParams params = tagLayout.getLayoutParams();
            params.height = 0;
            tagLayout.setLayoutParams(params);
            openText.setVisibility(View.GONE);
        } else {
            stateText.setVisibility(View.GONE);
            openText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the open-table view, or null when the layout held no view with that id.
     */
    public View getOpenView() {
        if (openText != null) {
            return openText;
        }
        return null;
    }
}
