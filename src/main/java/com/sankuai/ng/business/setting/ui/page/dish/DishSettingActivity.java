/*
 * Builds the dish settings screen: a custom title bar, then each DishSettingItem inflated in list
 * order into one vertical container. A divider line separates neighbouring items. Each item's
 * createView is followed at once by its loadSettings, so the item's views exist before stored
 * values are applied to them. No presenter is created, and opening the page records a view
 * statistic.
 */
package com.sankuai.ng.business.setting.ui.page.dish;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.setting.base.statistic.Statistics;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.erp.platform.util.StatusBarUtil;
import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：点餐设置页
 */
public class DishSettingActivity extends BaseMobileMvpActivity {
    /**
     * Built when the activity is constructed, reading preferences from PoiSpUtil. List
     * order is display order.
     */
    private final List<DishSettingItem> settingItems = new ArrayList<DishSettingItem>() {
        {
            add(new DishModeItem(PoiSpUtil.getPoiPreferences()));
        }
    };

    private View toolBarRl;
    private ImageView toolBackIv;
    private TextView toolTitleTv;

    public static void launch(@NonNull Context context) {
        // A null context is only logged, and no activity is started.
        if (context == null) {
            LogHelper.error("启动SettingActivity失败，context为空");
        } else {
            Intent intent = new Intent(context, DishSettingActivity.class);
            ActivityCompat.startActivity(context, intent, null);
        }

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public int getLayoutId() {
        return R.layout.setting_activity_dish_setting;
    }

    private void initTitleBar() {
        toolBarRl = findViewById(R.id.rl_toolbar);
        toolBackIv = findViewById(R.id.iv_toolbar_back);
        toolBackIv.setOnClickListener(new DebouncedClickListener() {
            public void onSafeClick(View v) {
                // The back icon behaves like the system back button. DebouncedClickListener
                // delivers taps through onSafeClick.
                onBackPressed();
            }
        });
        toolTitleTv = findViewById(R.id.tv_toolbar_title);
        toolTitleTv.setText(R.string.nw_dish_setting);
    }

    public void initView() {
        setTitlebarTheme(false);
        initTitleBar();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.NcContentColor));

        LinearLayout container = findViewById(R.id.view_setting_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // size is read once, and a divider follows every item except the last. With three items,
        // dividers go after the first and the second. Because createView attaches the item's views
        // to the container, each divider lands after its item.
        for (int i = 0, size = settingItems.size(); i < size; i++) {
            DishSettingItem item = settingItems.get(i);
            item.createView(inflater, container, this);
            item.loadSettings();
            if (i < size - 1) {
                container.addView(createDivideLine());
            }
        }

        writeMV(Statistics.DishSetting.MV.getBid());
    }

    private View createDivideLine() {
        View line = new View(this);
        // The divider spans the full width, is dp_half_1 high and is inset at the start by dp_15.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_half_1));
        params.setMarginStart((int) getResources().getDimension(R.dimen.dp_15));
        line.setLayoutParams(params);
        line.setBackgroundColor(getResources().getColor(R.color.NcDivideLineColor));
        return line;
    }

    @Override
    public String getCid() {
        return Statistics.DishSetting.MV.getCid();
    }
}
