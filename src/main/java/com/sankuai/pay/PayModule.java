/*
 * Guice module that keeps a Context; configure binds nothing, so installing it adds no bindings.
 */
package com.sankuai.pay;

import android.content.Context;

public class PayModule extends com.google.inject.AbstractModule
{
    private final Context context;

    public PayModule(Context context)
    {
        this.context = context;
    }

    @Override
    protected void configure()
    {

    }
}
