/*
 * Public-field record of a tag's id, name, description, address, photo and phone.
 */
package com.sankuai.android.favorite.rx.model;

import com.sankuai.model.NoProguard;

@NoProguard
public class TagInfo2 {

    public long id;
    public String name;
    public String description;
    public String address;
    public String photo;
    public String phone;
}
