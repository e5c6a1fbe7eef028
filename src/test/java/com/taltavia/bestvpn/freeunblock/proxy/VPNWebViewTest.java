/*
 * Robolectric test of VPNWebView as a pass-through screen: given a website extra it starts an
 * ACTION_VIEW intent for that URL and finishes, and without the extra it still finishes but starts
 * nothing.
 */
package com.taltavia.bestvpn.freeunblock.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VPNWebViewTest {

    private static Activity start(Intent intent) {
        // Only create is run, since the screen is expected to be finishing already once onCreate
        // returns.
        Activity activity = Robolectric.buildActivity(VPNWebView.class, intent).create().get();
        assertNotNull(activity.findViewById(R.id.vpnwebview));
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void forwardsWebsiteToBrowserOrStartsNothingWithoutIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VPNWebView.class);

        Intent browser = shadowOf(start(new Intent(intent).putExtra("website", "https://ko.wikipedia.org")))
                .getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://ko.wikipedia.org", browser.getDataString());

        // The base intent still has no website extra, because the start above was given a copy of
        // it.
        assertNull(shadowOf(start(intent)).getNextStartedActivity());
    }
}
