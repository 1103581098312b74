/*
 * Shows the reminder that appears when a table about to be opened has bookings that day. It loads
 * details for the table's booking order ids through the presenter and lists them. The user can
 * open the table against one booking by tapping it, confirm opening without one through
 * confirmCallback, or close the dialog. The presenter reports back through showBookingDetails and
 * onTableOpened, and can ask for follow-up prompts through the show*Dialog methods. Each of those
 * returns a Single that emits a CodeValue when the user presses a button. The table and both
 * callbacks are held only in memory, and onDestroy always calls confirmCallback.onReset.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.table.common.TableActionCallback;
import com.sankuai.ng.business.table.common.TableChangeListener;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.posui.BaseBusinessMvpDialogFragment;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.posui.widgets.MaxHeightRecyclerView;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.enums.CodeValue;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.presenter.mvpreservation.MvpReservationConflictPresenterImpl;
import com.sankuai.ng.presenter.mvpreservation.MvpReservationContract;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * 描述: 确认开台时 有预订单 提醒开台弹窗
 */
public class MvpReserveDetailDialogFragment extends BaseBusinessMvpDialogFragment implements MvpReservationContract.View2 {

    public static final String TAG = "MvpReserveDetailDialogFragment";

    private static final String TITLE_KEY = "TITLE";
    private static final String CONFIRM_BUTTON_TEXT_KEY = "CONFIRM_BUTTON_TEXT";

    /**
     * The table being opened, set by newInstance. When it is null, onViewCreated closes the
     * dialog.
     */
    private TableTO table;

    private BookingDetailAdapter bookingAdapter;
    private MaxHeightRecyclerView recyclerView;
    private TextView tipsTextView;

    /**
     * Receives the table when the confirm button is pressed. Its onReset runs on every destroy.
     */
    private TableChangeListener confirmCallback;
    /**
     * Told through onAction after the presenter reports that the table was opened.
     */
    private TableActionCallback selectCallback;
    private String title;

    /**
     * One slot holding the time of the last accepted detail tap. It starts at 0, so the first tap
     * always passes.
     */
    private final Long[] lastClickTimes = new Long[]{0L};


    @Override
    public Presenter createPresenter() {
        return createReservePresenter();
    }

    /**
     * 创建弹窗
     */
    public static MvpReserveDetailDialogFragment newInstance(String title, String confirmBtnText, TableTO table,
                                                             TableChangeListener confirmCallback,
                                                             TableActionCallback selectCallback) {
        // Title and button text go into the arguments; the table and callbacks are assigned
        // straight onto the instance.
        Bundle args = new Bundle();
        MvpReserveDetailDialogFragment dialog = new MvpReserveDetailDialogFragment();
        dialog.table = table;
        dialog.setConfirmCallback(confirmCallback);
        dialog.setSelectCallback(selectCallback);

        args.putString(TITLE_KEY, title);
        args.putString(CONFIRM_BUTTON_TEXT_KEY, confirmBtnText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.waiter_layout_new_reservation_tips;
    }


    public Window getDialogWindow() {
        // Returns null while the fragment is detached or has no dialog, so onStart skips the
        // layout change.
        if (getActivity() == null || getDialog() == null) {
            return null;
        }
        return getDialog().getWindow();
    }

    public MvpReservationContract.Presenter createReservePresenter() {
        return new MvpReservationConflictPresenterImpl();
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialogWindow();
        if (window != null) {
            // Centres the dialog window each time the fragment starts.
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.gravity = Gravity.CENTER;
            window.setAttributes(attrs);
        }
    }

    @Override
    protected void onDialogViewReady(CommonBusinessDialogView dialogView) {
        Bundle args = getArguments();
        if (args != null) {
            // The default title applies only when the key is missing or holds null. If there are
            // no arguments at all, title keeps its previous value.
            title = args.getString(TITLE_KEY, "开台冲突确认");
        }
        dialogView.setTitle(title);
        dialogView.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.yn34));
        // Both standard buttons are hidden, because the layout supplies its own cancel and confirm
        // buttons. The close icon just dismisses the dialog.
        dialogView.setPositiveButtonVisible(false);
        dialogView.setNegativeButtonVisible(false);

