/*
 * Builds the table's header row. setup stores the config, takes its header models and lays out a
 * horizontal row with one inflated item per model. Each item's background gets the border color,
 * its title TextView gets the header text and background colors, and its width is shared out by
 * weight. setup must be called with a non-null config before anything appears, and calling it
 * again adds a second set of cells.
 */
package com.sankuai.erp.platform.ui.tableview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

import java.util.List;

public class TableHeader extends LinearLayout {
    /**
     * Kept from the constructor because inflation happens later, in setup.
     */
    private Context context;
    private TableConfig config;
    private List<HeaderModel> headerModels;
    private LayoutInflater inflater;

    public TableHeader(Context context) {
        super(context);
        this.context = context;
    }

    public TableHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TableHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    public void setup(TableConfig config) {
        this.config = config;
        this.headerModels = config.getHeaderModels();
        // Cells are built here rather than in the constructors because they need the config's
        // models and colors.
        init(context);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        setOrientation(HORIZONTAL);
        addHeaderCells();
    }


    private void addHeaderCells() {
        // A null or empty model list leaves the header with no cells.
        if (headerModels != null && headerModels.size() > 0) {
            for (HeaderModel headerModel : headerModels) {
                View headerItem =
                        inflater.inflate(R.layout.platform_table_header_item, null);
                headerItem.setBackground(new ColorDrawable(
                        ActivityCompat.getColor(getContext(), config.getBorderColor())));
                TextView titleTv = (TextView) headerItem.findViewById(R.id.tvTitle);
                titleTv.setText(headerModel.getTitle());
                titleTv.setTextColor(ActivityCompat.getColor(getContext(), config.getHeaderTextColor()));
                titleTv.setBackground(new ColorDrawable(
                        ActivityCompat.getColor(getContext(), config.getHeaderBackgroundColor())));

                // A zero width plus a weight makes widths proportional. For example, weights 1, 2
                // and 1 give 25%, 50% and 25% of the row. The weight of 1 set here is replaced by
                // the model's weight two lines down.
                LinearLayout.LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                layoutParams.weight = headerModel.getWeight();
                addView(headerItem, layoutParams);
            }
        }
    }
}
