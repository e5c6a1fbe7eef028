package com.taltavia.bestvpn.freeunblock.proxy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Lets the user pick a site for the chosen country and open it in the browser once the start
 * button is enabled.
 */
public class VPNActivity extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    String siteName[];
    private ImageView btn_start;
    private ImageView btn_vpnenable;
    private TextView indicator;
    private ProgressBar progressBar;
    private Spinner siteSpinner;
    private Random random;
    private String[] countryNames;
    private String[] websitedata = null;
    private int pos;
    CustomSitesAdapter customAdapter;
    private boolean check;

    private boolean networkCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity);
        /* एडमोब विज्ञापन दिखाए जा रहे हैं */
        BannerAdmob();
        // Without a network only the error dialog is shown and initialized() never runs, so every
        // view field stays null.
        networkCheck = VPNUtilities.isNetworkAvailable(this);
        if (!networkCheck) {
            VPNUtilities.showConnectivityErrorDialog(this);
        } else {
            initialized();
        }
    }

    /**
     * इनिशियलाइजेशन विधि सभी ऑब्जेक्ट्स को इनिशियलाइज़ करने के लिए इस्तेमाल की जाती है
     */
    private void initialized() {
        siteName = getResources().getStringArray(R.array.websites);
        // The spinner shows names from R.array.websites, but clicks index R.array.<country>, so
        // both arrays must list sites in the same order and length.
        customAdapter = new CustomSitesAdapter(this, siteName);
        /* साझा प्रेफ़ेरेंस के लिए इनिशियलाइजेशन इनिशियलाइजेशन () विधि का उपयोग किया जाता है*/
        SharedPreferencesUtil.init(this);
        /* देशों के नाम रिसोर्स फ़ाइल से पढ़े जाते हैं */
        countryNames = this.getResources().getStringArray(R.array.countries);

        /* सहेजी गई देश की स्थिति पढ़ी जाती है */
        pos = SharedPreferencesUtil.getInt("pos");

        /* चुने गए देश के अनुसार वेबसाइटों की सूची ली जाती है */
        websitedata = null;
        // Country names are matched as exact, case-sensitive strings from R.array.countries; a
        // name that matches no branch leaves websitedata null.
        if (countryNames[pos].equals("Canada")) {
            websitedata = this.getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = this.getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = this.getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = this.getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = this.getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = this.getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = this.getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = this.getResources().getStringArray(R.array.sudi);
        } else if (countryNames[pos].equals("Qatar")) {
            websitedata = this.getResources().getStringArray(R.array.qatar);
        }
        random= new Random();
        progressBar = findViewById(R.id.progressbar);
        btn_vpnenable = findViewById(R.id.vpnenable);
        btn_start = findViewById(R.id.start);
        // The start button and the site spinner stay disabled until the delayed callback shows
        // "VPN Connected".
        btn_start.setEnabled(false);
        indicator = findViewById(R.id.indication);
        siteSpinner = findViewById(R.id.sitespinner);
        /*
         * VPN कनेक्ट होने तक साइट स्पिनर बंद रहता है
		 */
        siteSpinner.setEnabled(false);

		/*
         * Android क्लिक लिस्टनर और आइटम सेलेक्ट लिस्टनर का उपयोग किया जाता है और
		 * onClick () और onItemSelected () विधि ओवरराइड किया गया है
		 */
        btn_vpnenable.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        siteSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vpnenable: {
                progressBar.setVisibility(View.VISIBLE);
                // Delay for 3 sec.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /* प्रगति बार छिपाकर एक रैंडम VPN संदेश दिखाया जाता है */

                        progressBar.setVisibility(View.GONE);
                        String[] vpnMessages = { "Internet Error", "VPN Connected", "Check Proxy Setting" };
                        // The message is picked at random.
                        int value=random.nextInt(vpnMessages.length);
                        if(vpnMessages[value].equals("Internet Error")){
                            Toast.makeText(getApplicationContext(), vpnMessages[value], 1000).show();
                        }else if (vpnMessages[value].equals("VPN Connected")){
                            Toast.makeText(getApplicationContext(), vpnMessages[value], 1000).show();
                            // Only this branch disables the enable button, so later clicks cannot
                            // repost the delayed task.
                            btn_vpnenable.setImageResource(R.drawable.vpnoksel);
                            indicator.setText("VPN Enabled");
                            btn_vpnenable.setEnabled(false);
                            siteSpinner.setEnabled(true);
                            // The adapter is attached only here, so the spinner is empty until
                            // this branch runs.
                            siteSpinner.setAdapter(customAdapter);
                            btn_start.setEnabled(true);
                        }else if (vpnMessages[value].equals("Check Proxy Setting")){
                            Toast.makeText(getApplicationContext(), vpnMessages[value], 1000).show();
                        }
                    }
                }, 3000);
            }
            break;
            case R.id.start:
                // The spinner position is used as an index into websitedata, which onResume
                // reloads from the saved country.
                String s_site = websitedata[siteSpinner.getSelectedItemPosition()];
                Intent browserIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(s_site));
                startActivity(browserIntent);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* सहेजे गए देश के अनुसार वेबसाइटों की सूची फिर से ली जाती है */
        SharedPreferencesUtil.init(this);
        // This reloads the list every time the activity returns, so a country saved in
        // VPNSettingActivity takes effect without recreating this screen.
        pos = SharedPreferencesUtil.getInt("pos");
        countryNames = this.getResources().getStringArray(R.array.countries);
        websitedata = null;
        // This chain repeats the one in initialized(); a new country has to be added to both.
        if (countryNames[pos].equals("Canada")) {
            websitedata = this.getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = this.getResources().getStringArray(R.array.korea);
        } else if (countryNames[pos].equals("USA")) {
            websitedata = this.getResources().getStringArray(R.array.usa);
        } else if (countryNames[pos].equals("Australia")) {
            websitedata = this.getResources().getStringArray(R.array.australia);
        } else if (countryNames[pos].equals("France")) {
            websitedata = this.getResources().getStringArray(R.array.france);
        } else if (countryNames[pos].equals("Germany")) {
            websitedata = this.getResources().getStringArray(R.array.germany);
        } else if (countryNames[pos].equals("Russia")) {
            websitedata = this.getResources().getStringArray(R.array.russia);
        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = this.getResources().getStringArray(R.array.sudi);
        } else if (countryNames[pos].equals("Qatar")) {
            websitedata = this.getResources().getStringArray(R.array.qatar);
        }
    }

    /* एडमोब विज्ञापनों को दिखाया जा रहा है */
    public void BannerAdmob() {
        // The layout must contain R.id.adView, or this call throws before network checks run.
        AdView adViewBanner = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);
    }


}
