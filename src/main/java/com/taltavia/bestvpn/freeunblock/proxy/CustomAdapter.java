package com.taltavia.bestvpn.freeunblock.proxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Backs the country spinner in VPNSettingActivity, showing one row per country with its flag
 * and its name; flags and countryNames are indexed alike.
 */
public class CustomAdapter extends CustomSitesAdapter {
    int[] flags;

    /**
     * getView reads flags[i] at the same position as the name, so flags needs an entry for every
     * row shown.
     */
    public CustomAdapter(Context applicationContext, int[] flags, String[] countryNames) {
        super(applicationContext, countryNames);
        this.flags = flags;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        if (view == null) {
            view = inflater.inflate(R.layout.country_row, null);
            holder.imageView = view.findViewById(R.id.imageView);
            holder.textView = view.findViewById(R.id.textView);
            // The tag lets a recycled row skip the findViewById lookups. It must be this Holder
            // type, because the else branch casts it back.
            view.setTag(holder);
        } else {
            // A recycled row must come from this adapter, or the cast fails.
            holder = (Holder) view.getTag();
        }

        holder.imageView.setImageResource(flags[i]);
        holder.textView.setText(sitesNames[i]);
        return view;
    }

    public class Holder extends CustomSitesAdapter.Holder {

        ImageView imageView;
    }
}
