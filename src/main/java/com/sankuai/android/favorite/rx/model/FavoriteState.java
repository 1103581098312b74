/*
 * Pairs a numeric id with a selected flag; AddFavoritesRequest and DeletePoiFavoritesRequest cast
 * their parsed responses to lists of this type.
 */
package com.sankuai.android.favorite.rx.model;

import com.sankuai.model.NoProguard;

@NoProguard
public class FavoriteState {

    private long id;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
