/*
 * Shows a list of discount campaigns as rows and reports a tapped row through
 * OnCampaignClickListener. Each row has a title, a label on a bordered background and an optional
 * execution-type line. setCampaigns stores the list and redraws the rows. RecyclerView then calls
 * getItemCount, onCreateViewHolder and onBindViewHolder, which delegate to
 * createCampaignViewHolder and bindCampaignViewHolder, and CampaignViewHolder.bind fills the
 * views. The click listener and context live in the adapter and are read by the inner view holder,
 * so a listener set after binding still receives later taps.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.vo.DiscountWrapper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the DiscountWrapper of the row the user tapped.
     */
    public interface OnCampaignClickListener {
        void onCampaignClick(DiscountWrapper campaign);
    }

    private Context context;

    /**
     * Held by reference, not copied; a null or empty list yields zero rows through getItemCount.
     */
    private List<DiscountWrapper> campaigns;

    /**
     * Resolved color per campaign type, filled once in the constructor; several types share one
     * color resource.
     */
    private Map<CampaignType, Integer> labelColors = new HashMap<>();

    private OnCampaignClickListener clickListener;

    public CampaignAdapter(Context context) {
        // context must be assigned before initLabelColors runs, because that method resolves every
        // color through it.
        this.context = context;
        initLabelColors();
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound; later
     * changes to the same list object need their own notify call to appear.
     */
    public void setCampaigns(List<DiscountWrapper> campaigns) {
        this.campaigns = campaigns;
        notifyDataSetChanged();
    }

    private void initLabelColors() {
        labelColors.put(CampaignType.ORDER_DISCOUNT, ContextCompat.getColor(context, R.color.widgetOrderDiscountColor));
        labelColors.put(CampaignType.GOODS_DISCOUNT, ContextCompat.getColor(context, R.color.widgetCategoryDiscountColor));
        labelColors.put(CampaignType.ORDER_MULTI_DISCOUNT, ContextCompat.getColor(context, R.color.widgetCategoryDiscountColor));
        labelColors.put(CampaignType.ORDER_FULL_FREE, ContextCompat.getColor(context, R.color.widgetOrderFullPresentColor));
        labelColors.put(CampaignType.ORDER_FULL_ADDITION, ContextCompat.getColor(context, R.color.widgetOrderFullReduceColor));
        labelColors.put(CampaignType.ORDER_FULL_GOODS_REDUCE, ContextCompat.getColor(context, R.color.widgetOrderFullReduceColor));
        labelColors.put(CampaignType.ORDER_FULL_REDUCE, ContextCompat.getColor(context, R.color.widgetOrderFullReduceColor));
        labelColors.put(CampaignType.ORDER_FULL_DISCOUNT, ContextCompat.getColor(context, R.color.widgetOrderFullReduceColor));
    }

    /**
     * May be set at any time, or to null; a tap reads the listener only when it happens.
     */
    public void setOnCampaignClickListener(OnCampaignClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCampaignViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCampaignViewHolder((CampaignViewHolder) holder, position);
    }

    @NonNull
    public CampaignViewHolder createCampaignViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new CampaignViewHolder(inflater.inflate(R.layout.discount_campaign_item, parent, false));
    }

    public void bindCampaignViewHolder(@NonNull CampaignViewHolder holder, int position) {
        // Out-of-range positions are ignored, leaving the holder as it was last bound.
        if (position >= 0 && position < campaigns.size()) {
            holder.bind(campaigns.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list, so RecyclerView binds no rows while no list is
        // set.
        return CollectionUtils.isEmpty(campaigns) ? 0 : campaigns.size();
    }

    /**
     * Inner rather than static, so bind can read the adapter's context and clickListener.
     */
    protected class CampaignViewHolder extends RecyclerView.ViewHolder {

        View border;

        TextView titleView;

        TextView labelView;

        TextView executionTypeView;

        public CampaignViewHolder(@NonNull View itemView) {
            super(itemView);
            border = itemView.findViewById(R.id.nw_campaign_border);
            titleView = itemView.findViewById(R.id.nw_campaign_title);
            labelView = itemView.findViewById(R.id.nw_campaign_label);
            executionTypeView = itemView.findViewById(R.id.nw_campaign_execution_type);
        }

        private void bind(DiscountWrapper wrapper) {
            // The row view carries its campaign, so code that holds only the view can recover the
            // wrapper.
            itemView.setTag(wrapper);
            // The listener captures this wrapper and reads clickListener at tap time; with a null
            // listener the tap does nothing.
            ViewUtils2.setClickListener(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener) {
                        clickListener.onCampaignClick(wrapper);
                    }
                }
            });
            titleView.setText(wrapper.getCampaignShowTitle());
            // The label's background drawable is then built anew by createLabelBackground on each
            // bind, so no two rows share one drawable instance.
            labelView.setText(wrapper.getDiscountTitle());
            //设置标签背景
            ViewCompat.setBackground(labelView, createLabelBackground(context));

            executionTypeView.setText(wrapper.getExecutionType());
            // An empty execution type hides the line with GONE so it takes no space; otherwise the
            // line is shown.
            executionTypeView.setVisibility(StringUtils.isEmpty(wrapper.getExecutionType()) ? View.GONE : View.VISIBLE);
            // USED selects the border, UNUSED clears it, and UNAVAILABLE also disables the title.
            // Any other state leaves both as the recycled row last had them.
            switch (wrapper.getUseState()) {
                case USED:
                    titleView.setEnabled(true);
                    border.setSelected(true);
                    break;
                case UNUSED:
                    titleView.setEnabled(true);
                    border.setSelected(false);
                    break;
                case UNAVAILABLE:
                    titleView.setEnabled(false);
                    border.setSelected(false);
                    break;
                default:
            }
        }
    }

    /**
     * Each call returns a new GradientDrawable filled with the label background color and outlined
     * with a stroke as wide as the dp_1 dimension.
     */
    private Drawable createLabelBackground(Context context) {
        float radius = context.getResources().getDimensionPixelSize(R.dimen.dp_3);
        // setCornerRadii takes x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // this rounds the top-left and bottom-right corners by radius and keeps the other two
        // square.
        float[] radii = new float[]{radius, radius, 0, 0, radius, radius, 0, 0};

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setStroke(ResourceUtils.getDimensionPixelSize(R.dimen.dp_1), ContextCompat.getColor(context, R.color.widgetDiscountLabelStrokeColor));
        drawable.setUseLevel(true);
        drawable.setColor(ContextCompat.getColor(context, R.color.widgetDiscountLabelBgColor));
        return drawable;
    }
}
