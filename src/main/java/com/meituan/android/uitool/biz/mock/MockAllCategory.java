/*
 * Category list parsed with Gson in PxeMockContainerFragment. The data entries supply each tab's
 * id and title in list order.
 */
package com.meituan.android.uitool.biz.mock;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class MockAllCategory {
    public String message;
    public int code;
    public List<Category> data;

    @Keep
    public static class Category {
        public int categoryID;
        public String categoryName;
    }
}
