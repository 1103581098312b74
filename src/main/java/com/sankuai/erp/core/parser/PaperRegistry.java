/*
 * Keeps fixed Paper instances for receipt rolls and label sizes, and maps a PaperWidth value to
 * one of them. A width without an entry resolves to the 58 mm receipt paper.
 */
package com.sankuai.erp.core.parser;

import com.sankuai.erp.core.bean.Paper;
import com.sankuai.erp.core.bean.PaperWidth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaperRegistry {

    /**
     * Filled once in the static initializer with keys from PaperWidth.getValue(), so lookups must
     * pass those values.
     */
    private static final Map<Integer, Paper> PAPERS_BY_WIDTH = new ConcurrentHashMap<>();
    public static final Paper PAPER_58MM = new Paper(58);
    public static final Paper PAPER_80MM = new Paper(80);
    public static final Paper PAPER_76MM = new Paper(76);

    /**
     * Two-argument papers also carry a height, e.g. 40 by 30; PrintConfigs.createConfig turns that
     * height into a pixel height.
     */
    public static final Paper PAPER_40X30MM = new Paper(40, 30);
    public static final Paper PAPER_50X30MM = new Paper(50, 30);
    public static final Paper PAPER_50X40MM = new Paper(50, 40);
    public static final Paper PAPER_60X40MM = new Paper(60, 40);
    public static final Paper PAPER_80X40MM = new Paper(80, 40);

    static {
        PAPERS_BY_WIDTH.put(PaperWidth.WIDTH_58MM.getValue(), PAPER_58MM);
        PAPERS_BY_WIDTH.put(PaperWidth.WIDTH_80MM.getValue(), PAPER_80MM);
        PAPERS_BY_WIDTH.put(PaperWidth.WIDTH_76MM.getValue(), PAPER_76MM);
        PAPERS_BY_WIDTH.put(PaperWidth.WIDTH_40MM.getValue(), PAPER_40X30MM);
        PAPERS_BY_WIDTH.put(PaperWidth.WIDTH_50MM.getValue(), PAPER_50X30MM);
        PAPERS_BY_WIDTH.put(PaperWidth.WIDTH_50_40MM.getValue(), PAPER_50X40MM);
        PAPERS_BY_WIDTH.put(PaperWidth.TSPL_WIDTH_60MM_40MM.getValue(), PAPER_60X40MM);
        PAPERS_BY_WIDTH.put(PaperWidth.TSPL_WIDTH_80MM.getValue(), PAPER_80X40MM);
    }


    /**
     * A width with no entry, including 0 or a negative value, returns PAPER_58MM, so the result is
     * never null.
     */
    public static Paper getPaper(int width) {
        Paper paper = PAPERS_BY_WIDTH.get(width);
        if (paper == null) {
            paper = PAPER_58MM;
        }
        return paper;
    }
}
