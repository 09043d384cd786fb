// Stand-in for the Tencent ad SDK (not served by any registry here): no ad service is behind it,
// so every load answers with the listener's no-ad callback.
package com.qq.e.ads.nativ.express2;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Loads express ads for one position.
 */
public class NativeExpressAD2 {
    private final AdLoadListener listener;

    public NativeExpressAD2(Context context, String appId, String posId, AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        // Ignores count and always calls onNoAD at once, unlike the SDK, which requests ads from
        // its service.
        listener.onNoAD(new AdError(1, "no ad service"));
    }

    public interface AdLoadListener {
        void onLoadSuccess(List<NativeExpressADData2> ads);

        void onNoAD(AdError adError);
    }
}
