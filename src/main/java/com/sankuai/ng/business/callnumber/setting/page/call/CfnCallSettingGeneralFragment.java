/*
 * Shows the general call-number settings as a vertical list and sends each edit back to a
 * CallSettingPresenter built in createPresenter. initViews gives the adapter this fragment as both
 * of its listeners, and each time the page becomes visible the presenter reloads the settings,
 * which come back through showSettings and refreshItem. Switch, single, multi, int and text edits
 * go straight to the matching presenter update methods. Rows keyed for the timeout or the spoken
 * call content open a dialog first and send a value only once it is accepted, while the save and
 * reset buttons ask the presenter to persist or restore the whole set.
 */
package com.sankuai.ng.business.callnumber.setting.page.call;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.dialog.CfnSettingImageNoteDialog;
import com.sankuai.ng.business.callnumber.dialog.CfnVoicePlayContentDialog;
import com.sankuai.ng.business.callnumber.setting.CallSettingContract;
import com.sankuai.ng.business.callnumber.setting.SettingItem;
import com.sankuai.ng.business.callnumber.setting.SettingOption;
import com.sankuai.ng.business.callnumber.setting.call.CallSettingPresenter;
import com.sankuai.ng.business.callnumber.setting.page.BaseSettingAdapter;
import com.sankuai.ng.common.mvp.BaseMvpStateFragment;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.posui.widgets.dialog.InputDialog;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

public class CfnCallSettingGeneralFragment extends BaseMvpStateFragment implements CallSettingContract.IView, BaseSettingAdapter.OnSettingItemListener, CallSettingAdapter.OnCallSettingListener {
    private CallSettingAdapter adapter;
    /**
     * Kept so that a second click on the call-content row closes the open dialog instead of
     * stacking another; it is set back to null when closed that way.
     */
    private CfnVoicePlayContentDialog voiceDialog;

    @Override
    public IPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showSettings(List<SettingItem> settings) {
        // A null or empty list is ignored, so the rows already shown stay, and a call made before
        // initViews has built the adapter is dropped.
        if (!CollectionUtils.isEmpty(settings) && adapter != null) {
            adapter.setData(settings);
        }
    }

