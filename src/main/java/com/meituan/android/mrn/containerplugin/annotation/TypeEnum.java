/*
 * Input kinds a plugin parameter can declare, each storing a string equal to its constant name.
 */
package com.meituan.android.mrn.containerplugin.annotation;

public enum TypeEnum {
    input("input"),
    inputNumber("inputNumber"),
    textArea("textArea"),
    checkbox("checkbox"),
    select("select"),
    multiSelect("multiSelect");

    private String type;

    TypeEnum(String type) {
        this.type = type;
    }
}
