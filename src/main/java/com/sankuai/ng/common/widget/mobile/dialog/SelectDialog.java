/*
 * A selection dialog that shows a BaseSelectAdapter in a single-column grid with a title and a
 * confirm button. The title, confirm text and multi-select mode can be set before creation and are
 * applied in initViews. On confirm, the adapter's sorted selected items go to the
 * OnSelectListener, subject to the empty-selection rule, and then the dialog dismisses. Back-key
 * dismissal is reported as not allowed.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.OnItemClickListener;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;

public class SelectDialog<T> extends BaseDialog {
    private BaseSelectAdapter<T> adapter;
    private TextView titleView;
    private TextView confirmButton;
    private RecyclerView listView;
    private String title;
    private boolean multiSelect;
    /**
     * Defaults to false, so a confirm with nothing selected shows emptyMessage and keeps the
     * dialog open.
     */
    private boolean allowEmptySelection;
    private String confirmText;
    private SelectDialog.OnSelectListener<T> callback;
    private String emptyMessage;

    public interface OnSelectListener<T> {
        void onSelected(ArrayList<T> selectedItems);
    }

    /**
     * The row-click listener is attached to the adapter here; the select callback receives only
     * the final selection at confirm time.
     */
    public SelectDialog(Context context, @NonNull BaseSelectAdapter<T> adapter, OnItemClickListener listener, OnSelectListener<T> selectListener) {
        super(context);
        this.adapter = adapter;
        this.adapter.setOnItemSelectedListener(listener);
        this.callback = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.widget_mobile_dialog_common_select);
        setCanceledOnTouchOutside(false);
        initViews();
    }


    /**
     * Called once per creation. Title and confirm text set after this point are stored but do not
     * reach the views.
     */
    private void initViews() {
        confirmButton = (TextView) findViewById(R.id.btnRight);
        listView = (RecyclerView) findViewById(R.id.lsData);
        titleView = (TextView) findViewById(R.id.tv_title);
        // An empty or null confirmText falls back to the string resource.
        confirmButton.setText(TextUtils.isEmpty(confirmText) ? ResourceUtils.getString(R.string.widget_mobile_next_step) : confirmText);
        confirmButton.setOnClickListener(new SelectDialogClickListener(this));

        if (!EmptyUtils.isEmptyObject(title)) {
            titleView.setText(title);
        }
        // Pushes the multi-select mode, which may have been set before the views existed.
        if (adapter != null) {
            adapter.setMultiSelect(multiSelect);
        }
        listView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        listView.setAdapter(adapter);
    }

    /**
     * When an empty selection is not allowed, a toast with emptyMessage is shown and the dialog
     * stays open. A null callback just dismisses.
     */
    public void onConfirmClick(View v) {
        // The callback receives a new list built by the adapter; with a null callback, confirming
        // only dismisses.
        if (callback != null) {
            if (allowEmptySelection) {
                callback.onSelected(getSelectedItems());
            } else {
                if (EmptyUtils.isEmptyObject(getSelectedItems())) {
                    ToastUtils.show(emptyMessage);
                    return;
                } else {
                    callback.onSelected(getSelectedItems());
                }
            }
        }
        dismiss();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        super.onStart();
        // Recovers the adapter from the list view, because dismiss clears the field and a later
        // show would otherwise leave it null.
        adapter = (BaseSelectAdapter<T>) listView.getAdapter();
    }

    /**
     * Drops the dialog's adapter reference; the list view still holds the adapter, and onStart
     * restores it from there.
     */
    @Override
    public void dismiss() {
        if (adapter != null) {
            adapter = null;
        }

        super.dismiss();

    }

    public BaseSelectAdapter<T> getAdapter() {
        return adapter;
    }

    private ArrayList<T> getSelectedItems() {
        return adapter.getSelectedItems();
    }

    /**
     * Stored for initViews and also applied right away if an adapter is present.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        if (adapter != null) {
            adapter.setMultiSelect(multiSelect);
        }
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setConfirmText(String text) {
        confirmText = text;
    }

    @Override
    public void setTitle(int titleRes) {
        setTitleText(ResourceUtils.getString(titleRes));
    }

    public void setCallback(SelectDialog.OnSelectListener<T> callback) {
        this.callback = callback;
    }

    public void setAllowEmptySelection(boolean allowEmptySelection) {
        this.allowEmptySelection = allowEmptySelection;
    }

    public void setEmptyMessage(String msg) {
        this.emptyMessage = msg;
    }

    /**
     * Returns false, while BaseDialog returns true.
     */
    @Override
    public boolean allowsBackDismiss() {
        return false;
    }
}
