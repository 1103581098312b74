/*
 * A plain View that carries page-tracking data for the PageInfoHolder interface. Each getter and
 * setter delegates to one private PageInfo instance, and the constructors only pass their
 * arguments on to View.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.android.yoda.model.ModelRegistry.PageInfo;
import com.meituan.android.yoda.model.ModelRegistry.PageInfoHolder;

public class BaseView extends View implements PageInfoHolder{


    /**
     * Each view holds its own PageInfo. Setters return the value that PageInfo's setter returns,
     * so chained calls continue on that object, not on this view.
     */
    private PageInfo pageInfo = new PageInfo();

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Nothing here redraws or lays out the view again after a value is set; the stored data is not
     * used for drawing in this class.
     */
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
