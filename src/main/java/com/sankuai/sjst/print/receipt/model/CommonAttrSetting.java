/*
 * Carries one attribute setting scoped to a module: the module key, the module's display name, the
 * attribute's name and its value. It can be created empty and filled through setters, or filled
 * all at once through the four-argument constructor. No value is checked or defaulted.
 */
package com.sankuai.sjst.print.receipt.model;

public class CommonAttrSetting {

    public static final String TAG = "tag";
    private String module;
    private String moduleName;
    private String attrName;
    private String attrValue;

    public CommonAttrSetting(){

    }


    /**
     * Arguments are stored in declaration order, and all four are strings, so swapping two of them
     * is not detected.
     */
    public CommonAttrSetting(String module, String moduleName, String attrName, String attrValue) {
        this.module = module;
        this.moduleName = moduleName;
        this.attrName = attrName;
        this.attrValue = attrValue;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
