/*
 * Checks that RxBus delivers an event published on a background thread to its subscriber exactly
 * once, on the main thread.
 */
package com.ixrerex.conciergelibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;

/** The bus's subscribers are screens: an event published from a network thread reaches them on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void anEventPublishedOffTheMainThreadIsDeliveredOnIt() throws InterruptedException {
        List<Thread> deliveredOn = new ArrayList<>();
        Subscription subscription = RxBus.subscribe(event -> deliveredOn.add(Thread.currentThread()));
        Thread network = new Thread(() -> RxBus.publish("update_time_message"));
        network.start();
        // Joining makes publish return before the main looper runs its queued tasks; otherwise
        // idle() could find nothing posted yet and the list would stay empty.
        network.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Unsubscribing before the assertion keeps this subscriber from recording events that
        // later tests publish on the shared bus.
        subscription.unsubscribe();
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), deliveredOn);
    }
}
