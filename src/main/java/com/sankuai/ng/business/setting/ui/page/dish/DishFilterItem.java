/*
 * Builds one dish-settings row: a table-filter switch plus a guide icon that opens
 * TableFilterGuideFragment as a dialog. The switch state is read from and written to PoiSpUtil
 * rather than the SharedPreferences held by the base class. The loading flag keeps a programmatic
 * load from being saved as if the user had toggled the switch.
 */
package com.sankuai.ng.business.setting.ui.page.dish;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.setting.ui.R;

public class DishFilterItem extends DishSettingItem {
    private SwitchCompat tableFilterSwitch;
    /**
     * True only while loadFromPreferences is setting the switch. The change listener checks it
     * before saving.
     */
    private boolean loading;

    public DishFilterItem(SharedPreferences preferences) {
        super(preferences);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, FragmentActivity activity) {
        View view = inflater.inflate(R.layout.setting_layout_setting_table_filter, parent, true);
        view.findViewById(R.id.iv_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new guide fragment and shows it with the activity's support
                // FragmentManager.
                FragmentManager fm = activity.getSupportFragmentManager();
                new TableFilterGuideFragment().showDialog(fm);
            }
        });
        tableFilterSwitch = view.findViewById(R.id.switch_table_filter);
        // setChecked in loadFromPreferences also triggers this listener when the stored value
        // differs from the switch's current state, so changes made while loading are not saved.
        tableFilterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!loading) {
                    saveSettings();
                }
            }
        });
    }

    @Override
    protected void loadFromPreferences(@NonNull SharedPreferences preferences) {
        loading = true;
        // The finally block resets the flag even if setChecked throws, so later user toggles are
        // still saved.
        try {
            tableFilterSwitch.setChecked(PoiSpUtil.isTableFilterEnable());
        } finally {
            loading = false;
        }
    }

    @Override
    protected void saveToEditor(@NonNull SharedPreferences.Editor editor) {
        // The editor is not touched. The value goes through PoiSpUtil, and the base class applies
        // the unchanged editor.
        PoiSpUtil.setTableFilterEnable(tableFilterSwitch.isChecked());
    }
}
