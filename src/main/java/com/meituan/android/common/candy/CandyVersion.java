/*
 * Deprecated enum of two version labels; each constant overrides toString to give its dotted form,
 * so Ver1_1 prints as 1.1.
 */
package com.meituan.android.common.candy;

@Deprecated
public enum CandyVersion {
    /**
     * 1.0
     */
    Ver1_0{
        @Override
        public String toString() {
            return "1.0";
        }
    },
    /**
     * 1.1
     */
    Ver1_1{
        @Override
        public String toString() {
            return "1.1";
        }
    }
}
