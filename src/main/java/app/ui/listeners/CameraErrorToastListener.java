/*
 * Dexter calls onError when the permission request itself goes wrong, and this listener answers
 * with a short toast built from the stored activity.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

/**
 * Any request error shows the same generic toast, and the error detail is discarded.
 */
public final class CameraErrorToastListener implements PermissionRequestErrorListener {

    /**
     * This is used only to reach the application context, and the constructor's context argument
     * is what gets stored here.
     */
    public final MainActivity activity;

    public CameraErrorToastListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public final void onError(DexterError error) {
        // Uses the application context, not the activity, for the toast.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
