/*
 * Draws the call-number header bar: a menu button, two tab labels for the calling and history
 * pages, and a settings button. Tapping a tab restyles both labels through updatePageStyle, then
 * asks the presenter from getListener to switch page, so the highlighted label and the shown page
 * change together. The label fields are set in initView, so updatePageStyle may only run after it.
 * initView itself styles the calling tab as the starting page.
 */
package com.sankuai.ng.business.callnumber.call;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.constant.CfnPage;
import com.sankuai.ng.business.callnumber.setting.CfnMainSettingActivity;
import com.sankuai.ng.business.callnumber.util.CfnViewUtils;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.component.home.interfaces.HomeService;

/**
 * 叫号标题
 */
public class CfnHeaderFragment extends CfnAbsHeaderFragment {

    public static final String TAG = "CfnHeaderFragment";

    /**
     * The active tab is white at yn28 and the inactive one is cfn_white_80 at yn24.
     * updatePageStyle always swaps both labels together.
     */
    private TextView callingView;
    private TextView calledView;


    @Override
    public int getLayoutId() {
        return R.layout.cfn_title_fragment;
    }

    @Override
    public void initView() {
        callingView = (TextView) findView(R.id.cfn_title_calling);
        calledView = (TextView) findView(R.id.cfn_title_called);
        // 菜单
        findView(R.id.cfn_title_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the service lookup or from openMenu is logged and dropped, so
                // a menu tap cannot crash the header.
                try {
                    ServiceLocator.getService(HomeService.class).openMenu();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
        // 叫号页面
        updatePageStyle(CfnPage.CALLING);
        callingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePageStyle(CfnPage.CALLING);
                getListener().switchPage(CfnPage.CALLING);
            }
        });
        // 历史单页面
        calledView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePageStyle(CfnPage.HISTORY);
                getListener().switchPage(CfnPage.HISTORY);
            }
        });
        // 设置界面
        findView(R.id.cfn_title_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });
    }

    private void openSettings() {
        CfnMainSettingActivity.launch(getContext());
    }

    @Override
    public void updatePageStyle(CfnPage page) {
        // Any page other than HISTORY, CALLING included, gets the calling-active style. page must
        // be non-null because equals is called on it.
        if (page.equals(CfnPage.HISTORY)) {
            callingView.setTextColor(ContextCompat.getColor(getActivity(), R.color.cfn_white_80));
            CfnViewUtils.setTextSize(callingView, R.dimen.yn24);
            calledView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            CfnViewUtils.setTextSize(calledView, R.dimen.yn28);
        } else {
            callingView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
            CfnViewUtils.setTextSize(callingView, R.dimen.yn28);
            calledView.setTextColor(ContextCompat.getColor(getActivity(), R.color.cfn_white_80));
            CfnViewUtils.setTextSize(calledView, R.dimen.yn24);
        }
    }

    @Override
    protected int getTitleColor() {
        // Falls back to 0 when the fragment has no context, such as before it is attached.
        return getContext() != null ? ContextCompat.getColor(getContext(), R.color.cfn_color_333333) : 0;
    }
}
