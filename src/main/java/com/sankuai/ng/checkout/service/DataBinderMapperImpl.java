/*
 * Data binding mapper that declares no layouts of its own. The tag table and layout map are empty,
 * so getDataBinder never builds a binding and returns null, and getLayoutId returns 0. Only
 * binding id 0 maps to a name, and binding lookups also go to the base adapters library mapper
 * through collectDependencies.
 */
package com.sankuai.ng.checkout.service;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Nothing is put in this array, so the tag check in getDataBinder never fires.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so only layouts listed with a positive
        // value would need a tag.
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String s) {
        // Both a null name and any name not in the map give 0.
        if (s == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(s);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0.
        return sBrIds.brIdMap.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The framework also consults this dependency mapper, which handles layouts from the base
        // adapters library.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }

    private static class sBrIds {
        static final SparseArray<String> brIdMap = new SparseArray<String>(2);

        static {
            brIdMap.put(0, "_all");
        }
    }
}
