/*
 * Converts the POS goods configuration, a display-category tree plus a menu list, into the sale
 * SDK's GoodsSaleParam. Top-level categories become Category objects with sub-category children.
 * Each menu carries either per-category sale times or its own sale times, depending on its type.
 * Every list converter returns a new empty list when CollectionUtils.isEmpty reports the input
 * empty, and every element converter copies fields one by one into a fresh SDK object.
 * goodsConfig2GoodsSaleParam is the entry point that feeds both branches into the builder.
 */
package com.sankuai.sjst.rms.ls.goods.util;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenuCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMenusV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSaleTimeV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSubCategoryV1TO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.MenuTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Category;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Menu;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.MenuCategory;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;

import java.util.ArrayList;
import java.util.List;

public class GoodsConvert {

    /**
     * 转换GoodsSaleParam
     */
    public static GoodsSaleParam goodsConfig2GoodsSaleParam(PosAllGoodsV1TO goodsConfig){
        // Only a null config gives null. A config with no categories or menus still produces a
        // param, holding whatever the list converters return for those inputs.
        if(goodsConfig == null){
            return null;
        }
        return GoodsSaleParam.builder().
                posCategoryList(getCategoryLevelList(goodsConfig.getDisplayCategories())).posMenuList(menuTO2SDKTOs(goodsConfig.getPosMenuList())).
                build();
    }

    /**
     * 转换分类层次列表
     */
    public static List<Category> getCategoryLevelList(List<PosCategoryV1TO> posCategoryTOList) {
        // Builds a two-level tree in input order. Each top-level TO becomes a Category with group
        // and id, and each of its sub-categories becomes a child Category that is never given a
        // subCategoryList.
        List<Category> categoryList = new ArrayList<>();
        if (CollectionUtils.isEmpty(posCategoryTOList)) {
            return categoryList;
        }

        for (PosCategoryV1TO parentCategoryTO : posCategoryTOList) {
            Category categoryLevel = new Category();
            // The category is added and given an empty child list before the sub-category check. A
            // parent without sub-categories therefore still appears, with an empty, non-null
            // subCategoryList.
            categoryList.add(categoryLevel);

            categoryLevel.setCategoryGroupId(parentCategoryTO.getCategoryGroupId());
            categoryLevel.setCategoryId(parentCategoryTO.getCategoryId());

            List<Category> subCategoryList = new ArrayList<>();
            categoryLevel.setSubCategoryList(subCategoryList);

            if (CollectionUtils.isEmpty(parentCategoryTO.getSubCategories())) {
                continue;
            }

            for (PosSubCategoryV1TO subCategoryTO : parentCategoryTO.getSubCategories()) {
                Category subCategory = new Category();
                subCategory.setCategoryId(subCategoryTO.getCategoryId());
                subCategory.setCategoryGroupId(subCategoryTO.getCategoryGroupId());
                subCategoryList.add(subCategory);
            }
        }
        return categoryList;
    }


    /**
     * 转化列表
     */
    public static List<Menu> menuTO2SDKTOs(List<PosMenusV1TO> posMenusTOList) {
        // Yields one Menu per input element, in the same order.
        List<Menu> menuList = new ArrayList<>();
        if (CollectionUtils.isEmpty(posMenusTOList)) {
            return menuList;
        }

        for (PosMenusV1TO menusTO : posMenusTOList) {
            menuList.add(menuTO2SDKTO(menusTO));
        }

        return menuList;
    }

    /**
     * 转化菜单菜单配置
     */
    public static Menu menuTO2SDKTO(PosMenusV1TO posMenusTO) {
        // Copies id, name and type. It then fills only one of the two lists, leaving the other as
        // a new Menu holds it.
        Menu menu = new Menu();

        menu.setId(posMenusTO.getId());
        menu.setName(posMenusTO.getName());
        menu.setType(posMenusTO.getType());

        // A menu whose type MenuTypeEnum.isCategory accepts carries sale times per category
        // through menuCategoryTO2SdkTOs; any other type gets its sale times directly on the menu.
        if (MenuTypeEnum.isCategory(posMenusTO.getType())) {
            menu.setMenuCategoryList(menuCategoryTO2SdkTOs(posMenusTO.getMenuCategoryList()));
        } else {
            menu.setMenuSaleTimeList(saleTimeTO2SdkTOs(posMenusTO.getMenuSaleTimeList()));
        }

        return menu;
    }

    /**
     * 转化销售时间
     */
    public static List<SaleTime> saleTimeTO2SdkTOs(List<PosSaleTimeV1TO> posSaleTimeTOList) {
        List<SaleTime> saleTimeList = new ArrayList<>();
        if (CollectionUtils.isEmpty(posSaleTimeTOList)) {
            return saleTimeList;
        }

        for (PosSaleTimeV1TO posSaleTimeTO : posSaleTimeTOList) {
            saleTimeList.add(saleTimeTO2SdkTO(posSaleTimeTO));
        }

        return saleTimeList;
    }

    /**
     * 转化销售时间配置
     */
    public static SaleTime saleTimeTO2SdkTO(PosSaleTimeV1TO posSaleTimeTO) {
        SaleTime saleTime = new SaleTime();

        saleTime.setBeginDate(posSaleTimeTO.getBeginDate());
        saleTime.setEndDate(posSaleTimeTO.getEndDate());
        saleTime.setBeginTime(posSaleTimeTO.getBeginTime());
        saleTime.setEndTime(posSaleTimeTO.getEndTime());
        saleTime.setWeekdays(posSaleTimeTO.getWeekdays());
        // The source getter is getForceEffectPeriods and the SDK setter is
        // setForceEffectivePeriods, so the differing names carry the same value.
        saleTime.setForceEffectivePeriods(posSaleTimeTO.getForceEffectPeriods());
        saleTime.setExcludePeriods(posSaleTimeTO.getExcludePeriods());

        return saleTime;
    }

    /**
     * 转化菜单分类配置
     */
    public static List<MenuCategory> menuCategoryTO2SdkTOs(List<PosMenuCategoryV1TO> posMenuCategoryTOList) {
        List<MenuCategory> menuCategoryList = new ArrayList<>();
        if (CollectionUtils.isEmpty(posMenuCategoryTOList)) {
            return menuCategoryList;
        }

        for (PosMenuCategoryV1TO posMenuCategoryTO : posMenuCategoryTOList) {
            menuCategoryList.add(menuCategoryTO2SdkTO(posMenuCategoryTO));
        }

        return menuCategoryList;
    }

    /**
     * 转化菜单分类配置
     */
    public static MenuCategory menuCategoryTO2SdkTO(PosMenuCategoryV1TO posMenuCategoryTO) {
        // Reuses the same saleTimeTO2SdkTOs as non-category menus, so a category with no sale
        // times gets an empty list.
        MenuCategory menuCategory = new MenuCategory();
        menuCategory.setCategoryType(posMenuCategoryTO.getCategoryType());
        menuCategory.setCategoryId(posMenuCategoryTO.getCategoryId());

        menuCategory.setMenuSaleTimeList(saleTimeTO2SdkTOs(posMenuCategoryTO.getMenuSaleTimeList()));

        return menuCategory;
    }
}
