/*
 * Wraps a list of preset entries; toString prints the list, or null when it is unset.
 */
package com.meituan.met.mercury.load.bean;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class PresetData {
    public List<PresetInfo> presetList;

    @Override
    public String toString() {
        return "PresetData{" +
                "presetList=" + presetList +
                '}';
    }
}
