/*
 * Loads one express ad into a given container and checks whether the device has a network. The
 * constructor keeps the activity and container, and loadAd later fills or hides that container
 * from the SDK's callbacks. isNetworkAvailable is static and needs no instance; NetworkChange uses
 * it.
 */
package gdtong;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广点通模板广告，以及网络状态的判断。
 */
public class Constants {
    /**
     * Set once in the constructor; loadAd needs both: the activity for the SDK and the container
     * for the result.
     */
    private Activity mActivity;
    private FrameLayout mAdContainer;

    public Constants(Activity activity, FrameLayout adContainer) {
        this.mActivity = activity;
        this.mAdContainer = adContainer;
    }

    /**
     * Loads one express ad into the container; with no ad the container is hidden.
     */
    public void loadAd() {
        // The listener runs later, once the SDK answers, so the container is changed only inside
        // its callbacks.
        NativeExpressAD2 nativeExpressAD2 = new NativeExpressAD2(mActivity, "YOUR_GDT_APP_ID", "YOUR_EXPRESS_POS_ID",
                new NativeExpressAD2.AdLoadListener() {
                    @Override
                    public void onLoadSuccess(List<NativeExpressADData2> ads) {
                        // Old views are cleared first, so loading again replaces the ad instead of
                        // stacking a second one.
                        mAdContainer.removeAllViews();
                        // Only the first ad is shown, which matches the single ad requested below.
                        mAdContainer.addView(ads.get(0).getAdView());
                        mAdContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // GONE rather than INVISIBLE, so an empty strip takes no layout space.
                        mAdContainer.setVisibility(View.GONE);
                    }
                });
        // Asks for one ad, matching the get(0) above.
        nativeExpressAD2.loadAd(1);
    }

    //判断网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null info means no active network; isConnected then also rejects a network that is
        // still connecting.
        return info != null && info.isConnected();
    }
}
