/*
 * Shows the quick pay methods as a horizontal row of tiles and turns a tap into a payment request
 * to the presenter, which it creates itself. The presenter drives it through the View2 methods: it
 * pushes the pay config list, toggles whether tiles are tappable, and asks for the table number
 * and customer count dialogs, the table picker and confirm dialogs, whose answers go back through
 * the listeners it supplies. Several lifecycle callbacks also call into the presenter, and each
 * tap writes an analytics event that differs for a single tile and for several.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.mobile.adapter.BaseListAdapter;
import com.sankuai.ng.checkout.service.quickpay.QuickPayCondition;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayContract;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayParams;
import com.sankuai.ng.checkout.waiter.quickpay.TableNoInputDialog;
import com.sankuai.ng.checkout.waiter.quickpay.TableNoInputView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import java.util.List;

public class QuickPayTypeFragment extends MobileMvpFragment<QuickPayContract.Presenter> implements QuickPayContract.View2 {
    private RecyclerView contentRecycler;
    private QuickPayTypeAdapter adapter;

    private QuickPayCondition condition;
    private BaseListAdapter.OnItemClickListener itemClickListener = (view, position) -> handlePayItemClick(view, position);

    public QuickPayTypeFragment() {
    }

    public static QuickPayTypeFragment newInstance(QuickPayCondition condition) {
        QuickPayTypeFragment fragment = new QuickPayTypeFragment();
        fragment.setCondition(condition);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy();
        if (adapter != null) {
            adapter.onDataChanged();
        }
    }

    @Override
    public QuickPayContract.Presenter createPresenter() {
        return new QuickPayPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_waiter_quickpay_types_layout;
    }

    @Override
    public void initView() {
        contentRecycler = findView(R.id.content_recycler);
        // These dp_8 right-hand gaps are the same ones the adapter subtracts when it sizes each
        // tile.
        contentRecycler.addItemDecoration(new PayItemSpacingDecoration());
        // Horizontal, so all tiles sit in one row, matching the adapter's split of the screen
        // width.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        contentRecycler.setLayoutManager(mLayoutManager);
        // Runs after the recycler and layout manager are set up, so a showPayConfigs call from
        // here on finds contentRecycler ready to take the adapter.
        getPresenter().onViewCreated();
    }

    @Override
    public void onPayMethodConfirmed(String text, boolean allowJump, boolean allowCancel, QuickPayDialogListener listener) {
        // In meal card force or pre-force mode the dialog cannot be cancelled, hides the jump
        // option, is exclusive and requires input; otherwise cancel and jump follow the caller's
        // flags, and input is required only when jumping is allowed.
        boolean isMealCardForceOrPreForce = TableNoHelper.isMealCardForceOrPreForce();
        TableNoInputDialog.newInstance(allowCancel && !isMealCardForceOrPreForce,
                new TableNoInputView.Builder2().setInitialText(text).setShowJump(allowJump && !isMealCardForceOrPreForce)
                        .setExclusive(isMealCardForceOrPreForce).setRequireNonEmpty(allowJump || isMealCardForceOrPreForce)
                        .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no))
                        .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no)), listener)
                .show(getChildFragmentManager());
    }

    @Override
    public void onCheckoutResult(boolean showJump, TableQueryParams.TableQueryListener tableQueryListener) {
        // The table component may be absent from ServiceLocator; in that case an error is logged
        // and a toast is shown instead of the picker.
        ITableComponentWaiter tableComponent = ServiceLocator.getService(ITableComponentWaiter.class);
        boolean preForce = TableNoHelper.isMealCardForceOrPreForce();
        if (tableComponent != null) {
            // Empty tables are included only when jumping is shown; the query is visible when
            // jumping is shown or in pre-force mode, withAvailable receives false in pre-force
            // mode, and the current table name and TableNoHelper's table id seed the query.
            TableQueryParams query = new TableQueryParams.Builder()
                    .withCheckStatus(true)
                    .withIncludeEmpty(showJump)
                    .withKeyword(ResourceUtils.getString(R.string.ck_jump_and_continue))
                    .withVisible(showJump || preForce)
                    .withTableName(TableNoHelper.getTableName())
                    .withAreaId(TableNoHelper.getTableId())
                    .withAvailable(!preForce)
                    .build();
            tableComponent.queryTablesByFilter(query, tableQueryListener).show();
        } else {
            LogHelper.error("showInputMealCardByTable -> table component is null");
            ToastUtils.show("系统环境异常，请稍后再试");
        }
    }

    @Override
    public void onPayMethodSelected(String text, QuickPayDialogListener listener) {
        // Customer count entry is always exclusive, cannot be cancelled and shows no jump option,
        // unlike the table number dialog above.
        TableNoInputDialog.newInstance(false,
                new TableNoInputView.Builder2().setInitialText(text).setShowJump(false)
                        .setExclusive(true)
                        .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count))
                        .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count)), listener)
                .show(getChildFragmentManager());
    }

    @Override
    public void showPayConfigs(@NonNull List<PayConfig> data) {
        // The first list creates the adapter with tiles enabled only when the presenter's pay mode
        // is positive; later lists reuse it, and setData resets the cached tile width.
        if (adapter == null) {
            adapter = new QuickPayTypeAdapter(data, getPresenter().getPayMode() > 0, itemClickListener);
            contentRecycler.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
        // Called in both branches, so a reused adapter also rebinds every tile with widths for the
        // new count.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Before the first config list arrives there is no adapter and the request is dropped; the
        // new adapter's state then comes from the pay mode instead.
        if (adapter != null) {
            adapter.setItemsEnabled(enabled);
        }
    }

    @Override
    public void showMessage(int resId) {
        ToastUtils.show(getString(resId));
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.nw_ck_loading));
    }

    @Override
    public void onOperation(String title, String topic, String leftButton, String rightButton, OperationCallback.OperationListener listener) {
        String leftText = leftButton;
        String rightText = rightButton;
        // A lone button is always placed on the right: an empty right label takes the left one,
        // and if both are empty no dialog is shown.
        if (StringUtils.isEmpty(rightText)) {
            rightText = leftText;
            leftText = "";
        }
        if (StringUtils.isEmpty(rightText)) {
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(topic);
        confirmDialog.setRightText(rightText);
        // Copies are needed because the locals are reassigned above and so cannot be captured by
        // the anonymous listeners.
        final String finalRightText = rightText;
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    // The chosen button's text is reported back with a fixed callback instance,
                    // one for the right button and another for the left.
                    listener.onSuccessWithMessage(finalRightText, QuickPayTypeCallbackOne.INSTANCE);
                }
            }
        });
        // Button mode 2 is used when only the right button has text, and mode 1 when both buttons
        // are shown.
        if (StringUtils.isEmpty(leftText)) {
            confirmDialog.setButtonMode(2);
        } else {
            confirmDialog.setButtonMode(1);
            confirmDialog.setLeftText(leftText);
            final String finalLeftText = leftText;
            confirmDialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (listener != null) {
                        listener.onSuccessWithMessage(finalLeftText, QuickPayTypeCallbackTwo.INSTANCE);
                    }
                }
            });
        }
        confirmDialog.show();
    }

    @Override
    public String getCid() {
        return "c_eco_174d7gwc";
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }

    private void setCondition(QuickPayCondition condition) {
        this.condition = condition;
    }

    void handlePayItemClick(View view, int position) {
        boolean isConditionEnable = true;
        // Without a condition the flag defaults to true; it is passed to payWithConfig as its
        // second argument.
        if (condition != null) {
            isConditionEnable = condition.isEnabled();
        }
        // A position with no config is logged and ignored, so no payment starts and no event is
        // written.
        PayConfig payConfig = (PayConfig) adapter.getItem(position);
        if (payConfig == null) {
            LogHelper.debug("QuickPayTypeFragment", "quick pay click but pay config is null.");
            return;
        }
        getPresenter().payWithConfig(payConfig, isConditionEnable, getActivity());
        // The analytics event differs: a single tile writes base parameters only, while several
        // tiles add the pay method's display name and number.
        if (adapter.getItemCount() == 1) {
            writeMC("b_eco_f7peniao_mc", QuickPayParams.buildBaseParams(true));
        } else {
            writeMC("b_eco_f2eu4j60_mc",
                    QuickPayParams.buildPayParams(true, PayHelper.getShowName(payConfig), payConfig.getNo().intValue()));
        }
    }
}
