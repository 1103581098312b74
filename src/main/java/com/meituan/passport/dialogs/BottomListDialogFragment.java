/*
 * Lists the host fragment's KeyValue items as tappable rows in the bottom sheet, tagging each row
 * with its key. Any click starts the animated dismissal. Clicks on views carrying a String tag,
 * the rows, are then passed to the host's click listener, which can read the key back with getTag.
 */
package com.meituan.passport.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.passport.R;
import com.meituan.passport.pojo.KeyValue;

import java.util.List;

public class BottomListDialogFragment extends BottomDialogFragment implements View.OnClickListener {
    /**
     * Taken from the context in onCreate and used by createItemView; createContentView uses the
     * inflater it is handed.
     */
    private LayoutInflater inflater;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.passport_fragment_dialog_other_more, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout containerLayout = view.findViewById(R.id.passport_more_other);
        // The parent fragment is expected to be a BottomListHost; with no parent, nothing is
        // listed.
        BottomListHost parent = getListHost();
        if (parent == null) {
            return;
        }
        List<KeyValue> items = parent.getItems();
        if (items == null || items.size() == 0) {
            return;
        }
        final int lastIndex = items.size() - 1;
        // Nothing is listed unless there are at least two items. On these early returns the cancel
        // button gets no listener, while the background keeps the base-class dismiss.
        if (lastIndex == 0) {
            return;
        }
        int index = 0;
        for (KeyValue item : items) {
            View childView = createItemView(item.key, item.value.getName(), containerLayout);

            // Rows get start, middle or end backgrounds, and a divider is added before every row
            // but the first: three items give row, divider, row, divider, row.
            if (index == 0) {
                childView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.passport_more_other_login_start_bg_selector));
            } else if (index == lastIndex) {
                childView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.passport_more_other_login_end_bg_selector));
                containerLayout.addView(createDivider(), createDividerParams());
            } else {
                containerLayout.addView(createDivider(), createDividerParams());
            }

            index++;
            containerLayout.addView(childView);
        }

        // Replaces the base-class background listener, so background and cancel clicks also go
        // through onClick; unless they carry a String tag, they only dismiss.
        view.findViewById(R.id.passport_more_other_bg).setOnClickListener(this);
        view.findViewById(R.id.passport_more_other_cancel).setOnClickListener(this);
    }

    public View createItemView(String key, String text, ViewGroup parent) {
        TextView v = (TextView) inflater.inflate(R.layout.passport_oauth_more_item, parent, false);

        v.setText(text);
        v.setOnClickListener(this);
        v.setTag(key);
        return v;
    }

    public LinearLayout.LayoutParams createDividerParams() {
        // Full width and a height of 1 pixel.
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
    }

    public View createDivider() {
        View divide = new View(getContext());
        divide.setBackgroundColor(Color.parseColor("#C74D4D4D"));
        return divide;
    }


    @Override
    public void onClick(View v) {
        // Dismissal starts first; the host listener then gets the tapped row.
        dismissWithAnimation();
        Object tag = v.getTag();
        if (tag != null && tag instanceof String) {
            BottomListHost parent = getListHost();
            if (parent != null) {
                View.OnClickListener listener = parent.getClickListener();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        }
    }

    public <T> T getListHost() {
        try {
            return (T) getParentFragment();
        } catch (Exception e) {
            return null;
        }
    }

    public interface BottomListHost {
        List<KeyValue> getItems();

        View.OnClickListener getClickListener();
    }
}
