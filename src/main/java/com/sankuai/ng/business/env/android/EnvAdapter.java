/*
 * Feeds EnvConfig entries into a RecyclerView as cards showing the feature name, an optional
 * swimlane and author line, and one key/url row for each entry in the config's configList.
 * updateConfigs swaps the backing list and redraws everything. onBindViewHolder delegates to
 * bindItemView, which skips rebuilding a card whose holder already shows the same feature. Clicks
 * on a card go to the ItemClickListener given at construction.
 */
package com.sankuai.ng.business.env.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

public class EnvAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so later changes to the caller's list show up at the next
     * bind; getItemCount throws NullPointerException if it is null.
     */
    private List<EnvConfig> configs;
    private Context context;
    private ItemClickListener listener;

    public EnvAdapter(List<EnvConfig> configs, Context context, ItemClickListener listener) {
        this.configs = configs;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the list wholesale and calls notifyDataSetChanged, so every visible row is rebound
     * rather than animated item by item.
     */
    public void updateConfigs(List<EnvConfig> list) {
        this.configs = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder, whatever the
        // viewType.
        bindItemView((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    @NonNull
    public ItemViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_env_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void bindItemView(@NonNull final ItemViewHolder holder, int position) {
        final EnvConfig config = configs.get(position);
        // the url list's tag holds the feature last bound, so unchanged items are not rebuilt
        if (!StringUtils.contentEquals(config.feature, (String) holder.urlListView.getTag())) {
            holder.titleView.setText(config.feature);
            // The swimlane is read from the first url entry only, so configList must hold at least
            // one entry or get(0) throws IndexOutOfBoundsException.
            String swimlane = config.configList.get(0).swimlane;
            if (TextUtils.isEmpty(swimlane)) {
                holder.idView.setVisibility(View.GONE);
            } else {
                holder.idView.setText(swimlane);
                holder.idView.setVisibility(View.VISIBLE);
            }
            // The author line uses the same swimlane test, so an author is displayed only when the
            // first entry has a swimlane.
            if (TextUtils.isEmpty(swimlane)) {
                holder.authorView.setVisibility(View.GONE);
            } else {
                holder.authorView.setText(config.author);
                holder.authorView.setVisibility(View.VISIBLE);
            }
            holder.urlListView.setTag(config.feature);
            // A recycled holder still carries the rows of its previous feature, so without this
            // clear the rows would pile up. For example, a holder last bound to "A" that is now
            // bound to "B" drops A's rows and reinflates B's.
            holder.urlListView.removeAllViews();
            for (EnvConfig.Config urlConfig : config.configList) {
                // Inflated with a null parent, so the layout params of the item XML root are not
                // applied when the row is added to urlListView.
                LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_env_url_list_item, null);
                TextView keyView = itemLayout.findViewById(R.id.tv_url_list_item_key);
                TextView urlView = itemLayout.findViewById(R.id.tv_url_list_item_url);
                keyView.setText(urlConfig.uniqueKey);
                urlView.setText(urlConfig.url);
                holder.urlListView.addView(itemLayout);
            }
        }

        // Set outside the tag check on every bind, so even a card whose rows were reused reports
        // the config at its current position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(config);
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private CardView rootView;
        private TextView titleView;
        private TextView idView;
        private TextView authorView;
        private LinearLayout urlListView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.view_env_item_root);
            titleView = itemView.findViewById(R.id.tv_env_title);
            idView = itemView.findViewById(R.id.tv_env_id);
            authorView = itemView.findViewById(R.id.tv_env_author);
            urlListView = itemView.findViewById(R.id.layout_url_list);
        }
    }

    public interface ItemClickListener {
        public void onItemClick(EnvConfig config);
    }

}
