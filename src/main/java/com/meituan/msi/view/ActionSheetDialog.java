/*
 * Builds a dialog that shows a list of strings as tappable text rows, with a thin divider between
 * rows. The constructor inflates the layout and reads the padding and text size once, and setItems
 * builds every row from those values. Tapping a row passes its zero-based index and view to the
 * listener, then closes the dialog, and show widens the window after showing it.
 */
package com.meituan.msi.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.msi.R;
import com.meituan.msi.util.ColorUtils2;
import com.meituan.msi.util.ScreenUtils;

import java.util.List;

/**
 * 弹出上滑操作界面的视图
 */
public class ActionSheetDialog extends Dialog {
    private static final String TAG = "ActionSheetDialog";

    /**
     * Root of the inflated layout; setItems clears and refills it, so each call replaces the rows
     * instead of adding to them.
     */
    private LinearLayout contentLayout;
    private ItemClickListener itemClickListener;
    /**
     * Pixel sizes loaded once in initView; every row built by setItems uses them, and the
     * constructor always loads them before any row can be built.
     */
    private int itemPaddingLr;
    private int itemPaddingTb;
    private int itemTextSize;

    public ActionSheetDialog(Context context) {
        this(context, R.style.ModalDialog);
    }

    public ActionSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        contentLayout = (LinearLayout) View.inflate(context, R.layout.msi_action_sheet_dialog, null);
        setContentView(contentLayout);

        itemPaddingLr = context.getResources().getDimensionPixelSize(R.dimen.action_sheet_item_lr_padding);
        itemPaddingTb = context.getResources().getDimensionPixelSize(R.dimen.action_sheet_item_tb_padding);
        itemTextSize = context.getResources().getDimensionPixelSize(R.dimen.action_sheet_item_text_size);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // 遍历创建Items
    public void setItems(List<String> items, int color) {
        // Clearing happens before the null or empty check, so passing null or an empty list leaves
        // the dialog with no rows at all.
        contentLayout.removeAllViews();
        if (items == null || items.isEmpty()) {
            return;
        }

        int size = items.size();
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(getContext());
            textView.setPadding(itemPaddingLr, itemPaddingTb, itemPaddingLr, itemPaddingTb);
            textView.setTextColor(color);
            // The size was read with getDimensionPixelSize and is already in pixels, so the pixel
            // unit keeps it from being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            textView.setText(items.get(i));
            // The tag holds the row index, which the click handler reads back as the position; for
            // items "A", "B", "C", tapping "B" reports position 1.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after setItems
                    // still gets the clicks; dismiss runs even when no listener is set.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((Integer) v.getTag(), v);
                    }
                    dismiss();
                }
            });

            LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.addView(textView, lp);

            // 底部添加分割线
            if (i != size - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(ColorUtils2.parseColor("#e5e5e5"));
                LinearLayout.LayoutParams lineLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                contentLayout.addView(line, lineLP);
            }

        }
    }

    @Override
    public void show() {
        // Any exception from showing the window is swallowed, and the width below is still applied
        // afterwards.
        try {
            super.show();
        } catch (Exception e) {
            //do nothing
        }

        // set width
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - itemPaddingLr - itemPaddingTb;
        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * item点击监听接口
     */
    public interface ItemClickListener {
        /**
         * position is the index into the list last passed to setItems; view is the tapped row.
         */
        void onItemClick(int position, View view);
    }
}
