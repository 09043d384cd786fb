/*
 * Robolectric tests of the category tab. Each test launches the app through AppLaunch with a
 * config page, then drives the tab's WebViewClient and WebChromeClient through the web view's
 * shadow. They pin down how the config line picks the page and status, when the tab bar shows, and
 * how the tab handles load errors, ad filtering, fullscreen video, the back key, JS alerts,
 * progress-triggered scripts and double-press exit.
 */
package kaixin.xiqu1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SSubFragmentTest {
    /**
     * The page the category tab loads when no usable config line arrives.
     */
    private static final String FALLBACK = "http://m.mgtv.com/sort/50/-a4-----------.html";

    /**
     * Both are replaced by each call to start.
     */
    private STabActivity activity;
    private WebView webView;

    /**
     * The page is null for the stub config. On return the web view has loaded its first URL, so
     * the checks see either the configured page or the fallback.
     */
    private void start(String page) throws Exception {
        activity = (STabActivity) AppLaunch.launch(page).get();
        webView = activity.findViewById(R.id.video_webview);
    }

    /**
     * Wraps a config line in the start and end markers the app looks for; a page without them
     * yields no config.
     */
    private static String config(String line) {
        return "<html><body>动画13软件开始" + line + "动画13软件结束</body></html>";
    }

    /**
     * Reads available() bytes in one read and asserts that the read filled the buffer, so each
     * compared stream is taken whole.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        byte[] bytes = new byte[in.available()];
        assertEquals(bytes.length, in.read(bytes));
        return bytes;
    }

    @Test
    public void configLineSetsPageAndStatus() throws Exception {
        start(null);
        assertEquals("https://m.example.com/xiqu", shadowOf(webView).getLastLoadedUrl());
        assertEquals("1", activity.getSharedPreferences("yemian", 0).getString("status1", null));
    }

    @Test
    public void withoutUsableConfigTheFallbackPageLoads() throws Exception {
        // The server is started and stopped before launchNow, so the config request gets no
        // answer.
        AppLaunch.serve(null).stop();
        activity = (STabActivity) AppLaunch.launchNow().get();
        assertEquals(FALLBACK, shadowOf((WebView) activity.findViewById(R.id.video_webview)).getLastLoadedUrl());
        // A page with eight fields but no markers, then marked lines of seven and of two fields,
        // all fall back. A usable line needs the markers and at least eight fields.
        start("<html><body>1,0,0,0,0,0,0,m.example.com/xiqu</body></html>");
        assertEquals(FALLBACK, shadowOf(webView).getLastLoadedUrl());
        start(config("1,0,0,0,0,0,0"));
        assertEquals(FALLBACK, shadowOf(webView).getLastLoadedUrl());
        start(config("1,0"));
        assertEquals(FALLBACK, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageFinishedShowsTabBarUnlessConfigSaysTwo() throws Exception {
        // A first field of 2 keeps the tab bar hidden once the page finishes.
        start(config("2,0,0,0,0,0,0,m.example.com/xiqu"));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.example.com/xiqu");
        assertEquals(View.GONE, activity.tabLayout.getVisibility());

        start(config("0,0,0,0,0,0,0,m.example.com/xiqu"));
        // The bar is hidden by hand first, so the assert shows that onPageFinished itself shows it
        // when the first field is not 2.
        activity.tabLayout.setVisibility(View.GONE);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.example.com/xiqu");
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());

        // Only the first field decides: a stray space in the third field still leaves the bar
        // hidden.
        start(config("2,0, 1,0,0,0,0,m.example.com/xiqu"));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.example.com/xiqu");
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
    }

    @Test
    public void failedLoadHidesThePageUntilTheNextLoad() throws Exception {
        start(null);
        // An error on the page hides the web view.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://m.example.com/xiqu");
        assertEquals(View.GONE, webView.getVisibility());
        // Makes later loadUrl calls run the client's start and finish callbacks; idle then runs
        // them, and the next load shows the view again.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("https://m.example.com/xiqu/2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void adFilterReplacesAdImagesBlocksAdsAndKeepsPayPagesAndOtherSchemesOut() throws Exception {
        start(null);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An ad image URL is answered with the replacement asset typed image/png, even though a
        // JPG was asked for.
        WebResourceResponse image = client.shouldInterceptRequest(webView, "https://img.example.com/AdImg/1.JPG");
        assertEquals("image/png", image.getMimeType());
        assertArrayEquals(readAll(activity.getAssets().open(ADFilterTool.replacementImage)), readAll(image.getData()));
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "https://googleads.g.doubleclick.net/pagead");
        // A blocked ad URL gets a response with no data. An ordinary page gets null, so the web
        // view loads it itself.
        assertNull(blocked.getData());
        assertNull(client.shouldInterceptRequest(webView, "https://m.example.com/xiqu"));

        // true means the web view does not load the URL. The intent scheme, a payment page and two
        // listed pages are kept out; an ordinary page is not.
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://open#Intent;end"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://cashier.iqiyi.com/cashier/cashier/cashier.html?id=1"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://jcyjzx.com/wwxx/1207ywsb.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.yygjuu.club/hmwwxx/1.html"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.example.com/xiqu/2"));
    }

    @Test
    public void fullscreenVideoTurnsLandscapeAndBackKeyLeavesIt() throws Exception {
        start(null);
        final boolean[] hidden = {false};
        View video = new View(activity);
        // The callback only records that onCustomViewHidden was called.
        shadowOf(webView).getWebChromeClient().onShowCustomView(video, new WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                hidden[0] = true;
            }
        });
        FrameLayout videoView = activity.findViewById(R.id.video_view);
        // Going fullscreen puts the video into video_view, hides the page and turns the screen to
        // landscape.
        assertSame(video, videoView.getChildAt(0));
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Back in fullscreen is consumed: the video is removed, the page returns in portrait and
        // the callback runs.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(0, videoView.getChildCount());
        assertEquals(View.GONE, videoView.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(hidden[0]);
    }

    @Test
    public void backKeyGoesBackElseAsksToQuit() throws Exception {
        start(null);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, back goes back one page and is consumed.
        shadowOf(webView).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        shadowOf(webView).setCanGoBack(false);
        // Without history, back opens a QuitDialog instead; its cancel button closes it without
        // another goBack.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof QuitDialog);
        assertTrue(quit.isShowing());
        quit.findViewById(R.id.textView_canel).performClick();
        assertFalse(quit.isShowing());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void jsAlertShowsToastAndIsConfirmed() throws Exception {
        start(null);
        final boolean[] done = {false};
        // The receiver records completion, so the test can see that the alert was confirmed rather
        // than left pending.
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                done[0] = true;
            }
        });
        // true tells the web view the app handled the alert itself: the message is toasted and the
        // result confirmed.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "https://m.example.com/xiqu", "你好", result));
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertTrue(done[0]);
        assertTrue(result.getResult());
    }

    @Test
    public void progressOnKnownSiteLoadsItsHidingScript() throws Exception {
        start(null);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // On the config page, progress of 50 injects nothing, so the last loaded URL is still the
        // config page.
        client.onPageStarted(webView, "https://m.example.com/xiqu/list", null);
        chrome.onProgressChanged(webView, 50);
        assertEquals("https://m.example.com/xiqu", shadowOf(webView).getLastLoadedUrl());

        // On a page of the fallback's host, after an intercepted request, progress of 60 loads a
        // script that calls hideOther every 300 ms.
        client.onPageStarted(webView, "https://m.mgtv.com/b/1.html", null);
        client.shouldInterceptRequest(webView, "https://img.example.com/cover.jpg");
        chrome.onProgressChanged(webView, 60);
        assertEquals("javascript:setInterval(hideOther,300);", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void exitClosesOnSecondCallWithinTwoSeconds() throws Exception {
        start(null);
        // The first fragment in the activity's list is the category tab.
        SSubFragment fragment = (SSubFragment) activity.fragments.get(0);
        // The first call only toasts a prompt to press again; a second call within two seconds
        // finishes the activity.
        fragment.exit();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        fragment.exit();
        assertTrue(activity.isFinishing());
    }
}
