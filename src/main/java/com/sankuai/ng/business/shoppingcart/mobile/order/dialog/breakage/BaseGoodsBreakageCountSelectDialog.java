/*
 * Base dialog fragment that lists goods breakage rows and hands back the edited list on confirm.
 * Callers set items and listener before the view is built; onViewCreated then finds the close
 * button, list and confirm button, wires them, and gives the same items list to a
 * GoodsBreakageAdapter. Rows write edits into those item objects, so confirm passes the edited
 * list to the listener and dismisses, while close only dismisses. Subclasses supply the layout,
 * which must contain the three looked-up ids.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGoodsBreakageCountSelectDialog extends BaseDialogFragment {

    protected View closeView;

    protected RecyclerView listView;

    protected View confirmView;

    /**
     * Starts as an empty list so the adapter has something to count when setItems is never called;
     * setItems replaces the reference rather than copying.
     */
    protected List<GoodsBreakageItem> items = new ArrayList<>();

    protected OnConfirmListener listener;

    public void setItems(List<GoodsBreakageItem> items) {
        this.items = items;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before applyWindowLayout, which attaches listeners and the
        // adapter to them.
        getUuid();
        applyWindowLayout();
    }

    protected void getUuid() {
        View view = getView();
        // Without a root view there is nothing to bind, so the dialog dismisses itself.
        if (view == null) {
            dismissAllowingStateLoss();
            return;
        }
        closeView = view.findViewById(R.id.dialog_close);
        listView = (RecyclerView) view.findViewById(R.id.list_tv);
        confirmView = view.findViewById(R.id.confirm_btn);
    }

    protected void applyWindowLayout() {
        ViewUtils2.setClickListener(closeView, new DismissClickListener(this));
        ViewUtils2.setClickListener(confirmView, new ConfirmClickListener(this));
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        GoodsBreakageAdapter adapter = new GoodsBreakageAdapter(getContext());
        // The adapter shares this list, so counts edited in the rows land in the same objects
        // later passed to the listener.
        adapter.setItems(items);
        listView.setAdapter(adapter);
    }

    @Override
    protected boolean isAdjustResize() {
        return true;
    }

    /**
     * Close path: dismisses without calling the listener, so no selection is reported.
     */
    void dismissDialog(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Confirm path: reports the current items, already updated by the rows, before dismissing;
     * with no listener set it just dismisses.
     */
    void onDismissClicked(View view) {
        if (listener != null) {
            listener.onConfirm(items);
        }
        dismissAllowingStateLoss();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected void applyDialogConfig(Dialog dialog) {
        super.applyDialogConfig(dialog);
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Hardware acceleration is added only when both the dialog and its window exist; a null
        // dialog or window skips it.
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public interface OnConfirmListener {

        void onConfirm(List<GoodsBreakageItem> items);

    }

}
