package standin;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Google Play services' instance-ID tokens, the device's part that hands an app the token Google's push
 * service reaches it by. Play services is not on this host (Robolectric), so this shadow of its client (Rpc of
 * play-services-cloud-messaging, which firebase-iid asks for tokens) answers as the device would: each app instance
 * (its instance id, sender and scope) gets a token of its own, the same one each time it asks. firebase-iid keeps the
 * token until deleteInstanceId drops the instance; the new instance that follows gets a new token.
 * Every run registers it: src/test/resources/robolectric.properties.
 */
@Implements(value = Rpc.class, isInAndroidSdk = false)
public class PlayServicesStandIn {

    private static final Map<String, String> tokens = new ConcurrentHashMap<>();

    @Implementation
    protected Task<Bundle> send(Bundle request) {
        String instance = request.getString("appid");
        String key = instance + "|" + request.getString("sender") + "|" + request.getString("scope");
        Bundle response = new Bundle();
        response.putString("registration_id", tokens.computeIfAbsent(key, k -> instance + ":" + UUID.randomUUID()));
        return Tasks.forResult(response);
    }
}
