/*
 * Turns a list of TrackingParams into rows: each row is inflated from video_row into a
 * VideoViewHolder and shows its item's campaign text.
 */
package app.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.LayoutResources;
import app.main.ui.ItemListener;
import app.video.model.TrackingParams;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list, not a copy; getItemCount reads its size on each call and
     * onBindViewHolder indexes it by position.
     */
    public ArrayList<TrackingParams> items;

    public ItemListener listener;

    public ItemAdapter(ArrayList<TrackingParams> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Inflates one video_row into a {@link VideoViewHolder}. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still given
        // so the row's layout params fit it.
        View row = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.video_row, parent, false);
        return new VideoViewHolder(row);
    }

    /** Shows the item's campaign as the row's title. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoViewHolder) holder).title.setText(this.items.get(position).campaign);
    }
}
