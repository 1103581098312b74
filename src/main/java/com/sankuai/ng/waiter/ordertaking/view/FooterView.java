package com.sankuai.ng.waiter.ordertaking.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部的加载更多行。status: 1 还有更多（点击加载）、2 加载中、3 没有更多。
 */
public class FooterView extends LinearLayout {
    public static final int STATUS_MORE = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_NO_MORE = 3;

    private final ProgressBar progressBar;
    private final TextView textView;
    private int status;
    private View.OnClickListener loadMoreListener;

    public FooterView(Context context, int status) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = padding / 2;
        addView(progressBar, progressParams);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // only a footer that still has more rows loads on a tap
                if (FooterView.this.status == STATUS_MORE && loadMoreListener != null) {
                    loadMoreListener.onClick(v);
                }
            }
        });
        setStatus(status);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        progressBar.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        switch (status) {
            case STATUS_LOADING:
                textView.setText("加载中...");
                break;
            case STATUS_NO_MORE:
                textView.setText("没有更多了");
                break;
            default:
                textView.setText("点击加载更多");
                break;
        }
    }

    public void setOnClickLoadMoreListener(View.OnClickListener listener) {
        this.loadMoreListener = listener;
    }
}
