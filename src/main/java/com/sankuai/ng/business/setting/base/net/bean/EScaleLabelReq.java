/*
 * Saves the electronic-scale label config under module Device and key label_scale_config; the
 * one-argument constructor fills only configItemData, leaving needBak true and targetDevices null.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class EScaleLabelReq implements Serializable {
    public String module = "Device";
    public String configItemKey = "label_scale_config";
    public String configItemData = null;
    public boolean needBak = true;
    public List<Integer> targetDevices = null;

    public EScaleLabelReq(){}

    public EScaleLabelReq(String data){
        configItemData = data;
    }

}
