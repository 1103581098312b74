/*
 * Shortcut for querying payment results. open and close report the base event and then run
 * onClick. When PayHelper reports the pay state as enabled, onClick routes to the /pay/detail
 * page; otherwise it shows a not-enabled message on the top activity. Flag is 1<<1, value 2, and
 * item type is 2.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import java.util.List;

public class PayDetailsShortcutOption  extends BaseShortcutOption{

    private  static  final String TAG ="PayDetailsShortcutOption";

    public PayDetailsShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption, List<QuickEntryItem> entryItems) {
        super(menuOption,entryItems);
    }
    @Override
    public boolean isDropdownRule() {
        return super.isDropdownRule();
    }

    @Override
    public boolean isExposedRule() {
        return super.isExposedRule();
    }

    @Override
    public void close(Context context) {
        super.close(context);
        onClick(context);
    }

    @Override
    public void open(Context context) {
        super.open(context);
        onClick(context);
    }

    private void onClick(final Context context) {
        if (PayHelper.isPayStateEnabled()) {
            // The request is built on the application context rather than the passed one, so the
            // FLAG_ACTIVITY_NEW_TASK set below is needed for Android to start an activity from a
            // non-activity context.
            com.sankuai.waimai.router.common.ContextPageRequest builder = new com.sankuai.waimai.router.common.ContextPageRequest(AppContext.getContext(),"/pay/detail");
            builder.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK).onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                // Both completion callbacks only log, so a failed route surfaces nothing to the
                // user beyond the logged error code.
                @Override
                public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest response) {
                    LogHelper.info(TAG, "Report-pay:onSuccess");
                }

                @Override
                public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest response, int errorCode) {
                    LogHelper.info(TAG, "Report-pay:onError->"+errorCode);
                }
            }).start();
        } else {
            // Shown on the top activity; its single button only dismisses the dialog.
            new MessageDialog.Builder(ActivityUtils.getTopActivity())
                    .setMessage("抱歉，您还未开通扫码支付，如需开通，请联系销售人员")
                    .setLeftText("我知道了").setLeftListener(new MessageDialog.ButtonListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            }).build().show();
        }
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_pay_detal;
    }

    @Override
    public int getDropIconRes() {
        // When contracted, this returns the same icon as getIconRes; otherwise it returns the
        // drop-down variant.
        if(contracted){
            return R.drawable.pos_ui_shortcut_ic_pay_detal;
        }
        return R.drawable.pos_ui_diy_pay_detail_ic;
    }

    @Override
    public String getTitle() {
        return "查询支付结果";
    }

    @Override
    public String getShortTitle() {
        return "支付";
    }

    @Override
    public int getFlag() {
        return 1<<1;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
