package com.sankuai.ng.waiter.table;

import android.os.Bundle;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableMainFragment;
import com.sankuai.waimai.router.annotation.RouterPage;

/**
 * 桌台主页，承载 {@link TableMainFragment}
 */
@RouterPage(path = "/table/main", interceptors = DinnerUriInterceptor.class)
public class TableMainActivity extends BaseMobileMvpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the FragmentManager restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout_container, new TableMainFragment())
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.table_manager_activity;
    }

    /**
     * No presenter here; the hosted TableMainFragment creates its own.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
