/*
 * Action sheet that lets the user pick one of the package pay types whose PayHelper switch is on,
 * and passes the picked VerifyOption to a SelectListener. show builds the options right before
 * display. With exactly one option, show skips the sheet and hands that option straight to
 * onItemClick. The listener is set through onSubscribed and cleared in onDismiss.
 */
package com.sankuai.ng.checkout.waiter.view;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.common.widget.mobile.dialog.ActionSheetDialogFragment;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BeforeVerifySelectDialog extends ActionSheetDialogFragment<BeforeVerifySelectDialog.VerifyOption>
        implements ActionSheetDialogFragment.OnSheetItemClickListener<BeforeVerifySelectDialog.VerifyOption> {
    public static final String TAG = "BeforeVerifySelectDialog";

    private SelectListener listener;
    private List<VerifyOption> verifyOptions;

    public BeforeVerifySelectDialog() {
        // The dialog registers itself as the item click listener, so every sheet tap goes through
        // onItemClick below.
        setItemClickListener(this);
    }

    protected Collection<List<VerifyOption>> buildGroups() {
        // Rebuilds verifyOptions on every call, in a fixed order, and returns it as the only
        // group, stored under key 1 of a map sorted by ascending key.
        Map<Integer, List<VerifyOption>> layoutData = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer integer, Integer t1) {
                return integer - t1;
            }
        });
        verifyOptions = new ArrayList<>();
        if (PayHelper.isGroupBuyBasicEnabled()) {
            verifyOptions.add(new VerifyOption(PayTypeEnum.MT_GROUP.getTypeId()));
        }
        if (PayHelper.isGroupBuyExtraEnabled()) {
            verifyOptions.add(new VerifyOption(PayTypeEnum.DY_GROUP.getTypeId()));
        }
        if (PayHelper.isKsCouponEnabled()) {
            verifyOptions.add(new VerifyOption(PayTypeEnum.KOUBEI.getTypeId()));
        }
        if (PayHelper.isGroupBuyDisplayEnabled()) {
            verifyOptions.add(new VerifyOption(PayTypeEnum.KUAISHOU.getTypeId()));
        }
        if (PayHelper.isAlipayGroupOpen()) {
            verifyOptions.add(new VerifyOption(PayTypeEnum.ZFB_GROUP.getTypeId()));
        }
        layoutData.put(1, verifyOptions);
        return layoutData.values();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener = null;
    }

    public void onSubscribed(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(DialogFragment dialog, VerifyOption data) {
        // An option with typeId -1, or a missing listener, only dismisses the dialog without
        // notifying anyone.
        if (listener != null && data.typeId != -1) {
            listener.onSelect(data);
        }

        dialog.dismissAllowingStateLoss();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        setGroups(new ArrayList<>(buildGroups()));
        // With exactly one option no sheet is shown and the choice is made directly, so
        // onSubscribed must come before show for the listener to receive it; with no options the
        // empty sheet is still shown.
        if (CollectionUtils.isEmpty(verifyOptions) || verifyOptions.size() > 1) {
            super.show(manager, tag);
        } else {
            onItemClick(this, verifyOptions.get(0));
        }
    }


    /**
     * Sheet row holding one pay type id. toString gives the row label by testing the PayHelper
     * type checks in order, and falls back to the cancel label when none of them matches.
     */
    public static class VerifyOption {

        VerifyOption(int typeId) {
            this.typeId = typeId;
        }

        private int typeId;

        public int getTypeId() {
            return typeId;
        }

        @Override
        public String toString() {
            String str = "取消";
            if (PayHelper.isDyGroupType(typeId)) {
                str = "抖音套餐";
            } else if (PayHelper.isKoubeiType(typeId)) {
                str = "高德/口碑套餐";
            } else if (PayHelper.isKuaishouType(typeId)) {
                str = "快手套餐";
            } else if (PayHelper.isMtGroupType(typeId)) {
                str = "美团套餐";
            } else if (PayHelper.isZfbGroupType(typeId)) {
                str = "支付宝套餐";
            }
            return str;
        }
    }

    public interface SelectListener {
        void onSelect(VerifyOption option);
    }
}
