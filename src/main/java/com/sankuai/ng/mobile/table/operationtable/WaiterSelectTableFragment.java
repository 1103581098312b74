/*
 * Bottom-sliding dialog in which the user picks one table from a grid as the target of a merge, a
 * transfer or a dish transfer. newInstance fixes the operation type and source table name, and
 * setTables fills the adapter, before or after the view exists. onViewCreated sets the title and
 * confirm text for that type. Tapping a cell toggles selectedIndex, which drives both the cell
 * highlight and the confirm text colour. Confirm hands the selected table to OnTableSelectListener
 * and dismisses, and dismissal resets the selection and notifies the listener.
 */
package com.sankuai.ng.mobile.table.operationtable;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.TableOperationCallback;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableUtil;

import java.util.ArrayList;
import java.util.List;

public class WaiterSelectTableFragment extends BaseDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public final static String TAG = "WaiterSelectTableFragment";

    public final static int INVALID_INDEX = -1;

    private TextView emptyView;

    private TextView confirmButton;

    private TextView titleView;

    private GridView tableGrid;

    /**
     * Created with the fragment, so setTables can store data before onCreateView attaches the
     * adapter to the grid.
     */
    private TableAdapter adapter = new TableAdapter();

    private int selectedIndex = INVALID_INDEX; // 初始为 INVALID_INDEX, 用户没有选择任何一个

    private long selectedId = -1;

    private OnTableSelectListener listener;

    private ViewGroup container;

    private List<TableTO> tables = new ArrayList<>();

    private String tableName;

    private TableSelectEnum selectEnum;

    private TableOperationCallback tableHelper;

    private String sourceTag;

    /**
     * Stores the operation type and the source table name that applyWindowLayout uses for the
     * title.
     */
    public static WaiterSelectTableFragment newInstance(TableSelectEnum selectEnum, String tableName) {
        WaiterSelectTableFragment waiterSelectTableFragment = new WaiterSelectTableFragment();
        waiterSelectTableFragment.selectEnum = selectEnum;
        waiterSelectTableFragment.tableName = tableName;
        return waiterSelectTableFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.nw_popup_window_change_table, container, false);

        emptyView = (TextView) rootView.findViewById(R.id.no_selectable_table);
        confirmButton = (TextView) rootView.findViewById(R.id.bt_confirm);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);

        tableGrid = (GridView) rootView.findViewById(R.id.gv_table);

        confirmButton.setOnClickListener(this);
        tableGrid.setOnItemClickListener(this);
        // The grid switches to emptyView by itself whenever the adapter has no rows.
        tableGrid.setEmptyView(emptyView);
        tableGrid.setAdapter(adapter);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        applyWindowLayout();
        updateConfirmColor();
    }

    /**
     * Only MERGE and TRANSFER insert tableName into the title; any other enum value, including
     * null, leaves both texts empty.
     */
    private void applyWindowLayout() {
        String titleText = "";
        String confirmText = "";
        if (selectEnum == TableSelectEnum.MERGE) {
            titleText = getString(R.string.nw_table_merge_title, tableName);
            confirmText = getString(R.string.nw_table_merge_confirm);
        } else if (selectEnum == TableSelectEnum.TRANSFER) {
            titleText = getString(R.string.nw_table_transfer_title, tableName);
            confirmText = getString(R.string.nw_table_transfer_confirm);
        } else if (selectEnum == TableSelectEnum.TRANSFER_DISH) {
            titleText =getString(R.string.nw_table_transfer_dish_title);
            confirmText= getString(R.string.nw_table_transfer_dish_confirm);
        }
        titleView.setText(titleText);
        confirmButton.setText(confirmText);
    }

    /**
     * Height is a resource percentage of screen height, e.g. 60 on a 1920 px screen gives 0.6 ×
     * 1920 = 1152 px; a percent of 0 or less falls back to super.getContentHeight().
     */
    @Override
    protected int getDialogHeight() {
        Resources resources = getResources();
        int percent = resources.getInteger(R.integer.table_dialog_height_size_percent);
        double scale = percent / 100.0;
        if (scale <= 0) {
            return super.getContentHeight();
        } else {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            return (int) (displayMetrics.heightPixels * scale);
        }
    }

    @Override
    public void onResume() {
        LogHelper.debug(TAG, "{method = onResume}");
        super.onResume();
        // Visibility is recomputed on each resume because setTables may have changed the row count
        // while the dialog was hidden.
        if (adapter == null || adapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            tableGrid.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            tableGrid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the selection here means a reopened dialog starts with nothing picked and
        // confirm disabled.
        selectedIndex = INVALID_INDEX;
        confirmButton.setEnabled(false);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    public void setListener(OnTableSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            // With tables shown but none picked, a toast is shown and the dialog stays open; with
            // an empty list, confirm just dismisses without calling onTableSelected.
            if (adapter != null && adapter.getCount() > 0 && selectedIndex == INVALID_INDEX) {
                ToastUtil.show(R.string.nw_warning_select_table);
                return;
            }
            if (listener != null) {
                if (adapter != null && selectedIndex != INVALID_INDEX) {
                    listener.onTableSelected(adapter.getTable(selectedIndex));
                }
            }
            dismissAllowingStateLoss();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the selected cell clears it, otherwise the tapped cell becomes selected: with
        // selectedIndex 2, tapping 2 gives INVALID_INDEX and tapping 4 gives 4.
        selectedIndex = position == selectedIndex ? INVALID_INDEX : position;
        // Every visible cell is rebound so that the old highlight is cleared along with the new
        // one drawn.
        adapter.notifyDataSetChanged();
        updateConfirmColor();
    }

    private void updateConfirmColor() {
        final boolean enable = selectedIndex != INVALID_INDEX;
        if (enable) {
            confirmButton.setTextColor(ResourceUtils.getColor(R.color.nw_button_text_enable));
        } else {
            confirmButton.setTextColor(ResourceUtils.getColor(R.color.nw_button_text_disable));
        }
    }

    public interface OnTableSelectListener {

        void onDismissed();

        void onTableSelected(@Nullable TableTO tableTO);
    }

    /**
     * Keeps its own copy of the table list; setData clears it first, and null input leaves it
     * empty.
     */
    private class TableAdapter extends BaseAdapter {
        private final List<TableTO> tables = new ArrayList<>();

        @Override
        public Object getItem(int i) {
            return getTable(i);
        }

        void setData(List<TableTO> data) {
            tables.clear();
            if (data != null) {
                tables.addAll(data);
            }
        }

        @Override
        public int getCount() {
            return tables.size();
        }

        public TableTO getTable(int i) {
            return tables.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; selection is tracked by position, not by id.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            // Recycled views are reused as they are; bindView resets background and typeface each
            // time, so no stale highlight remains.
            if (view == null) {
                // Falls back to the application context when the fragment has no context, e.g.
                // while detached.
                LayoutInflater inflater = (LayoutInflater) (getContext() != null ? getContext() : AppContext.getContext())
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.table_item_change_table, parent, false);
            }
            bindView(view, i);
            return view;
        }

        private void bindView(View view, final int j) {
            // The item layout's root is cast straight to TextView, so that layout must have a
            // TextView at its root.
            TextView textView = (TextView) view;
            Resources resources;
            if (getContext() != null) {
               resources = getResources();
            } else {
                resources = ResourceUtils.getResources();
            }
            // Text colour is the same in both branches; only the background drawable and bold
            // typeface mark the selection.
            if (j == selectedIndex) {
                textView.setBackgroundResource(R.drawable.nw_table_select_window_selected);
                textView.setTextColor(resources.getColor(R.color.NcContentColor));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setBackgroundResource(R.drawable.nw_table_select_window_normal);
                textView.setTextColor(resources.getColor(R.color.NcContentColor));
                textView.setTypeface(Typeface.DEFAULT);
            }
            String str = tables.get(j).getName();
            textView.setText(TableUtil.abbreviateTableName(str));
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    public void setTables(List<TableTO> tableTOS) {

        if (adapter != null) {
            adapter.setData(tableTOS);
            // Refreshes only while attached to a host; otherwise the data waits in the adapter
            // until the grid binds it.
            if (getHost() != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
