/*
 * Two play modes: all animators together, or sequentially one after another.
 */
package com.renrenix.dslanimator

enum class PlayMode {
    TOGETHER,
    SEQUENTIALLY
}
