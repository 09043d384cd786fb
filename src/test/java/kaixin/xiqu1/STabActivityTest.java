/*
 * Robolectric tests of the main tabbed activity, each launched through AppLaunch with the stub
 * config. They pin down the two tabs and their fragments, a banner strip that appears only after
 * an ad, the center bar's network dialog, the connectivity toast from NetworkChange, and a wake
 * lock held only while the activity is resumed.
 */
package kaixin.xiqu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class STabActivityTest {
    @Test
    public void launcherShowsTwoTabsAndTheBannerStripOnlyWithAnAd() throws Exception {
        STabActivity activity = (STabActivity) AppLaunch.launch(null).get();
        // Tab 0 is the category tab backed by SSubFragment; tab 1 is the personal tab backed by
        // SWebMyTabFragment.
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("分类", activity.tabLayout.getTabAt(0).getText());
        assertEquals("我的", activity.tabLayout.getTabAt(1).getText());
        SFmPagerAdapter adapter = (SFmPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        assertTrue(adapter.getItem(0) instanceof SSubFragment);
        assertTrue(adapter.getItem(1) instanceof SWebMyTabFragment);

        View banner = activity.findViewById(R.id.bannerContainer);
        // The banner container starts hidden; only onADReceive shows it.
        assertEquals(View.GONE, banner.getVisibility());
        activity.onADReceive();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void centerBarOffersNetworkSettingsAndBothButtonsClose() throws Exception {
        STabActivity activity = (STabActivity) AppLaunch.launch(null).get();
        AlertDialog dialog = openNetworkDialog(activity);
        // The dialog's title and message come from the title and action_settings strings.
        assertEquals(activity.getString(R.string.title), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.action_settings), shadowOf(dialog).getMessage());
        // The positive button opens wireless settings and also finishes the activity; idling runs
        // the click's posted work before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());

        // A fresh launch is needed because the first activity is finishing. The negative button
        // closes the dialog and starts nothing, but still finishes the activity.
        activity = (STabActivity) AppLaunch.launch(null).get();
        dialog = openNetworkDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicking center_bar shows an AlertDialog, taken here as the latest one the shadow recorded.
     */
    private AlertDialog openNetworkDialog(STabActivity activity) {
        activity.findViewById(R.id.center_bar).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void connectivityChangeWithoutNetworkShowsToast() throws Exception {
        STabActivity activity = (STabActivity) AppLaunch.launch(null).get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // isNetworkAvailable treats a null active network as offline, so the broadcast must toast
        // network_unavailable.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());

        // Cleared so that the count below sees only toasts from the second broadcast.
        ShadowToast.reset();
        // With a connected Wi-Fi network, the broadcast must show no toast.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void wakeLockIsHeldOnlyWhileResumed() throws Exception {
        ActivityController<?> controller = AppLaunch.launch(null);
        // The latest wake lock is the one the activity took while launching; pausing releases it
        // and resuming takes it again.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        controller.pause();
        assertFalse(wakeLock.isHeld());
        controller.resume();
        assertTrue(wakeLock.isHeld());
    }
}
