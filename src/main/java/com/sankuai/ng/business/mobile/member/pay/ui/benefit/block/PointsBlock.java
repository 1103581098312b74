/*
 * Shows the member points row: a tip, a rule line, a use-points switch, a modify link, and an
 * expandable explanation when points cannot be used. setFragment finds these views and registers
 * this block as the click listener of the rule line, modify link and arrow, and as the switch's
 * checked-change listener, so it must run before bindContent. updatePoints redraws everything from
 * the points VO, and user actions go to the presenter. Expanding the disable reason flips a flag
 * on the bound VO and sends the VO back through selectBenefit instead of changing views directly.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.dialog.MemberPointInputDialog;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.dialog.PointNotifyDialog;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import io.reactivex.functions.Consumer;

public class PointsBlock extends BaseBenefitBlock implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private TextView pointsTip;
    private TextView pointsRule;
    private TextView modifyView;
    private SwitchCompat pointSwitch;
    private ImageView unavailableArrow;
    private TextView unavailableDetail;

    @Override
    public void bindContent(MemberBenefitContentVO.BaseContentVO content) {
        updatePoints((MemberBenefitContentVO.MemberPoints) content);
    }

    @Override
    public void setFragment(@NonNull MemberBenefitFragment fragment) {
        super.setFragment(fragment);
        container = (ViewGroup) findViewById(R.id.ll_points);
        pointsTip = (TextView) findViewById(R.id.tv_points_tip);
        pointsRule = (TextView) findViewById(R.id.tv_points_rule);
        pointsRule.setOnClickListener(this);
        modifyView = (TextView) findViewById(R.id.tv_modify);
        modifyView.setOnClickListener(this);
        pointSwitch = (SwitchCompat) findViewById(R.id.user_point_switch);
        pointSwitch.setOnCheckedChangeListener(this);
        unavailableArrow = (ImageView) findViewById(R.id.member_point_unavailable_arrow);
        unavailableArrow.setOnClickListener(this);
        unavailableDetail = (TextView) findViewById(R.id.member_point_unavailable_detail);
    }

    public void updatePoints(MemberBenefitContentVO.MemberPoints pointsVO) {
        pointsTip.setText(pointsVO.getPointDesc());
        // Rule types 1 and 2 use the limited rule string with both the total and the available
        // points. Every other type uses the no-limit string with only the total.
        if (pointsVO.getPointLimitRuleType() == 1 || pointsVO.getPointLimitRuleType() == 2) {
            pointsRule.setText(ResourceUtils.getString(R.string.mobile_member_vip_cast_rule,
                    pointsVO.getTotalPointWithDecimal(), pointsVO.getAvailablePoint()));
        } else {
            pointsRule.setText(ResourceUtils.getString(R.string.mobile_member_vip_cast_rule_no_limit, pointsVO.getTotalPointWithDecimal()));
        }
        // In the enabled branch the rule line is shown only when total points are nonzero. For
        // example, a member with 0 total points sees the tip and switch but no rule line.
        boolean isSwitchOpen = pointsVO.getTotalPoint() != 0;
        if (pointsVO.isEnable()) {
            pointSwitch.setEnabled(true);
            pointsTip.setTextColor(ResourceUtils.getColor(R.color.NcTitleColor));

            pointsRule.setVisibility(isSwitchOpen ? View.VISIBLE : View.GONE);
            pointSwitch.setVisibility(pointsVO.isSwitchVisible() ? View.VISIBLE : View.GONE);
            pointSwitch.setChecked(pointsVO.isSwitchOn());

            unavailableArrow.setVisibility(View.GONE);
            unavailableDetail.setVisibility(View.GONE);

            pointsRule.setTextColor(ResourceUtils.getColor(R.color.mobile_member_gray_ab));
        } else {
            pointsTip.setTextColor(ResourceUtils.getColor(R.color.NcContentTextColor));
            pointSwitch.setChecked(false);
            pointSwitch.setEnabled(false);
            // When disabled, the rule line becomes the orange link that expands or collapses the
            // disable reason. Its text and the arrow icon follow the VO's expand flag.
            pointsRule.setVisibility(View.VISIBLE);
            unavailableArrow.setVisibility(View.VISIBLE);

            unavailableDetail.setText(pointsVO.getDisableReason());
            pointsRule.setTextColor(ResourceUtils.getColor(R.color.NcAssistOrange));
            if (pointsVO.isDisableIsExpand()) {
                unavailableDetail.setVisibility(View.VISIBLE);
                pointsRule.setText("收起不可用原因");
                unavailableArrow.setImageResource(R.drawable.nw_arrow_up_black);
            } else {
                unavailableDetail.setVisibility(View.GONE);
                pointsRule.setText("查看不可用原因");
                unavailableArrow.setImageResource(R.drawable.nw_arrow_down_black);
            }
        }
        // The exposure event is logged only when the modify link changes from hidden to visible. A
        // VO with isUse true logs once when the link is first shown, and repeated binds while it
        // stays visible log nothing.
        if (modifyView.getVisibility() != View.VISIBLE && pointsVO.isUse()) {
            logMvEvent("b_eco_647hyaof_mv");
        }
        modifyView.setVisibility(pointsVO.isUse() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only touch-driven changes proceed. The setChecked calls in updatePoints also fire this
        // listener but leave the switch unpressed, so redraws never reach switchPoints.
        if (!buttonView.isPressed()) {
            return;
        }
        // The modify link is toggled at once, before the presenter responds; updatePoints later
        // sets it again from isUse.
        modifyView.setVisibility(isChecked && ((MemberBenefitContentVO.MemberPoints) content).isSwitchVisible() ? View.VISIBLE : View.INVISIBLE);
        promptPointRemind(isChecked);
        getPresenter().switchPoints(isChecked);
        if (!isChecked) {
            logMcEvent("b_eco_n7vgcq9g_mc");
        }
    }

    private void promptPointRemind(boolean isChecked) {
        BusinessConfig2 config2 = DealDataService.getInstance().getBusinessConfig();
        // The reminder dialog appears only when points are being turned off, the reclaim config
        // exists with free reclaim set, and the "member_point_remind" preference is false or
        // absent.
        boolean freeReclaim = config2.getPointReclaimConfig() != null && config2.getPointReclaimConfig().isFreeReclaim();
        boolean isRemind = PoiSpUtil.getPoiSp().getBoolean("member_point_remind", false);
        if (!isChecked && freeReclaim && !isRemind) {
            PointNotifyDialog.newInstance(fragment.requireContext()).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (content == null) {
            return;
        }
        if (v.getId() == R.id.tv_modify) {
            showPointInput();
        } else if (v.getId() == R.id.member_point_unavailable_arrow || v.getId() == R.id.tv_points_rule) {
            MemberBenefitContentVO.MemberPoints pointsVO = (MemberBenefitContentVO.MemberPoints) content;
            if (pointsVO.isEnable()) {
                return;
            }
            pointsVO.setDisableIsExpand(!pointsVO.isDisableIsExpand());
            MemberBenefitContentVO contentVO = new MemberBenefitContentVO();
            contentVO.setMemberPoints(pointsVO);
            getPresenter().selectBenefit(contentVO, 16);
        }
    }

    private void showPointInput() {
        logMcEvent("b_eco_647hyaof_mc");
        MemberBenefitContentVO.MemberPoints pointsVO = (MemberBenefitContentVO.MemberPoints) content;
        // The dialog's maximum is the points already used when points are in use, otherwise the
        // available points. For example, with 200 used and 500 available the cap is 200.
        long maxCount = pointsVO.isUse() ? pointsVO.getUsedPoint(): pointsVO.getAvailablePoint();
        MemberPointInputDialog.showPointDialog(
                fragment.getChildFragmentManager(), getPresenter().getOrder(), getPresenter().getCardInfo(), maxCount)
                .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                getPresenter().usePoints(aLong.longValue(), true);
            }
        });
    }
}
