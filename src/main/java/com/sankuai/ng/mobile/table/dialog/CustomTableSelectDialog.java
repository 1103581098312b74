/*
 * Shows a bottom-sliding table picker: a horizontal strip of areas above a three-column grid of
 * tables, loaded by a TableSelectPresenter built from the query params passed to newInstance. The
 * presenter delivers areas to showAreas, which flattens them into one grid list where each area
 * starts with a header row. Scrolling the grid and tapping an area are kept in step by
 * IndicatorScrollSync through AreaPositionMapper. Tapping a table opens CustomInputDialog for a
 * custom name, and the named table is reported to the listener. The confirm, cancel and skip
 * buttons and the back key each report to the listener, or not, and close the dialog.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.table.common.TableOperationHandle;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.CommentDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.managetable.AreaIndicatorAdapter;
import com.sankuai.ng.mobile.table.managetable.IndicatorScrollSync;
import com.sankuai.ng.mobile.table.managetable.TableManagerFragment;
import com.sankuai.ng.select.TableSelectContract;
import com.sankuai.ng.select.TableSelectPresenter;

import java.util.ArrayList;
import java.util.List;

public class CustomTableSelectDialog extends BaseMvpDialogFragment<TableSelectContract.TablePresenter> implements TableOperationHandle, TableSelectContract.TableView {
    public static final String TAG = "CustomTableSelectDialog";

    /**
     * Created in initViews; showAreas skips filling it while it is still null.
     */
    private TableSelectAdapter tableAdapter;
    /**
     * Query params set by newInstance and read by the views, the buttons and the presenter, so
     * newInstance must run before the dialog is shown.
     */
    private TableQueryParams config;
    /**
     * May be null; every use checks it first.
     */
    private TableQueryParams.TableQueryListener callback;

    private final AreaIndicatorAdapter<AreaVO> areaAdapter = new AreaListAdapter();

    private RecyclerView areaRecyclerView;
    private RecyclerView tableRecyclerView;
    private TextView confirmView;

    /**
     * Links the table grid's scroll position to the area strip; created and attached in initViews.
     */
    private IndicatorScrollSync touchHelper;

    @Override
    public TableSelectContract.TablePresenter createPresenter() {
        // Builds the presenter from config, so config must already be set when the base class asks
        // for it.
        return createSelectPresenter();
    }

    /**
     * 创建弹窗
     */
    public static CustomTableSelectDialog newInstance(TableQueryParams config,
                                                      TableQueryParams.TableQueryListener callback) {
        // config and callback are set only on the instance, not in the fragment arguments.
        CustomTableSelectDialog dialog = new CustomTableSelectDialog();
        dialog.config = config;
        dialog.callback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back is handled on key release only, and only when config.fuzzy is set. It then sends
        // the user to the launcher, closes the dialog and consumes the event. In every other case
        // it returns false, so the dialog's default back handling runs.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //是否消费事件,消费了的话就会在dialog中拦截事件不会传递到Activity
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    if (config.fuzzy) {
                        PageNavigator.jumpToLauncher();
                        dismissAllowingStateLoss();
                        return true;
                    }
                }
                return false;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.table_select_dialog_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tableRecyclerView = view.findViewById(R.id.rv_table);
        areaRecyclerView = view.findViewById(R.id.rv_area);
        confirmView = view.findViewById(R.id.tv_confirm);
        TextView cancelView = view.findViewById(R.id.tv_cancel);

        TextView skipView = view.findViewById(R.id.tv_skip);

        // The skip button is shown, labelled with config.keyword, only when both available and
        // includeEmpty are set. Its click listener is attached whether or not it is visible.
        if (config.available && config.includeEmpty) {
            skipView.setVisibility(View.VISIBLE);
            skipView.setText(config.keyword);
        } else {
            skipView.setVisibility(View.GONE);
        }
        skipView.setOnClickListener(new TableSelectClickListener(this));

        // Cancel is offered only when config.available is set.
        if (config.available) {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(new TableSelectSecondaryClickListener(this));
        } else {
            cancelView.setVisibility(View.GONE);
        }
        // Runs after every view reference above has been assigned, since initViews uses them.
        initViews();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showNormal() {

    }

    /**
     * Reports onFinish, then closes the dialog whether or not a listener is set.
     */
    void onCancelClick(View v) {
        if (callback != null) {
            callback.onFinish();
        }
        dismissAllowingStateLoss();
    }

    void onDismissClicked(View view) {
        // When config.filter is set and its test returns true, the dialog stays open and the
        // listener hears nothing. Otherwise onStart is reported and the dialog closes.
        if (config.filter != null && config.filter.test()) {
            return;
        }

        if (callback != null) {
            callback.onStart();
        }
        dismissAllowingStateLoss();
    }

    private void initViews() {
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        areaRecyclerView.setLayoutManager(linearManager);
        areaRecyclerView.setAdapter(areaAdapter);
        areaRecyclerView.setItemAnimator(null);
        tableAdapter = new TableSelectAdapter(new TableSelectAdapter.OnTableSelectListener() {
            @Override
            public void onTableSelected(TableTO table) {
                showCustomInputDialog(table);
            }
        });
        // Seeds the adapter with the table name and area id from the query params before any
        // tables are loaded.
        tableAdapter.setPendingName(config.tableName);
        tableAdapter.setSelectedBaseId(config.areaId);
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 3);
        // With three columns, a row of view type 3 takes all three spans and any other row takes
        // one, so each area header sits alone on its own line.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 区域标题占满一整行
                return tableAdapter.getItemViewType(position) == 3 ? 3 : 1;
            }
        });
        tableRecyclerView.setLayoutManager(gridManager);
        tableRecyclerView.setAdapter(tableAdapter);

        // 区域选择回调
        areaAdapter.setOnAreaSelectedListener(new AreaIndicatorAdapter.ScrollToAreaListener(linearManager, areaAdapter, new TableSelectListener()));

        // 滑动区域与选择区域切换
        touchHelper = new IndicatorScrollSync(tableRecyclerView, new AreaPositionMapper(tableAdapter, areaAdapter));

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });

        // Attached only after the mapper and both adapters exist, since sync callbacks read them.
        touchHelper.attach();

        // Requested last, once both adapters are in place, so areas delivered through showAreas
        // fill both lists.
        getPresenter().loadTables(false);


    }

    private void showCustomInputDialog(TableTO table) {
        // The input box is limited to 50 characters. The confirmed text goes to applyCustomName
        // together with the tapped table.
        CustomInputDialog.newInstance("请输入餐牌号", 50, true, new CommentDialog.OnCommentConfirmListener() {
            @Override
            public void onConfirm(CommentDialog dialog, String comment) {
                applyCustomName(table, dialog, comment);
            }
        }).show(getChildFragmentManager());
    }

    final void applyCustomName(TableTO table, CommentDialog dialog,
                               String comment) {
        // A blank entry is ignored, and nothing is reported.
        if (StringUtils.isBlank(comment)) {
            return;
        }
        // Text longer than CustomInputDialog.MAX_LENGTH (100) shows a toast and is rejected.
        if (comment.length() > CustomInputDialog.MAX_LENGTH) {
            ToastUtils.show("输入内容不超过" + CustomInputDialog.MAX_LENGTH);
            return;
        }
        // Renames the same TableTO object the adapter handed over, then reports it and closes
        // through showSelectedTable.
        table.setName(comment);
        showSelectedTable(table);
    }


    private class TableSelectListener implements AreaIndicatorAdapter.OnAreaSelectedListener {

        @Override
        public void onAreaSelected(int position, boolean isProgram) {
            // Only selections with isProgram false scroll the grid to the chosen area. The
            // touchHelper null check covers taps that arrive before initViews has run.
            if (isProgram) {
                return;
            }
            if (touchHelper != null) {
                touchHelper.scrollToArea(position);
            }
        }
    }

    /**
     * Returns a new TableManagerFragment with an empty argument bundle; it uses no state of this
     * dialog.
     */
    public static TableManagerFragment createTableManagerFragment() {
        Bundle bundle = new Bundle();
        TableManagerFragment fragment = new TableManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no table, or one with a blank name: a forced selection (the params' visible flag) keeps
     * the dialog open with a toast.
     * Otherwise an empty TableTO is reported and the dialog closes.
     */
    private void onConfirmClick() {
        TableTO table = tableAdapter.getSelectedTable();

        if (table == null || StringUtils.isBlank(table.getName())) {
            if (config.visible) {
                ToastUtils.show("请选择桌台或输入自定义餐牌号");
            } else {
                if (callback != null) {
                    callback.onTableLoaded(new TableTO());
                }
                dismissAllowingStateLoss();
            }

            return;
        }
        // A table with a non-blank name is reported as it is, and the dialog closes.
        if (callback != null) {
            callback.onTableLoaded(table);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void show() {
        // Does nothing unless the top activity is a FragmentActivity. Any dialog fragment already
        // holding TAG is dismissed first, so at most one copy is shown. showNow then adds this one
        // synchronously.
        Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
        showNow(fm, TAG);
    }

    public TableSelectContract.TablePresenter createSelectPresenter() {
        return new TableSelectPresenter(config);
    }

    @Override
    public void showAreas(List<AreaVO> areas) {
        // Null or empty areas are ignored, so both lists keep whatever they showed before.
        if (CollectionUtils.isEmpty(areas)) {
            return;
        }
        areaAdapter.setAreas(areas);
        List<TableTO> tables = buildTableList(areas);
        if (tableAdapter != null) {
            tableAdapter.setTables(tables);
        }
    }

    /**
     * Shared by applyCustomName. It reports the table to the listener and always closes the
     * dialog.
     */
    @Override
    public void showSelectedTable(TableTO table) {
        if (callback != null) {
            callback.onTableLoaded(table);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Flattens the areas in order. Each area with a non-null table list adds a header TableTO
     * named after the area, with base id -200, followed by its tables. Areas whose list is null
     * add nothing, not even a header. For example, areas A with tables [a1, a2] and B with [b1]
     * give [A-header, a1, a2, B-header, b1].
     */
    private List<TableTO> buildTableList(List<AreaVO> areas) {
        List<TableTO> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(areas)) {
            return list;
        }
        for (AreaVO area : areas) {
            if (area.getTableTOList() == null) {
                continue;
            }
            TableTO header = new TableTO();
            header.setName(area.getName());
            header.setTableBaseId(-200l);
            list.add(header);
            list.addAll(area.getTableTOList());
        }
        return list;
    }

    @Override
    protected int getDialogHeight() {
        // The height is 80% of the screen's long edge: a 2000-pixel long edge gives 1600.
        return (int) (ScreenUtils.getScreenLongEdge() * 0.8);
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogWidth() {
        // -1 matches ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the width.
        return -1;
    }

    /**
     * Converts between positions in the flattened grid list and indexes in the area strip for
     * IndicatorScrollSync. It returns 0 whenever a lookup fails or a list is empty.
     */
    private static class AreaPositionMapper implements IndicatorScrollSync.ScrollCallback {

        private TableSelectAdapter tableAdapter;
        private AreaIndicatorAdapter areaAdapter;


        public AreaPositionMapper(TableSelectAdapter tableAdapter, AreaIndicatorAdapter areaAdapter) {
            this.tableAdapter = tableAdapter;
            this.areaAdapter = areaAdapter;
        }

        @Override
        public int resolveAreaPosition(int firstVisibleItemPosition, int offsetY) {
            List<TableTO> tableVOList = tableAdapter.getTables();
            if (CollectionUtils.isEmpty(tableVOList)) {
                return 0;
            }
            for (int i = firstVisibleItemPosition; i >= 0; i--) {
                if (i == 0) {
                    continue;
                }
                TableTO table1 = tableVOList.get(i);
                if (table1 == null || tableAdapter.getItemViewType(i) == 3) {
                    continue;
                }
                return findAreaIndexById(table1.getAreaId());
            }
            return 0;
        }

        @Override
        public void selectArea(int areaIndex) {
            areaAdapter.selectArea(areaIndex);
        }

        @Override
        public int resolveScrollPosition(int areaIndex) {
            List<AreaVO> areas = areaAdapter.getAreas();
            // An index outside the area list maps to grid position 0.
            if (CollectionUtils.isEmpty(areas) || areaIndex < 0 || areaIndex >= areas.size()) {
                return 0;
            }
            return findFirstTableIndexOfArea(areas.get(areaIndex).getId());
        }

        /**
         * Returns the first grid index whose row carries the given area id, or 0 if no row does.
         */
        private int findFirstTableIndexOfArea(int areaId) {
            List<TableTO> tables = tableAdapter.getTables();
            if (CollectionUtils.isEmpty(tables)) {
                return 0;
            }
            for (int i = 0; i < tables.size(); i++) {
                if (tables.get(i).getAreaId() != areaId) {
                    continue;
                }
                return i;
            }
            return 0;
        }

        /**
         * Returns the area's index in the strip, or 0 when no area has that id.
         */
        private int findAreaIndexById(int areaId) {
            List<AreaVO> areas = areaAdapter.getAreas();
            if (CollectionUtils.isEmpty(areas)) {
                return 0;
            }
            for (int i = 0; i < areas.size(); i++) {
                AreaVO areaVO = areas.get(i);
                if (areaVO.getId() == areaId) {
                    return i;
                }
            }
            return 0;
        }
    }

}
