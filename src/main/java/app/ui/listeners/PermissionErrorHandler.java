/*
 * Shows a short generic toast on the main activity when the permission request itself fails; the
 * error passed in is not examined, so all failures read alike.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public final class PermissionErrorHandler implements PermissionRequestErrorListener {
    public final MainActivity activity;

    public PermissionErrorHandler(MainActivity context) {
        this.activity = context;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
