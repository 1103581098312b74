package com.sankuai.erp.component.appinit.common;

/**
 * Where an @AppInit runs. The generated tables store it as its ordinal: 0 main process only,
 * 1 every process.
 */
public enum Process {
    MAIN,
    ALL
}
