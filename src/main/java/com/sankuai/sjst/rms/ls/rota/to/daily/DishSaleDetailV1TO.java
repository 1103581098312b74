package com.sankuai.sjst.rms.ls.rota.to.daily;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 菜品出品优化后的菜品销售统计
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DishSaleDetailV1TO {

    /**
     * 菜品分页信息
     */
    private List<DishSalePageTO> dishSalePages;

    /**
     * 分页总计信息
     */
    private JSONObject dishSaleTotal;

}
