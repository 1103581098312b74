/*
 * Builds and shows the mandatory-rule dialog: a header message chosen by scene, the selection's
 * enabled flag and the app mode, followed by one line per comment value. A second pass over the
 * same conditions picks the button layout and forceCheck, the Boolean the right button emits. The
 * left button and cancel emit false, and the SingleSubject keeps only the first answer.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.loader.IMandatoryRuleDialogLoader;
import com.sankuai.ng.business.shoppingcart.vo.CommentSelection;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public class MandatoryRuleDialogLoaderImpl implements IMandatoryRuleDialogLoader {

    @Override
    public Single<Boolean> showMandatoryRuleDialog(@Scene int scene, CommentSelection selection) {
        SingleSubject<Boolean> subject = SingleSubject.create();
        List<String> commentList = selection.getValues();
        // An empty comment list emits true with no UI; MandatoryRuleHelper already returns 0
        // before calling here in that case.
        if (ListUtils.isEmpty(commentList)) {
            subject.onSuccess(true);
            return subject;
        }
        boolean forceCheck;
        final Activity activity = ActivityUtils.getTopActivity();
        // No top activity yields false, which the helper turns into code 2.
        if (activity == null) {
            subject.onSuccess(false);
            return subject;
        }
        // appModeService is used below without a null check, so IAppModeService must be available
        // from ServiceLocator before this dialog is shown.
        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setTitle(R.string.shopping_mobile_nw_order_open_deal_title_invalid_warning);
        confirmDialog.setTitleSingleLine(false);
        StringBuilder stringBuilder = new StringBuilder();
        // forceRuler is the selection's enabled flag; it chooses between the bit-4 and bit-8
        // branches in both passes.
        boolean forceRuler = selection.isEnabled();
        // Scene 2 is tested by equality but 4 and 8 as bits. For example, scene 12 takes the bit-4
        // branch when forceRuler is false and the bit-8 branch when it is true.
        if (scene == 2) {
            if (appModeService.isOpenDeal()) {
                stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_open_deal_place_order_intercept));
                stringBuilder.append("\n\n");
            } else {
                stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_nw_order_open_deal_place_order_warning));
                stringBuilder.append("\n\n");
            }
        } else if (((scene & 4) != 0) && !forceRuler) {
            if (appModeService.isOpenDeal()) {
                if (appModeService.isCheckoutMode()) {
                    stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_nw_order_open_deal_checkout_warning));
                    stringBuilder.append("\n\n");
                } else {
                    stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_open_deal_order_warning));
                    stringBuilder.append("\n\n");
                }
            } else {
                stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_nw_order_open_deal_checkout_warning));
                stringBuilder.append("\n\n");
            }
        } else if (((scene & 8) != 0) && forceRuler) {
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_mobile_order_open_deal_checkout_intercept));
            stringBuilder.append("\n\n");
        }
        // Scenes matching no branch above, such as 1, or 4 with forceRuler true, get no header and
        // show only these comment lines.
        for (String str : commentList) {
            stringBuilder.append(str);
            stringBuilder.append("\n");
        }

        confirmDialog.setConfirmTitle(stringBuilder.toString());
        confirmDialog.setTitleLeftAligned(true);
        // This pass repeats the header's conditions so that text and buttons stay paired; a change
        // to one chain must be mirrored in the other.
        if (appModeService.isOpenDeal()) {
            // Acknowledge-only layouts set forceCheck false, so pressing their right button makes
            // the helper report 2, the same as a decline.
            if (scene == 2) {
                forceCheck = false;
                confirmDialog.setButtonMode(2);
                confirmDialog.setRightText(ResourceUtils.getString(R.string.shopping_mobile_i_known));
            } else if (((scene & 4) != 0) && !forceRuler) {
                // In checkout mode the user can cancel or continue checking out, and continue
                // emits true; otherwise the waiter-operation button only acknowledges.
                if (appModeService.isCheckoutMode()) {
                    forceCheck = true;
                    confirmDialog.setButtonMode(1);
                    confirmDialog.setLeftTextRes(R.string.na_dialog_cancel);
                    confirmDialog.setRightText(ResourceUtils.getString(R.string.shopping_mobile_order_continue_checkout));
                } else {
                    forceCheck = false;
                    confirmDialog.setButtonMode(2);
                    confirmDialog.setRightText(ResourceUtils.getString(R.string.shopping_mobile_order_waiter_operation));
                }
            } else if (((scene & 8) != 0) && forceRuler) {
                forceCheck = false;
                confirmDialog.setButtonMode(2);
                confirmDialog.setRightText(ResourceUtils.getString(R.string.shopping_mobile_i_known));
            } else {
                // Unmatched scenes keep the dialog's default buttons and texts, and their right
                // button emits true.
                forceCheck = true;
            }
        } else {
            // Outside open-deal mode, scene 2 and the bit-4 case both offer cancel plus a continue
            // button that emits true.
            if (scene == 2) {
                forceCheck = true;
                confirmDialog.setButtonMode(1);
                confirmDialog.setLeftTextRes(R.string.na_dialog_cancel);
                confirmDialog.setRightTextRes(R.string.shopping_mobile_nw_continue_order);
            } else if (((scene & 4) != 0) && !forceRuler) {
                forceCheck = true;
                confirmDialog.setButtonMode(1);
                confirmDialog.setLeftTextRes(R.string.na_dialog_cancel);
                confirmDialog.setRightTextRes(R.string.shopping_mobile_nw_confirm_checkout);
            } else if (((scene & 8) != 0) && forceRuler) {
                forceCheck = false;
                confirmDialog.setButtonMode(2);
                confirmDialog.setRightText(ResourceUtils.getString(R.string.shopping_mobile_i_known));
            } else {
                forceCheck = true;
            }
        }

        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                subject.onSuccess(false);
            }
        });
        // forceCheck is copied into a final local so the anonymous right listener can capture it.
        final boolean finalForceCheck = forceCheck;
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                subject.onSuccess(finalForceCheck);
            }
        });
        // Dismissal by back or an outside tap, where the dialog allows it, emits false just like
        // the left button.
        confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                subject.onSuccess(false);
            }
        });
        confirmDialog.show();
        return subject;
    }
}
