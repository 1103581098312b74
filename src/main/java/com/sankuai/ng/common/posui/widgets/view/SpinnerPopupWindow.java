/*
 * Dropdown popup for the spinner adapters, created only through Builder2. build checks the anchor
 * and adapter, caps the height, inflates a container with an optional title and a RecyclerView,
 * and wraps the adapter's click listener so that a click also updates the selection. It then seeds
 * the initial selection from the builder's items, sizes the window and shows it at the anchor
 * before returning it. The builder's items decide both the initial selection and whether clicks
 * update it.
 */
package com.sankuai.ng.common.posui.widgets.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sankuai.ng.common.posui.widgets.flip.FlipContainerLayout;
import com.sankuai.ng.common.widget.R;
import com.sankuai.ng.common.widget.multitypeadapter.listener.MultiTypeClickListener;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: Spinner的对话框
 * 1.方便将PopupWindow一些样式，尺寸的逻辑封装在其中
 **/

public class SpinnerPopupWindow<T> extends PopupWindow {

    /**
     * Private, so windows come only from Builder2.build.
     */
    private SpinnerPopupWindow() {
        super();
    }

    public static class Builder2<T> {
        private View anchorView;

        private BaseSpinnerAdapter<T> adapter;
        private MultiTypeClickListener itemListener;

        private PopupWindow.OnDismissListener dismissListener;

        /**
         * Initial selection, not the row data, which comes from the adapter; clicks update the
         * selection only while this list is non-empty.
         */
        private List<T> items;
        private String title;

        private int offsetX;
        private int offsetY;

        /**
         * MATCH_PARENT is negative, so by default build falls back to the anchor's measured width.
         */
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int gravity = Gravity.START | Gravity.TOP;

        private boolean showAbove;//显示在上方

        private boolean unlimitedHeight = false;//不限制高度
        /**
         * Requested cap; build lowers it in place to the yn400 size unless unlimitedHeight is set,
         * so a second build keeps the lowered value.
         */
        private int maxHeight = Integer.MAX_VALUE;

        public <T> Builder2() {
        }

