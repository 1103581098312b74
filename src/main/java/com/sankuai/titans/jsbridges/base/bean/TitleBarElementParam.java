package com.sankuai.titans.jsbridges.base.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 自定义标题栏元素
 */
public class TitleBarElementParam {

    /**
     * 元素类型
     */
    @Expose
    @SerializedName("model")
    public String model;

    /**
     * 元素名称
     */
    @Expose
    @SerializedName("name")
    public String name;
}
