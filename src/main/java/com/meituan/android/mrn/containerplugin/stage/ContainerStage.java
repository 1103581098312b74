package com.meituan.android.mrn.containerplugin.stage;

public interface ContainerStage {
    /**
     * Interface fields are implicitly public static final, so this is a constant.
     */
    public String EMPTY = "";
}
