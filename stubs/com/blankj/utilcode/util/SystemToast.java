package com.blankj.utilcode.util;

/** Stand-in for utilcode's system toast (utilcodex is served, but the app also calls members it keeps private; see README): shows the platform toast with the custom view. */
public final class SystemToast extends AbsToast {

    public SystemToast(ToastUtils config) {
        super(config);
    }

    @Override
    public void show() {
        platformToast.show();
    }
}
