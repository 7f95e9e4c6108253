package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated system toast (not served by any registry): shows the platform toast with the custom view. */
public final class SystemToast extends AbsToast {

    public SystemToast(ToastUtils config) {
        super(config);
    }

    @Override
    public void show() {
        platformToast.show();
    }
}
