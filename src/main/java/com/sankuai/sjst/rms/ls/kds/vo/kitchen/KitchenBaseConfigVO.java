/*
 * Abstract base holding the kitchen display settings shared by concrete config VOs; Lombok
 * generates accessors, equals, hashCode, toString and both constructors, while FieldDoc
 * annotations describe each field for the service catalog. Every setting is wrapped in
 * CommonSettingVO or IntValueSettingVO rather than stored as a bare value.
 */
package com.sankuai.sjst.rms.ls.kds.vo.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.DishTagStyleDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KitchenExSpuDTO;
import com.sankuai.sjst.rms.ls.kds.to.kitchen.CardStyleSettingsSelfAdaptionTO;
import com.sankuai.sjst.rms.ls.kds.to.kitchen.DishDisplayTemplateTO;
import com.sankuai.sjst.rms.ls.kds.to.kitchen.OrderTemplateStyleTO;
import com.sankuai.sjst.rms.ls.kds.vo.common.CommonSettingVO;
import com.sankuai.sjst.rms.ls.kds.vo.common.IntValueSettingVO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Being abstract, only subclasses are instantiated; the all-args constructor takes the nine fields
 * in declaration order, so reordering fields reorders its parameters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(name = "KitchenCookConfigVO", description = "kds后厨设置基础类", category = TypeCategory.CLASS)
public abstract class KitchenBaseConfigVO {

	/**
	 * Its payload is a list of integers, unlike the single-int settings that follow.
	 */
	@FieldDoc(name = "combineMode", description = "合并相同菜设置")
	private CommonSettingVO<List<Integer>> combineMode;

	@FieldDoc(name = "batchLineMode", description = "分批划菜设置")
	private IntValueSettingVO batchLineMode;

	/**
	 * An int setting; orderTemplate below carries the style object under the same description.
	 */
	@FieldDoc(name = "orderDisplayMode", description = "订单展示模版")
	private IntValueSettingVO orderDisplayMode;

	@FieldDoc(name = "orderTemplate", description = "订单展示模版")
	private CommonSettingVO<OrderTemplateStyleTO> orderTemplate;

	@FieldDoc(name = "dishDisplayTemplate", description = "菜品展示模版")
	private CommonSettingVO<DishDisplayTemplateTO> dishDisplayTemplate;

	/**
	 * Later FieldDoc names match their fields except dishTagStyle, documented as dishStatusStyle.
	 */
	@FieldDoc(name = "displayDishCode", description = "展示菜品助记码")
	private IntValueSettingVO displayDishCode;

	/**
	 * 卡片样式设置
	 */
	@FieldDoc(name = "dishCardSetting", description = "卡片样式设置")
	private CommonSettingVO<CardStyleSettingsSelfAdaptionTO> dishCardSetting;

	/**
	 * 不合并相同的菜品
	 */
	@FieldDoc(name = "exSpu", description = "不合并相同菜品的id集合")
	private CommonSettingVO<KitchenExSpuDTO> exSpu;


	/**
	 * 菜品状态展示
	 */
	@FieldDoc(name = "dishStatusStyle", description = "菜品分状态展示样式")
	private CommonSettingVO<DishTagStyleDTO> dishTagStyle;
}
