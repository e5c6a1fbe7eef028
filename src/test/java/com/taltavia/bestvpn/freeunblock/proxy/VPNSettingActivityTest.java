/*
 * Robolectric tests of the proxy setting screen, which lists countries with flags, shows the proxy
 * IP of the selected country and a port, and saves both. Each test starts with position 4 and port
 * 3128 saved before the activity is built, so the screen must load them during setup. In manual
 * mode, selecting a country fills proxyip from the ipaddresses array at the same index and a port
 * drawn from the port array that may differ between selections.
 */
package com.taltavia.bestvpn.freeunblock.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VPNSettingActivityTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private VPNSettingActivity activity;
    private Spinner countries;

    @Before
    public void savePositionAndPortThenOpen() {
        // init must come before setInt and setPort, since the helper has no preferences file until
        // then.
        SharedPreferencesUtil.init(RuntimeEnvironment.getApplication());
        SharedPreferencesUtil.setInt("pos", 4);
        SharedPreferencesUtil.setPort("port", "3128");
        activity = Robolectric.buildActivity(VPNSettingActivity.class).setup().get();
        countries = (Spinner) activity.findViewById(R.id.country_spinner);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensAtSavedCountryWithItsProxy() {
        String[] names = resources.getStringArray(R.array.countries);
        assertEquals(names.length, countries.getCount());
        // Row 6 should pair names[6] with the france flag, checking that flags and names share
        // indexes.
        View row = countries.getAdapter().getView(6, null, countries);
        assertEquals(names[6], ((TextView) row.findViewById(R.id.textView)).getText().toString());
        ImageView flag = row.findViewById(R.id.imageView);
        assertEquals(R.drawable.france, shadowOf(flag.getDrawable()).getCreatedFromResId());

        assertEquals(4, countries.getSelectedItemPosition());
        assertEquals(resources.getStringArray(R.array.ipaddresses)[4], text(R.id.proxyip));
        assertEquals("3128", text(R.id.proxyport));
        // Default proxy mode is expected at launch, which leaves the country spinner disabled.
        assertFalse(countries.isEnabled());
    }

    @Test
    public void manualProxyOffersCountryIpAndEveryPort() {
        activity.findViewById(R.id.manualproxy).performClick();
        assertTrue(countries.isEnabled());

        String[] ports = resources.getStringArray(R.array.port);
        Set<String> offered = new HashSet<>();
        // Alternating between countries 1 and 2 makes each setSelection a real change so the
        // listener fires; since the port varies, up to 200 selections are made until every port in
        // the array has appeared.
        for (int i = 0; i < 200 && offered.size() < ports.length; i++) {
            int country = 1 + i % 2;
            countries.setSelection(country);
            // The selection callback is posted to the main looper, so idling runs it before the
            // fields are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(resources.getStringArray(R.array.ipaddresses)[country], text(R.id.proxyip));
            offered.add(text(R.id.proxyport));
        }
        assertEquals(new HashSet<>(Arrays.asList(ports)), offered);

        activity.findViewById(R.id.defaultproxy).performClick();
        assertFalse(countries.isEnabled());
    }

    @Test
    public void saveFromActionBarStoresCountryAndPortAndCloses() {
        activity.findViewById(R.id.manualproxy).performClick();
        countries.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.proxyport)).setText("8000");

        // action_save is reached as a view, so this also checks that setup put the save item on
        // screen.
        View save = activity.findViewById(R.id.action_save);
        assertNotNull(save);
        save.performClick();

        // The typed port 8000 must replace the saved 3128, and position 7 must replace 4.
        assertEquals(7, SharedPreferencesUtil.getInt("pos"));
        assertEquals("8000", SharedPreferencesUtil.getPort("port"));
        assertTrue(activity.isFinishing());
    }
}
