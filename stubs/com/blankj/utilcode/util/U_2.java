package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated system toast (not served by any registry): shows the platform toast with the custom view. */
public final class U_2 extends Q_2 {

    public U_2(V_2 config) {
        super(config);
    }

    @Override
    public void d() {
        a.show();
    }
}
