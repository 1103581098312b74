package com.meituan.servicecatalog.api.annotations;

/**
 * Kind of a documented type.
 */
public enum TypeCategory {
    CLASS,
    STRUCT
}
