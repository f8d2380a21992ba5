/*
 * Shows a web portal inside a WebView and sets up push messaging. onCreate loads the layout, opens
 * the portal page, requests a Firebase messaging token and then registers a notification channel.
 * Back presses step back through the WebView's page history before leaving the activity.
 */
package com.telsatix.fireindianew;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity {

    private WebView mywebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mywebView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to an external browser.
        mywebView.setWebViewClient(new WebViewClient());

        mywebView.loadUrl("https://portal.example/NKXNGHZRSIJWVHVYDJNJUFFPOVJPIAMB/");
        mywebView.getSettings().setJavaScriptEnabled(true);
        // The token arrives asynchronously, and the log records only success or failure, never the
        // token value.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> Log.d("My Token", "onComplete: " + (task.isSuccessful() ? "token received" : "token request failed")));
        createChannel();
    }

    @Override
    public void onBackPressed() {

        if (mywebView.canGoBack()) {
            // This will taking back on webpage
            mywebView.goBack();
        } else {
            // exiting app if no page webview history
            super.onBackPressed();
        }
    }

    private void createChannel() {

        // Notification channels exist only from Android O (API 26), so on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel mChannel = new NotificationChannel("com.telsatix.fireindianew", "Sample Portal", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("Sample Portal App");
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }

    }

    public class mywebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the URL in this same view and returns true so the WebView does not handle the
            // navigation itself.
            view.loadUrl(url);
            return true;
        }
    }
}