        dialogView.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    public int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.xn580);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // table and the callbacks live only in memory and are gone after the system recreates the
        // fragment, so the dialog closes instead of showing without them.
        if (table == null) {
            dismissAllowingStateLoss();
            return;
        }

        recyclerView = view.findViewById(R.id.waiter_recycler_view);
        bookingAdapter = new BookingDetailAdapter();
        bookingAdapter.setOnDetailClickListener(new BookingDetailAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(BookingDetail detail) {

                //防连点
                if (System.currentTimeMillis() - lastClickTimes[0] < 500) {
                    LogHelper.info(TAG, "预订单开台触发了防连点L:" + lastClickTimes[0]);
                    return;
                }
                lastClickTimes[0] = System.currentTimeMillis();

                // A booking tied to more than one table gets a toast and is not opened.
                if (detail.getTables() != null && detail.getTables().size() > 1) {
                    ToastUtil.show("暂不支持联台单开台，请到POS上操作");
                    return;
                }
                ((MvpReservationContract.Presenter) getPresenter()).openTable(table, detail);

            }
        });
        recyclerView.setAdapter(bookingAdapter);


        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        // Caps the list at 65% of the display height: a display 1920 pixels tall gives a cap of
        // 1248.
        recyclerView.setMaxHeight((int) (dm.heightPixels * 0.65));

        tipsTextView = view.findViewById(R.id.waiter_open_table_tips_detail);
        String tipsText = table.getName() + "当日存在预订信息，为避免客人存在用餐冲突，请您再次确认";
        tipsTextView.setText(tipsText);


        //recyclerView item 之间的间隔
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.xn20)));

        // Maps each booking entry on the table to its order id; a null booking list yields an
        // empty list. The presenter loads the details and returns them through showBookingDetails.
        List orderIds = Stream.ofNullable(table.getTableBookInfo())
                .map(BookingOrderIdFunction.INSTANCE).toList();
        ((MvpReservationContract.Presenter) getPresenter()).queryReservationDetail(orderIds);


        TextView cancelButton = view.findViewById(R.id.waiter_reservation_cancel);
        TextView confirmButton = view.findViewById(R.id.waiter_reservation_confirm);


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // Confirm reports the table unchanged and closes, without opening it against a booking.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmCallback != null) {
                    confirmCallback.onTableChanged(table);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void showBookingDetails(List details) {
        // Null or empty results are ignored, so the list keeps its current content.
        if (details == null || details.size() <= 0) {
            return;
        }

        bookingAdapter.setBookingDetails(details);
        bookingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTableOpened(TableTO table) {

        if (selectCallback != null) {
            selectCallback.onAction();
        }

        dismissAllowingStateLoss();
    }


    public void setSelectCallback(TableActionCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(message);
    }


    public void setConfirmCallback(TableChangeListener confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including a plain cancel, so the confirm listener is always
        // reset.
        if (confirmCallback != null) {
            confirmCallback.onReset();
        }
    }

    @Override
    public Single<CodeValue> showOrderErrorDialog(final String message) {


        // Nothing is shown until the Single is subscribed, and each subscription opens its own
        // message dialog. The single button emits code 3. The Single does not complete until that
        // button is pressed.
        return Single.create(new SingleOnSubscribe<CodeValue>() {
            @Override
            public void subscribe(SingleEmitter<CodeValue> emitter) throws Exception {

                new MessageDialog.Builder(getContext())
                        .setMessage(message)
                        .setRightText("我知道了")
                        .setRightListener(new MessageDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                emitter.onSuccess(new CodeValue<>(3));
                            }
                        })
                        .build().show();
            }
        });
    }

    @Override
    public Single<CodeValue> showConflictDialog(final String message) {

        // Same pattern with one button, which emits code 1.
        return Single.create(new SingleOnSubscribe<CodeValue>() {
            @Override
            public void subscribe(SingleEmitter<CodeValue> emitter) throws Exception {

                new MessageDialog.Builder(getContext())
                        .setMessage(message)
                        .setRightText("继续开台")
                        .setRightListener(new MessageDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                emitter.onSuccess(new CodeValue<>(1));
                            }
                        })
                        .build().show();
            }
        });
    }

    //告警文案弹窗 支持主动取消
    @Override
    public Single<CodeValue> showCancelableDialog(final String message, final String title) {

        // Two buttons: the left one emits code 2 and the right one emits code 1, the same code as
        // the conflict dialog's button. The dialog is closed before the code is emitted.
        return Single.create(new SingleOnSubscribe<CodeValue>() {
            @Override
            public void subscribe(SingleEmitter<CodeValue> emitter) throws Exception {

                new MessageDialog.Builder(getContext())
                        .setTitle(title)
                        .setMessage(message)
                        .setLeftText("暂不开台")
                        .setLeftListener(new MessageDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                emitter.onSuccess(new CodeValue<>(2));
                            }
                        })

                        .setRightText("仍然开台")
                        .setRightListener(new MessageDialog.ButtonListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                emitter.onSuccess(new CodeValue<>(1));
                            }
                        })
                        .build()
                        .show();
            }
        });
    }



    /**
     * Puts a gap of the given size below every item and above the first one only. Three items
     * therefore get four equal gaps: one above the first and one after each.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(@Px int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.bottom = spacing;

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing;
            }
        }
    }

}
