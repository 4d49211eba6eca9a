/*
 * Checks, once Robolectric has started the application, the appId and googleProjectNumber strings
 * held by d.d.m1, and that d.d.m1.E.j equals d.d.m1.q.Notification.
 */
package com.renvitec.smartinternetspeedmeter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppJobTest {

    @Test
    public void appStartHandsTheIdsToPush() {
        assertEquals("push-app-id-placeholder", d.d.m1.appId);
        assertEquals("000000000000", d.d.m1.googleProjectNumber);
        assertEquals(d.d.m1.q.Notification, d.d.m1.E.j);
    }
}
