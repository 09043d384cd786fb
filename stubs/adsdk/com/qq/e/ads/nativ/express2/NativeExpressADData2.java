// Stand-in for the Tencent ad SDK (not served by any registry here): no ad service is behind it.
package com.qq.e.ads.nativ.express2;

import android.view.View;

/**
 * One loaded express ad.
 */
public interface NativeExpressADData2 {
    View getAdView();
}
