/*
 * Entry with an id, a title and nested Deal2, PoiDetail, TagInfo2 and DealInfo objects.
 */
package com.sankuai.android.favorite.rx.model;

import com.sankuai.model.NoProguard;

@NoProguard
public class FavoriteData {

    public long id;
    public String title;
    public Deal2 deal;
    public PoiDetail extra;
    public TagInfo2 tag;
    public DealInfo poi;
}
