/*
 * Robolectric tests of the main VPN screen: its launch state, the simulated connect with its
 * random result messages, the site spinner that opens the chosen site in a browser, how a country
 * saved in preferences picks the site list, and the offline dialog. The connect helper taps
 * vpnenable and advances the main looper three seconds per tap so the delayed result runs, and
 * openSite then selects a site and reads the ACTION_VIEW intent started. The country goes through
 * SharedPreferencesUtil under key "pos", which must be initialised before it is written.
 */
package com.taltavia.bestvpn.freeunblock.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VPNActivityTest {
    /**
     * The only three toasts a tap may produce; connect fails on any other text.
     */
    private static final List<String> MESSAGES = Arrays.asList("Internet Error", "VPN Connected", "Check Proxy Setting");

    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps vpnenable until the random message is "VPN Connected"; returns every toast seen. */
    private static Set<String> connect(Activity activity) {
        Set<String> toasts = new HashSet<>();
        View vpnenable = activity.findViewById(R.id.vpnenable);
        // The loop stops when vpnenable becomes disabled, as it does once connected, or after 60
        // taps without connecting, in which case it returns without failing.
        for (int i = 0; i < 60 && vpnenable.isEnabled(); i++) {
            shadowOf(vpnenable).checkedPerformClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
            // Three simulated seconds let the delayed result run, so the progress bar is hidden
            // and the toast posted before they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(toast, MESSAGES.contains(toast));
            toasts.add(toast);
        }
        return toasts;
    }

    private static String openSite(Activity activity, int site) {
        ((Spinner) activity.findViewById(R.id.sitespinner)).setSelection(site);
        View start = activity.findViewById(R.id.start);
        // checkedPerformClick fails the test if start is not shown and enabled, so this also
        // checks that connecting enabled it.
        shadowOf(start).checkedPerformClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        return browser.getDataString();
    }

    private void saveCountry(int pos) {
        SharedPreferencesUtil.init(context);
        SharedPreferencesUtil.setInt("pos", pos);
    }

    @Test
    public void launcherStartsVpnScreenDisconnected() throws Exception {
        // The launcher intent is taken from the manifest, so this checks which activity the app
        // opens with instead of assuming it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(activity instanceof VPNActivity);
        assertEquals("VPN Disabled", ((TextView) activity.findViewById(R.id.indication)).getText().toString());
        assertTrue(activity.findViewById(R.id.vpnenable).isEnabled());
        assertFalse(activity.findViewById(R.id.sitespinner).isEnabled());
        assertFalse(activity.findViewById(R.id.start).isEnabled());
    }

    @Test
    public void enablingShowsEveryMessageUntilConnected() {
        Set<String> seen = new HashSet<>();
        Activity activity = null;
        // Because the message is random, screens are relaunched, up to 40, until all three
        // messages have been seen; the asserts below expect the last launched screen to have been
        // left connected.
        for (int launch = 0; launch < 40 && seen.size() < MESSAGES.size(); launch++) {
            activity = Robolectric.buildActivity(VPNActivity.class).setup().get();
            seen.addAll(connect(activity));
        }
        assertEquals(new HashSet<>(MESSAGES), seen);

        ImageView vpnenable = activity.findViewById(R.id.vpnenable);
        assertEquals(R.drawable.vpnoksel, shadowOf(vpnenable.getDrawable()).getCreatedFromResId());
        assertFalse(vpnenable.isEnabled());
        assertEquals("VPN Enabled", ((TextView) activity.findViewById(R.id.indication)).getText().toString());
        Spinner sites = activity.findViewById(R.id.sitespinner);
        assertTrue(sites.isEnabled());
        String[] names = activity.getResources().getStringArray(R.array.websites);
        assertEquals(names.length, sites.getCount());
        // Row 1 is built straight from the adapter with no recycled view, checking that rows
        // follow the order of the websites array.
        View row = sites.getAdapter().getView(1, null, sites);
        assertEquals(names[1], ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertTrue(activity.findViewById(R.id.start).isEnabled());
    }

    @Test
    public void startOpensChosenSiteOfSavedCountry() {
        // Position 3 is expected to select the usa array, so site 2 must open the third entry of
        // that array.
        saveCountry(3);
        Activity activity = Robolectric.buildActivity(VPNActivity.class).setup().get();
        connect(activity);

        assertEquals(context.getResources().getStringArray(R.array.usa)[2], openSite(activity, 2));
    }

    @Test
    public void countrySavedWhilePausedTakesEffectOnResume() {
        ActivityController<VPNActivity> controller = Robolectric.buildActivity(VPNActivity.class).setup();
        connect(controller.get());

        // Saving between pause and resume checks that the country is read again on resume and not
        // only at creation; position 5 should then pick the qatar array.
        controller.pause();
        saveCountry(5);
        controller.resume();

        assertEquals(context.getResources().getStringArray(R.array.qatar)[1], openSite(controller.get(), 1));
    }

    @Test
    public void offlineShowsErrorDialogThatClosesTheScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isNetworkAvailable returns false, so the offline dialog should
        // appear during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(VPNActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal and finish run before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
