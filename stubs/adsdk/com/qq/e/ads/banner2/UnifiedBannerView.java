// Stand-in for the Tencent ad SDK (not served by any registry here): no ad service is behind it,
// so every load answers with the listener's no-ad callback.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Banner view; it stays empty.
 */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        // Always calls onNoAD at once, unlike the SDK, which requests a banner from its ad
        // service.
        listener.onNoAD(new AdError(1, "no ad service"));
    }

    public void destroy() {
        removeAllViews();
    }
}
