/*
 * Renders one member coupon as a card with upper and lower halves, a divider, a selection mark and
 * a collapsible unsupported-reason line. setUserCoupon builds the title, a condition sentence, and
 * either the validity dates or the unsupported reason, choosing between the last two with
 * CouponUtils.isAvailable. Selection and expansion are kept in two fields of the view's own:
 * setSelect swaps the card's drawables and the mark, and toggleExpanded shows or hides the reason
 * text and flips the arrow. Both flags start false in every constructor, and every method except
 * isSelect first lets PatchProxy take the call over.
 */
package com.sankuai.erp.waiter.ng.member.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.erp.waiter.ng.databinding.CouponViewBinding;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.utils.CouponUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;

public class CouponView extends FrameLayout {
    public static ChangeQuickRedirect patchRedirect;
    public CouponViewBinding binding;
    /**
     * Whether the unsupported reason is shown; only toggleExpanded changes it.
     */
    private boolean expanded;
    /**
     * Selection is kept apart from View's own selected state: isSelect reads this field, not
     * isSelected().
     */
    private boolean selected;

    public CouponView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "84b0c4fb313c27940b678c29fc3f78bf", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "84b0c4fb313c27940b678c29fc3f78bf", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Both flags are set before inflating, so the view starts unselected and collapsed.
        this.selected = false;
        this.expanded = false;
        initView(context);
    }

    public CouponView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, patchRedirect, false, "8e005e06a986897ba11ae364624f2af8", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, patchRedirect, false, "8e005e06a986897ba11ae364624f2af8", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        this.selected = false;
        this.expanded = false;
        initView(context);
    }

    public CouponView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "2949b1a1d9d7d03f1cfb2e9b9e4bcb7b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, patchRedirect, false, "2949b1a1d9d7d03f1cfb2e9b9e4bcb7b", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.selected = false;
        this.expanded = false;
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "2b0da81bca0501a397815ff6ac68d257", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "2b0da81bca0501a397815ff6ac68d257", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Inflated with attachToParent true; the binding then gets this view for use in layout
        // expressions.
        this.binding = (CouponViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nw_member_coupon_view, this, true);
        this.binding.setView(this);
    }

    /**
     * Returns the flag last written by setSelect, or false until setSelect is first called.
     */
    public boolean isSelect() {
        return this.selected;
    }

    public void setSelect(boolean z) {
        if (PatchProxy.isSupport(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, patchRedirect, false, "d0106e46334da55c4cdf3266481856f3", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, patchRedirect, false, "d0106e46334da55c4cdf3266481856f3", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Selected shows the mark and the selected half and divider drawables; unselected hides
        // the mark (8 = GONE) and restores the plain drawables. The early return keeps the two
        // sets from mixing.
        this.selected = z;
        this.binding.selectedMark.setVisibility(this.selected ? 0 : 8);
        if (z) {
            this.binding.upperHalf.setBackgroundResource(R.drawable.nw_coupon_selected_half_up);
            this.binding.lowerHalf.setBackgroundResource(R.drawable.nw_coupon_selected_half_down);
            this.binding.divider.setImageResource(R.drawable.nw_coupon_selected_divider_light);
            return;
        }
        this.binding.upperHalf.setBackgroundResource(R.drawable.nw_coupon_view_half_up);
        this.binding.lowerHalf.setBackgroundResource(R.drawable.nw_coupon_view_half_down);
        this.binding.divider.setImageResource(R.drawable.nw_coupon_divider_light);
    }

    public void setUserCoupon(CertifyCouponVO certifyCouponVO) {
        if (PatchProxy.isSupport(new Object[]{certifyCouponVO}, this, patchRedirect, false, "e13d7a76922a642baa82792b53a4f694", 4611686018427387904L, new Class[]{CertifyCouponVO.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{certifyCouponVO}, this, patchRedirect, false, "e13d7a76922a642baa82792b53a4f694", new Class[]{CertifyCouponVO.class}, Void.TYPE);
            return;
        }
        // A null coupon is ignored, so the previous content stays in place.
        if (certifyCouponVO == null) {
            return;
        }
        // Type 1 puts the formatted price and the title into a template; every other type shows
        // the title alone.
        if (certifyCouponVO.type == 1) {
            this.binding.titleText.setText(getContext().getString(R.string.nw_member_coupon_title_text, new Object[] { MoneyUtils.format(certifyCouponVO.price, true), certifyCouponVO.title }));
        } else {
            this.binding.titleText.setText(certifyCouponVO.title);
        }
        // The condition sentence has three parts: threshold, store scope and stacking. Each part
        // but the last is followed by a full-width comma, so amountCondition 0, poiScope 2 and
        // overlayNum 1 give text2, text4, text7.
        StringBuilder sb = new StringBuilder();
        // Only a positive threshold is shown with its formatted amount; zero or a negative value
        // uses the no-threshold text.
        if (certifyCouponVO.amountCondition > 0) {
            sb.append(getContext().getString(R.string.nw_member_coupon_content_text1, new Object[] { MoneyUtils.format(certifyCouponVO.amountCondition, true) }));
            sb.append("，");
        } else {
            sb.append(getContext().getString(R.string.nw_member_coupon_content_text2));
            sb.append("，");
        }
        // Scopes 1, 2 and 3 each pick their own text; any other value falls back to the scope-1
        // text.
        switch (certifyCouponVO.poiScope) {
            case 1:
                sb.append(getContext().getString(R.string.nw_member_coupon_content_text3));
                sb.append("，");
                break;
            case 2:
                sb.append(getContext().getString(R.string.nw_member_coupon_content_text4));
                sb.append("，");
                break;
            case 3:
                sb.append(getContext().getString(R.string.nw_member_coupon_content_text5));
                sb.append("，");
                break;
            default:
                sb.append(getContext().getString(R.string.nw_member_coupon_content_text3));
                sb.append("，");
                break;
        }
        // overlayNum above 1 picks text6; 1, 0 or a negative value picks text7.
        if (certifyCouponVO.overlayNum > 1) {
            sb.append(getContext().getString(R.string.nw_member_coupon_content_text6));
        } else {
            sb.append(getContext().getString(R.string.nw_member_coupon_content_text7));
        }
        this.binding.contentText.setText(sb.toString());
        // Available coupons show the dates and hide the unsupported block; unavailable coupons do
        // the reverse.
        if (CouponUtils.isAvailable(certifyCouponVO)) {
            this.binding.unsupportedLayout.setVisibility(8);
            this.binding.expireDateText.setVisibility(0);
            // A start time still in the future shows the full start-to-end range; once the coupon
            // has started, only the end date is shown. Both use yyyy/MM/dd.
            if (certifyCouponVO.startTime > System.currentTimeMillis()) {
                this.binding.expireDateText.setText(getContext().getString(R.string.nw_member_coupon_item_expire_date, new Object[] { DateUtils.formatMillis(certifyCouponVO.startTime, "yyyy/MM/dd"), DateUtils.formatMillis(certifyCouponVO.endTime, "yyyy/MM/dd") }));
            } else {
                this.binding.expireDateText.setText(getContext().getString(R.string.nw_member_coupon_item_expire_date1, new Object[] { DateUtils.formatMillis(certifyCouponVO.endTime, "yyyy/MM/dd") }));
            }
            this.binding.titleText.setTextColor(getResources().getColor(R.color.NcTitleColor));
            return;
        }
        // The reason text is filled here, but its visibility is left to toggleExpanded.
        this.binding.unsupportedLayout.setVisibility(0);
        this.binding.expireDateText.setVisibility(8);
        this.binding.unsupportReasonText.setText(certifyCouponVO.getUnSupportReason());
        this.binding.titleText.setTextColor(getResources().getColor(R.color.NcContentTextColor));
    }

    public void toggleExpanded() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "62a5ca39654c84dd37074bb5b7776a76", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "62a5ca39654c84dd37074bb5b7776a76", new Class[0], Void.TYPE);
            return;
        }
        // Each call flips the flag: true shows the reason text with the up arrow, false hides it
        // (8 = GONE) with the down arrow. It does not check whether the unsupported block is
        // visible.
        boolean z = !this.expanded;
        this.expanded = z;
        if (this.expanded) {
            this.binding.unsupportReasonText.setVisibility(0);
            this.binding.arrowImage.setImageResource(R.drawable.nw_member_arraw_up);
            return;
        }
        this.binding.unsupportReasonText.setVisibility(8);
        this.binding.arrowImage.setImageResource(R.drawable.nw_member_arraw_down);
    }
}
