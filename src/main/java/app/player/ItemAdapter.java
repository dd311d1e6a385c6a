package app.player;

import b.r.d.s;

import app.main.ui.ItemListener;
import app.video.model.TrackingParams;

import java.util.ArrayList;

public class ItemAdapter extends s.d_2<s.z> {
    public ArrayList<TrackingParams> items;

    public ItemListener listener;

    public ItemAdapter(ArrayList<TrackingParams> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Returns items.size(), so a null list passed to the constructor makes this throw.
     */
    @Override
    public int a() {
        return this.items.size();
    }
}
