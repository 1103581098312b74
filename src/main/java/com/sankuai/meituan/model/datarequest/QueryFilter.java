/*
 * A LinkedHashMap of query parameter names to values that it copies onto an Android Uri.Builder,
 * in the order the entries were first put.
 */
package com.sankuai.meituan.model.datarequest;

import android.net.Uri;

import com.sankuai.meituan.model.NoProguard;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@NoProguard
public class QueryFilter extends LinkedHashMap<String, String> {

    public QueryFilter(Map<? extends String, ? extends String> map) {
        super(map);
    }

    public QueryFilter() {
        super();
    }

    /**
     * Each entry becomes one appended parameter, so an empty filter leaves the builder unchanged.
     */
    public void appendQueryParameter(Uri.Builder builder){
        Iterator iterator = this.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry)iterator.next();
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }
}
