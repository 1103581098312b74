/*
 * Screen that lists printers and lets the user bind one or send a test print, acting as the MVP
 * view for PrinterSettingsPresenter. onCreate asks the presenter to load printers, and the
 * presenter later pushes the result back through refreshPrinterList, which hands it to the adapter
 * built in initView. Row clicks reach mOnClickListener through the adapter, which reads the
 * PrinterInfoResult stored as the view's tag and asks the presenter to bind it. The title bar
 * comes from the toolbar in the layout, and a network reconnect reloads the list.
 */
package com.sankuai.ng.business.setting.ui.mobile.printer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.setting.base.statistic.Statistics;
import com.sankuai.ng.business.setting.ui.mobile.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

import java.util.List;

public class BasePrinterSettingsActivity extends BaseMobileMvpActivity<PrinterSettingsContract.Presenter> implements PrinterSettingsContract.View2 {

    private TextView toolTitleTv;
    private ImageView toolBackIv;
    private View toolBarRl;
    private PrinterListAdapter mAdapter;
    /**
     * Handles clicks on a row's info area and status icon. The adapter stores each row's
     * PrinterInfoResult under R.id.nw_item_data, and a view without that tag is ignored, though
     * the statistic is still recorded.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            writeMC(Statistics.PrinterSetting.MC_SWITCH.getBid());
            PrinterInfoResult printerInfoResult = (PrinterInfoResult) view.getTag(R.id.nw_item_data);
            if (printerInfoResult != null) {
                getPresenter().bindPrinter(printerInfoResult);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlebarTheme(false);
        // Starts the first load; the reply arrives asynchronously and ends in refreshPrinterList.
        getPresenter().loadPrinters();
    }

    @Override
    public boolean showTitlebar() {
        // Returns false because initTitleBar sets up the toolbar included in the layout instead.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_printer;
    }

    @Override
    public void initView() {
        // 设置返回
        initTitleBar();
        // 添加点击事件
        TextView printTestView = (TextView) findViewById(R.id.print_test);

        RecyclerView printerListView = (RecyclerView) findViewById(R.id.printer_list);
        printerListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        printerListView.setItemAnimator(new DefaultItemAnimator());
        initPrinterListDecoration(printerListView);
        // getAdapter is a hook, so a subclass can supply its own adapter; the click listener is
        // attached before the adapter is set on the list.
        mAdapter = getAdapter();
        mAdapter.setOnItemClickListener(mOnClickListener);
        printerListView.setAdapter(mAdapter);

        printTestView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                try {
                    // The statistic is recorded only after printTest returns; if printTest throws,
                    // the exception is logged and no statistic is written.
                    getPresenter().printTest();
                    writeMC(Statistics.PrinterSetting.MC_TEST.getBid());
                } catch (Exception e) {
                    LogHelper.logError(e);
                }
            }
        });
    }

    private void initTitleBar() {
        toolBarRl = findViewById(R.id.rl_toolbar);
        toolBackIv = (ImageView) findViewById(R.id.iv_toolbar_back);
        toolBackIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                onBackPressed();
            }
        });
        toolTitleTv = (TextView) findViewById(R.id.tv_toolbar_title);
        toolTitleTv.setText(R.string.nw_main_menu_print_setting);
    }

    public View getToolBar() {
        return toolBarRl;
    }

    /**
     * Overridable hook; by default it draws a divider of size 2 in the np_gray_8 color between
     * rows.
     */
    protected void initPrinterListDecoration(RecyclerView printerListView) {
        printerListView.addItemDecoration(new com.sankuai.erp.platform.ui.recyclerview.decoration.DividerDecoration.Builder(this)
                .color(R.color.np_gray_8)
                .size(2)
                .build());
    }

    protected PrinterListAdapter getAdapter() {
        return new PrinterListAdapter(this);
    }

    /**
     * Relies on mAdapter having been created in initView; the list is passed on unchanged.
     */
    @Override
    public void refreshPrinterList(List<PrinterInfoResult> printerList) {
        mAdapter.setPrinters(printerList);
    }


    @NonNull
    @Override
    public PrinterSettingsContract.Presenter createPresenter() {
        return new PrinterSettingsPresenter();
    }

    @Override
    public String getCid() {
        return Statistics.PrinterSetting.MC_SWITCH.getCid();
    }

    /**
     * Reloads the list once the network is back, since an earlier load may have failed.
     */
    @Override
    protected void onNetReconnect() {
        getPresenter().loadPrinters();
    }

    /**
     * These three state callbacks do nothing on this screen.
     */
    @Override
    public void showNormal() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {
    }
}
