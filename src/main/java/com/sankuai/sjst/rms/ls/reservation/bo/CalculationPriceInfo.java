package com.sankuai.sjst.rms.ls.reservation.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CalculationPriceInfo implements Serializable {
    private int count;
    private int mInfoType;
    private String mCanWeight;
    private long configPrice;
    private String mWeight;
    private int mChangeType;
    private long apportionUnitPrice;
    private List<String> apportionTotal;
}
