/*
 * Shows a date-time picker in a fixed-size, non-cancelable dialog with a title, a pair of buttons
 * that switch between lunar and normal display, and an RMSDateTimeView holding the selection.
 * Callers configure it through chained setters, then call showDialog. Values set before the view
 * exists are kept in fields and replayed onto the view in setupViews, while values set later go
 * straight to the view. The confirm button hands the view's current selection to the
 * OnDateSelectListener, and the close button dismisses.
 */
package com.sankuai.ng.ui.pos.datetime.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sankuai.ng.ui.component.pos.R;
import com.sankuai.ng.ui.pos.datetime.view.DateTimeChangeListener;
import com.sankuai.ng.ui.pos.datetime.view.ItemFormatter;
import com.sankuai.ng.ui.pos.datetime.view.RMSDateTimeDataProvider;
import com.sankuai.ng.ui.pos.datetime.view.RMSDateTimeView;
import com.sankuai.ng.ui.selectbtn.ButtonItem;
import com.sankuai.ng.ui.selectbtn.ItemClickListener;
import com.sankuai.ng.ui.selectbtn.RMSSelectButton;

import java.util.Calendar;
import java.util.Locale;

public class RMSDateTimePickerDialog extends DialogFragment {

    private static final String TAG = "RMSDateTimePickerDialog";

    /**
     * Set in onAttach and used by onCreateView to inflate the layout, so it is null before the
     * fragment is attached.
     */
    private Context context;

    // 标题
    private TextView titleView;
    // 日历显示
    private RMSSelectButton chineseButton;
    private RMSSelectButton normalButton;

    private RMSDateTimeView dateTimeView;
    // 传入的参数
    private DateTimeChangeListener changeListener;
    /**
     * These fields mirror the setters. They are only read when setupViews runs, and after that the
     * setters push straight to dateTimeView.
     */
    private OnDateSelectListener confirmListener;
    private String title;
    private Calendar start;
    private Calendar end;
    private Calendar selectDateTime;
    // 显示类型
    private int showType;
    // 是否使用农历
    private boolean chineseLunar = false;

    /**
     * Default formatter that turns year items (data types 1 and 801) into short labels: value 2019
     * becomes "19" plus 年, giving 19年. Other items keep their own label. substring(2) drops the
     * first two characters, so a value with fewer than two digits would throw.
     */
    private ItemFormatter itemFormatter = new ItemFormatter() {
        @Override
        public String format(int dataType, RMSDateTimeDataProvider.DateTimeItem dateTimeItem) {
            // 年 需要显示成"2019"->"19年"
            if (1 == dataType
                    || 801 == dataType) {
                return String.format(Locale.getDefault(), "%s年",
                        String.valueOf(dateTimeItem.value)
                                .substring(2));
            }
            return dateTimeItem.label;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the context saved in onAttach instead of the supplied inflater.
        View root = LayoutInflater.from(context).inflate(R.layout.rms_datetime_picker_dialog, container, false);
        setupViews(root);
        return root;
    }

    /**
     * 绑定View
     */
    private void setupViews(View root) {
        // Non-cancelable, so back presses and outside touches do not close the dialog. Only the
        // close button, or confirm without a listener, dismisses it.
        setCancelable(false);
        titleView = root.findViewById(R.id.rms_datetime_picker_title);
        chineseButton = root.findViewById(R.id.rms_datetime_picker_chinese);
        normalButton = root.findViewById(R.id.rms_datetime_picker_normal);
        dateTimeView = root.findViewById(R.id.rms_datetime_picker_datetime_view);
        root.findViewById(R.id.rms_datetime_picker_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.rms_datetime_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener set, the dialog stays open; the listener receives this dialog
                // and decides whether to dismiss it.
                if (confirmListener != null) {
                    confirmListener.onDateSelected(RMSDateTimePickerDialog.this, dateTimeView.getSelectDateTime());
                } else {
                    dismiss();
                }
            }
        });

        chineseButton.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(RMSSelectButton button, ButtonItem item) {
                // Switches the view only. The chineseLunar field keeps the last value from
                // setChineseLunar, so a recreated view returns to that value.
                updateSelection(true);
            }

