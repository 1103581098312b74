/*
 * Lets the user choose which device prints one receipt type. launch passes a TicketConfigBean
 * carrying the receipt, the POS options and the existing bindings. initView builds two
 * single-column lists from it, POS terminals and the built-in printer, and checks rows whose type
 * and id match an entry in bindList. onCreate either asks the presenter to loadBindings or, when
 * printing is unsupported, calls initView(null) directly, so the built-in row is left out. Save
 * gathers both lists for saveBindings, test-print taps go to testPrint, and a driver-status
 * listener keeps the built-in row's status current.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketBindBean;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketConfigBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.erp.widget.recyclerviewadapter.BaseQuickAdapter;
import com.sankuai.erp.platform.ui.recyclerview.decoration.DividerDecoration;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;

import java.util.ArrayList;
import java.util.List;

public class PrinterBindActivity extends BaseMobileMvpActivity<PrinterBindContract.PrinterBindPresenter> implements PrinterBindContract.PrinterBindView {
    private static final String TAG = "PrinterBindActivity";
    private static final String CID = "c_eco_fwbyd5fo";
    /**
     * Intent extra key; launch stores the TicketConfigBean under it and initView reads it back.
     */
    private static final String TICKET_CONFIG = "TICKET_CONFIG";

    /**
     * POS terminal rows, built once; a repeated initView call reuses this adapter.
     */
    private TicketBindAdapter mPosAdapter;
    /**
     * Built-in printer rows, with at most one entry; the driver listener updates its first item.
     */
    private TicketBindAdapter mInnerAdapte;
    /**
     * Set from the launching intent in initView; if it stays null, initView returns before any
     * view is wired.
     */
    private TicketConfigBean mConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_printer_bind);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcSubPageBackgroundColor));
        // When printing is supported, list setup waits for the presenter; otherwise the lists
        // build at once without a built-in printer.
        if (WaiterPrinterManager.isPrintSupported()) {
            getPresenter().loadBindings();
        } else {
            initView(null);
        }

        // Paired with the removal in onDestroy. The callback ignores updates until mInnerAdapte
        // has been built.
        WaiterPrinterManager.addDriverStatusListener(mListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity_printer_bind;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WaiterPrinterManager.removeDriverStatusListener(mListener);
    }

    /**
     * The base's no-argument initView is left empty; setup happens in initView(PrinterTO) once the
     * printer is known.
     */
    @Override
    public void initView() {
        //do nothing.
    }

    @Override
    public void initView(@Nullable PrinterTO printer) {
        //获取配置数据
        Intent intent = getIntent();
        if (intent != null) {
            mConfig = (TicketConfigBean) intent.getSerializableExtra(TICKET_CONFIG);
        }

        // Without a config there is no receipt to name or bind, so the page stays unwired.
        if (mConfig == null) {
            return;
        }

        //设置导航
        TextView vTitle = findViewById(R.id.tv_toolbar_title);
        TextView vAction = findViewById(R.id.tv_action);
        TextView vDesc = findViewById(R.id.tv_desc);

        // The toolbar action is hidden but keeps its space, because it is set INVISIBLE rather
        // than GONE.
        vAction.setVisibility(View.INVISIBLE);
        vTitle.setText(ResourceUtils.getString(R.string.nw_print_bind_title, mConfig.receipt.getTicketName()));
        vDesc.setText(ResourceUtils.getString(R.string.nw_print_bind_desc, mConfig.receipt.getTicketName()));

        findViewById(R.id.view_back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.debug("点击了返回");
                finish();
            }
        });

        findViewById(R.id.btn_save).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.debug("点击了保存");
                // Save is ignored until the lists exist. POS rows come first, then the built-in
                // row, and every row goes to the presenter, bound or not.
                if (mPosAdapter != null) {
                    List<TicketBindBean> posData = mPosAdapter.getData();
                    List<TicketBindBean> innerData = mInnerAdapte.getData();

                    List<TicketBindBean> data = new ArrayList<>();
                    data.addAll(posData);
                    data.addAll(innerData);
                    // Only a non-empty combined list with a configured receipt is submitted.
                    if (!CollectionUtils.isEmpty(data) && mConfig != null && mConfig.receipt != null) {
                        getPresenter().saveBindings(data);
                    }
                }
            }
        });
        RecyclerView mLsPoses = findViewById(R.id.ls_pos);
        RecyclerView mLsInnerPrinter = findViewById(R.id.ls_inner);

        //初始化RecyclerView
        mLsInnerPrinter.setLayoutManager(new GridLayoutManager(this, 1));
        mLsPoses.setLayoutManager(new GridLayoutManager(this, 1));

        //初始化POS列表
        if (mPosAdapter == null) {
            List<TicketBindBean> data = new ArrayList<>();
            if (!CollectionUtils.isEmpty(mConfig.poses)) {
                for (OptionTO pos : mConfig.poses) {
                    TicketBindBean bindBean = new TicketBindBean();
                    bindBean.name = pos.name;
                    bindBean.desc = pos.value;
                    //查询是否已经绑定，如果有，回显
                    PrinterBindTO binded = getBindDevice(1, pos.value);
                    if (binded != null) {
                        bindBean.bind = true;
                        // An existing binding is reused as is. Otherwise a new type-1 binding for
                        // this receipt is built, with the option value parsed to an int, or 0 if
                        // the value is not numeric.
                        bindBean.bindTO = binded;
                    } else {
                        bindBean.bind = false;
                        PrinterBindTO bindTO = new PrinterBindTO();
                        bindTO.setType(1);
                        bindTO.setReceiptType(mConfig.receipt.getCode());
                        bindTO.setBindId(parseInteger(pos.value));
                        bindBean.bindTO = bindTO;
                    }
                    data.add(bindBean);
                }
            }
            //初始化适配器
            mPosAdapter = new TicketBindAdapter(data);
            mPosAdapter.setOnItemChildClickListener(mOnPrintTestClickListener);
        }

        //初始化内置打印机列表
        if (mInnerAdapte == null) {
            List<TicketBindBean> data = new ArrayList<>();
            //获取内置打印机状态
            if (WaiterPrinterManager.isPrintSupported() && printer != null) {
                TicketBindBean bindBean = new TicketBindBean();
                bindBean.name = ResourceUtils.getString(R.string.nw_print_inner_printer);
                bindBean.status = WaiterPrinterManager.getDriverStatus();

                PrinterBindTO bindTO = new PrinterBindTO();
                // Unlike POS rows, the built-in row always gets a newly built type-2 binding from
                // the printer id; a matching entry only sets the checked flag.
                bindTO.setType(2);
                bindTO.setReceiptType(mConfig.receipt.getCode());
                bindTO.setBindId(printer.id);
                bindBean.bindTO = bindTO;

                //查询是否已经绑定，如果有，回显
                PrinterBindTO binded = getBindDevice(2, String.valueOf(printer.id));
                bindBean.bind = binded != null;

                data.add(bindBean);
            }

            //初始化适配器
            mInnerAdapte = new TicketBindAdapter(data);
            mInnerAdapte.setOnItemChildClickListener(mOnPrintTestClickListener);
        }

        //设置分割线
        // The platform divider takes one margin for both sides, so the smaller inset is used.
        DividerDecoration mDividerItemDecoration = new DividerDecoration.DividerDecorationBuilder(this)
                .color(ResourceUtils.getColor(R.color.NcStrokeNormal))
                .size(1)
                .setMargin(ResourceUtils.getDimensionPixelSize(R.dimen.dp_15))
                .build();
        // One decoration instance is shared by both lists.
        mLsInnerPrinter.addItemDecoration(mDividerItemDecoration);
        mLsPoses.addItemDecoration(mDividerItemDecoration);

        //绑定适配器
        mLsInnerPrinter.setAdapter(mInnerAdapte);
        mLsPoses.setAdapter(mPosAdapter);
    }

    @Override
    public void showError() {
        //do nothing.
    }

    @Override
    public void showEmpty() {
        //do nothing.
    }

    @Override
    public void showNormal() {
        //do nothing.
    }

    /**
     * Linear scan of bindList that returns the first entry whose type matches and whose bindId, as
     * a string, equals identifier. It returns null when there is no config, the list is empty or
     * nothing matches. For example, type 2 with "7" matches {type 2, bindId 7} but not {type 1,
     * bindId 7}.
     */
    private PrinterBindTO getBindDevice(int type, String identifier) {
        if (mConfig != null && !CollectionUtils.isEmpty(mConfig.bindList)) {
            for (PrinterBindTO bindTO : mConfig.bindList) {
                if (type == bindTO.type) {
                    if (TextUtils.equals(String.valueOf(bindTO.bindId), identifier)) {
                        return bindTO;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Started for result with request code 0, so the caller's onActivityResult runs when this page
     * closes.
     */
    public static void launch(Activity activity, TicketConfigBean bean) {
        Intent intent = new Intent(activity, PrinterBindActivity.class);
        intent.putExtra(TICKET_CONFIG, bean);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 返回导航栏回调
     */
    @Override
    public void back() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        setResult(0);
    }

    /**
     * 获取打印测试回调
     */
    BaseQuickAdapter.OnItemChildClickListener mOnPrintTestClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Reacts only to taps on the print-test child view; the tapped row's bean goes to
            // testPrint when a receipt is configured.
            if (view != null && view.getId() == R.id.tv_print_test) {
                TicketBindBean binder = (TicketBindBean) adapter.getItem(position);
                if (binder != null && mConfig != null && mConfig.receipt != null) {
                    getPresenter().testPrint(binder);
                }
            }
        }
    };

    WaiterPrinterManager.DriverStatusListener mListener = new WaiterPrinterManager.DriverStatusListener() {
        @Override
        public void onDriverStatusChanged(final String status) {
            // The new status is applied on the UI thread: it is written into the first built-in
            // row, and the list is redrawn.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //在主线程中更新打印状态
                    if (mInnerAdapte != null) {
                        if (!CollectionUtils.isEmpty(mInnerAdapte.getData())) {
                            TicketBindBean inner = mInnerAdapte.getData().get(0);
                            if (inner != null) {
                                inner.status = status;
                                mInnerAdapte.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Lenient parse: null, non-numeric or out-of-range input yields 0. For example, "12" gives 12
     * and "A1" gives 0.
     */
    public int parseInteger(String number) {
        int result = 0;
        if (number == null) {
            return result;
        }

        try {
            result = Integer.parseInt(number);
        } catch (NumberFormatException ex) {
            //do nothing
        }
        return result;
    }

    /**
     * The layout draws its own toolbar, with tv_toolbar_title and view_back, so the base title bar
     * is turned off.
     */
    @Override
    public boolean showTitlebar() {
        return false;
    }

    @Override
    @NonNull
    public PrinterBindContract.PrinterBindPresenter createPresenter() {
        return new PrinterBindPresenter();
    }

    @Override
    public String getCid() {
        return CID;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }
}
