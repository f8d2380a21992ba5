// Stand-in for Firebase Cloud Messaging: a push token comes from Google Play services on the
// device and the Firebase servers, neither of which runs here. This one makes a random token
// once per process and hands it out through the real Task API.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // The task is already complete here; the real getToken task can finish later.
        return Tasks.forResult(token);
    }
}
