/*
 * Answers any error in the permission request process with a short generic toast on the main
 * activity. No dialog is shown, and the error value is ignored.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public final class PermissionErrorDialogListener implements PermissionRequestErrorListener {
    public final MainActivity activity;

    public PermissionErrorDialogListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public final void onError(DexterError error) {
        Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
