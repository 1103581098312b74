/*
 * Validates where the dish, weight and price fields sit on an electronic-scale label and can
 * record each problem for display. Each position is an int pair [start, end]; validateConfig picks
 * the pairs the mode shows, sorts them by start, checks each pair alone with PositionValidator,
 * then checks it against the earlier valid pairs for overlap. Problems go into a caller-supplied
 * HashSet as ScalePosition entries: a marker constant such as OVERLAP_POS names the kind, and
 * toPosition entries name the offending start or end. isConfigValid runs the same checks with no
 * set, and clearConflictingPos nulls the position the mode leaves out.
 */
package com.sankuai.ng.business.setting.biz.device.scalelabel.utils;

import com.sankuai.ng.business.setting.common.interfaces.scalelabel.EScaleLabelConfig;
import com.sankuai.ng.business.setting.common.interfaces.scalelabel.constants.EScaleMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public final class EScaleLabelUtils {
    /**
     * Marker entries put into the error set alongside the positions they describe. Their negative
     * starts keep them apart from toPosition entries, which are only built from pairs with no
     * negative value.
     */
    public static final ScalePosition INVALID_RANGE = new ScalePosition(-99, 0, 0);
    public static final ScalePosition OVERLAP_POS = new ScalePosition(-110, 0, 0);
    public static final ScalePosition ZERO_POS = new ScalePosition(-120, 0, 0);
    public static final ScalePosition OVERFLOW_POS = new ScalePosition(-130, 0, 0);

    private EScaleLabelUtils() {
    }

    public static boolean isConfigValid(EScaleLabelConfig config) {
        return EScaleLabelUtils.validateConfig(config, null);
    }

    /**
     * errors may be null, in which case only the boolean is computed. Dish is always checked;
     * weight is skipped for the dish+price mode and price for the dish+weight mode. Each shown
     * pair is indexed directly, so it must be a non-null array of at least two elements.
     */
    public static boolean validateConfig(EScaleLabelConfig config, HashSet<ScalePosition> errors) {
        boolean result = true;
        int contentLength = config.contentLength;
        List<int[]> availables = new ArrayList<>(3);
        availables.add(config.dishPos);
        if (config.mode != EScaleMode.SHOW_DISH_TYPE_PRICE.mCode) {
            availables.add(config.weightPos);
        }
        if (config.mode != EScaleMode.SHOW_DISH_TYPE_WEIGHT.mCode) {
            availables.add(config.pricePos);
        }
        //排序
        Collections.sort(availables, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                return lhs[0] - rhs[0];
            }
        });

        int[] leftMost = null;
        int[] rightMost = null;

        for (int i = 0; i < availables.size(); i++) {
            int[] pos = availables.get(i);
            // The running result goes into the validator and comes back out, so once it is false
            // it stays false.
            PositionValidator validator = new PositionValidator(errors, contentLength, result, pos).check();
            // Pairs flagged invalid (a negative value, or end before start) take no part in the
            // overlap checks and never become leftMost or rightMost.
            if (validator.isInvalid()) {
                continue;
            }
            result = validator.getResult();
            if (leftMost == null) {
                leftMost = pos;
                rightMost = pos;
                continue;
            }
            // Example: dish [1,6] then weight [5,10]. checkLeftOverlap finds 5 <= 6 and 10 >= 6
            // and records OVERLAP_POS and (1,6,6); checkRightOverlap records the same two entries,
            // which the set merges, plus (5,10,5) because 5 <= 6; the result becomes false.
            result = checkLeftOverlap(errors, result, leftMost, pos);
            result = checkRightOverlap(errors, result, rightMost, pos);

            // With equal ends the later pair takes over as rightMost.
            if (pos[1] >= rightMost[1]) { // pos is last, assign
                rightMost = pos;
            }

        }
        return result;
    }

    /**
     * Tests the new pair against the pair reaching furthest right. Besides the straddle case, a
     * new start at or before that pair's end flags the new start, and a new end at or before it
     * flags the new end; for example [3,4] after [1,6] records both (3,4,3) and (3,4,4).
     */
    private static boolean checkRightOverlap(HashSet<ScalePosition> errors, boolean result, int[] left, int[] right) {
        // right overlap right
        if (right[0] <= left[1] && right[1] >= left[1]) {
            addConflict(errors, OVERLAP_POS);
            addConflict(errors, toPosition(left, 1));
            result = false;
        }
        if (right[0] <= left[1]) {
            addConflict(errors, OVERLAP_POS);
            addConflict(errors, toPosition(right, 0));
            result = false;
        }
        if (right[1] <= left[1]) {
            addConflict(errors, OVERLAP_POS);
            addConflict(errors, toPosition(right, 1));
            result = false;
        }
        return result;
    }

    /**
     * Tests the new pair against the first valid pair. Equal starts flag the left start, and a
     * pair that begins at or before the left end and ends at or after it flags the left end. Ends
     * are inclusive, so [1,5] followed by [5,8] counts as overlapping.
     */
    private static boolean checkLeftOverlap(HashSet<ScalePosition> errors, boolean result, int[] left, int[] right) {
        // left overlap left
        if (right[0] == left[0]) {
            addConflict(errors, OVERLAP_POS);
            addConflict(errors, toPosition(left, 0));
            result = false;
        }
        // left overlap right
        if (right[0] <= left[1] && right[1] >= left[1]) {
            addConflict(errors, OVERLAP_POS);
            addConflict(errors, toPosition(left, 1));
            result = false;
        }
        return result;
    }

    /**
     * Index 0 flags the start and 1 the end; the entry carries the whole pair plus the flagged
     * value. Returns null for a null or short array or any other index, and addConflict drops
     * nulls.
     */
    public static ScalePosition toPosition(int[] value, int index) {
        if (value != null && value.length >= 2 && index >= 0 && index <= 1) {
            return new ScalePosition(value[0], value[1], value[index]);
        }
        return null;
    }

    private static void addConflict(HashSet<ScalePosition> errors, ScalePosition error) {
        if (errors == null || error == null) {
            return;
        }
        errors.add(error);
    }

    /**
     * Mutates the config in place; any mode other than these two keeps all three positions.
     */
    public static void clearConflictingPos(EScaleLabelConfig config) {
        if (config.mode == EScaleMode.SHOW_DISH_TYPE_WEIGHT.mCode) {
            config.pricePos = null;
        } else if (config.mode == EScaleMode.SHOW_DISH_TYPE_PRICE.mCode) {
            config.weightPos = null;
        }
    }

    /**
     * Checks one pair on its own against the label width. result starts as the caller's running
     * value and can only turn false here.
     */
    private static class PositionValidator {
        private HashSet<ScalePosition> errors;
        private boolean invalid = false;
        private int contentLength;
        private boolean result;
        private int[] pos;

        public PositionValidator(HashSet<ScalePosition> errors, int contentLength, boolean result, int... pos) {
            this.errors = errors;
            this.contentLength = contentLength;
            this.result = result;
            this.pos = pos;
        }

        boolean isInvalid() {
            return invalid;
        }

        public boolean getResult() {
            return result;
        }

        public PositionValidator check() {
            // Negative values are rejected without recording anything in the error set.
            if (pos[0] < 0 || pos[1] < 0) {
                result = false;
                invalid = true;
                return this;
            }

            // Records both values and INVALID_RANGE and stops, so the zero and overflow checks do
            // not run for this pair.
            if (pos[1] < pos[0]) {
                addConflict(errors, toPosition(pos, 0));
                addConflict(errors, toPosition(pos, 1));
                addConflict(errors, INVALID_RANGE);
                result = false;
                invalid = true;
                return this;
            }else {
                // The four checks are independent: with contentLength 18, [0,20] records ZERO_POS
                // with the start and OVERFLOW_POS with the end. A value equal to contentLength
                // passes, so usable positions run from 1 to contentLength inclusive.
                if (pos[0] == 0) {
                    addConflict(errors, ZERO_POS);
                    addConflict(errors, toPosition(pos, 0));
                    result = false;
                }

                if (pos[0] > contentLength) {
                    addConflict(errors, OVERFLOW_POS);
                    addConflict(errors, toPosition(pos, 0));
                    result = false;
                }

                if (pos[1] == 0) {
                    addConflict(errors, ZERO_POS);
                    addConflict(errors, toPosition(pos, 1));
                    result = false;
                }

                if (pos[1] > contentLength) {
                    addConflict(errors, OVERFLOW_POS);
                    addConflict(errors, toPosition(pos, 1));
                    result = false;
                }

                invalid = false;
                return this;
            }
        }
    }

    /**
     * Serves as a HashSet key for errors, so equals and hashCode both cover start, end and value,
     * and adding the same marker twice leaves one entry.
     */
    public static class ScalePosition {
        private static final int HASH_BASE = 29;
        public int start, end;
        public int value;

        public ScalePosition(int start, int end, int value) {
            this.start = start;
            this.end = end;
            this.value = value;
        }

        @Override
        public int hashCode() {
            // Polynomial in base 29 over the three fields; for example (1,6,6) hashes to 1*841 +
            // 6*29 + 6 = 1021.
            return start * HASH_BASE * HASH_BASE + end * HASH_BASE + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof ScalePosition)) {
                return false;
            }

            ScalePosition another = (ScalePosition) obj;
            return start == another.start && end == another.end && value == another.value;
        }
    }
}
