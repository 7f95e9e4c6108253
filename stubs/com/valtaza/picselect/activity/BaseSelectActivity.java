package com.valtaza.picselect.activity;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for the picture picker's base screen (not served by any registry): a small working
 * replacement written from the app's callers. Subclasses show loadingDialog while they load.
 */
public abstract class BaseSelectActivity<A, B> extends Activity {

    protected Dialog loadingDialog;

    /** Dismisses the loading dialog if it is showing. */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
