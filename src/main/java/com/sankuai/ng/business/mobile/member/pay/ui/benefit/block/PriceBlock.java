/*
 * Shows the member price row and lets it be toggled or, when unavailable, expanded to show the
 * reason. setFragment finds the views and registers this block as the click listener of the
 * container, the unavailable title and its arrow, and it must run before bindContent, which
 * dereferences those views. updatePrice redraws the row entirely from the price VO. onClick either
 * asks the presenter to flip member price, or flips the VO's expand flag and resubmits the VO
 * through selectBenefit, so the expand state lives in the VO rather than in the views.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

public class PriceBlock extends BaseBenefitBlock implements View.OnClickListener {

    private TextView priceDesc;
    private CheckBox priceChecker;
    private TextView unavailableTitle;
    private TextView priceTitle;
    private ImageView unavailableArrow;
    private TextView unavailableDetail;

    @Override
    public void bindContent(MemberBenefitContentVO.BaseContentVO content) {
        updatePrice((MemberBenefitContentVO.MemberPrice) content);
    }

    @Override
    public void setFragment(@NonNull MemberBenefitFragment fragment) {
        super.setFragment(fragment);
        priceDesc = (TextView) findViewById(R.id.member_price_desc);
        priceChecker = (CheckBox) findViewById(R.id.view_price_checker);
        container = (ViewGroup) findViewById(R.id.member_price_container);
        priceTitle = (TextView) findViewById(R.id.member_price_title);
        unavailableTitle = (TextView) findViewById(R.id.member_unavailable_title);
        unavailableArrow = (ImageView) findViewById(R.id.member_unavailable_arrow);
        unavailableDetail = (TextView) findViewById(R.id.member_unavailable_detail);

        container.setOnClickListener(this);
        unavailableTitle.setOnClickListener(this);
        unavailableArrow.setOnClickListener(this);
    }

    public void updatePrice(MemberBenefitContentVO.MemberPrice priceVO) {
        priceChecker.setSelected(priceVO.isChecked());
        priceDesc.setText(MoneyUtils.formatSignedYuan(priceVO.getPrice()));
        // The signed price appears only for an enabled VO. A disabled one shows the unavailable
        // title and arrow instead, plus the reason text when expanded.
        priceDesc.setVisibility(priceVO.isEnable() ? View.VISIBLE : View.GONE);
        if (priceVO.isEnable()) {
            priceDesc.setTextColor(ResourceUtils.getColor(R.color.mobile_member_desc_enable));
            priceTitle.setTextColor(ResourceUtils.getColor(R.color.mobile_member_title_enable));
            unavailableTitle.setVisibility(View.GONE);
            unavailableArrow.setVisibility(View.GONE);
            unavailableDetail.setVisibility(View.GONE);
        } else {
            unavailableDetail.setText(priceVO.getDisableReason());
            unavailableTitle.setVisibility(View.VISIBLE);
            unavailableArrow.setVisibility(View.VISIBLE);
            // The expand flag picks both the title text and the arrow icon, up when expanded and
            // down when collapsed, so the two always agree with the detail's visibility.
            if (priceVO.isDisableIsExpand()) {
                unavailableDetail.setVisibility(View.VISIBLE);
                unavailableTitle.setText("收起不可用原因");
                unavailableArrow.setImageResource(R.drawable.nw_arrow_up_black);
            } else {
                unavailableTitle.setText("查看不可用原因");
                unavailableDetail.setVisibility(View.GONE);
                unavailableArrow.setImageResource(R.drawable.nw_arrow_down_black);
            }
            priceDesc.setTextColor(ResourceUtils.getColor(R.color.mobile_member_desc_disable));
            priceTitle.setTextColor(ResourceUtils.getColor(R.color.mobile_member_title_disable));
        }
    }

    @Override
    public void onClick(View v) {
        if (content == null) {
            return;
        }
        MemberBenefitContentVO.MemberPrice priceVO = (MemberBenefitContentVO.MemberPrice) content;
        // An enabled VO treats a tap on any registered view as a toggle. It sends the inverse of
        // the checker's selection, which is set only from the VO in updatePrice.
        if (priceVO.isEnable()) {
            getPresenter().checkMemberPrice(!priceChecker.isSelected());
        } else if (v.getId() == R.id.member_unavailable_title || v.getId() == R.id.member_unavailable_arrow) {
            priceVO.setDisableIsExpand(!priceVO.isDisableIsExpand());
            MemberBenefitContentVO contentVO = new MemberBenefitContentVO();
            contentVO.setMemberPrice(priceVO);
            // The wrapper carries only the member price VO, with its expand flag already flipped,
            // and is passed with the number 1.
            getPresenter().selectBenefit(contentVO, 1);
        }
    }
}
