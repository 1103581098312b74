package com.sankuai.erp.core.bean;

/**
 * 自定义字体映射：模板中的字体名对应的字体文件路径
 */
public class TypefaceMapping {

    private String name;
    private String path;

    public TypefaceMapping() {
    }

    public TypefaceMapping(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "TypefaceMapping{name='" + name + "', path='" + path + "'}";
    }
}
