/*
 * Names the two player backends a caller can choose between.
 */
package com.meituan.android.mtplayer.video;

public enum PlayerType {
    TYPE_IJK,
    TYPE_ANDROID
}
