/*
 * Fills the header's flow area with campaign tags taken from the TerminalVo. The area stays hidden
 * in edit mode or when there are no tags. The overridden bindFlow makes that choice and installs
 * an inline adapter that inflates one tag item per campaign and binds it through
 * CampaignFlowAdapter.
 */
package com.sankuai.ng.business.shoppingcart.waiter.single;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.TerminalVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.CampaignFlowAdapter;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.HeaderView;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

public class WaiterHeaderView extends HeaderView {
    public WaiterHeaderView(Context context) {
        super(context);
    }

    public WaiterHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaiterHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void bindFlow(ViewGroup flex, TerminalVo info) {
        // The cast requires the passed group to be a FlowLayout; any other type throws
        // ClassCastException.
        FlowLayout flowLayout = (FlowLayout) flex;
        // Edit mode always hides the tags, even when campaigns exist.
        if (info.isEdit()) {
            flowLayout.setVisibility(GONE);
            return;
        }
        List<ConfigGoodsCampaignInfo> campaigns = info.getCampaignTagList();
        if (CollectionUtils.isEmpty(campaigns)) {
            flowLayout.setVisibility(GONE);
            return;
        } else {
            flowLayout.setVisibility(VISIBLE);
        }

        // The adapter reads the captured list directly, so its count follows that list's current
        // size.
        flowLayout.setAdapter(new BaseAdapter() {
            private LayoutInflater inflater = LayoutInflater.from(getContext());

            @Override
            public int getCount() {
                return campaigns.size();
            }

            @Override
            public Object getItem(int position) {
                return getCampaignInfo(position);
            }

            @Override
            public long getItemId(int position) {
                // Every item reports id 0.
                return 0;
            }

            public ConfigGoodsCampaignInfo getCampaignInfo(int position) {
                // Positions outside the list yield null instead of throwing.
                return position >= 0 && position < getCount() ? campaigns.get(position) : null;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled item view when one is given and inflates a new one only
                // otherwise.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.shopping_mobile_campaign_flow_item, parent, false);
                }
                CampaignFlowAdapter.bindCampaignLabel(convertView, getCampaignInfo(position));
                return convertView;
            }
        });
    }
}
