/*
 * Shows the TV devices for the call-number feature in a RecyclerView spaced for two columns, and
 * asks HardwareSettingPresenter to load them each time the page becomes visible; the result
 * arrives through showDevices. Taps on a device's status or screen are only logged. The add action
 * opens an AddTvDeviceDialog that calls back into this fragment for cancel, close and IP
 * validation.
 */
package com.sankuai.ng.business.callnumber.setting.page.hardware;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.epassport.utils.RegularUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.setting.hardware.CfnTvDeviceItem;
import com.sankuai.ng.business.callnumber.util.DimensionUtils;
import com.sankuai.ng.common.mvp.BaseMvpStateFragment;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.commonutils.LogUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

public class CfnHardwareSettingFragment extends BaseMvpStateFragment implements AddTvDeviceDialog.Callback, TvDeviceAdapter.OnDeviceActionListener, HardwareSettingContract.IView {
    private RecyclerView deviceRecyclerView;
    private TvDeviceAdapter deviceAdapter;
    /**
     * Only the latest add dialog is kept; an earlier one that is still showing is hidden before it
     * is replaced.
     */
    private AddTvDeviceDialog addDeviceDialog;

    @Override
    public IPresenter createPresenter() {
        return buildPresenter();
    }

    public HardwareSettingContract.Presenter buildPresenter() {
        return new HardwareSettingPresenter();
    }

    @Override
    public int layoutResId() {
        return R.layout.cfn_layout_hardware_setting_fragment;
    }

    @Override
    public void initViews() {
        deviceRecyclerView = (RecyclerView) findView(R.id.cfn_tv_devices_recyclerview);
        deviceAdapter = new TvDeviceAdapter(getContext());
        deviceAdapter.setOnDeviceActionListener(this);
        deviceRecyclerView.setAdapter(deviceAdapter);
        deviceRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                // Spacing is decided by adapter position; a view not yet bound returns -1, which
                // gets no top gap and, since -1 % 2 is -1, no right gap.
                int position = parent.getChildAdapterPosition(view);
                // two columns: no top gap on the first row, right gap on the left column
                if (position < 2) {
                    outRect.top = 0;
                } else {
                    outRect.top = DimensionUtils.getDimensionPixel(parent.getContext(), R.dimen.yn20);
                }
                // For example, position 4 gets both the top and right gaps, while position 5 gets
                // only the top gap.
                if (position % 2 == 0) {
                    outRect.right = DimensionUtils.getDimensionPixel(parent.getContext(), R.dimen.xn20);
                }
            }
        });
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        if (visible) {
            ((HardwareSettingContract.Presenter) getPresenter()).loadDevices();
        }
    }

    @Override
    public void showDevices(List<CfnTvDeviceItem> devices) {
        // Relies on initViews having created the adapter; a call before that would use a null
        // adapter.
        deviceAdapter.setData(devices);
    }

    @Override
    public void onConnectStatusClick(CfnTvDeviceItem item) {
        LogUtils.log("onConnectStatusClick:[" + item + "]");
    }

    @Override
    public void onScreenClick(CfnTvDeviceItem item) {
        LogUtils.log("onScreenClick:[" + item + "]");
    }

    @Override
    public void onAddClick() {
        LogUtils.log("onAddClick");
        if (addDeviceDialog != null && addDeviceDialog.isShowing()) {
            addDeviceDialog.hide();
        }
        // The new dialog is built, given its callback and shown.
        addDeviceDialog = new AddTvDeviceDialog(getContext());
        addDeviceDialog.setCallback(this);
        addDeviceDialog.show();
    }

    @Override
    public void onCancelClick() {
        // do nothing
    }

    @Override
    public void onCloseClick() {
        // do nothing
    }

    @Override
    public void validateIp(String ip) {
        // Both failure cases only write a log line; nothing is returned or shown, so the dialog
        // gets no result from this check.
        if (StringUtils.isEmpty(ip)) {
            LogUtils.log("IP 地址为空");
        } else if (!RegularUtils.isIP(ip)) {
            LogUtils.log("请输入正确的 IP 地址");
        }
    }
}
