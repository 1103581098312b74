/*
 * Lists receipt types for print configuration and is opened by launch or by the "/setting/printer"
 * route. initView wires the toolbar and a clear-print-tasks action that is shown only when
 * printing is supported. It also builds a single-column list whose rows open PrinterBindActivity
 * for the tapped receipt. Data is requested through the presenter's refreshTickets at the end of
 * initView, and again whenever a launched binding page returns, and arrives through
 * refreshTicketList, so saved bindings show up.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketConfigBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.List;

@RouterPage(path = {"/setting/printer"})
public class PrinterTicketActivity extends BaseMobileMvpActivity<PrinterTicketContract.Presenter> implements PrinterTicketContract.View2 {

    private static final String CID = "c_eco_fwbyd5fo";

    // Package-private, and assigned in initView.
    RecyclerView mLsTicket;
    // Created once; later initView calls reuse it along with its click listener.
    private TicketConfigAdapter mAdapter;


    /**
     * 启动小票打印设置页面
     *
     * @param ctx 上下文
     */
    public static void launch(@Nullable Context ctx) {
        // The @Nullable context is checked, and a null one is logged and the launch skipped.
        if (ctx == null) {
            LogHelper.error("启动SettingActivity失败，context为空");
            return;
        }

        Intent intent = new Intent(ctx, PrinterTicketActivity.class);
        ActivityCompat.startActivity(ctx, intent, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tints the status bar to the sub-page background color.
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.NcSubPageBackgroundColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_printer_ticket;
    }

    @Override
    public void initView() {
        TextView vTitle = findViewById(R.id.tv_toolbar_title);
        TextView vAction = findViewById(R.id.tv_action);
        vAction.setText(R.string.nw_print_clear);
        vTitle.setText(R.string.nw_print_ticket_choose);
        vAction.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog is attached to the current top activity from ActivityUtils, not
                // necessarily to this one.
                ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getTopActivity());
                // Only the right, confirm button gets a listener, and it asks the presenter to
                // clear print tasks; the left button is labeled cancel.
                confirmDialog.setButtonMode(1);
                confirmDialog.setCancelable(false);
                confirmDialog.setTitle(R.string.nw_print_clear_title);
                confirmDialog.setConfirmTitleRes(R.string.nw_print_clear_content);
                confirmDialog.setRightTextRes(R.string.nw_print_clear_confirm);
                confirmDialog.setLeftTextRes(R.string.nw_cancel);
                confirmDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        getPresenter().clearPrintTasks();
                    }
                });
                confirmDialog.show();
            }
        });

        findViewById(R.id.view_back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.debug("点击了返回");
                finish();
            }
        });
        // The clear action is shown only where printing is supported; otherwise it is hidden but
        // keeps its space.
        if (WaiterPrinterManager.isPrintSupported()) {
            vAction.setVisibility(View.VISIBLE);
        } else {
            vAction.setVisibility(View.INVISIBLE);
        }

        //初始化RecyclerView
        mLsTicket = findViewById(R.id.ls_tickets);
        mLsTicket.setLayoutManager(new GridLayoutManager(this, 1));
        // The list view and layout manager are fetched again on every call, but the adapter and
        // its click listener are created only once.
        if (mAdapter == null) {
            mAdapter = new TicketConfigAdapter(this);
            mLsTicket.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new MultiTypeAdapter.MultiTypeClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (mAdapter != null) {
                        // The tapped bean is passed whole to PrinterBindActivity, which reads the
                        // receipt, POS options and bindings from it.
                        TicketConfigBean bean = mAdapter.getData().get(position);
                        if (bean != null) {
                            LogHelper.debug("点击了：" + bean.receipt.getTicketName());
                            PrinterBindActivity.launch(PrinterTicketActivity.this, bean);
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        }

        //请求小票配置数据
        getPresenter().refreshTickets();
    }

    @Override
    @NonNull
    public PrinterTicketContract.Presenter createPresenter() {
        return new PrinterTicketPresenter();
    }


    @Override
    public boolean hideSystemUI() {
        return false;
    }


    @Override
    public boolean showTitlebar() {
        return false;
    }


    @Override
    public void refreshTicketList(List<TicketConfigBean> data) {
        // Data that arrives before the adapter exists is dropped; otherwise the whole list is
        // replaced and redrawn.
        if (mAdapter != null) {
            mAdapter.setData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNormal() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected boolean isFitFullWindow() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on any result, whatever the request or result code, since PrinterBindActivity
        // is launched with request code 0 and may have saved bindings.
        getPresenter().refreshTickets();
    }

    @Override
    public String getCid() {
        // Same page id value as PrinterBindActivity uses.
        return CID;
    }
}
