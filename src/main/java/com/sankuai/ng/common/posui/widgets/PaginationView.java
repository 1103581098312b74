/*
 * Shows a zero-based page index as a one-based "current / total" badge and, once the first page
 * has been on screen for AUTO_RESET_SECONDS, replaces the text with a flip icon and a tip string.
 * setContent drives everything: it cancels any pending timer, hides the view when there is at most
 * one page, and starts a new timer only when page 0 is shown. currentPage remembers the last page
 * applied, so a repeated non-forced request for page 0 keeps the tip instead of restoring the
 * number.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PaginationView extends LinearLayout {
    /**
     * Delay in seconds before the tip replaces the first-page number.
     */
    public static final int AUTO_RESET_SECONDS = 5;

    private TextView pageText;
    private ImageView flipIcon;
    private int currentPage;
    private Disposable resetDisposable;

    public PaginationView(Context context) {
        this(context, null);
    }

    public PaginationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaginationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_ui_view_pagination, this, true);
        pageText = (TextView) findViewById(R.id.tv_pagination);
        flipIcon = (ImageView) findViewById(R.id.iv_page_flip);
        setBackgroundResource(R.drawable.pos_ui_shape_bg_pagination);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * 设置分页内容，从0开始
     *
     * @param page  当前页
     * @param total 总页数
     * @param force 是否需要强制展示当前页码，而不是触发重置游标
     */
    public void setContent(int page, int total, boolean force) {
        // Cancelling first keeps at most one timer pending, so a tip scheduled for an earlier page
        // 0 cannot overwrite a page shown since.
        cancelResetTimer();
        if (total <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // A non-forced page 0 while page 0 already shows the tip keeps the tip; currentPage is
            // already 0, so returning before the update loses nothing.
            if (!force && page == 0 && (currentPage == 0 && flipIcon.getVisibility() == VISIBLE)) {
                showResetTips();
                return;
            }

            flipIcon.setVisibility(GONE);
            // Example: page 2 with total 5 shows "3 / 5".
            pageText.setText(String.format("%s / %s", page + 1, total));

            if (page == 0) {
                // The timer ticks on the io scheduler and is delivered on the main thread because
                // showResetTips changes views.
                resetDisposable = Observable.timer(AUTO_RESET_SECONDS, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                showResetTips();
                            }
                        });
            }
        }
        currentPage = page;
    }

    public void clearContent() {
        // A total of 0 takes the hidden branch, which also cancels the timer and sets currentPage
        // to 0.
        setContent(0, 0, false);
    }

    private void showResetTips() {
        flipIcon.setVisibility(VISIBLE);
        pageText.setText(R.string.posui_tips_pagination);
    }

    public void cancelResetTimer() {
        if (resetDisposable != null) {
            resetDisposable.dispose();
            resetDisposable = null;
        }
    }
}
