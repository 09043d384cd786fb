/*
 * Test helper that starts the app as a launcher would while a stub server answers its config
 * request. serve writes the page, and launch keeps the server alive for exactly one launch.
 * launchNow resolves the launcher activity, builds it through Robolectric and waits in awaitConfig
 * until the category tab's web view has loaded a URL.
 */
package kaixin.xiqu1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.ConfigServer;

/**
 * Starts the app as a launcher does, with the stub config server answering the config request.
 */
class AppLaunch {
    /** Serves the given page as the config page; null serves stubs/config.html. */
    static ConfigServer serve(String page) throws IOException {
        // The path is relative to the working directory the tests run in.
        Path file = Paths.get("stubs/config.html");
        if (page != null) {
            // A custom page goes to a fresh temp file, so the stub file itself is never changed.
            file = Files.createTempFile("config", ".html");
            Files.write(file, page.getBytes(StandardCharsets.UTF_8));
        }
        ConfigServer server = new ConfigServer(file);
        server.proxyApp();
        return server;
    }

    /** Serves the page (null: stubs/config.html), starts the launcher and waits for the config. */
    static ActivityController<? extends Activity> launch(String page) throws Exception {
        ConfigServer server = serve(page);
        try {
            // launchNow returns only after the config reply has been used, so stopping the server
            // afterwards cannot cut it off.
            return launchNow();
        } finally {
            // Runs even when launching throws, so no server outlives its test.
            server.stop();
        }
    }

    /**
     * The manifest's launcher, resolved through the package manager, started once the category
     * tab has loaded the URL that the config gave.
     */
    static ActivityController<? extends Activity> launchNow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest; it is null if the package declares no
        // launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded from the intent's component and cast to Activity, so a renamed
        // launcher needs no change here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume until it is visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        awaitConfig(controller.get());
        return controller;
    }

    /** Runs the main looper until the category tab's web view has loaded its first URL. */
    private static void awaitConfig(Activity activity) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.video_webview);
        // At most 500 rounds of 20 ms, about 10 seconds. On timeout it returns quietly, and the
        // caller's assertions report the failure.
        for (int i = 0; i < 500 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            // Idling the main looper runs posted work, such as the code that handles the config
            // reply and loads the URL.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
