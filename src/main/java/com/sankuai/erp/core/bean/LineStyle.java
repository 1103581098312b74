/*
 * Defines three line styles, each pairing a lowercase name with a creator of dash interval arrays
 * for a stroke parameter i; fromName maps a name to a style.
 */
package com.sankuai.erp.core.bean;

/**
 * 线条
 *
 */
public enum LineStyle {
    /**
     * 实线
     */
    SOLID("solid", new DashedCreator() {
        // One shared array is returned on every call, so callers must not modify it.
        private final float[] dashedArray = new float[]{1.0f, 0.0f};

        @Override
        public float[] createDashedArray(int i) {
            return dashedArray;
        }
    }),
    /**
     * 虚线
     */
    DASHED("dashed", new DashedCreator() {
        @Override
        public float[] createDashedArray(int i) {
            // A new array on each call; e.g. i = 2 gives {10, 4}.
            return new float[]{i + 8, i + 2};
        }
    }),
    /**
     * 点线
     */
    DOTTED("dotted", new DashedCreator() {
        @Override
        public float[] createDashedArray(int i) {
            // E.g. i = 2 gives {3, 6}.
            return new float[]{i + 1, i + 4};
        }
    });

    private final String name;
    private final DashedCreator creator;

    LineStyle(String name, DashedCreator creator) {
        this.name = name;
        this.creator = creator;
    }

    public float[] getDashedArray(int i) {
        return creator.createDashedArray(i);
    }

    /**
     * Exact, case-sensitive match; null or any unknown name yields SOLID.
     */
    public static LineStyle fromName(String name) {
        return DASHED.name.equals(name) ? DASHED : DOTTED.name.equals(name) ? DOTTED : SOLID;
    }

    private interface DashedCreator {
        /**
         * 生成虚线间隔数组
         */
        float[] createDashedArray(int i);
    }
}
