/*
 * Tests VideoPlayerRecyclerView's autoplay: which row plays when a scroll stops and how the
 * player's states show and hide each row's views. setUp fills the list with five rows, each
 * pointing at its own video URL, and lays it out at 480 pixels wide in a viewport two and a half
 * rows tall. Tests scroll by hand and then check the list's playPosition, playingItemView,
 * videoSurfaceView and videoPlayer fields. Looper idles let the player reach ready.
 */
package com.videoplayer.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import app.main.ui.ItemListener;
import app.player.ItemAdapter;
import app.player.ViewIds;
import app.video.decoration.TopSpaceItemDecoration;
import app.video.model.TrackingParams;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerRecyclerViewTest {
    private static final int ROWS = 5;
    private static final int WIDTH = 480;

    private VideoPlayerRecyclerView list;

    @Before
    public void setUp() {
        list = new VideoPlayerRecyclerView(RuntimeEnvironment.getApplication());
        list.addItemDecoration(new TopSpaceItemDecoration(10));
        ArrayList<TrackingParams> items = new ArrayList<>();
        for (int i = 0; i < ROWS; i++) {
            items.add(new TrackingParams("https://videos.test/" + i + ".mp4", "feed", "Video " + i, null));
        }
        list.setAdapter(new ItemAdapter(items, new ItemListener() {}));
        // A viewport two and a half rows tall: at the end of the list the last two rows show whole.
        list.measure(MeasureSpec.makeMeasureSpec(WIDTH, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        // The first measure, with unspecified height, gives the full list height; dividing by ROWS
        // and taking five halves gives 2.5 rows. For example, 1000 becomes 1000 / 5 = 200, then
        // 200 * 5 / 2 = 500.
        int viewport = list.getMeasuredHeight() / ROWS * 5 / 2;
        list.measure(MeasureSpec.makeMeasureSpec(WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(viewport, MeasureSpec.EXACTLY));
        list.layout(0, 0, WIDTH, viewport);
    }

    private View row(int position) {
        // Treats the child index as the row position.
        return list.getChildAt(position);
    }

    private void scrollTo(int y) {
        // Scrolls by the gap between the target y and the current scrollY.
        list.scrollBy(0, y - list.getScrollY());
    }

    private void playRowAndGetReady(int position) {
        scrollTo(row(position).getTop());
        // Idling lets the player report ready, which hides the placeholders and attaches the
        // surface.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stoppingAScrollPlaysTheRowInViewOrTheLastRowAtTheEnd() {
        scrollTo(row(1).getTop());
        // The row is chosen right after the scroll, before any looper idle.
        assertEquals(1, list.playPosition);
        assertSame(row(1), list.playingItemView);
        assertEquals(Uri.parse("https://videos.test/1.mp4"), list.videoPlayer.getMediaUri());
        assertTrue(list.videoPlayer.getPlayWhenReady());

        // Rows 3 and 4 show alike here; the end of the list picks the last one.
        scrollTo(100_000);
        // This confirms the list is at its end, the case in which the last row wins.
        assertFalse(list.canScrollVertically(1));
        assertEquals(ROWS - 1, list.playPosition);
        assertEquals(Uri.parse("https://videos.test/4.mp4"), list.videoPlayer.getMediaUri());
    }

    @Test
    public void playerStatesDriveTheRowsViews() {
        scrollTo(row(2).getTop());
        View progressBar = row(2).findViewById(ViewIds.progressBar);
        View thumbnail = row(2).findViewById(ViewIds.thumbnail);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        // Before the player is ready the row still shows its progress bar and thumbnail, and the
        // surface is not attached anywhere.
        assertNull(list.videoSurfaceView.getParent());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progressBar.getVisibility());
        assertEquals(View.GONE, thumbnail.getVisibility());
        assertSame(row(2).findViewById(ViewIds.media_container), list.videoSurfaceView.getParent());
        assertTrue(list.isVideoViewAdded);

        // Seeks window 0 to five seconds, so the position check below shows that the ended state
        // moved it back to 0.
        list.videoPlayer.seekTo(0, 5_000L);
        list.videoPlayer.reportPlaybackState(Player.STATE_ENDED);
        assertEquals(0L, list.videoPlayer.getCurrentPosition());
    }

    @Test
    public void aRowLeavingTheListTakesThePlayerOff() {
        playRowAndGetReady(1);
        View leaving = row(1);

        // Removing the playing row's view is enough to reset the player: no position, surface
        // detached and invisible, thumbnail shown again.
        list.removeView(leaving);

        assertEquals(-1, list.playPosition);
        assertFalse(list.isVideoViewAdded);
        assertNull(list.videoSurfaceView.getParent());
        assertEquals(View.INVISIBLE, list.videoSurfaceView.getVisibility());
        assertEquals(View.VISIBLE, leaving.findViewById(ViewIds.thumbnail).getVisibility());
    }
}
