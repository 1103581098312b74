/*
 * Supplies the area list's row labels and view holders on top of AreaIndicatorAdapter: a label is
 * the AreaVO's name, and every row is inflated from the area-list indicator layout.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.managetable.AreaIndicatorAdapter;

public class AreaListAdapter extends AreaIndicatorAdapter<AreaVO> {

    /**
     * Items arrive as Object and are cast to AreaVO, so any other type throws ClassCastException,
     * while a null item yields an empty label.
     */
    protected String getItemLabel(Object item) {
        AreaVO areaVO = (AreaVO) item;
        return getAreaName(areaVO);
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAreaViewHolder(parent, viewType);
    }

    @NonNull
    @Override
    public AreaViewHolder createAreaViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nw_item_view_indicator_area_list, parent, false);
        return new AreaViewHolder(view);
    }

    /**
     * The name is passed through unchanged, with no fallback when getName itself returns null.
     */
    protected String getAreaName(AreaVO areaVO) {
        if (areaVO == null) {
            return "";
        }
        String areaName = areaVO.getName();
        return areaName;
    }
}
