package com.sankuai.ng.business.callnumber.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.callnumber.setting.page.call.CfnCallSettingGeneralFragment;
import com.sankuai.ng.business.callnumber.setting.page.hardware.CfnHardwareSettingFragment;

/**
 * 叫号设置页：左侧“叫号设置”“硬件设置”两个页签，右侧显示所选页面；切换时隐藏另一页，
 * 页面在变为可见时重新加载数据
 */
public class CfnMainSettingActivity extends FragmentActivity {

    private static final String TAG_CALL = "CfnCallSettingGeneralFragment";
    private static final String TAG_HARDWARE = "CfnHardwareSettingFragment";
    private static final String KEY_CONTENT_ID = "cfn_main_setting_content_id";

    private TextView callTab;
    private TextView hardwareTab;
    private Fragment shownPage;
    private int contentId;

    public static void launch(Context context) {
        Intent intent = new Intent(context, CfnMainSettingActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout tabs = new LinearLayout(this);
        tabs.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabs.addView(back);
        callTab = new TextView(this);
        callTab.setText("叫号设置");
        tabs.addView(callTab);
        hardwareTab = new TextView(this);
        hardwareTab.setText("硬件设置");
        tabs.addView(hardwareTab);
        root.addView(tabs);
        FrameLayout content = new FrameLayout(this);
        contentId = savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTENT_ID)
                ? savedInstanceState.getInt(KEY_CONTENT_ID) : View.generateViewId();
        content.setId(contentId);
        root.addView(content, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        setContentView(root);

        Fragment call = getSupportFragmentManager().findFragmentByTag(TAG_CALL);
        Fragment hardware = getSupportFragmentManager().findFragmentByTag(TAG_HARDWARE);
        if (call == null) {
            call = new CfnCallSettingGeneralFragment();
            hardware = new CfnHardwareSettingFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(content.getId(), call, TAG_CALL)
                    .add(content.getId(), hardware, TAG_HARDWARE)
                    .hide(hardware)
                    .commitNow();
        }
        final Fragment callPage = call;
        final Fragment hardwarePage = hardware;
        callTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(callPage, hardwarePage, callTab, hardwareTab);
            }
        });
        hardwareTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(hardwarePage, callPage, hardwareTab, callTab);
            }
        });
        styleTabs(callPage.isHidden() ? hardwareTab : callTab, callPage.isHidden() ? callTab : hardwareTab);
        shownPage = callPage.isHidden() ? hardwarePage : callPage;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTENT_ID, contentId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 首个页面添加时没有显示变化的回调；页面视图此时已创建，告诉它已可见以加载数据
        shownPage.setUserVisibleHint(true);
    }

    private void select(Fragment show, Fragment hide, TextView selected, TextView other) {
        if (!show.isHidden()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(hide).show(show).commitNow();
        styleTabs(selected, other);
    }

    private void styleTabs(TextView selected, TextView other) {
        selected.setTextColor(Color.BLACK);
        other.setTextColor(Color.GRAY);
    }
}
