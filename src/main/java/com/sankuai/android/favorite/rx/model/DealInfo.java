/*
 * Public-field record of an id plus title, phone, address, image URL, opening-time and website
 * strings.
 */
package com.sankuai.android.favorite.rx.model;

import com.sankuai.model.NoProguard;

@NoProguard
public class DealInfo {

    public long id;
    public String title;
    public String phone;
    public String address;
    public String imageUrl;
    public String openTime;
    public String website;

}
