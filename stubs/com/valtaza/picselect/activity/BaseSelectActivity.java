package com.valtaza.picselect.activity;

import android.app.Activity;

/**
 * Stand-in for the picture picker's base screen (not served by any registry): a plain stand-in
 * that lets the app run. TaskRunnable task 6 calls dismissLoadingDialog(); no screen of the app
 * extends this one, so there is no loading dialog to dismiss.
 */
public abstract class BaseSelectActivity<A, B> extends Activity {

    public void dismissLoadingDialog() {
    }
}
