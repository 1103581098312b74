/*
 * Data holder with a title, a subtitle, a count and a map from long ids to name strings, exposed
 * through plain getters and setters that store and return the same references.
 */
package com.sankuai.android.favorite.rx.model;

import com.sankuai.model.NoProguard;

import java.util.Map;

@NoProguard
public class CategoryInfo {

    private String title;
    private String subtitle;
    private Map<Long, String> names;
    /**
     * Set independently of names; nothing here keeps it equal to the map's size.
     */
    private int count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<Long, String> getNames() {
        return names;
    }

    public void setNames(Map<Long, String> names) {
        this.names = names;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