    @Override
    public void refreshItem(SettingItem item, int index) {
        // Only the row at index is rebound from the adapter's own data; the passed item is not
        // used here.
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    public CallSettingContract.Presenter buildPresenter(){
        return new CallSettingPresenter();
    }

    @Override
    public int layoutResId() {
        return R.layout.cfn_layout_call_setting_general;
    }

    @Override
    public void initViews() {
        RecyclerView rv = (RecyclerView) findView(R.id.rv_call_setting_main);
        adapter = new CallSettingAdapter(getContext());
        adapter.setOnSettingItemListener((BaseSettingAdapter.OnSettingItemListener)this);
        adapter.setOnCallSettingListener((CallSettingAdapter.OnCallSettingListener)this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        findView(R.id.btn_call_setting_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CallSettingContract.Presenter) getPresenter()).saveSettings();
            }
        });
        findView(R.id.btn_call_setting_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CallSettingContract.Presenter)getPresenter()).resetSettings();
            }
        });
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Loading runs on every switch to visible, not just the first, so the list is rebuilt from
        // the presenter each time the page comes back.
        if (visible) {
            ((CallSettingContract.Presenter)getPresenter()).loadSettings();
        }
    }

    /**
     * The requested state is the opposite of what item.isChecked() returns now; for example, a
     * checked switch is sent as false.
     */
    @Override
    public void onSwitchChanged(SettingItem item, int index) {
        ((CallSettingContract.Presenter)getPresenter()).updateSwitch(item, index, !item.isChecked());
    }

    @Override
    public void showNoteDialog(SettingItem item, int index) {
        CfnSettingImageNoteDialog dialog = null;
        // Only these two keys have an explanatory image; for any other key dialog stays null and
        // nothing is shown.
        if (StringUtils.equals(item.getKey(), "autoNotifyCustomer")) {
            dialog = CfnSettingImageNoteDialog.newInstance(R.drawable.cfn_bg_show_customer_note, R.string.cfn_call_setting_notify_customer_dialog_title);
        } else if (StringUtils.equals(item.getKey(), "callAutoNotifyRider")) {
            dialog = CfnSettingImageNoteDialog.newInstance(R.drawable.cfn_bg_show_waimai_note, R.string.cfn_call_setting_notify_rider_dialog_title);
        }
        if (dialog != null) {
            dialog.show(getChildFragmentManager(), "CFNSettingImageNoteDialog");
        }
    }

    @Override
    public void onItemClick(SettingItem item, int index) {
        // Only these two keys open dialogs; clicks on other rows do nothing here.
        if (StringUtils.equals(item.getKey(), "timeoutLimitValue")) {
            showTimeoutDialog(item, index);
        } else if (StringUtils.equals(item.getKey(), "callOrderContent")) {
            showVoiceContentDialog(item, index);
        }
    }

    @Override
    public void onSingleSelect(SettingItem item, int index, SettingOption newValue) {
        ((CallSettingContract.Presenter) getPresenter()).updateSingleOption(item, index, newValue);
    }

    @Override
    public void onMultiSelect(SettingItem item, int index, List<SettingOption> newValues) {
        // An empty selection for the order-type item is refused with a tip and never reaches the
        // presenter, so at least one order type stays selected; other multi-select items may be
        // emptied.
        if (StringUtils.equals(item.getKey(), "supportOrderType") && CollectionUtils.isEmpty(newValues)) {
            showToast(ResourceUtils.getString(R.string.cfn_call_setting_support_order_type_empty_tips));
        } else {
            ((CallSettingContract.Presenter) getPresenter()).updateMultiOptions(item, index, newValues);
        }
    }

    /**
     * Has no body, so option changes reported through this callback have no effect.
     */
    @Override
    public void onOptionsChanged(SettingItem item, int index, SettingOption newValue, List<SettingOption> nexValues) {
    }

    /**
     * Builds a non-cancelable minutes input prefilled with the current value; the close and
     * negative handlers are empty, so the dialog closes only on an accepted positive click.
     */
    private void showTimeoutDialog(final SettingItem item, final int index) {
        // Captured once, so the positive click compares against the value the dialog opened with.
        final int currentValue = item.getIntValue();
        new InputDialog.Builder().setContext(getContext())
                .setCancelable(false)
                .setTitle("超时时间（单位：分钟）")
                .setPositiveText("确认")
                .setNegativeText("清空")
                .setInputText(String.valueOf(item.getIntValue())).setOnInputChangedListener(new InputDialog.OnInputChangedListener() {
                    @Override
                    public void onInputChanged(InputDialog dialog, CharSequence input, long inputLength) {
                        // A value over 360 only warns while typing; it is checked again on
                        // confirm.
                        if (input != null && parseMinutes(input.toString()) > 360) {
                            showToast("最大输入数字360");
                        }
                    }
                })
                .setOnButtonClickListener(new InputDialog.OnButtonClickListener() {
                    @Override
                    public void onCloseClick(Dialog dialog, String input) {

                    }

                    @Override
                    public void onPositiveClick(Dialog dialog, String tips) {
                        int inputValue = parseMinutes(tips);
                        // Zero covers blank, non-numeric and overflowing text as well as a typed
                        // 0, because parseMinutes maps all of them to 0.
                        if (inputValue == 0) {
                            showToast("请输入时间");
                        } else if (currentValue != inputValue) {
                            // Negative input such as -5 parses as a number and is rejected here,
                            // as is 361 or more.
                            if (inputValue < 0 || inputValue > 360) {
                                showToast("时间范围只能为1-360分钟");
                            } else {
                                dialog.dismiss();
                                ((CallSettingContract.Presenter) getPresenter()).updateValue(item, index, Integer.valueOf(inputValue));
                            }
                        }
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, String tips) {

                    }
                })
                .build().show();
    }

    private void showVoiceContentDialog(final SettingItem item, final int index) {
        // Acts as a toggle: an open dialog is closed and forgotten; otherwise a new one is built
        // from the item's content and the presenter's voice config.
        if (voiceDialog != null && voiceDialog.isDialogShowing()) {
            voiceDialog.dismiss();
            voiceDialog = null;
        } else {
            voiceDialog = CfnVoicePlayContentDialog.newInstance(item.getContent(), new CfnVoicePlayContentDialog.ContentConfirmListener() {
                // The confirmed text becomes the item's new value; the int argument is not used.
                @Override
                public void onConfirm(int i, String result) {
                    ((CallSettingContract.Presenter) getPresenter()).updateValue((SettingItem) item, index, (Object) result);
                }
            }, ((CallSettingContract.Presenter) getPresenter()).getVoiceConfig());
            voiceDialog.show(getFragmentManager(), "CfnVoicePlayContentDialog");
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric text and for numbers outside the int range, such as
     * 99999999999, because parseInt throws on those; callers treat 0 as no input.
     */
    private int parseMinutes(String minutes) {
        int parsedMinutes = 0;
        if (!StringUtils.isEmpty(minutes)) {
            try {
                parsedMinutes = Integer.parseInt(minutes);
            } catch (NumberFormatException e) {
                parsedMinutes = 0;
            }
        }
        return parsedMinutes;
    }

    @Override
    public void onIntValueChanged(SettingItem item, int index, int newValue) {
        ((CallSettingContract.Presenter) getPresenter()).updateIntValue(item, index, newValue);
    }

    @Override
    public void onTextChanged(SettingItem item, int index, String newValue) {
        ((CallSettingContract.Presenter) getPresenter()).updateTextValue(item, index, newValue);
    }
}
