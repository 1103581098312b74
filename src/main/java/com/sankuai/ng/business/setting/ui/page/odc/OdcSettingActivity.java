/*
 * Settings page for the order-receiving voice announcements. It has a main voice switch and a
 * table-voice switch, and each switch writes its state to PoiSpUtil as soon as it is toggled. The
 * table-voice row is shown only while the main switch is on and the presenter reports group voice
 * as available. The presenter also loads order-mode config and may push a hint text back through
 * showHint.
 */
package com.sankuai.ng.business.setting.ui.page.odc;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.setting.base.statistic.Statistics;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.common.OrderModeContract;
import com.sankuai.ng.business.setting.ui.common.OrderModePresenter;
import com.sankuai.ng.business.setting.ui.mobile.widgets.Switch;
import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.waimai.router.annotation.RouterPage;

@RouterPage(path = "/setting/odc")
public class OdcSettingActivity extends BaseMobileMvpActivity<OrderModeContract.OrderModeContractPresenter> implements OrderModeContract.OrderModeContractView {

    /**
     * Main voice switch; package-private, unlike the other view fields.
     */
    Switch mSwitch;
    TextView mSettingTip;

    private ConstraintLayout mTableVoiceLayout;
    private Switch mTableVoiceSwitch;
    private TextView toolTitleTv;
    private ImageView toolBackIv;
    private View toolBarRl;

    /**
     * Starts the page with a plain explicit intent and no extras or transition options.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, OdcSettingActivity.class);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_odc;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    @Override
    public void initView() {
        // Sets up the title bar before the switches, so the back button is wired even if later
        // steps fail.
        this.setTitlebarTheme(false);
        initTitleBar();
        mSwitch = findViewById(R.id.odc_sb);
        mSettingTip = (TextView) findViewById(R.id.setting_tip);

        // The switch starts from the stored preference, so reopening the page shows the last saved
        // state.
        mSwitch.setChecked(PoiSpUtil.isPlayVoice());
        LogHelper.debug("voice button, ui checked: " + mSwitch.isChecked());
        // Each toggle is saved straight away; there is no separate save step. The same toggle also
        // updates the table-voice row's visibility.
        mSwitch.setOnSwitchChangeListener(new Switch.OnSwitchChangeListener() {
            @Override
            public boolean shouldToggle(View view) {
                // Returning true lets every tap flip the switch without a veto.
                return true;
            }

            @Override
            public void onSwitchChanged(boolean isChecked) {
                PoiSpUtil.setPlayVoice(isChecked);
                LogHelper.debug("voice button, ui checked: " + isChecked);
                ToastUtils.show(isChecked ? getResources().getString(R.string.nw_odc_voice_open) : getResources().getString(R.string.nw_odc_voice_close));

                //如果开关打开，显示播放桌台声音的选项
                showTableVoiceLayout(isChecked, getPresenter().isGroupVoiceAvailable());
            }
        });
        // Asks the presenter to load config; any hint text it produces arrives later through
        // showHint.
        getPresenter().loadOrderModeConfig();

        mTableVoiceSwitch = findViewById(R.id.odc_table_voice_sb);
        // The table-voice switch is restored from its own stored key, separate from the main voice
        // key.
        mTableVoiceSwitch.setChecked(PoiSpUtil.isPlayTableVoice());
        mTableVoiceLayout = findViewById(R.id.odc_table_voice_layout);

        //点餐语音开启，并且总开关打开，才会显示桌台语音选项
        showTableVoiceLayout(mSwitch.isChecked(), getPresenter().isGroupVoiceAvailable());

        mTableVoiceSwitch.setOnSwitchChangeListener(new Switch.OnSwitchChangeListener() {
            @Override
            public boolean shouldToggle(View view) {
                return true;
            }

            @Override
            public void onSwitchChanged(boolean isChecked) {
                //保存是否播放桌台语音播报
                PoiSpUtil.setPlayTableVoice(isChecked);
                ToastUtils.show(isChecked ? getResources().getString(R.string.setting_odc_table_voice_open) : getResources().getString(R.string.setting_odc_table_voice_close));
            }
        });

        // Records the page-view statistics event; its bid comes from the same Statistics entry as
        // the cid returned by getCid.
        writeMV(Statistics.OdcSetting.MV.getBid());
    }

    @Override
    public void showHint(String hint) {
        // Null or empty hints are ignored, so the tip keeps whatever text it already shows.
        if (mSettingTip != null && !TextUtils.isEmpty(hint)) {
            mSettingTip.setText(hint);
        }

    }

    /**
     * Shows the row only when both flags are true. For example, main switch on but group voice
     * unsupported gives GONE. The null check covers calls made before the layout field has been
     * assigned.
     */
    private void showTableVoiceLayout(boolean isOpen, boolean supported) {
        if (mTableVoiceLayout != null) {
            mTableVoiceLayout.setVisibility(isOpen && supported ? View.VISIBLE : View.GONE);
        }
    }

    private void initTitleBar() {
        //titlebar
        toolBarRl = findViewById(R.id.rl_toolbar);
        toolBackIv = findViewById(R.id.iv_toolbar_back);
        // The debounced listener collapses rapid repeat taps into one back action.
        toolBackIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                OdcSettingActivity.this.onBackPressed();
            }
        });
        toolTitleTv = findViewById(R.id.tv_toolbar_title);
        toolTitleTv.setText(R.string.setting_odc_title);
    }

    @Override
    public String getCid() {
        return Statistics.OdcSetting.MV.getCid();
    }

    @Override
    public OrderModeContract.OrderModeContractPresenter createPresenter() {
        // Uses the presenter from the common package, whose contract also serves the order-mode
        // flow.
        return new OrderModePresenter();
    }
}