            @Override
            public void onItemViewClick(RMSSelectButton button, ButtonItem item, View view) {

            }
        });

        normalButton.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(RMSSelectButton button, ButtonItem item) {
                updateSelection(false);
            }

            @Override
            public void onItemViewClick(RMSSelectButton button, ButtonItem item, View view) {

            }
        });
        // update attr
        if (itemFormatter != null) {
            dateTimeView.setItemFormatter(itemFormatter);
        }
        if (this.changeListener != null) {
            dateTimeView.setDateTimeChangeListener(this.changeListener);
        }

        if (this.selectDateTime != null) {
            dateTimeView.setSelectDateTime(this.selectDateTime);
        }

        if (this.start != null) {
            dateTimeView.setStart(this.start);
        }

        if (this.end != null) {
            dateTimeView.setEnd(this.end);
        }
        if (this.showType > 0) {
            dateTimeView.setShowType(this.showType);
        }
        // Always runs, so on every view creation the buttons reflect chineseLunar, which is false
        // unless it was set.
        updateSelection(chineseLunar);
        titleView.setText(title);
    }

    /**
     * 更新选中
     */
    private void updateSelection(boolean chinese) {
        // Exactly one of the two buttons is selected after each call.
        chineseButton.setSelected(chinese);
        normalButton.setSelected(!chinese);
        if (dateTimeView != null) {
            dateTimeView.setChineseLunarCalendar(chinese);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window settings are applied after super.onActivityCreated, which is where DialogFragment
        // attaches the fragment view to its dialog. getDialogWindow returns null when there is no
        // dialog, and then nothing is configured.
        Window window = getDialogWindow();
        if (window != null) {
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.rms_dialog_bg));
        }
        super.onActivityCreated(savedInstanceState);
        if (window != null) {
            configureWindow(window);
        }
    }

    private Window getDialogWindow() {
        Dialog dialog = getDialog();
        return (dialog == null) ? null : dialog.getWindow();
    }

    /**
     * Makes the window fullscreen with a transparent background, keeps the soft keyboard hidden
     * with panning rather than resizing, and fixes its size from the xn400 and yn503 dimensions.
     */
    private void configureWindow(@NonNull Window window) {
        // 窗口全屏显示
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        // adjustment
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // layout
        window.setLayout(getResources().getDimensionPixelSize(R.dimen.xn400), getResources().getDimensionPixelSize(R.dimen.yn503));
    }


    /**
     * show dialog
     */
    public void showDialog(FragmentManager manager) {
        // Removes any earlier instance shown under the same tag first. commitNow finishes the
        // removal synchronously, so it is gone before show adds this one, and repeated calls leave
        // a single copy under TAG.
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitNow();
        }
        show(manager, TAG);
    }

    /**
     * 设置农历显示
     *
     * @param chineseLunar     true 农历，false 普通
     */
    public RMSDateTimePickerDialog setChineseLunar(boolean chineseLunar) {
        // Each setter stores the value and, once the view exists, applies it immediately; each
        // returns this for chaining.
        this.chineseLunar = chineseLunar;
        if (this.dateTimeView != null) {
            updateSelection(chineseLunar);
        }
        return this;
    }

    public RMSDateTimePickerDialog setDateTimeChangeListener(DateTimeChangeListener changeListener) {
        this.changeListener = changeListener;
        if (this.dateTimeView != null) {
            dateTimeView.setDateTimeChangeListener(changeListener);
        }
        return this;
    }

    public RMSDateTimePickerDialog setConfirmListener(OnDateSelectListener confirmListener) {
        // Only stored, because the confirm click reads this field each time it fires, so the
        // listener may be set or replaced while the dialog is showing.
        this.confirmListener = confirmListener;
        return this;
    }

    public RMSDateTimePickerDialog setTitle(String title) {
        this.title = title;
        if (this.titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    public RMSDateTimePickerDialog setSelectDateTime(Calendar selectDateTime) {
        this.selectDateTime = selectDateTime;
        if (this.dateTimeView != null) {
            dateTimeView.setSelectDateTime(selectDateTime);
        }
        return this;
    }

    public RMSDateTimePickerDialog setStart(Calendar start) {
        this.start = start;
        if (this.dateTimeView != null) {
            dateTimeView.setStart(start);
        }
        return this;
    }

    public RMSDateTimePickerDialog setEnd(Calendar end) {
        this.end = end;
        if (this.dateTimeView != null) {
            dateTimeView.setEnd(end);
        }
        return this;
    }

    public RMSDateTimePickerDialog setItemFormatter(ItemFormatter itemFormatter) {
        this.itemFormatter = itemFormatter;
        if (this.dateTimeView != null) {
            dateTimeView.setItemFormatter(itemFormatter);
        }
        return this;
    }

    public RMSDateTimePickerDialog setShowType(int showType) {
        // Values of 0 or less are stored but ignored by setupViews; once the view exists, any
        // value is passed to it directly.
        this.showType = showType;
        if (this.dateTimeView != null) {
            dateTimeView.setShowType(showType);
        }
        return this;
    }
}
