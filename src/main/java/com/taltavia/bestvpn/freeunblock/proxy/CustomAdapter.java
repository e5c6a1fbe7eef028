package com.taltavia.bestvpn.freeunblock.proxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Backs the country spinner in VPNSettingActivity, showing one row per country with its flag
 * and its name; flags and countryNames are indexed alike.
 */
public class CustomAdapter extends CustomSitesAdapter {
    int[] flags;

    public CustomAdapter(Context applicationContext, int[] flags, String[] countryNames) {
        super(applicationContext, countryNames);
        this.flags = flags;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view1 = view;
        Holder holder = new Holder();
        if (view == null) {
            view1 = inflater.inflate(R.layout.country_row, null);
            holder.imageView = (ImageView) view1.findViewById(R.id.imageView);
            holder.textView = (TextView) view1.findViewById(R.id.textView);
            view1.setTag(holder);
        } else {
            holder = (Holder) view1.getTag();
        }

        holder.imageView.setImageResource(flags[i]);
        holder.textView.setText(sitesNames[i]);
        return view1;
    }

    public class Holder extends CustomSitesAdapter.Holder {

        ImageView imageView;
    }
}
