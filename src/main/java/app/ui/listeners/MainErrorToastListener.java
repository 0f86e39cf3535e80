/*
 * Answers a failed permission request with a short generic toast; the error passed in is neither
 * inspected nor logged.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public class MainErrorToastListener implements PermissionRequestErrorListener {

    public final MainActivity activity;

    public MainErrorToastListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onError(DexterError error) {
        // The toast is shown through the application context rather than the activity.
        Toast.makeText(activity.getApplicationContext(),
                "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
