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

import stubserver.ConfigServer;

/**
 * Starts the app as a launcher does, with the stub config server answering the config request.
 */
class AppLaunch {
    /** Serves the given page as the config page; null serves stubs/config.html. */
    static ConfigServer serve(String page) throws IOException {
        Path file = java.nio.file.Paths.get("stubs/config.html");
        if (page != null) {
            file = Files.createTempFile("config", ".html");
            Files.write(file, page.getBytes(StandardCharsets.UTF_8));
        }
        ConfigServer server = new ConfigServer(file);
        server.proxyApp();
        return server;
    }

    /** The manifest's launcher, resolved through the package manager and started. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Runs the main looper until the category tab's web view has loaded its first URL. */
    static WebView awaitConfig(Activity activity) throws InterruptedException {
        WebView webView = (WebView) activity.findViewById(R.id.video_webview);
        for (int i = 0; i < 500 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return webView;
    }
}
