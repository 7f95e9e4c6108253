/*
 * Gives each screen one progress dialog. It is made on first use and then reused, and save and
 * load steps show it with a message and drop it when done.
 */
package flc.ast;

import android.app.Dialog;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the stark activity plus the progress dialog the screens show while
 * they load or save.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private Dialog progressDialog;
    private TextView progressText;

    public void showDialog(String message) {
        // Built once: back or an outside tap cannot cancel it, and its only content is a padded
        // line of text.
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setCancelable(false);
            progressText = new TextView(this);
            // 24 dp in pixels, e.g. 48 at density 2.0.
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            progressText.setPadding(padding, padding, padding, padding);
            progressDialog.setContentView(progressText);
        }
        progressText.setText(message);
        progressDialog.show();
    }

    public void dismissDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
