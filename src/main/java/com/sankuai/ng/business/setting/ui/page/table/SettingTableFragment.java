/*
 * Table settings page with a table-filter switch, a guide dialog and a link to table management.
 * initView sets the switch from the stored filter flag, and every change is written back through
 * saveFilterSetting. The guide icon shows TableFilterGuideFragment, and the management row routes
 * to "/table/manage" with the fragment's context. The presenter for the MVP base comes from
 * createTablePresenter.
 */
package com.sankuai.ng.business.setting.ui.page.table;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.mobile.widgets.Switch;
import com.sankuai.ng.business.setting.ui.page.dish.TableFilterGuideFragment;
import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BaseMvpStateFragment;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

public class SettingTableFragment extends BaseMvpStateFragment<TableContract.SettingTablePresenter> implements TableContract.SettingTableView {
    private static final String TAG = "SettingTableFragment";

    /**
     * Resolved once when the fragment is constructed, from this settings package's PoiSpUtil
     * rather than the common-service one used for the filter flag.
     */
    private final SharedPreferences preferences = PoiSpUtil.getPoiPreferences();
    private Switch filterSwitch;

    @Override
    public TableContract.SettingTablePresenter createPresenter() {
        return createTablePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment_table;
    }

    @Override
    public void initView() {
        filterSwitch = (Switch) findView(R.id.switch_table_filter);
        filterSwitch.setOnSwitchChangeListener(new Switch.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean on) {
                // Runs on every toggle, so each change is saved and confirmed with a toast.
                saveFilterSetting();
            }

            @Override
            public boolean shouldToggle(View view) {
                // Returning true lets every tap toggle the switch, with no veto.
                return true;
            }
        });
        // The initial state comes from the common-service PoiSpUtil flag, the same flag
        // saveFilterSetting writes.
        filterSwitch.setChecked(com.sankuai.ng.business.common.service.utils.PoiSpUtil.isTableFilterEnable());

        findView(R.id.iv_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                new TableFilterGuideFragment().show(fm);
            }
        });

        findView(R.id.fl_table_manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // The route request needs a context, so when the fragment has none the click is
                // only logged and nothing opens.
                if (context != null) {
                    new DefaultUriRequest(context, "/table/manage").start();
                } else {
                    LogHelper.info(TAG, "onClick()-->context is null, goto table manage failed");
                }
            }
        });
    }

    /**
     * Reads the switch's current checked state rather than the listener argument, stores it as the
     * table filter flag, and then shows a success toast.
     */
    protected void saveFilterSetting() {
        SharedPreferences.Editor editor = preferences.edit();
        com.sankuai.ng.business.common.service.utils.PoiSpUtil.setTableFilterEnable(filterSwitch.isChecked());
        editor.apply();
        ToastUtils.show("设置成功");
    }

    public TableContract.SettingTablePresenter createTablePresenter() {
        return null;
    }

}
