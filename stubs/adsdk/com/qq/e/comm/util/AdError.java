// Stand-in for the Tencent ad SDK (not served by any registry here): no ad service is behind it.
package com.qq.e.comm.util;

/**
 * Why no ad was delivered.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
