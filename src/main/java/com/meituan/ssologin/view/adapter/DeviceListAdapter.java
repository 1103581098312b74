/*
 * Lists devices, each with a name, a line giving login time, place and device type, and a delete
 * button that shows only in delete mode. The caller's list is kept and edited in place.
 * removeDevice drops an entry by id and animates its removal, setDeleteMode rebinds every row, and
 * a delete tap reports the row's current position and device to DeviceDeleteListener.
 */
package com.meituan.ssologin.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.ssologin.R;
import com.meituan.ssologin.entity.response.DeviceListResponse;

import java.text.SimpleDateFormat;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {
    List<DeviceListResponse.DeviceInfo> devices;
    DeviceDeleteListener listener;
    /**
     * Formats login times to the minute as yyyy-MM-dd HH:mm. One instance is reused for every row.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Any value other than 1 hides the button, because onBindViewHolder tests only for 1.
     */
    private int deleteMode = 0; //0 隐藏，1显示

    public DeviceListAdapter(List<DeviceListResponse.DeviceInfo> devices, DeviceDeleteListener listener) {
        this.devices = devices;
        this.listener = listener;
    }

    /**
     * Removes only the first device whose id matches, then notifies that one index so the later
     * rows slide up. With no match, nothing changes. TextUtils.equals treats two null ids as
     * equal.
     */
    public void removeDevice(String deviceId) {
        for (int i = 0; i < devices.size(); i++) {
            if (TextUtils.equals(devices.get(i).getDeviceId(), deviceId)) {
                devices.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
        final DeviceListResponse.DeviceInfo device = devices.get(position);
        String deviceName = "未知设备";
        if (!TextUtils.isEmpty(device.getDeviceName())) {
            deviceName = device.getDeviceName();
        }

        holder.nameText.setText(deviceName);

        StringBuilder builder = new StringBuilder();
        builder.append(dateFormat.format(device.getLoginTime()));
        builder.append(" ");

        // A missing place and the literal value 未知 are both shown as the same unknown-place label.
        if (TextUtils.isEmpty(device.getLoginPlace()) || "未知".equals(device.getLoginPlace())) {
            builder.append("未知地点");
        } else {
            builder.append(device.getLoginPlace());
        }

        builder.append(" ");

        // When there is no type, the line ends with the separating space.
        if (!TextUtils.isEmpty(device.getDeviceType())) {
            builder.append(device.getDeviceType());
        }

        holder.infoText.setText(builder.toString());

        // Visibility is set in both branches because a recycled holder may still show the button
        // from an earlier bind.
        if (deleteMode == 1) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not bind time, so earlier removals can't
                    // shift it. NO_POSITION, which is reported for a row being removed or not yet
                    // laid out, is ignored.
                    int currentPosition = holder.getAdapterPosition();
                    if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                        listener.onDeviceDelete(currentPosition, device);
                    }
                }
            });
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView infoText;
        public TextView deleteButton;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.mDeviceNameText);
            this.infoText = itemView.findViewById(R.id.mInfoText);
            this.deleteButton = itemView.findViewById(R.id.mDelBtn);
        }
    }

    public interface DeviceDeleteListener {
        void onDeviceDelete(int position, DeviceListResponse.DeviceInfo deviceInfo);
    }
}
