package callback;

import flc.ast.activity.SelMusicActivity;

import stark.common.basic.utils.StkPermissionHelper;

/** With the audio permission granted, the music picker loads the device's tracks. */
public class PermissionCallback implements StkPermissionHelper.Callback {
    private final SelMusicActivity activity;

    public PermissionCallback(SelMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelMusicActivity.loadMusic(activity);
    }

    /** StkPermissionHelper has already shown the reason; the list stays empty. */
    @Override
    public void onDenied() {
    }
}
