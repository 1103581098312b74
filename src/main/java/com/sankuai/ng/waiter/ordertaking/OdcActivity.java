/*
 * Hosts the order-taking content inside a titled screen reachable by its router path. The title
 * bar gets a debounced back button and a fixed title, and the container gets an OdcFragment on
 * first creation only. The activity's intent extras become the fragment's arguments, which is how
 * a caller passes options such as the fragment's hide-setting flag. The activity itself creates no
 * presenter.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.waimai.router.annotation.RouterPage;

/**
 * Description : 待办入口页
 *
 */
@RouterPage(path = "/launcher/tableorder")
public class OdcActivity extends BaseMobileMvpActivity {
    private ImageView toolBackIv;
    private TextView toolTitleTv;
    private View toolBarRl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            OdcFragment odcFragment = new OdcFragment();
            Intent intent = getIntent();
            if (intent != null) {
                odcFragment.setArguments(intent.getExtras());
            }
            ft.add(R.id.taking_fl_mine_container, odcFragment);
            ft.commit();
        }
    }
    private void initTitleBar() {
        toolBarRl = findViewById(R.id.taking_rl_toolbar);
        toolBackIv = (ImageView) findViewById(R.id.taking_iv_toolbar_back);
        toolBackIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                onBackPressed();
            }
        });
        toolTitleTv = (TextView) findViewById(R.id.taking_tv_toolbar_title);

        toolTitleTv.setText("待办");
    }
    @Override
    public int getLayoutId() {
        return R.layout.ordertaking_activity_odc;
    }


    @Override
    public void initView() {

    }

    @Override
    public Presenter createPresenter() {
        // Null because the activity drives no presenter; the hosted fragment creates its own.
        return null;
    }
}
