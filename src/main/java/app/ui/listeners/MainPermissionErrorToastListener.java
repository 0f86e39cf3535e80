/*
 * Reports a failed permission request with a short generic toast shown through the main activity.
 * The error value is not read, so every failure looks the same to the user.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public final class MainPermissionErrorToastListener implements PermissionRequestErrorListener {
    public final MainActivity activity;

    public MainPermissionErrorToastListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public final void onError(DexterError error) {
        Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
