package com.taltavia.bestvpn.freeunblock.proxy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Lets the user pick a proxy country and port; the values are saved only when the save menu item
 * is tapped.
 */
public class VPNSettingActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private EditText ipproxy;
    private EditText portproxy;
    private RadioGroup radiogroup;
    private RadioButton manualproxy;
    private RadioButton defaultproxy;
    private Spinner countryspinner;
    String[] countryNames;
    int pos;
    String[] ipaddress;
    String[] port;

    SharedPreferencesUtil sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpnsetting_activity);
        BannerAdmob();
        initialized();
    }

    /** आरंभीकरण विधि चर और सभी वस्तुओं को इनिशियलाइज़ करने के लिए इस्तेमाल की जाती है*/
    private void initialized() {
        /* साझा प्रेफ़ेरेंस के लिए इनिशियलाइजेशन इनिशियलाइजेशन () विधि का उपयोग किया जाता है*/
        SharedPreferencesUtil.init(this);

        /* सहेजी गई देश की स्थिति पढ़ी जाती है */
        pos = SharedPreferencesUtil.getInt("pos");

        /* देशों के नाम रिसोर्स फ़ाइल से पढ़े जाते हैं */
        countryNames = this.getResources().getStringArray(R.array.countries);

		/* झंडों की ड्रॉएबल सूची */
        int flags[] = {R.drawable.canada, R.drawable.korea, R.drawable.sudi, R.drawable.america, R.drawable.australia, R.drawable.qatter, R.drawable.france, R.drawable.germany, R.drawable.russia};

		/*स्ट्रिंग्स ऑब्जेक्ट्स का उपयोग स्ट्रिंग एरें में सभी आईपीएड्रेस प्राप्त करने के लिए किया जाता है*/
        ipaddress = this.getResources().getStringArray(R.array.ipaddresses);

        /* स्ट्रिंग्स ऑब्जेक्ट्स का उपयोग स्ट्रिंग एरेल में सभी पोर्ट नंबर प्राप्त करने के लिए किया जाता है*/

        port = this.getResources().getStringArray(R.array.port);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        defaultproxy = (RadioButton) findViewById(R.id.defaultproxy);
        manualproxy = (RadioButton) findViewById(R.id.manualproxy);
        countryspinner = (Spinner) findViewById(R.id.country_spinner);

        /* डिफ़ॉल्ट प्रॉक्सी चुना हो तो देश स्पिनर बंद रहता है */
        changeValue(radiogroup);

        ipproxy = (EditText) findViewById(R.id.proxyip);
        portproxy = (EditText) findViewById(R.id.proxyport);

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags, countryNames);
        countryspinner.setAdapter(customAdapter);
        /* सहेजा गया देश चुना जाता है */
        countryspinner.setSelection(pos);

        ipproxy.setText(ipaddress[pos]);

        /* सहेजा गया पोर्ट नंबर दिखाया जाता है */
        portproxy.setText(SharedPreferencesUtil.getPort("port"));

		/*
		 * रेडियो बटन बदलने पर देश स्पिनर चालू या बंद होता है
		 */
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radiogroup.getCheckedRadioButtonId() == R.id.defaultproxy) {
                    ipproxy.setClickable(false);
                    portproxy.setClickable(false);
                    changeOption(false);

                } else {

                    changeOption(true);
                    /* देश चुनने का लिसनर लगाया जाता है */
                    countryspinner.setOnItemSelectedListener(VPNSettingActivity.this);

                }
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save) {
			/*
			 * चुना गया देश सहेजा जाता है
			 */
            SharedPreferencesUtil.setInt("pos", countryspinner.getSelectedItemPosition());

			/*
			 * पोर्ट नंबर सहेजा जाता है
			 */

            SharedPreferencesUtil.setPort("port", portproxy.getText().toString());
            VPNUtilities.showInterstitial(this);
            // The interstitial is requested before finish(); its display is handled by
            // VPNUtilities.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //  हर चयन पर एक रैंडम पोर्ट नंबर दिखाया जाता है

        Random random = new Random();
        // Each selection replaces the port with a random entry.
        portproxy.setText(port[random.nextInt(port.length)]);
        // ipaddress is indexed by the spinner position, so it must be at least as long as
        // countryNames.
        ipproxy.setText(ipaddress[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * देश स्पिनर को चालू या बंद करता है
     */
    public void changeOption(boolean flag) {
        if (flag == false) {
            countryspinner.setEnabled(false);
        } else {
            countryspinner.setEnabled(true);
        }

    }

    /**
     * डिफ़ॉल्ट प्रॉक्सी चुना हो तो देश स्पिनर बंद, वरना चालू करता है
     */

    public void changeValue(RadioGroup group) {
        if (group.getCheckedRadioButtonId() == R.id.defaultproxy) {
            countryspinner.setEnabled(false);
        } else {

            countryspinner.setEnabled(true);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // When On Pause updating values on events
        pos = SharedPreferencesUtil.getInt("pos");
        countryspinner.setSelection(pos);
        ipproxy.setText(ipaddress[pos]);
        portproxy.setText(SharedPreferencesUtil.getPort("port"));
    }

    /* एडमोब विज्ञापनों को दिखाया जा रहा है */
    public void BannerAdmob() {
        AdView adViewBanner = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);
    }
}
