/*
 * Single-method callback interface; implementers receive onDismiss with no arguments and no
 * result.
 */
package com.sankuai.android.favorite.rx.listener;

public interface ActionListener {
    void onDismiss();
}
