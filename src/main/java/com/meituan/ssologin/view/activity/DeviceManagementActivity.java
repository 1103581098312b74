package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.meituan.ssologin.entity.LoginInfo;
import com.meituan.ssologin.entity.response.DeviceListResponse;
import com.meituan.ssologin.presenter.DevicePresenter;
import com.meituan.ssologin.utils.SpHelper;
import com.meituan.ssologin.utils.TgcCodec;
import com.meituan.ssologin.view.adapter.DeviceListAdapter;
import com.meituan.ssologin.view.api.DeviceListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices the account is logged in on, with the login's ticket-granting cookie: list them,
 * and in edit mode remove one (it is logged out there).
 */
public class DeviceManagementActivity extends Activity implements DeviceListView {

    private DevicePresenter presenter;
    private DeviceListAdapter adapter;
    private final List<DeviceListResponse.DeviceInfo> devices = new ArrayList<>();
    private String tgc;
    private int deleteMode;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DeviceManagementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final Button edit = new Button(this);
        edit.setText("编辑");
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMode = deleteMode == 0 ? 1 : 0;
                edit.setText(deleteMode == 0 ? "编辑" : "完成");
                adapter.setDeleteMode(deleteMode);
            }
        });
        root.addView(edit);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceListAdapter(devices, new DeviceListAdapter.DeviceDeleteListener() {
            @Override
            public void onDeviceDelete(int position, DeviceListResponse.DeviceInfo deviceInfo) {
                presenter.deleteDevice(tgc, deviceInfo.getDeviceId());
            }
        });
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        tgc = LoginInfo.getInstance().getTgc();
        if (TextUtils.isEmpty(tgc)) {
            tgc = new TgcCodec().decrypt(SpHelper.getInstance().getString("key_tgc", ""));
        }
        presenter = new DevicePresenter(this);
        if (TextUtils.isEmpty(tgc)) {
            tokenExpired();
            return;
        }
        presenter.queryDeviceList(tgc);
    }

    @Override
    protected void onDestroy() {
        presenter.clearDisposables();
        super.onDestroy();
    }

    @Override
    public void onQueryDeviceListSuccess(List<DeviceListResponse.DeviceInfo> result) {
        devices.clear();
        if (result != null) {
            devices.addAll(result);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryDeviceListFailed(int code, String message) {
        Toast.makeText(this, TextUtils.isEmpty(message) ? "获取设备列表失败" : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteDeviceSuccess(String deviceId) {
        adapter.removeDevice(deviceId);
    }

    @Override
    public void onDeleteDeviceFailed(int code, String message) {
        Toast.makeText(this, TextUtils.isEmpty(message) ? "删除设备失败" : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void tokenExpired() {
        Toast.makeText(this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
