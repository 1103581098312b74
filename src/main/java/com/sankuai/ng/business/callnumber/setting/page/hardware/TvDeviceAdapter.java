package com.sankuai.ng.business.callnumber.setting.page.hardware;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.callnumber.setting.hardware.CfnTvDeviceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 取餐屏设备列表（两列）：每台设备一格（名称、IP、连接状态），最后一格为添加设备
 */
public class TvDeviceAdapter extends RecyclerView.Adapter<TvDeviceAdapter.DeviceHolder> {

    public interface OnDeviceActionListener {

        void onConnectStatusClick(CfnTvDeviceItem item);

        void onScreenClick(CfnTvDeviceItem item);

        void onAddClick();
    }

    private final Context context;
    private final List<CfnTvDeviceItem> devices = new ArrayList<>();
    private OnDeviceActionListener onDeviceActionListener;

    public TvDeviceAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CfnTvDeviceItem> data) {
        devices.clear();
        if (data != null) {
            devices.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnDeviceActionListener(OnDeviceActionListener listener) {
        this.onDeviceActionListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }

    @Override
    public int getItemCount() {
        return devices.size() + 1;
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DeviceHolder(tile);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        LinearLayout tile = holder.tile;
        tile.removeAllViews();
        if (position == devices.size()) {
            TextView add = new TextView(context);
            add.setText("+ 添加取餐屏");
            tile.addView(add);
            tile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeviceActionListener != null) {
                        onDeviceActionListener.onAddClick();
                    }
                }
            });
            return;
        }
        final CfnTvDeviceItem item = devices.get(position);
        TextView name = new TextView(context);
        name.setText(item.getName() + "  " + item.getIp());
        tile.addView(name);
        TextView status = new TextView(context);
        status.setText(item.isConnected() ? "已连接" : "未连接");
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeviceActionListener != null) {
                    onDeviceActionListener.onConnectStatusClick(item);
                }
            }
        });
        tile.addView(status);
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeviceActionListener != null) {
                    onDeviceActionListener.onScreenClick(item);
                }
            }
        });
    }

    static class DeviceHolder extends RecyclerView.ViewHolder {
        final LinearLayout tile;

        DeviceHolder(LinearLayout tile) {
            super(tile);
            this.tile = tile;
        }
    }
}
