/*
 * Serializable holder for three discount display strings: color, festival and a short tag. The
 * fields are public and also have getters and setters; getShortTag and setShortTag read and write
 * the lowercase shorttag field.
 */
package com.meituan.android.base.block.common;

import com.sankuai.meituan.model.NoProguard;

import java.io.Serializable;

/**
 * poi 优惠信息
 */
@NoProguard
public class PoiDiscount implements Serializable{

    public String color;
    public String festival;
    public String shorttag;

    public String getColor(){
        return color;
    }

    public void setColor(String color){
        this.color= color;
    }

    public String getFestival(){
        return festival;
    }

    public void setFestival(String festival){
        this.festival=festival;
    }

    public String getShortTag(){
        return shorttag;
    }

    public void setShortTag(String shortTag){
        this.shorttag=shortTag;
    }
}
