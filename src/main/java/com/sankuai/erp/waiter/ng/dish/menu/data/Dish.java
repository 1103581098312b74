package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 菜单上的一道菜：菜单 spu 及其规格（sku，见 {@link ComboItem}）与加料
 */
public class Dish {

    private final PosGoodsSpuV1TO spu;
    private final List<ComboItem> specs = new ArrayList<>();
    private final List<PosSideSpuV1TO> sideDishes = new ArrayList<>();

    public Dish(PosGoodsSpuV1TO spu) {
        this.spu = spu;
        if (spu.goodsSkuList != null) {
            for (PosGoodsSkuV1TO sku : spu.goodsSkuList) {
                if (sku != null) {
                    specs.add(new ComboItem(this, sku));
                }
            }
        }
        // 加料：各加料分组下有 sku 的加料 spu，按分组顺序
        if (spu.goodsSideGroupList != null) {
            for (PosSideGroupV1TO group : spu.goodsSideGroupList) {
                if (group == null || group.sideGoodsSpuList == null) {
                    continue;
                }
                for (PosSideSpuV1TO side : group.sideGoodsSpuList) {
                    if (side != null && side.goodsSkuList != null && !side.goodsSkuList.isEmpty()) {
                        sideDishes.add(side);
                    }
                }
            }
        }
    }

    public PosGoodsSpuV1TO getSpu() {
        return spu;
    }

    public long getId() {
        return spu.id;
    }

    public String getName() {
        return spu.name;
    }

    public String getUnit() {
        return spu.unitName;
    }

    public boolean isMultiSpec() {
        return DishUtils.hasSpecs(spu);
    }

    public List<ComboItem> getSpecs() {
        return Collections.unmodifiableList(specs);
    }

    /**
     * 默认规格：标为默认的 sku，没有时取第一个；没有 sku 时为 null
     */
    public ComboItem getDefaultSpec() {
        for (ComboItem spec : specs) {
            if (spec.getSku().defaultSku == 1) {
                return spec;
            }
        }
        return specs.isEmpty() ? null : specs.get(0);
    }

    public boolean hasSideDishes() {
        return !sideDishes.isEmpty();
    }

    /**
     * 可选的加料；{@link SideDish} 的份数以此列表的下标为键
     */
    public List<PosSideSpuV1TO> getSideDishes() {
        return Collections.unmodifiableList(sideDishes);
    }
}
