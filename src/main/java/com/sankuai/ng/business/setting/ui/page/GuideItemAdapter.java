/*
 * Binds each GuideItem to the setting_item_main row layout. The title and optional description are
 * looked up from string resource ids on the item. The item's styleType picks a rounded background
 * and decides whether the top split line and the trailing space show. The adapter starts with no
 * rows, and SettingMainFragment fills it later through setData.
 */
package com.sankuai.ng.business.setting.ui.page;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.page.index.GuideItem;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;

import java.util.Collections;

public class GuideItemAdapter extends MultiTypeAdapter<GuideItem> {

    public GuideItemAdapter(Context context) {
        // The starting list is empty, so nothing is shown until setData supplies items.
        super(context, R.layout.setting_item_main, Collections.emptyList());
    }

    /**
     * 自定义item视图转换
     */
    @Override
    @SuppressLint("ResourceType")
    protected void convert(MultiTypeViewHolder holder, GuideItem itemData, int position) {
        if (itemData == null) {
            return;
        }
        holder.setText(R.id.tv_title, ResourceUtils.getString(itemData.viewId));
        // A subViewId of 0 means the row has no description. The view is hidden explicitly because
        // a recycled holder may still show an earlier row's description.
        if (itemData.subViewId != 0) {
            holder.setVisible(R.id.tv_description, true);
            holder.setText(R.id.tv_description, ResourceUtils.getString(itemData.subViewId));
        } else {
            holder.setVisible(R.id.tv_description, false);
        }
        // Head rows show neither divider nor space, and foot rows show both. A single row shows
        // only the space. Any other style leaves the holder's background and visibility as an
        // earlier bind left them.
        switch (itemData.styleType) {
            case SINGLE:
                setItemBackground(holder, R.drawable.setting_item_rectangle_shape_bg, false, true);
                break;
            case MULTI_HEAD:
                setItemBackground(holder, R.drawable.setting_item_head_rectangle_shape_bg, false, false);
                break;
            case MULTI_FOOT:
                setItemBackground(holder, R.drawable.setting_item_foot_rectangle_shape_bg, true, true);
                break;
            default:
                break;
        }
    }

    /**
     * 设置item背景资源
     */
    private void setItemBackground(MultiTypeViewHolder holder, int bgResId, boolean isShowTopDivideLine, boolean isShowSpace) {
        holder.setBackgroundRes(R.id.ll_main_item_container, bgResId);
        holder.setVisible(R.id.v_split, isShowTopDivideLine);
        holder.setVisible(R.id.item_space, isShowSpace);
    }
}
