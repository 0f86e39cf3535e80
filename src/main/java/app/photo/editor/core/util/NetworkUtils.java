package app.photo.editor.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkUtils {

    /**
     * True when any network reports the INTERNET capability; this is declared capability, not
     * NET_CAPABILITY_VALIDATED. No networks gives false, and networks with null capabilities are
     * skipped.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean validated = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks.length > 0) {
            for (Network network : networks) {

                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    validated = true;
                }
            }
        }
        return validated;
    }
}
