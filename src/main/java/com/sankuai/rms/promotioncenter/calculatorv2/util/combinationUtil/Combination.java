package com.sankuai.rms.promotioncenter.calculatorv2.util.combinationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * 组合：从列表中按原顺序取出 k 个元素的所有组合，按下标字典序逐个生成（不预先展开全部结果）
 */
public final class Combination {

    private Combination() {
    }

    /**
     * For [a, b, c] and k = 2 this yields [a, b], [a, c], [b, c]. k <= 0 or k > size yields
     * nothing.
     */
    public static <T> Iterable<List<T>> of(final List<T> source, final int k) {
        final List<T> elements = source == null ? Collections.<T>emptyList() : new ArrayList<>(source);
        return new Iterable<List<T>>() {
            @Override
            public Iterator<List<T>> iterator() {
                return new CombinationIterator<>(elements, k);
            }
        };
    }

    private static final class CombinationIterator<T> implements Iterator<List<T>> {
        private final List<T> elements;
        private final int[] indexes;
        private boolean hasNext;

        CombinationIterator(List<T> elements, int k) {
            this.elements = elements;
            this.hasNext = k > 0 && k <= elements.size();
            this.indexes = new int[Math.max(k, 0)];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = i;
            }
        }

        @Override
        public boolean hasNext() {
            return hasNext;
        }

        @Override
        public List<T> next() {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            List<T> result = new ArrayList<>(indexes.length);
            for (int index : indexes) {
                result.add(elements.get(index));
            }
            advance();
            return result;
        }

        private void advance() {
            int n = elements.size();
            int k = indexes.length;
            int i = k - 1;
            while (i >= 0 && indexes[i] == n - k + i) {
                i--;
            }
            if (i < 0) {
                hasNext = false;
                return;
            }
            indexes[i]++;
            for (int j = i + 1; j < k; j++) {
                indexes[j] = indexes[j - 1] + 1;
            }
        }
    }
}
