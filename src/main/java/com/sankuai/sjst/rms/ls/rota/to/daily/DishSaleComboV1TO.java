package com.sankuai.sjst.rms.ls.rota.to.daily;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 菜品销售组合数据 (分页)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DishSaleComboV1TO {
    /**
     * 菜品销售分页数据
     */
    private List<DishSalePageTO> dishSalePages;
    /**
     * 菜品销售汇总数据
     */
    private JSONObject dishSaleTotal;
}
