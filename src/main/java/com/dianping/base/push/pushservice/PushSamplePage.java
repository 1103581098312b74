/*
 * Declares an Activity subclass with no members of its own, so all of its behaviour comes from
 * Activity.
 */
package com.dianping.base.push.pushservice;

import android.app.Activity;

public class PushSamplePage extends Activity {}
