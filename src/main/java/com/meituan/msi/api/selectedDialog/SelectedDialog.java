/*
 * Shows a bottom action dialog with one full-width text row per SelectedItem, stacked vertically
 * in order, and a fixed cancel row appended last. Each row runs its item's listener, if any, and
 * then dismisses the dialog, so a choice always closes it. The item list is taken at construction
 * and read when the dialog is created. A null list produces only the cancel row.
 */
package com.meituan.msi.api.selectedDialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.msi.R;
import com.meituan.msi.util.DisplayUtils;
import com.meituan.msi.view.BaseDialog;

import java.util.List;

public class SelectedDialog extends BaseDialog {
    private List<SelectedItem> items;
    /**
     * Label of the cancel row added after every caller item.
     */
    private static final String cancelLabel = "取消";

    public SelectedDialog(Activity context, List<SelectedItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        // The content view is set before the base class onCreate runs.
        setContentView(container);
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        if (window != null) {
            // The show animation is applied only when a window exists.
            window.setWindowAnimations(R.style.MMPDialogShowAnimation);
        }

        addButtons(container);
    }

    private void addButtons(final ViewGroup container) {
        if (items != null) {
            for (final SelectedItem item : items) {
                addButton(container, item);
            }
        }
        // The cancel row has a null listener, so tapping it only dismisses the dialog.
        addButton(container, new SelectedItem(null, cancelLabel));
    }

    private void addButton(final ViewGroup container, final SelectedItem item) {
        TextView view = new TextView(getContext());
        view.setBackgroundResource(R.drawable.msi_button_selector);
        view.setGravity(Gravity.CENTER);
        view.setText(item.getLabel());
        view.setTextColor(Color.parseColor("#222222"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        view.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Each row is 55 dp high, converted to pixels for the current screen density.
        view.setHeight(DisplayUtils.dpToPx(55));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's own handler runs before the dialog is dismissed, and rows without a
                // handler still close it.
                if (item.getListener() != null) {
                    item.getListener().onClick(v);
                }
                dismiss();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(view, params);
    }
}
