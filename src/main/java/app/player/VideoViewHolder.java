/*
 * Holds the child views of one video list item, found by id once when the holder is built. The
 * adapter can then bind the title, thumbnail, progress bar and volume icon without repeating the
 * lookups.
 */
package app.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    public ImageView volumeControl;
    public TextView title;
    public ProgressBar progressBar;
    public View itemView;
    public ImageView thumbnail;
    public RequestManager requestManager;

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // The media container is found into a local variable and not kept, so only the views
        // stored in fields can be reached from the holder later.
        FrameLayout mediaContainer = itemView.findViewById(ViewIds.media_container);
        thumbnail = itemView.findViewById(ViewIds.thumbnail);
        title = itemView.findViewById(ViewIds.title);
        progressBar = itemView.findViewById(ViewIds.progressBar);
        volumeControl = itemView.findViewById(ViewIds.volume_control);
    }
}
