package com.taltavia.bestvpn.freeunblock.proxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Backs the site spinner in VPNActivity, showing one row per string in the array passed in; the
 * array is held, not copied.
 */
public class CustomSitesAdapter extends BaseAdapter {
    String[] sitesNames;
    Context context;
    LayoutInflater inflater;

    public CustomSitesAdapter(Context applicationContext, String[] sitesNames) {
        this.context = applicationContext;
        this.sitesNames = sitesNames;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null array throws here, so callers must pass a loaded array, even an empty one.
        return sitesNames.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row reuses the Holder stored in its tag, so findViewById runs only once per
        // inflated row.
        Holder holder = new Holder();
        if (view == null ){
            // With a null parent the row's own layout params from site_row are not applied.
            view = inflater.inflate(R.layout.site_row, null);
            holder.textView = view.findViewById(R.id.textView);
            view.setTag(holder);
        } else {
            holder =(Holder) view.getTag();
        }

        holder.textView.setText(sitesNames[i]);
        return view;
    }

    public class Holder {

        TextView textView;
    }
}