        public Builder2<T> setAnchor(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder2<T> setItem(T item) {
            // Wraps one item in a new list and replaces any list set before.
            items = new ArrayList<>();
            items.add(item);
            return this;
        }

        public Builder2<T> setItems(List<T> items) {
            this.items = items;
            return this;
        }

        public Builder2<T> setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder2<T> setUnlimitedHeight(boolean unlimitedHeight) {
            this.unlimitedHeight = unlimitedHeight;
            return this;
        }

        public Builder2<T> setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder2<T> setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder2<T> setSingleSelectAdapter(SingleSelectAdapter<T> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder2<T> setMultiSelectAdapter(MultiSelectAdapter<T> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder2<T> setClickListener(MultiTypeClickListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public Builder2<T> setDismissListener(PopupWindow.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder2<T> setOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder2<T> setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder2<T> setShowAbove(boolean showAbove) {
            this.showAbove = showAbove;
            return this;
        }

        @Nullable
        public SpinnerPopupWindow<T> build() {
            // Both are required; build throws rather than returning null.
            if (anchorView == null) {
                throw new NullPointerException("targetView is null");
            }
            if (adapter == null) {
                throw new NullPointerException("spinnerAdapter is null");
            }
            Resources resources = anchorView.getContext().getResources();
            int shadowWhiteHeight = resources.getDimensionPixelSize(R.dimen.yn400);

            // 不限制高度时不设上限，否则最大高度不超过默认值
            int heightLimit;
            if (unlimitedHeight) {
                heightLimit = Integer.MAX_VALUE;
            } else {
                heightLimit = shadowWhiteHeight;
            }
            // Example: with no maxHeight set and unlimitedHeight false, the cap becomes the yn400
            // size; with unlimitedHeight true, a requested 600 stays 600.
            this.maxHeight = Math.min(this.maxHeight, heightLimit);

            SpinnerPopupWindow<T> spinnerPopupWindow = new SpinnerPopupWindow<>();
            View contentView = LayoutInflater.from(anchorView.getContext())
                    .inflate(com.sankuai.ng.common.posui.R.layout.posui_popup_window_container, null);
            // 有标题就显示
            TextView tvTips = contentView.findViewById(com.sankuai.ng.common.posui.R.id.tv_tips);
            View tipsLayout = contentView.findViewById(com.sankuai.ng.common.posui.R.id.tips_layout);
            RecyclerView rv = contentView.findViewById(com.sankuai.ng.common.posui.R.id.spinner_rv);
            rv.setLayoutManager(new LinearLayoutManager(anchorView.getContext()));
            rv.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // 容器使用和FlipContainer来替代
            FlipContainerLayout flipLayout = contentView.findViewById(com.sankuai.ng.common.posui.R.id.flip_container_layout);
            flipLayout.setMinHeightAllowFlip(this.maxHeight);

            // 转发点击事件，并更新选中项
            final MultiTypeClickListener clickListener = adapter.getItemClickListener();
            // The original listener was read before setOnItemClickListener replaces it, so this
            // wrapper forwards to it rather than to itself.
            MultiTypeClickListener customClickListener = new MultiTypeClickListener() {
                @Override
                public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                    // Order: the adapter's original listener, then the selection update, then the
                    // builder's listener, which therefore sees the new selection.
                    if (clickListener != null) {
                        clickListener.onItemClick(itemView, holder, position);
                    }
                    // 更新选中状态
                    notifySelected(position);

                    if (itemListener != null) {
                        itemListener.onItemClick(itemView, holder, position);
                    }
                }

                @Override
                public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(itemView, holder, position);
                    }

                    // The original listener's return value is ignored; the builder's listener
                    // decides whether the long click is consumed, and without one false is
                    // returned.
                    if (itemListener != null) {
                        return itemListener.onItemLongClick(itemView, holder, position);
                    }
                    return false;
                }
            };
            adapter.setOnItemClickListener(customClickListener);

            // 阴影的大小
            int shadowSize = resources.getDimensionPixelSize(R.dimen.xn6);
            // 标题栏的高度
            int extraSize = 0;

            // Seeds the selection before the adapter is attached, so the first bind already shows
            // it.
            selectInitial();
            if (!StringUtils.isEmpty(title)) {
                tvTips.setText(title);
                tipsLayout.setVisibility(View.VISIBLE);
                // This title height is added to the window height computed below.
                extraSize = resources.getDimensionPixelSize(com.sankuai.ng.common.posui.R.dimen.yn40);
            }

            // 初始化RecyclerView
            adapter.setOnItemClickListener(customClickListener);
            rv.setAdapter(adapter);

            // 设置Pop窗口的宽度和偏移量
            spinnerPopupWindow.setContentView(contentView);
            // Example: width left at MATCH_PARENT, an anchor measured at 300 px and a shadowSize
            // of 8 px give a window 316 px wide.
            int anchorViewWidth = width >= 0 ? width : anchorView.getMeasuredWidth();
            spinnerPopupWindow.setWidth(anchorViewWidth + shadowSize * 2);
            // Example: 10 rows of 50 px give 500, cut to a 400 px cap, plus 16 px of shadow and
            // the title height if any; fewer rows shrink the window to fit them.
            spinnerPopupWindow.setHeight(Math.min(maxHeight, adapter.getItemHeight() * adapter.getItemCount())
                    + shadowSize * 2 + extraSize);
            spinnerPopupWindow.setOutsideTouchable(true);
            // Clipping is off so the window and its shadow margin may extend past the screen
            // edges.
            spinnerPopupWindow.setClippingEnabled(false);
            spinnerPopupWindow.setOnDismissListener(dismissListener);
            spinnerPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (showAbove) {
                // Moves the window up by its own height plus the anchor's, placing it above the
                // anchor; offsetY is overwritten, so a second build shifts it again.
                offsetY = offsetY - spinnerPopupWindow.getHeight() - anchorView.getHeight();
            }

            // Offsets are pulled back by shadowSize so the content, not the shadow edge, lines up
            // with the anchor plus the requested offset.
            spinnerPopupWindow.showAsDropDown(anchorView, offsetX - shadowSize, offsetY - shadowSize, gravity);

            return spinnerPopupWindow;
        }

        private void notifySelected(int position) {
            // With an empty or null builder list this returns early, so clicks leave the selection
            // unchanged.
            if (adapter == null || EmptyUtils.isEmptyObject(items)) {
                return;
            }
            List<T> datas = adapter.getData();
            // The position indexes the adapter's data, not the builder's items.
            T item = datas.get(position);
            // Single select replaces the selection; multi select toggles the item in or out of its
            // list.
            if (adapter instanceof SingleSelectAdapter) {
                ((SingleSelectAdapter) adapter).setSelected(item);
            } else if (adapter instanceof MultiSelectAdapter) {
                ((MultiSelectAdapter) adapter).toggleItem(item);
            }
        }

        /**
         * 初始化选中项
         */
        private void selectInitial() {
            if (adapter == null || EmptyUtils.isEmptyObject(items)) {
                return;
            }
            // Single select takes only the first item; multi select stores the builder's list
            // itself, so later toggles change that same list, which is the caller's when setItems
            // was used.
            if (adapter instanceof SingleSelectAdapter) {
                ((SingleSelectAdapter) adapter).setSelected(items.get(0));
            } else if (adapter instanceof MultiSelectAdapter) {
                ((MultiSelectAdapter) adapter).setItems(items);
            }
        }
    }
}
