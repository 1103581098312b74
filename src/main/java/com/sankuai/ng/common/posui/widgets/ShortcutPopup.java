/*
 * Shows a fixed-width dropdown of shortcut options below an anchor icon, with an arrow above the
 * list pointing at the anchor. The list is a RecyclerView fed by ShortcutAdapter; tapping a row
 * hides the popup and then hands the option to the ShortcutClickListener. show right-aligns the
 * window to the anchor and moves the arrow in the same step, and the showing flag blocks a second
 * show until a dismissal clears it. Dismissing also sets NetHelper's manual-close flag and last
 * notify-popup time, as NetworkStatusPopup does.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.shortcut.ShortcutOption;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.net.status.NetHelper;
import com.sankuai.ng.net.status.status.NetNotifyStatus;

import java.util.List;

public class ShortcutPopup extends PopupWindow {

    private static final String TAG = "ShortcutPopupWindow";
    private View anchorView;
    private ShortcutAdapter adapter;
    private Context context;
    private int popupWidth;

    private RecyclerView recyclerView;
    private ImageView arrowView;

    /**
     * Cleared by the dismiss listener, which runs for every dismissal, including hide().
     */
    boolean showing;

    public ShortcutPopup(Context context, ImageView anchorView, List<ShortcutOption> options, ShortcutClickListener listener) {
        super(context);
        this.anchorView = anchorView;
        this.context = context;
        this.popupWidth = ResourceUtils.getDimen(R.dimen.xn212);

        View view = LayoutInflater.from(this.context).inflate(R.layout.pos_ui_shortcut_view, null, false);
        arrowView = view.findViewById(R.id.view_arrow_top);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        recyclerView = view.findViewById(R.id.rc_shortcut);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShortcutAdapter(options, listener);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setWidth(popupWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                clearState();
                NetHelper.setManualCloseNotifyPopupwindow(true);
                NetHelper.updateLastShowNotifyPopUpTime();
                showing = false;
            }
        });
    }

    /**
     * Replaces the whole list and redraws every row; options must be non-null, since getItemCount
     * reads its size.
     */
    public void updateItems(List<ShortcutOption> options) {
        adapter.items = options;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Ignored while already showing or without an anchor; errors while showing are logged and
     * leave showing false.
     */
    private void showPopup(View view) {
        if (showing) {
            return;
        }

        if (anchorView == null) {
            LogHelper.error(TAG, "NetworkPopupWindow anchorView is null !");
            return;
        }

        try {
            // The arrow's layout params are changed inside calculateLocation, so they are in place
            // before the window appears.
            int[] windowPos = calculateLocation(anchorView, -10, 6);
            showAtLocation(view, Gravity.NO_GRAVITY, windowPos[0], windowPos[1]);
            showing = true;
        } catch (Exception e) {
            LogHelper.error(TAG, "NetworkPopupWindow show error: " + e.getMessage(), e);
        }
    }

    /**
     * 计算弹窗位置，并调整箭头的位置
     */
    private int[] calculateLocation(View anchorView, int offsetX, int offsetY) {
        // The window x puts the popup's right edge xn20 beyond the anchor's right edge.
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];

        // 获取view在窗口中的位置
        anchorView.getLocationInWindow(anchorLoc);

        // 计算弹窗的绝对位置
        windowPos[0] = anchorLoc[0] + anchorView.getMeasuredWidth() - popupWidth + ResourceUtils.getDimen(R.dimen.xn20);

        // 计算箭头位置
        if (arrowView.getMeasuredWidth() == 0) {
            // An arrow not yet laid out reports width 0, so it is measured at its natural size
            // first.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            arrowView.measure(unspecified, unspecified);
        }
        // Arrow offset inside the popup so its centre sits under the anchor's centre, moved left
        // by xn10. With pixel values anchorLeft 900, anchor width 40, popupWidth 212, xn20 20,
        // arrow width 16 and xn10 10: window x = 900 + 40 - 212 + 20 = 748 and newX = 900 + 20 - 8
        // - 748 - 10 = 154.
        int newX = anchorLoc[0] + (anchorView.getWidth() >> 1) - (arrowView.getMeasuredWidth() >> 1) - windowPos[0] - ResourceUtils.getDimen(R.dimen.xn10);
        ViewGroup.LayoutParams arrowLayoutParams = arrowView.getLayoutParams();
        // The copy keeps the arrow's width and height; only the margins are rewritten.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(arrowLayoutParams);
        marginLayoutParams.setMargins(newX, marginLayoutParams.topMargin, marginLayoutParams.width + newX, marginLayoutParams.bottomMargin);

        LinearLayout.LayoutParams arrowLayoutParamsNew = new LinearLayout.LayoutParams(marginLayoutParams);
        arrowView.setLayoutParams(arrowLayoutParamsNew);

        // The window's top sits offsetY below the anchor's bottom edge.
        windowPos[1] = anchorLoc[1] + offsetY + anchorView.getHeight();
        return windowPos;
    }

    public void hide() {
        try {
            clearState();
            dismiss();
            showing = false;
        } catch (Exception e) {
            LogHelper.error(TAG, "hideNetworkPopWindow error", e);
        }
    }

    public void show(View parentView) {
        showPopup(parentView);
    }

    private void onNetStatusChanged(NetNotifyStatus status) {
    }


    private void clearState() {
    }

    /**
     * Inner (non-static) so row clicks can call the popup's hide().
     */
    public class ShortcutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ShortcutOption> items;
        public ShortcutClickListener clickListener;

        public ShortcutAdapter(List<ShortcutOption> items, ShortcutClickListener listener) {
            this.items = items;
            this.clickListener = listener;
        }

        /**
         * Unlike updateItems, this does not notify the RecyclerView, so the caller must trigger
         * the refresh.
         */
        public void setItems(List<ShortcutOption> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_ui_launcher_menu_tips_view_adapter_item, parent, false);
            return new ShortcutViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ShortcutViewHolder) {
                ((ShortcutViewHolder) holder).bind(items.get(position), position, clickListener);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ShortcutViewHolder extends RecyclerView.ViewHolder {

            private ImageView iconView;
            private TextView labelView;

            public ShortcutViewHolder(View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.im_shortcut_item_icon);
                labelView = itemView.findViewById(R.id.tv_shortcut_item);
            }

            public void bind(final ShortcutOption option, int position, ShortcutClickListener listener) {
                // A null option leaves the row's views and click handler as they were.
                if (option == null) {
                    return;
                }

                this.iconView.setImageResource(option.getIconRes());

                // An empty name clears the label's text.
                if (!StringUtils.isEmpty(option.getDropName())) {
                    labelView.setText(option.getDropName());
                } else {
                    labelView.setText("");
                }

                /// 添加项的点击事件
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener the tap does nothing, not even hiding; otherwise the
                        // popup hides before the listener runs.
                        if (listener != null) {
                            hide();
                            listener.onItemClick(option, v);
                        }
                    }
                });
            }
        }

    }

    public interface ShortcutClickListener {
        void onItemClick(ShortcutOption option, View view);
    }
}
