/*
 * Shows the settings menu as a vertical list and routes taps to the matching settings screen.
 * initView builds the RecyclerView and a GuideItemAdapter. onViewCreated asks SettingMainPresenter
 * to load the menu, and the items come back through showGuideItems. A click reads the tapped
 * item's guideType, launches that screen and records a click statistic. The ODC entry does both
 * only when InitProxy runs it under "MrnModuleInit".
 */
package com.sankuai.ng.business.setting.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.setting.base.statistic.Statistics;
import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.common.GuideContract;
import com.sankuai.ng.business.setting.ui.common.SettingMainPresenter;
import com.sankuai.ng.business.setting.ui.mrn.OdcMRNSettingActivity;
import com.sankuai.ng.business.setting.ui.page.index.GuideItem;
import com.sankuai.ng.business.setting.ui.page.index.GuideItemEnum;
import com.sankuai.ng.business.setting.ui.page.ordermode.SettingOrderModeActivity;
import com.sankuai.ng.business.setting.ui.page.payment.quick.SettingQuickPayActivity;
import com.sankuai.ng.business.setting.ui.page.table.SettingTableActivity;
import com.sankuai.ng.business.setting.ui.printer.PrinterTicketActivity;
import com.sankuai.ng.common.init.InitProxy;
import com.sankuai.ng.common.mvp.BaseMvpStateFragment;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;

import java.util.List;

/**
 * Description：
 * - 设置菜单页面的列表数据填充Fragment
 */
public class SettingMainFragment extends BaseMvpStateFragment<GuideContract.GuideContractPresenter> implements GuideContract.GuideContractView, MultiTypeAdapter.MultiTypeClickListener {
    private GuideItemAdapter adapter;
    /**
     * Captured in onAttach before the super call. It is the Context for the layout manager, the
     * adapter and every launch call.
     */
    private Context context;

    @Override
    public GuideContract.GuideContractPresenter createPresenter() {
        return createGuidePresenter();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public GuideContract.GuideContractPresenter createGuidePresenter() {
        return new SettingMainPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //加载导航页菜单
        getPresenter().loadGuideItems();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment_main;
    }

    @Override
    public void initView() {
        findView(R.id.ll_main_container).setBackgroundColor(getResources().getColor(R.color.NcSubPageBackgroundColor));
        RecyclerView rvMain = (RecyclerView) findView(R.id.rv_main);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvMain.setLayoutManager(linearLayoutManager);
        adapter = new GuideItemAdapter(context);
        adapter.setOnItemClickListener(this);
        rvMain.setAdapter(adapter);
    }

    /**
     * 展示数据列表
     *
     * @param data 菜单页数据集合
     */
    @Override
    public void showGuideItems(List<GuideItem> data) {
        // If the adapter has not been built yet, the data is dropped rather than kept for later.
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    /**
     * 菜单item点击回调
     *
     * @param view     点击视图
     * @param holder   viewHolder
     * @param position 点击索引
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes the adapter's current list directly, so it must still be in range. A
        // null entry is ignored.
        GuideItem itemData = (GuideItem) adapter.getData().get(position);
        if (itemData == null) {
            return;
        }
        GuideItemEnum guideItemType = itemData.guideType;
        // guideType must not be null, because switching on a null enum reference throws.
        switch (guideItemType) {
            // Each case launches its activity first and then records the click id from
            // Statistics.SettingWaiterMain. Values without a case do nothing.
            case ORDER_MODE: //云端设置-点餐模式
                SettingOrderModeActivity.launch(context);
                writeMC(Statistics.SettingWaiterMain.MC_ORDER_MODE.getBid());
                break;
            case PRINTER: //本机设置－打印机设置
                PrinterTicketActivity.launch(context);
                writeMC(Statistics.SettingWaiterMain.MC_PRINT.getBid());
                break;
            case TABLE: //云端设置－桌位设置
                SettingTableActivity.launch(context);
                writeMC(Statistics.SettingWaiterMain.MC_TABLE.getBid());
                break;
            case QUICK_PAY: //云端设置-快捷支付
                SettingQuickPayActivity.launch(context);
                writeMC(Statistics.SettingWaiterMain.MC_QUICK_PAY.getBid());
                break;
            case ODC:
                // Both the launch and its statistic sit inside the Runnable, so if InitProxy does
                // not run it, neither happens.
                InitProxy.getInstance().runIfEnabled("MrnModuleInit", new Runnable() {
                    @Override
                    public void run() {
                        OdcMRNSettingActivity.launch(context);
                        writeMC(Statistics.SettingWaiterMain.MC_ODC.getBid());
                    }
                }, true);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public String getCid() {
        // The page id is taken from the order-mode click entry's cid.
        return Statistics.SettingWaiterMain.MC_ORDER_MODE.getCid();
    }
}
