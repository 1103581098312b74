/*
 * Shows each campaign of a goods item as one RecyclerView row: the campaign description, plus its
 * limit text when there is one, drawn inside a RoundedBackgroundSpan. onCreateViewHolder and
 * onBindViewHolder hand off to inflateHolder and bindHolder. Those two are public, so the same row
 * layout and binding can also be used outside a RecyclerView. bindCampaignLabel is static and
 * needs only an item view and a campaign. The number of rows and their content come from the
 * campaigns list the adapter holds.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampaignFlowAdapter extends RecyclerView.Adapter {

    private static Map<Integer, Drawable> drawableCache = new HashMap<>();
    private final LayoutInflater inflater;
    private final List<ConfigGoodsCampaignInfo> campaigns;
    private final Context context;

    /**
     * Starts with its own empty list, so replaceCampaigns always has a list to clear and fill.
     */
    public CampaignFlowAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
        campaigns = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later replaceCampaigns clears and
     * refills that same list; the list must therefore be non-null and mutable.
     */
    public CampaignFlowAdapter(Context context, List<ConfigGoodsCampaignInfo> campaigns) {
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
        this.campaigns = campaigns;
    }

    /**
     * Empties the held list and refills it from the argument; a null or empty argument leaves zero
     * rows. No change notification is sent here, so the RecyclerView shows the new rows only after
     * a notify call.
     */
    public void replaceCampaigns(List<ConfigGoodsCampaignInfo> campaigns) {
        this.campaigns.clear();
        if (!EmptyUtils.isEmptyObject(campaigns)) {
            this.campaigns.addAll(campaigns);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @NonNull
    public CampaignFlowHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        return new CampaignFlowHolder(inflater.inflate(R.layout.shopping_mobile_campaign_flow_item, parent, false));
    }

    /**
     * position indexes the held list directly, so it must be below getItemCount.
     */
    public void bindHolder(@NonNull CampaignFlowHolder holder, int position) {
        ConfigGoodsCampaignInfo campaign = campaigns.get(position);
        View itemView = holder.itemView;
        bindCampaignLabel(itemView, campaign);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((CampaignFlowHolder) holder, position);
    }


    /**
     * Looks the label up by id on every call instead of using the holder's cached field, so any
     * view built from the same layout can be passed in.
     */
    public static void bindCampaignLabel(View itemView, ConfigGoodsCampaignInfo campaign) {
        int color = campaign.getCampaignColor();
        TextView label = itemView.findViewById(R.id.campaign_flow_item);
        label.setTextColor(ResourceUtils.getColor(R.color.widgetDiscountLabelColor));

        // Example: description "A" with limit "B" gives "A B", which the padding below turns into
        // " A B "; with an empty limit the text stays "A".
        String text = campaign.getDes();
        if (!StringUtils.isEmpty(campaign.getLimitStr())) {
            text += " " + campaign.getLimitStr();
        }
        TagItem tagItem = new TagItem();
        tagItem.setTextSize(0.85f);
        tagItem.setTextColor(1);
        // The leading and trailing spaces are part of the spanned text, so they sit inside the
        // rounded background.
        tagItem.setText(" " + text + " ");
        tagItem.setLeftMargin(0);
        tagItem.setBackgroundColor(Color.TRANSPARENT);
        tagItem.setTopMargin(0xFFEA4600);
        tagItem.setRightMargin(color);
        SpanStringBuilder spanString = SpanStringBuilder.create();
        spanString.appendWithSpan(tagItem.getText(), new RoundedBackgroundSpan(tagItem));
        // This trailing space is appended without the span, so it falls outside the background,
        // after the tag.
        spanString.append(" ");
        label.setText(spanString);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(campaigns);
    }

    public static class CampaignFlowHolder extends RecyclerView.ViewHolder {
        TextView label;

        CampaignFlowHolder(@NonNull View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.campaign_flow_item);
        }
    }

    /**
     * radii uses RoundRectShape's outer-radii format of eight values, two per corner; with null
     * inset and inner radii the shape is solid and filled with colorInt.
     */
    public static Drawable createRoundedDrawable(float[] radii, int colorInt) {
        RoundRectShape rectShape = new RoundRectShape(radii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rectShape);
        drawable.getPaint().setColor(colorInt);
        return drawable;
    }
}
