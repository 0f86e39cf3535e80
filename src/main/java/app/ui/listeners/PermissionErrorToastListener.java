/*
 * Shows a short generic toast when a permission request fails; the error value is not read.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public final class PermissionErrorToastListener implements PermissionRequestErrorListener {

    public final MainActivity activity;

    public PermissionErrorToastListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onError(DexterError error) {
        // Using the application context keeps the toast independent of the activity instance.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
