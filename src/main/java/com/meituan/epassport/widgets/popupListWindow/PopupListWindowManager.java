/*
 * Builds and drives a ListPopupWindow over a PopupListAdapter, anchored to a given view. A
 * PopWindowListener must be set before initSelf, which creates the adapter and window and wires
 * dismiss and item clicks to that listener. The show, selection and data methods act on the window
 * and adapter that initSelf created, so it has to run first.
 */
package com.meituan.epassport.widgets.popupListWindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListPopupWindow;

import com.meituan.epassport.utils.KeyboardUtils;

import java.util.List;

public class PopupListWindowManager<T> {

    private FragmentActivity mContext;
    // 列表悬浮窗口
    private ListPopupWindow mListPopupWindow;
    // 列表适配器
    private PopupListAdapter mPopupListAdapter;
    // 是否关闭选项
    private boolean closeSelected = false;

    private PopWindowListener mPopWindowListener;

    public interface PopWindowListener<T> {

        void onShowing();

        void onDismiss();

        void onItemClick(PopupListAdapter.ItemModel<T> itemModel);
    }

    public PopupListWindowManager(FragmentActivity context) {
        this.mContext = context;
    }

    public void setPopWindowListener(PopWindowListener countryCodeListener) {
        this.mPopWindowListener = countryCodeListener;
    }

    /**
     * 初始化国家代码列表
     */
    public <T> void initDefaultPopListWindow(View anchorView, List<PopupListAdapter.ItemModel<T>> data) {
        // Layout id 0 makes initSelf use the adapter's default row layout.
        initSelf(anchorView, data, 0);
    }

    public <T> void initSelf(View anchorView, List<PopupListAdapter.ItemModel<T>> data, @LayoutRes int layoutId) {
        initSelf(anchorView, data, layoutId, 0, 0);
    }

    /**
     * 初始化国家代码列表
     */
    public <T> void initSelf(View anchorView, List<PopupListAdapter.ItemModel<T>> data, @LayoutRes int layoutId, int distance, int radius) {
        // Required because the dismiss and click callbacks wired below call it without a check.
        if (mPopWindowListener == null) {
            throw new RuntimeException("you should initialize PopWindowListener first!");
        }

        if (layoutId == 0) {
            mPopupListAdapter = new PopupListAdapter<T>(mContext, data);
        } else {
            mPopupListAdapter = new PopupListAdapter<T>(mContext, data, layoutId);
        }

        mListPopupWindow = new ListPopupWindow(mContext);
        mListPopupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        mListPopupWindow.setAdapter(mPopupListAdapter);
        mListPopupWindow.setAnchorView(anchorView);
        mListPopupWindow.setModal(true); // 设置为true，表示处理模态对话框 ;不处理输入事件
        // distance becomes the rows' left text padding, radius the window's vertical offset from
        // the anchor.
        mPopupListAdapter.setHorizontalOffset(distance);
        mListPopupWindow.setVerticalOffset(radius);
        mListPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mListPopupWindow.setOnDismissListener(() -> mPopWindowListener.onDismiss());

        mListPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // A click clears every item's flag, then gives the clicked one closeSelected, so after
            // the plain showListPopupWindow() no item stays selected; the listener hears of it
            // before the list redraws and the window closes.
            for (PopupListAdapter.ItemModel list : (List<PopupListAdapter.ItemModel>) mPopupListAdapter.getData()) {
                ((PopupListAdapter.ItemModel) list).setSelected(false);
            }
            PopupListAdapter.ItemModel item = (PopupListAdapter.ItemModel) mPopupListAdapter.getItem(position);
            item.setSelected(closeSelected);
            mPopWindowListener.onItemClick(item);
            mPopupListAdapter.notifyDataSetChanged();
            mListPopupWindow.dismiss();
        });
    }

    /**
     * 展示列表弹窗
     */
    public void showListPopupWindow() {
        showListPopupWindow(false);
    }

    /**
     * 展示列表弹窗
     *
     * @param closeSelected
     */
    public void showListPopupWindow(boolean closeSelected) {
        // While the soft keyboard is up this call only hides it and the window stays closed, so a
        // later call is needed to show it; nothing happens before initSelf or while already
        // showing.
        if (mListPopupWindow != null && !mListPopupWindow.isShowing()) {
            //如果键盘已经显示
            if (KeyboardUtils.isSoftInputShown(mContext)) {
                //关闭键盘
                KeyboardUtils.hideSoftInput(mListPopupWindow.getAnchorView());
            } else {
                //显示窗口
                mListPopupWindow.show();
                //监听窗口弹出
                mPopWindowListener.onShowing();
                this.closeSelected = closeSelected;
            }
        }
    }

    /**
     * 获取列表里被选中的文字，如果没有被选中，则获取设置的默认国家代码
     *
     * @return
     */
    public String getSelectedOrDefault() {
        // Needs initSelf to have run, since the adapter is created there.
        return mPopupListAdapter.getSelectedOrDefault();
    }

    /**
     * 更新列表弹窗数据
     *
     * @param datas
     */
    public void updatePopListData(List<PopupListAdapter.ItemModel> datas) {
        // Needs initSelf to have run; a null list keeps the current data.
        mPopupListAdapter.setData(datas);
    }

    public void dismissPopupWindow() {
        // Does nothing before initSelf or when already closed; a dismiss here also triggers the
        // listener's onDismiss.
        if (mListPopupWindow != null && mListPopupWindow.isShowing()) {
            mListPopupWindow.dismiss();
        }
    }
}
