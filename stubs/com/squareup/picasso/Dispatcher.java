// Stand-in for the image loader's dispatcher: runs each action's load on the worker executor and answers on the main thread.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * For each submitted action a worker looks the key up in the memory cache (when the action's
 * memory policy allows), otherwise downloads the URI and decodes it, keeps the bitmap in the
 * memory cache (when allowed), and posts the outcome to the main-thread handler, which hands it to
 * the loader. {@link #dispatchSubmit} and {@link #dispatchCancel} must be called on the handler's thread.
 */
public class Dispatcher {

    public final Context context;
    public final PicassoExecutorService service;
    /** The main-thread handler the outcomes are posted to. */
    public final Handler mainThreadHandler;
    public final OkHttp3Downloader downloader;
    public final LruCache cache;
    public final Stats stats;
    /** Submitted actions that have not completed or been cancelled; touched on the handler's thread only. */
    public final Map<TargetAction, Future<?>> hunterMap = new HashMap<>();

    public Dispatcher(Context context, PicassoExecutorService executor, Handler mainHandler, OkHttp3Downloader downloader, LruCache cache, Stats stats) {
        this.context = context;
        this.service = executor;
        this.mainThreadHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }

    /** Submits the action's load to the worker executor. */
    public void dispatchSubmit(TargetAction action) {
        hunterMap.put(action, service.submit(() -> hunt(action)));
    }

    /** Cancels the action's load: not started, it never runs; running, its worker is interrupted. */
    public void dispatchCancel(TargetAction action) {
        Future<?> future = hunterMap.remove(action);
        if (future != null) {
            future.cancel(true);
        }
    }

    /** Runs on a worker thread: loads the bitmap and posts the outcome to the main thread. */
    void hunt(TargetAction action) {
        Bitmap bitmap = null;
        Picasso.LoadedFrom from = null;
        Exception error = null;
        try {
            if (MemoryPolicy.shouldReadFromMemoryCache(action.memoryPolicy)) {
                bitmap = cache.get(action.key);
                if (bitmap != null) {
                    stats.dispatchCacheHit();
                    from = Picasso.LoadedFrom.MEMORY;
                } else {
                    stats.dispatchCacheMiss();
                }
            }
            if (bitmap == null) {
                bitmap = download(action.request);
                from = Picasso.LoadedFrom.NETWORK;
                if (MemoryPolicy.shouldWriteToMemoryCache(action.memoryPolicy)) {
                    cache.set(action.key, bitmap);
                }
            }
        } catch (Exception ex) {
            bitmap = null;
            error = ex;
        }
        Bitmap result = bitmap;
        Picasso.LoadedFrom source = from;
        Exception failure = error;
        mainThreadHandler.post(() -> {
            hunterMap.remove(action);
            action.picasso.deliverAction(action, result, source, failure);
        });
    }

    private Bitmap download(Request request) throws IOException {
        Uri uri = request.uri;
        if (uri == null) {
            throw new IllegalStateException("Only URI requests are supported: " + request);
        }
        byte[] bytes = downloader.load(uri);
        stats.dispatchDownloadFinished(bytes.length);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Could not decode the image from " + uri);
        }
        return bitmap;
    }
}
