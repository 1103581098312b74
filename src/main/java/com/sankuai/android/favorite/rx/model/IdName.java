/*
 * Public-field pair of a long id and a name, both set by the constructor.
 */
package com.sankuai.android.favorite.rx.model;

public class IdName {

    public long id;
    public String name;

    public IdName(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
