/*
 * Decides whether a web request is an ad image or an ad page by checking its URL against two
 * string-array resources. An ad image gets the named asset in its place, and an ad URL is not
 * loaded.
 */
package kaixin.xiqu1;

import android.content.Context;

/**
 * 广告过滤：广告图片换成本地图片，广告地址不加载。
 */
public class ADFilterTool {
    /** The asset that replaces ad images. */
    public static String replacementImage = "adreplace.png";

    /**
     * Reads adimg_urls again on every call; true when any entry is a substring of url.
     */
    public static boolean hasAdImage(Context context, String url) {
        return hasEntry(context.getResources().getStringArray(R.array.adimg_urls), url);
    }

    /**
     * The same check against ad_urls.
     */
    public static boolean hasAd(Context context, String url) {
        return hasEntry(context.getResources().getStringArray(R.array.ad_urls), url);
    }

    /**
     * The check is a case-sensitive substring test, and the first hit wins; an empty array always
     * gives false.
     */
    private static boolean hasEntry(String[] entries, String url) {
        for (String entry : entries) {
            if (url.contains(entry)) {
                return true;
            }
        }
        return false;
    }
}
