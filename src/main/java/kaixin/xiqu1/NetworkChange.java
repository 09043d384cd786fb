/*
 * Receives connectivity broadcasts and shows a toast when no network is left.
 */
package kaixin.xiqu1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import gdtong.Constants;

/**
 * Tells the user when a connectivity change leaves no network.
 */
public class NetworkChange extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast delivered here runs the check, but only the no-network case shows a toast.
        if (!Constants.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
