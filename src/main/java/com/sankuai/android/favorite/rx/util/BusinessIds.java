/*
 * Named long constants, plus the "deal" and "poi" type strings. Some names share a value: ID_78
 * and ID_78_LOWER are both 78, and ID_195 and ID_195_LOWER are both 195. Code that compares these
 * constants cannot tell the names apart.
 */
package com.sankuai.android.favorite.rx.util;

/**
 * 业务相关的ID常量
 */
public class BusinessIds {
    public static final long ID_301 = 301l;
    public static final long ID_302 = 302l;
    public static final long ID_303 = 303l;

    public static final long ID_304 = 304l;
    public static final long ID_305 = 305l;
    public static final long ID_306 = 306l;
    public static final long ID_307 = 307l;
    public static final long ID_308 = 308l;
    public static final long ID_309 = 309l;
    public static final long ID_310 = 310l;
    public static final long ID_389 = 389l;
    public static final long ID_20 = 20l;
    public static final long ID_2 = 2l;

    public static final long ID_3 = 3l;


    public static final long ID_1 = 1l;

    public static final long ID_394 = 394l;

    public static final long ID_195 = 195l;

    public static final long ID_20002 = 20002l;
    public static final long ID_78 = 78l;
    public static final long ID_77 = 77l;
    public static final long ID_82 = 82l;
    public static final long ID_231 = 231l;
    public static final long ID_10 = 10l;
    public static final long ID_29 = 29l;
    public static final long ID_74 = 74l;

    /**
     * These strings match the item titles that FavoriteMergeRequest compares against.
     */
    public static final String DEAL_TYPE = "deal";
    public static final long ID_99 = 99l;
    public static final String POI_TYPE = "poi";

    public static final long ID_235 = 235l;


    /**
     * CsvUtils.splitCsv returns ID_5 as the single item for empty input.
     */
    public static final long ID_5 = 5l;
    /**
     * The only negative value here.
     */
    public static final long ID_MINUS_1 = -1L;
    public static final long ID_0 = 0l;
    public static final long ID_4 = 4l;
    public static final long ID_22 = 22l;

    public static final long ID_32 = 3l;

    public static final long ID_20007 = 20007l;

    public static final long ID_27 = 27l;
    public static final long ID_20135 = 20135l;
    public static final long ID_78_LOWER = 78l;
    public static final long ID_161 = 161l;
    public static final long ID_162 = 162l;
    public static final long ID_226 = 226l;
    public static final long ID_293 = 293l;
    public static final long ID_295 = 295l;
    public static final long ID_338 = 338l;
    public static final long ID_339 = 339l;
    public static final long ID_343 = 343l;
    public static final long ID_195_LOWER = 195l;
    public static final long ID_296 = 296l;
    public static final long ID_297 = 297l;
    public static final long ID_298 = 298l;
    public static final long ID_299 = 299l;
    public static final long ID_300 = 300l;
}
