/*
 * Pairs a list of dish sale pages with one total; Lombok supplies the builder, constructors and
 * accessors.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TakeOutTO {
    private List<DishSalePageTO> dishSalePages;
    private DishSaleTotal dishSaleTotal;
}
