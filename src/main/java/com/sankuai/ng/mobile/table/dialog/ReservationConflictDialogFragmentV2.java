/*
 * Asks the user to confirm opening a table that already has reservations, lists them, and lets the
 * user continue or cancel. newInstance puts the table, title and button text into the arguments
 * and stores the TableChangeListener in a field. onViewCreated reads the arguments, wires the
 * views, then hands the presenter the booking order ids, and showReservations fills the adapter.
 * Continuing calls onTableChanged before dismissing. onDestroy calls onReset whenever a listener
 * is set, so continuing produces both calls and cancelling produces only onReset.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.TableChangeListener;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.util.ReservationCheckUtil;
import com.sankuai.ng.presenter.reservationpresenter.ReservationContract;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;

import java.util.List;

/**
 * 用来展示开台时存在预订的弹窗
 */
public class ReservationConflictDialogFragmentV2 extends BaseMvpDialogFragment<ReservationContract.ReservationPresenter> implements ReservationContract.ReservationView {
    public static final String LOG_TAG = "ReservationConflictDialogFragment";
    private static final String ARG_TABLE_TO = "TABLE_TO";
    private static final String ARG_CONFIRM_BUTTON_TEXT = "CONFIRM_BUTTON_TEXT";
    private static final String ARG_TITLE = "TITLE";
    /**
     * Read from the arguments in onViewCreated; it stays null when the key is absent, and that
     * closes the dialog with a toast.
     */
    private TableTO tableTO;
    private TextView titleView;
    private TextView subtitleView;
    private RecyclerView recyclerView;
    private ReservationConflictAdapter adapter;
    // 取消按钮
    private TextView leftButton;
    // 继续开台按钮
    private TextView rightButton;
    private String confirmText;
    private String title;

    /**
     * Not stored in the arguments, so only setListener sets it, and a fragment recreated by the
     * system has none.
     */
    private TableChangeListener listener;

    /**
     * The MVP base calls this to build the presenter; applyWindowLayout returns a new
     * OpenTablePermissionPresenter on each call.
     */
    @Override
    public ReservationContract.ReservationPresenter createPresenter() {
        return applyWindowLayout();
    }

    /**
     * The table is serialized into the arguments, but the listener is set on the instance rather
     * than bundled.
     */
    public static ReservationConflictDialogFragmentV2 newInstance(String title, String confirmText, TableTO tableTO, TableChangeListener listener) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TABLE_TO, tableTO);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONFIRM_BUTTON_TEXT, confirmText);
        ReservationConflictDialogFragmentV2 fragment = new ReservationConflictDialogFragmentV2();
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.table_dialog_reservation_conflict_v2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only newInstance supplies the listener, so a fragment restored from saved state would
        // lack it.
        if (savedInstanceState != null) {
            // 状态恢复时直接关闭
            dismissAllowingStateLoss();
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(ARG_TABLE_TO)) {
                tableTO = (TableTO) arguments.getSerializable(ARG_TABLE_TO);
            }
            // getString falls back to the default both when the key is missing and when null was
            // stored, so newInstance(null, null, table, l) shows the default title and button
            // text.
            confirmText = arguments.getString(ARG_CONFIRM_BUTTON_TEXT,"继续开台");
            title = arguments.getString(ARG_TITLE,"是否继续进行开台？");

        }
        // 如果没有桌台，弹轻提示，关闭对话框
        if (tableTO == null) {
            LogHelper.error(LOG_TAG, "table is null");
            ToastUtils.show("没有桌台数据");
            dismissAllowingStateLoss();
            return;
        }
        // The views must be found first, because bindTexts, setupButtons and setupRecyclerView use
        // these fields without null checks.
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        recyclerView = view.findViewById(R.id.rv);
        leftButton = view.findViewById(R.id.btnLeft);
        rightButton = view.findViewById(R.id.btnRight);
        bindTexts();
        setupButtons();
        setupRecyclerView();
        // This call runs last because showReservations writes into adapter, which
        // setupRecyclerView creates. Only the ids that getNonZnBookOrderIds picks from the table's
        // booking info are sent.
        getPresenter()
                .showConflictTables(ReservationCheckUtil.getNonZnBookOrderIds(tableTO.getTableBookInfo()));
    }

    private void bindTexts() {
        titleView.setText(title);
        // The table name is put before a fixed warning; for example, a table named A1 shows A1
        // followed by the message.
        subtitleView.setText(tableTO.getName() + "已在当前餐段存在预订，为避免客人用餐冲突，请您再次确认");
    }

    private void setupButtons() {
        // 开台按钮
        rightButton.setText(confirmText);
        // The listener is notified before the dismiss, so the table change is delivered even
        // though the fragment closes right after.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTableChanged(tableTO);
                }
                dismissAllowingStateLoss();
            }
        });
        // 取消按钮
        leftButton.setOnClickListener(new View.OnClickListener() {
            // Cancel only dismisses; the listener still receives onReset from onDestroy.
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Item animations are off, so setItems updates redraw the list without animating.
        recyclerView.setItemAnimator(null);
        adapter = new ReservationConflictAdapter();
        // Tapping open on a conflicting reservation only shows a toast; no table is opened from
        // here.
        adapter.setConflictListener(new ReservationConflictAdapter.OnConflictOpenListener() {
            @Override
            public void onConflictOpen(int position, String bookOrderName) {
                ToastUtils.show("android平板暂不支持预订开台");
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Width and height come from fixed dimension resources through getResources, which needs the
     * fragment to be attached.
     */
    @Override
    public int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.xn600);
    }

    @Override
    public int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.yn567);
    }

    public ReservationContract.ReservationPresenter applyWindowLayout(){
        return new OpenTablePermissionPresenter();
    }

    @Override
    public void showReservations(List<ReservationInfo> reservationInfos) {
        // adapter exists only after setupRecyclerView has run in onViewCreated; this replaces its
        // items with the given list.
        adapter.setItems(reservationInfos);
    }

    @Override
    public void showConflictDialog(String verifyCode, String bookOrderName, String content, String title) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setConfirmTitle(verifyCode);
        confirmDialog.setLeftText(bookOrderName);
        confirmDialog.setRightText(content);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {

            }
        });
    }

    /**
     * Opening from a single reservation is not offered on this dialog, so a success is only
     * logged; the presenter dismisses the dialog right after.
     */
    @Override
    public void onOpenTableSuccess(String orderId) {
        LogHelper.info(LOG_TAG, "open table by booking success, orderId = " + orderId);
    }

    /**
     * The only place the listener is assigned; newInstance calls it.
     */
    public void setListener(TableChangeListener listener) {
        this.listener = listener;
    }
    @Override
    public void onDestroy() {
        // This runs on every destroy while a listener is set: after continue, after cancel, and
        // after the self-dismiss for a restore or a missing table.
        super.onDestroy();
        if (listener != null) {
            listener.onReset();
        }
    }

    public void showToast16(String toast) {

    }
}
