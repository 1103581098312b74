package com.meituan.msi.view;

/**
 * 自定义视图组件的具体描述配置
 */
public class ViewConfig {

    /**
     * 视图的业务类型（自定义时候必须）
     */
    public int type;
    /**
     * 视图的唯一名字（转换业务类型时候用，可为空）
     */
    public String name;
    /**
     * 静态或者动态的地址 地址（转换业务类型时候用，可为空）
     */
    public String path;
    /**
     * 具体的业务详细数据
     */
    public String data;
}
