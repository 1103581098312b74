package com.sankuai.erp.waiter.ng.table.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择桌台弹窗：标题、说明和桌台网格；点选一个桌台即回调并关闭，关闭时回调 onDismissed。
 * 没有可选桌台时显示说明文字（或"没有可选择的桌台"）。
 */
public class NgSelectTablePopupWindowFragment extends PopupWindowFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    private final List<TableComboTO> tables = new ArrayList<>();
    private OnTableSelectListener listener;

    public static NgSelectTablePopupWindowFragment newInstance(String title, String content) {
        NgSelectTablePopupWindowFragment fragment = new NgSelectTablePopupWindowFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTables(List<TableComboTO> tables) {
        this.tables.clear();
        if (tables != null) {
            this.tables.addAll(tables);
        }
    }

    public void setDismissListener(OnTableSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void configureWindow() {
        setGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.nw_popup_window_change_table, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) root.findViewById(R.id.tv_title)).setText(args.getString(KEY_TITLE));
        root.findViewById(R.id.bt_confirm).setOnClickListener(v -> dismissWindow());
        TextView empty = (TextView) root.findViewById(R.id.no_selectable_table);
        String content = args.getString(KEY_CONTENT);
        empty.setText(TextUtils.isEmpty(content) ? "没有可选择的桌台" : content);
        empty.setVisibility(tables.isEmpty() || !TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        List<String> names = new ArrayList<>();
        for (TableComboTO table : tables) {
            names.add(table.name);
        }
        GridView grid = (GridView) root.findViewById(R.id.gv_table);
        grid.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onTableSelected(tables.get(position));
            }
            dismissWindow();
        });
        return root;
    }

    @Override
    public void onPopupDismiss() {
        OnTableSelectListener l = listener;
        listener = null;
        if (l != null) {
            l.onDismissed();
        }
        super.onPopupDismiss();
    }

    public interface OnTableSelectListener {
        void onTableSelected(TableComboTO table);

        void onDismissed();
    }
}
