/*
 * Chooses between multi-select browsing and single-select that returns on the first pick.
 */
package com.sankuai.ng.business.goods.common.param;

/**
 * 目前支持两种模式，
 * 1.SelectMode.NORMAL(正常选购，支持多选，选择后的单品信息或修改信息不在选购界面展示)
 * 2.SelectMode.INSTANT(即时模式，支持单选，选择了菜品就直接触发onSelected回调，并推出选购界面)
 **/
public enum SelectMode {
    NORMAL,
    INSTANT
}
