package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 划菜凭证中的一个菜品项；套餐项的子菜品在 kdsVoucherItemList 中
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsVoucherItem {
    // 凭证项编号
    private String voucherItemNo;
    // 是否套餐
    private Boolean combo;
    // 版本号
    private Integer version;
    // 套餐子菜品
    private List<KdsVoucherItem> kdsVoucherItemList;
}
