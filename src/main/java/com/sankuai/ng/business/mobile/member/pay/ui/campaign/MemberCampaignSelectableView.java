/*
 * A card view that draws one CertifyCampaignVO in one of three looks chosen by its use state.
 * UNAVAILABLE dims the text and shows a collapsible reason in place of the content. USED shows the
 * selected icon on a highlighted card. Any other state shows the content in the layout's own
 * color. init inflates the layout and caches the children, and setMemberCampaign then restyles
 * every part, so a reused view carries nothing over from its previous campaign. Whether the reason
 * is expanded is stored on the campaign object itself.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.campaign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.business.mobile.member.pay.ui.campaign.view.CampaignBackLayout;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.member.vo.CertifyCampaignVO;

public class MemberCampaignSelectableView extends FrameLayout {
    private CampaignBackLayout backLayout;
    /**
     * 会员优惠权益
     */
    private CertifyCampaignVO campaign;
    private TextView titleView;
    private TextView contentView;
    /**
     * Captured in init so that a view bound earlier to an UNAVAILABLE campaign can get back the
     * original content color.
     */
    private ColorStateList contentDefaultColors;
    private TextView reasonView;
    private LinearLayout reasonLayout;
    /**
     * 点击展开文字
     */
    private TextView reasonToggleView;
    /**
     * 查看原因右侧图标
     */
    private ImageView reasonArrow;
    /**
     * 选中的图案展示
     */
    private ImageView selectedIcon;

    public MemberCampaignSelectableView(Context context) {
        super(context);
        init(context);
    }

    public MemberCampaignSelectableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MemberCampaignSelectableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mobile_member_discount_selectable_view, this, true);
        backLayout = findViewById(R.id.mobile_member_benefit_campaign);
        titleView = findViewById(R.id.mobile_member_discount_title);
        contentView = findViewById(R.id.mobile_member_discount_content);
        contentDefaultColors = contentView.getTextColors();
        reasonView = findViewById(R.id.mobile_member_discount_cannot_use_reason);
        reasonLayout = findViewById(R.id.mobile_member_discount_show_reason_layout);
        reasonToggleView = findViewById(R.id.mobile_member_discount_close_and_open_reason);
        reasonArrow = findViewById(R.id.mobile_member_discount_reason_arrow);
        selectedIcon = findViewById(R.id.mobile_member_discount_selected_icon);

        // Tapping the reason row flips the expanded state. It does nothing until a campaign has
        // been bound.
        reasonLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleReason();
            }
        });
    }

    public void setMemberCampaign(CertifyCampaignVO campaign) {
        // A null campaign is ignored, and the view keeps showing whatever was bound before.
        if (campaign == null) {
            return;
        }
        this.campaign = campaign;

        titleView.setText(this.campaign.getTitle());
        // The card background and stroke are set from the state before the text styling below.
        setCampaignCard(campaign.getUseStateEnum());
        if (this.campaign.getUseStateEnum() == DiscountUseStateEnum.UNAVAILABLE) {
            titleView.setTextColor(ResourceUtils.getColor(R.color.NcDisableTextColor));
            contentView.setTextColor(ResourceUtils.getColor(R.color.NcDisableTextColor));
            // For unavailable campaigns the content is hidden, and the reason row with its dimmed
            // text takes its place.
            contentView.setVisibility(GONE);
            reasonLayout.setVisibility(VISIBLE);
            reasonView.setText(this.campaign.getReason());
            reasonView.setTextColor(ResourceUtils.getColor(R.color.NcDisableTextColor));
            reasonToggleView.setTextColor(ResourceUtils.getColor(R.color.NcDisableTextColor));
        } else {
            titleView.setTextColor(ResourceUtils.getColor(R.color.Nc23TitleRedColor));
            reasonLayout.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);
            // Restores the color captured in init, undoing the disabled color a previous bind may
            // have left.
            contentView.setTextColor(contentDefaultColors);
            contentView.setText(this.campaign.getContent());
        }

        // The check mark is shown only for USED and hidden for every other state.
        selectedIcon.setVisibility(campaign.getUseStateEnum() == DiscountUseStateEnum.USED ? VISIBLE : GONE);
        // This runs for every state, so reasonView's visibility follows the saved flag even while
        // reasonLayout is hidden.
        updateReason(this.campaign.isReasonSpread());

    }

    /**
     * 切换查看原因状态
     */
    public void toggleReason() {
        if (campaign == null) {
            return;
        }
        // The flag lives on the campaign, so the new state is kept when the same campaign is bound
        // again.
        campaign.setReasonSpread(!campaign.isReasonSpread());
        updateReason(campaign.isReasonSpread());
    }

    /**
     * 更新原因是否展开
     *
     * @param reasonSpread 是否展开
     */
    private void updateReason(boolean reasonSpread) {
        // When true, the unwatch text, the up arrow and the reason are shown. When false, the
        // watch text and the down arrow are shown and the reason is hidden.
        if (reasonSpread) {
            reasonToggleView.setText(ResourceUtils.getString(R.string.mobile_member_coupon_item_unwatch_reason));
            reasonArrow.setImageResource(R.drawable.nw_arrow_up_black);
            reasonView.setVisibility(VISIBLE);
        } else {
            reasonToggleView.setText(ResourceUtils.getString(R.string.mobile_member_coupon_item_watch_reason));
            reasonArrow.setImageResource(R.drawable.nw_arrow_down_black);
            reasonView.setVisibility(GONE);
        }
    }

    private void setCampaignCard(DiscountUseStateEnum useStateEnum) {
        // UNAVAILABLE gets the disable background with the half-assist stroke. USED gets
        // transparent yellow with the accent stroke. Every other state gets the default selected
        // color with the half-assist stroke.
        if (useStateEnum == DiscountUseStateEnum.UNAVAILABLE) {
            backLayout.setCampaignCardBackgroundColor(ResourceUtils.getColor(R.color.mobile_member_campaign_disable_background));
            backLayout.setCampaignCardStrokeColor(ResourceUtils.getColor(R.color.widgetHalfAssistTextColor));

        } else if (useStateEnum == DiscountUseStateEnum.USED) {
            backLayout.setCampaignCardBackgroundColor(ResourceUtils.getColor(R.color.NcTransparentYellow));
            backLayout.setCampaignCardStrokeColor(ResourceUtils.getColor(R.color.np_colorAccent));
        } else {
            backLayout.setCampaignCardBackgroundColor(ResourceUtils.getColor(R.color.default_title_indicator_selected_color));
            backLayout.setCampaignCardStrokeColor(ResourceUtils.getColor(R.color.widgetHalfAssistTextColor));
        }
        // Layout and redraw are requested so the back layout picks up the new colors at once.
        backLayout.requestLayout();
        backLayout.invalidate();
    }
}
