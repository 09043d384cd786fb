// Stand-in for the Tencent ad SDK (not served by any registry here): no ad service is behind it.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/**
 * Callbacks of a banner's life.
 */
public interface UnifiedBannerADListener {
    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onADLeftApplication();

    void onADOpenOverlay();

    void onADCloseOverlay();
}
