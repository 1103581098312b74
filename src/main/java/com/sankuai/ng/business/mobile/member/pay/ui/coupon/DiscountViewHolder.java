/*
 * View holder that wraps a MemberDiscountItemView and turns coupon fields into its visual state
 * through an integer status. Status 1 selects the select backgrounds, shows the selected tag and
 * builds a richer count text. Status 2 selects the unavailable backgrounds and the alpha text
 * colour, and favours the unavailable message over the description. Other values take the default
 * paths. Every setter forwards to the item view, so the holder must be built around that view
 * type, because getItemView casts itemView.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.coupon;

import android.support.annotation.ColorInt;
import android.view.View;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.MoneyUtils;

public class DiscountViewHolder extends ItemViewHolder {

    public DiscountViewHolder(View itemView) {
        super(itemView);
    }

    public void setCouponStatus(int status) {
        int bgOfHeader = 0;
        int bgOfCenter = 0;
        int bgOfBottom = 0;
        int selectedVisibility = 0;
        // The default label comes first, but Java still matches cases 1 and 2; every other status,
        // including 0, gets the normal backgrounds with the selected tag hidden.
        switch (status) {
            default:
                bgOfHeader = R.drawable.mobile_member_coupon_bg_normal_up;
                bgOfCenter = R.drawable.mobile_member_normal_center;
                bgOfBottom = R.drawable.mobile_member_coupon_bg_normal_down;
                break;

            case 1:
                bgOfHeader = R.drawable.mobile_member_coupon_bg_select_up;
                bgOfCenter = R.drawable.mobile_member_selected_center;
                bgOfBottom = R.drawable.mobile_member_coupon_bg_select_down;
                selectedVisibility = 1;
                break;

            case 2:
                bgOfHeader = R.drawable.mobile_member_coupon_bg_unavailable_up;
                bgOfCenter = R.drawable.mobile_member_unavailable_center_bg;
                bgOfBottom = R.drawable.mobile_member_coupon_bg_unavailable_down;
                break;
        }
        getItemView().setHeaderContainerBg(bgOfHeader);
        getItemView().setCenterBg(bgOfCenter);
        getItemView().setBottomContainerBg(bgOfBottom);
        getItemView().setSelectedVisibility(selectedVisibility == 0 ? View.GONE : View.VISIBLE);
    }

    public void setTitle3(String title, @ColorInt int color) {
        getItemView().setTitle(title, color);
    }

    public void setAvailableTime2(String time, int status) {
        getItemView().setAvailableTime(time, getColorForStatus(status));
    }

    public void setExchangeCouponInfo2(boolean isShow, long couponPrice) {
        getItemView().setExchangeCouponInfo(isShow, couponPrice);
    }
    public void setTotalMsg2(int status, int count, int maxCount, long upperAmount) {
        // Outside status 1 only the plain count is shown, and a count of 0 or less clears the
        // text.
        if (status != 1) {
            if (count > 0) {
                getItemView().setTotalMsg(ResourceUtils.getString(R.string.mobile_member_discount_total_count, count), getColorForStatus(status));
            } else {
                getItemView().setTotalMsg("", getColorForStatus(status));
            }
        } else {
            // Status 1 example: count 3 with maxCount 5 gives the can-use string with 3 and 5;
            // count 3 with maxCount 0 falls back to the plain count string; count 0 leaves it
            // empty whatever the max is.
            String total = "";
            if (count > 0 && maxCount > 0) {
                total = ResourceUtils.getString(R.string.mobile_member_discount_total_can_use_count, count, maxCount);
            } else if (count > 0) {
                total = ResourceUtils.getString(R.string.mobile_member_discount_total_count, count);
            }

            // A positive upper amount adds a second line, formatted by MoneyUtils.formatYuan,
            // after a newline; with count 0 the text starts with that newline.
            if (upperAmount > 0) {
                total = total + "\n折扣金额上限" + MoneyUtils.formatYuan(upperAmount) + "元";
            }
            getItemView().setTotalMsg(total, getColorForStatus(status));
        }
    }

    public void setDetailMessage2(String message) {
        getItemView().setDetailMessage(message);
    }

    public void setNumberPeekValues2(int value, int maxValue, String tips, boolean isShow,
                                     NumberPeekLayout.PeekCallback callback) {
        getItemView().setNumberPeekValues(value, maxValue, tips, isShow, callback);
        // The number layout is re-enabled on each call, so a disabled state does not carry over
        // when the view is rebound through this path.
        getItemView().getNumberLayout().setEnabled(true);
    }

    public void setNumberTag(int tag){
        // The int is stored as the tag of the number layout, not of itemView, which the adapter
        // tags with the position.
        getItemView().getNumberLayout().setTag(tag);
    }

    public void setDescriptionAndUnavailable(String description, String unavailableMsg, int status) {
        // Only one of the two texts is shown. With description "x" and message "y", status 2 shows
        // only "y", and every other status shows only "x". Each side falls back to the other when
        // its own text is null or empty, and both are cleared when both are empty.
        if (status == 2) {
            // 展示无法使用信息
            if (unavailableMsg != null && !unavailableMsg.isEmpty()) {
                getItemView().setUnavailableMsg(unavailableMsg);
                getItemView().setDescription(null);
            } else if (description != null && !description.isEmpty()) {
                getItemView().setDescription(description);
                getItemView().setUnavailableMsg(null);
            } else {
                getItemView().setUnavailableMsg(null);
                getItemView().setDescription(null);
            }
        } else {
            // 展示描述
            if (description != null && !description.isEmpty()) {
                getItemView().setDescription(description);
                getItemView().setUnavailableMsg(null);
            } else if (unavailableMsg != null && !unavailableMsg.isEmpty()) {
                getItemView().setUnavailableMsg(unavailableMsg);
                getItemView().setDescription(null);
            } else {
                getItemView().setUnavailableMsg(null);
                getItemView().setDescription(null);
            }
        }
    }

    public void setUnavailableTitle(boolean expanded) {
        // The label offers the opposite action: the collapse string when expanded, the expand
        // string when collapsed.
        String title = expanded ? ResourceUtils.getString(R.string.mobile_member_discount_collapse_unavailable) : ResourceUtils.getString(R.string.mobile_member_discount_expand_unavailable);
        getItemView().setUnavailableTitleText(title, expanded);
    }

    public void setDetailTitle2(String title, boolean expanded) {
        getItemView().setDetailTitle(title, expanded);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        getItemView().setOnClickListener(listener);
    }

    public void setOnDetailClickListener2(MemberDiscountItemView.OnDetailClickListener onDetailClickListener) {
        getItemView().setOnDetailClickListener(onDetailClickListener);
    }

    public void setOnUnavailableClickListener2(MemberDiscountItemView.OnUnavailableClickListener onUnavailableClickListener) {
        getItemView().setOnUnavailableClickListener(onUnavailableClickListener);
    }

    @ColorInt
    public int getColorForStatus(int status) {
        // Status 2 gets the alpha black colour; every other status, including unknown ones, gets
        // the plain black colour.
        switch (status) {
            case 2:
                return ResourceUtils.getColor(R.color.mobile_member_black_alpha_1);
            default:
                return ResourceUtils.getColor(R.color.mobile_member_black_1);
        }
    }

    /**
     * The cast throws ClassCastException if the holder was built on any other view.
     */
    private MemberDiscountItemView getItemView() {
        return (MemberDiscountItemView) itemView;
    }
}
