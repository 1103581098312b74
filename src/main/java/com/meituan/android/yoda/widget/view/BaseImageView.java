package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.model.ModelRegistry.PageInfo;
import com.meituan.android.yoda.model.ModelRegistry.PageInfoHolder;

/**
 * Image view of the verification pages: themed by UiConfig2 and carrying the statistics info of
 * its page (PageInfoHolder).
 */
public class BaseImageView extends AppCompatImageView implements PageInfoHolder {

    private PageInfo pageInfo = new PageInfo();

    public BaseImageView(Context context) {
        this(context, null);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, UiConfig2.getInstance().getThemeResId()), attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, UiConfig2.getInstance().getThemeResId()), attrs, defStyleAttr);
    }

    @Override
    public PageInfoHolder setBid(String bid) {
        return pageInfo.setBid(bid);
    }

    @Override
    public String getBid() {
        return pageInfo.getBid();
    }

    @Override
    public PageInfoHolder setConfirmType(int type) {
        return pageInfo.setConfirmType(type);
    }

    @Override
    public int getConfirmType() {
        return pageInfo.getConfirmType();
    }

    @Override
    public PageInfoHolder setRequestCode(String requestCode) {
        return pageInfo.setRequestCode(requestCode);
    }

    @Override
    public String getRequestCode() {
        return pageInfo.getRequestCode();
    }

    @Override
    public PageInfoHolder setPageDuration(long pageDuration) {
        return pageInfo.setPageDuration(pageDuration);
    }

    @Override
    public long getPageDuration() {
        return pageInfo.getPageDuration();
    }

    @Override
    public PageInfoHolder setAction(String action) {
        return pageInfo.setAction(action);
    }

    @Override
    public String getAction() {
        return pageInfo.getAction();
    }

    @Override
    public PageInfoHolder setPageCid(String pageCid) {
        return pageInfo.setPageCid(pageCid);
    }

    @Override
    public String getPageCid() {
        return pageInfo.getPageCid();
    }

    @Override
    public PageInfoHolder setPageInfoKey(String pageInfoKey) {
        return pageInfo.setPageInfoKey(pageInfoKey);
    }

    @Override
    public String getPageInfoKey() {
        return pageInfo.getPageInfoKey();
    }
}
