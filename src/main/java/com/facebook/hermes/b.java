/*
 * Holds no members, and its only constructor is private, so it cannot be instantiated.
 */
package com.facebook.hermes;

public final class b {
    private b() {
    }
}
