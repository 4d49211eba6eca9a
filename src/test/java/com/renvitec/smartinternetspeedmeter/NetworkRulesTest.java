/*
 * Checks NetworkStateHelper's mapping of the active connection to a state string and a connected
 * flag, and how SubscriberIdReader reads per-network traffic from the fake stats. Ethernet counts
 * as no connection, the same as having none. Without the phone state permission the mobile
 * subscriber id is null, a toast is posted and mobile traffic reads 0.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;

import app.network.NetworkStateHelper;
import app.network.SubscriberIdReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    @Test
    public void networkStateIsWifiMobileOrNone() {
        TestDevice.connect(ConnectivityManager.TYPE_WIFI);
        assertEquals("wifi_enabled", NetworkStateHelper.getNetworkState(app()));
        assertTrue(NetworkStateHelper.isConnected(app()));
        TestDevice.connect(ConnectivityManager.TYPE_MOBILE);
        assertEquals("mobile_enabled", NetworkStateHelper.getNetworkState(app()));
        assertTrue(NetworkStateHelper.isConnected(app()));
        TestDevice.connect(ConnectivityManager.TYPE_ETHERNET);
        assertEquals("no_connection", NetworkStateHelper.getNetworkState(app()));
        assertFalse(NetworkStateHelper.isConnected(app()));
        TestDevice.connect(-1);
        assertEquals("no_connection", NetworkStateHelper.getNetworkState(app()));
        assertFalse(NetworkStateHelper.isConnected(app()));
    }

    @Test
    public void subscriberIdAndTrafficPerNetworkType() {
        TestDevice.Stats stats = TestDevice.networkStats();
        stats.bytes.put(ConnectivityManager.TYPE_WIFI, new long[]{300, 40});
        // This test never grants phone state, unlike the service tests, which is why the mobile
        // path below fails.
        SubscriberIdReader reader = new SubscriberIdReader(stats, app(), 0, 1);
        assertEquals("", reader.getSubscriberId(ConnectivityManager.TYPE_WIFI));
        // Total is received plus sent: 300 + 40 = 340.
        assertEquals(340, reader.getTotalTraffic(ConnectivityManager.TYPE_WIFI));
        assertEquals(300, reader.getTotalTrafficReceived(ConnectivityManager.TYPE_WIFI));
        assertEquals(40, reader.getTotalTrafficSent(ConnectivityManager.TYPE_WIFI));
        // The Wi-Fi path needs no permission, so no toast is posted.
        assertNull(ShadowToast.getLatestToast());

        assertNull(reader.getSubscriberId(ConnectivityManager.TYPE_MOBILE));
        // The toast is posted to the main looper, so it shows only after idling.
        TestDevice.idle(0);
        assertEquals("You don't have READ_PHONE_STATE permission", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reader.getTotalTraffic(ConnectivityManager.TYPE_MOBILE));
    }
}
