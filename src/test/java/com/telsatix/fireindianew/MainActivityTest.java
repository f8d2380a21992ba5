/*
 * Launches MainActivity under Robolectric and checks what it does: the page its WebView opens,
 * link handling, back navigation, the notification channel it registers and what it logs about the
 * push token. Every test goes through start(), so each one also checks that the manifest's
 * launcher entry points at MainActivity. The channel tests depend on the application's
 * NotificationManager, which every activity started within one test shares.
 */
package com.telsatix.fireindianew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The page the activity is expected to load first; tests add paths such as "news" to it to
     * make further pages of the same site.
     */
    private static final String PORTAL = "https://portal.example/NKXNGHZRSIJWVHVYDJNJUFFPOVJPIAMB/";

    /** Starts MainActivity as the launcher does: through the manifest's launch intent. */
    private static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // If the package had no launcher activity, launch would be null and this line would throw
        // a NullPointerException rather than fail the assertion.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views and
        // WebView are ready when this returns.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static WebView webView(MainActivity activity) {
        return activity.findViewById(R.id.webview);
    }

    @Test
    public void opensThePortalWithJavaScriptUnderAnAppCompatActionBar() {
        MainActivity activity = start();
        WebView webView = webView(activity);

        assertNotNull(activity.getSupportActionBar());
        assertEquals(PORTAL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void linksLoadInTheWebViewItself() {
        WebView webView = webView(start());
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertNotNull(client);
        // A false result means the WebView loads the link itself instead of handing it to another
        // app.
        assertFalse(client.shouldOverrideUrlLoading(webView, PORTAL + "news"));
    }

    @Test
    public void backWalksThePageHistoryThenClosesTheActivity() {
        MainActivity activity = start();
        ShadowWebView webView = shadowOf(webView(activity));
        // With two entries, the first back press can go back; the shadow's goBack drops one entry,
        // so canGoBack is false on the second press and the activity must finish instead.
        webView.pushEntryToHistory(PORTAL);
        webView.pushEntryToHistory(PORTAL + "news");

        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachStartKeepsOneHighImportanceChannel() {
        start();
        // Starting twice shows that registering a channel again with the same id replaces it
        // rather than adding a second one.
        start();
        List<NotificationChannel> channels = RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class).getNotificationChannels();

        assertEquals(1, channels.size());
        NotificationChannel channel = channels.get(0);
        assertEquals("com.telsatix.fireindianew", channel.getId());
        assertEquals("Sample Portal", channel.getName());
        assertEquals("Sample Portal App", channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }

    @Test
    public void createsTheChannelOnAndroid8() {
        int sdk = Build.VERSION.SDK_INT;
        // Sets SDK_INT to API 26, the first level with NotificationChannel; the finally block
        // restores it so later tests in the same JVM see the runner's real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O);
        try {
            start();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel("com.telsatix.fireindianew"));
    }

    @Test
    public void logsThatTheTokenCameButNotTheToken() {
        start();
        // The token's completion listener runs on the main looper, so it has to be drained before
        // the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("My Token");
        // The stub hands out the same token for the whole process, so this is the value the
        // activity received.
        String token = FirebaseMessaging.getInstance().getToken().getResult();

        assertEquals(1, logs.size());
        assertEquals("onComplete: token received", logs.get(0).msg);
        assertFalse(logs.get(0).msg.contains(token));
    }
}
