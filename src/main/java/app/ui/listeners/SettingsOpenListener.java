/*
 * When the dialog button is pressed, closes the dialog and opens this app's details screen in
 * system settings. The result returns under request code 101.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.brararel.ta3dilAliha.asmastore.activities.MainActivity;

public class SettingsOpenListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public SettingsOpenListener(MainActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from this app's package name tells settings which app's details
        // page to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 101);
    }
}
