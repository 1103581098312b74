/*
 * Shows the member discount row and toggles the discount through the presenter when it is tapped.
 * setFragment finds the title, description, checker and container and makes this block the
 * container's click listener, so it must run before bindContent, which dereferences those views.
 * bindContent casts the content to the discount VO and updateDiscount redraws the row from it.
 * onClick reads the same bound content to decide between toggling the discount and explaining why
 * it is unavailable.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.common.ui.manager.CardInfoFormatter;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

public class DiscountBlock extends BaseBenefitBlock implements View.OnClickListener {

    private TextView discountTitle;
    private TextView discountDesc;
    private CheckBox discountChecker;

    @Override
    public void bindContent(MemberBenefitContentVO.BaseContentVO content) {
        updateDiscount((MemberBenefitContentVO.MemberDiscount) content);
    }

    @Override
    public void setFragment(@NonNull MemberBenefitFragment fragment) {
        super.setFragment(fragment);
        discountTitle = (TextView) findViewById(R.id.tv_member_discount_title);
        discountDesc = (TextView) findViewById(R.id.tv_member_discount_desc);
        discountChecker = (CheckBox) findViewById(R.id.view_discount_checker);
        container = (ViewGroup) findViewById(R.id.ll_member_discount);
        container.setOnClickListener(this);
    }

    /**
     * The checker, amount and title text are set on every call whatever the state. Only the
     * colours and the visibility of the signed amount depend on isEnable, so a disabled row shows
     * just the greyed title.
     */
    public void updateDiscount(MemberBenefitContentVO.MemberDiscount discountVO) {
        discountChecker.setSelected(discountVO.isChecked());
        discountDesc.setText(MoneyUtils.formatSignedYuan(discountVO.getDiscountPrice()));
        discountTitle.setText(ResourceUtils.getString(R.string.mobile_member_benefit_discount, CardInfoFormatter.formatTenths(discountVO.getDiscount())));
        if (discountVO.isEnable()) {
            discountDesc.setTextColor(ResourceUtils.getColor(R.color.mobile_member_desc_enable));
            discountTitle.setTextColor(ResourceUtils.getColor(R.color.mobile_member_title_enable));
            discountDesc.setVisibility(View.VISIBLE);
        } else {
            discountDesc.setTextColor(ResourceUtils.getColor(R.color.mobile_member_desc_disable));
            discountTitle.setTextColor(ResourceUtils.getColor(R.color.mobile_member_title_disable));
            discountDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (content == null) {
            return;
        }
        if (((MemberBenefitContentVO.MemberDiscount) content).isEnable()) {
            // Sends the inverse of the checker's current selection. The checker's selection itself
            // is set only in updateDiscount, from the bound VO.
            getPresenter().checkDiscount(!discountChecker.isSelected());
        } else {
            // A disabled row answers a tap with a toast carrying the VO's disable reason instead
            // of changing anything.
            showToast(((MemberBenefitContentVO.MemberDiscount) content).getDisableReason());
        }
    }
}
