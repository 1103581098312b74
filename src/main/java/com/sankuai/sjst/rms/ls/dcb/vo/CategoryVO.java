/*
 * Pairs one goods category with the dish views listed under it, built through Lombok's builder.
 */
package com.sankuai.sjst.rms.ls.dcb.vo;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * @Description 分类视图
 */
@Data
@Builder
public class CategoryVO {
    private PosGoodsCateV1TO cate;

    private List<DishVO> dishes;
}
