/*
 * Shortcut that starts call-number pickup. open and close each report the base event and then run
 * onClick. onClick shows a loading indicator, reads the call-number count once, and then either
 * opens the call-number dialog or shows a message dialog on the top activity. Its flag is the
 * single bit 1<<5, value 32, and it matches the configured entry with item type 1.
 */
package com.sankuai.ng.common.posui.widgets.shortcut;

import android.app.Dialog;
import android.content.Context;

import com.sankuai.ng.business.callnumber.CallNumberController;
import com.sankuai.ng.business.callnumber.call.service.ICallNumberDialogService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.utils.LoadingDialogUtils;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CallForMealShortcutOption extends BaseShortcutOption{

    private  static  final String TAG ="CallForMealShortOption";

    public CallForMealShortcutOption(CommonTitleMenu.ShortcutMenuItem.ShortcutInfo menuOption, List<QuickEntryItem> entryItems) {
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

    /**
     * Shows a loading dialog that both the success and error callbacks dismiss. The count is read
     * once and delivered on ThreadUtils's scheduler, where the dialogs are built.
     */
    public void onClick(final Context context) {
        LoadingDialogUtils.showLoading();
        // subscribeOn runs the one-shot count query on RxJava's IO scheduler, away from the
        // caller's thread.
        ServiceLocator.getService(CallNumberController.class)
                .observeCountOnce()
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) throws Exception {
                        LoadingDialogUtils.dismissLoading();
                        // A count of exactly 0 opens the call-number dialog, while any other
                        // count, such as 3, shows the not-enabled message instead.
                        if (count == 0) {
                            ICallNumberDialogService service =
                                    ServiceLocator.getService(ICallNumberDialogService.class);
                            // When the dialog service is not registered, the tap ends after
                            // logging, and the loading indicator has already been dismissed above.
                            if(service == null){
                                LogHelper.error(TAG, "ICallNumberDialogService is null");
                                return;
                            }

                            service.showCallNumberDialog(context);
                        } else {
                            // The dialog is built on the top activity rather than on the passed
                            // context, and its only button just dismisses it.
                            new MessageDialog.Builder(ActivityUtils.getTopActivity())
                                    .setMessage("抱歉，您还未开通叫号服务，如需开通，请联系销售人员")
                                    .setLeftText("我知道了")
                                    .setLeftListener(new MessageDialog.ButtonListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).build().show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The generic failure text is kept unless the error is an ApiException, in
                        // which case that exception's own message is shown.
                        String msg = "操作失败";
                        if (throwable instanceof ApiException) {
                            msg = ((ApiException) throwable).getErrorMsg();
                        }
                        ToastUtils.show(msg);
                        LoadingDialogUtils.dismissLoading();
                    }
                });
    }

    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_call_for_meal_ic;
    }

    /**
     * When contracted, this returns the same icon as getIconRes; otherwise it returns the separate
     * drop-down icon.
     */
    @Override
    public int getDropIconRes() {
        // 根据contracted判断，显示图标不同
        if(contracted){
            return R.drawable.pos_ui_shortcut_call_for_meal_ic;
        }
        return R.drawable.pos_ui_call_for_meal_ic;
    }

    @Override
    public String getTitle() {
        return "叫号取餐";
    }

    @Override
    public String getShortTitle() {
        return "叫号";
    }

    @Override
    public int getFlag() {
        return 1<<5;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
