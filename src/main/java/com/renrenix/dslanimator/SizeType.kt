/*
 * Which view dimension a size animation changes: width or height.
 */
package com.renrenix.dslanimator

enum class SizeType {
    WIDTH,
    HEIGHT,
}
