// Stand-in for the image loader itself: makes request creators, checks the memory cache, queues and cancels actions by target.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Picasso {

    /** Rewrites each request before it is used. */
    public interface RequestTransformer {
        /** Leaves requests as they are. */
        RequestTransformer IDENTITY = request -> request;

        Request transformRequest(Request request);
    }

    /** Where a delivered bitmap came from. */
    public enum LoadedFrom {
        MEMORY,
        NETWORK
    }

    /** The shared instance, made by its first user. */
    public static volatile Picasso singleton;

    /** The main-thread handler the loads answer through. */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Dispatcher dispatcher;
    public final LruCache cache;
    public final RequestTransformer requestTransformer;
    public final Stats stats;
    /** The queued action of each target; touched on the main thread only. */
    public final Map<Object, TargetAction> targetToAction = new HashMap<>();

    /**
     * This stand-in has no load listener, extra request handlers, bitmap config, debug indicators
     * or logging: those arguments are not used.
     */
    public Picasso(Context context, Dispatcher dispatcher, LruCache cache, Object listener, RequestTransformer transformer,
            List<?> requestHandlers, Stats stats, Bitmap.Config defaultBitmapConfig,
            boolean indicatorsEnabled, boolean loggingEnabled) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.requestTransformer = transformer;
        this.stats = stats;
    }

    /** Cancels what is queued for this target, if anything. Main thread only. */
    public void cancelRequest(Object target) {
        Utils.checkMain();
        TargetAction action = targetToAction.remove(target);
        if (action != null) {
            action.cancel();
            dispatcher.dispatchCancel(action);
        }
    }

    /** Queues the action, replacing what was queued for its target, and submits it. Main thread only. */
    public void enqueueAndSubmit(TargetAction action) {
        Utils.checkMain();
        Object target = action.target;
        TargetAction queued = targetToAction.get(target);
        if (queued == action) {
            return;
        }
        if (queued != null) {
            cancelRequest(target);
        }
        targetToAction.put(target, action);
        dispatcher.dispatchSubmit(action);
    }

    /** A request creator for the path, parsed as a URI; a null path gives one with nothing to load. */
    public RequestCreator load(String path) {
        return new RequestCreator(this, path == null ? null : Uri.parse(path), 0);
    }

    /** The memory-cache bitmap for this key, or null; counted in the stats as a hit or a miss. */
    public Bitmap quickMemoryCacheCheck(String key) {
        Bitmap bitmap = cache.get(key);
        if (bitmap != null) {
            stats.dispatchCacheHit();
        } else {
            stats.dispatchCacheMiss();
        }
        return bitmap;
    }

    /** Called on the main thread with an action's outcome: hands it to the target unless cancelled. */
    void deliverAction(TargetAction action, Bitmap bitmap, LoadedFrom from, Exception error) {
        if (action.cancelled) {
            return;
        }
        if (targetToAction.get(action.target) == action) {
            targetToAction.remove(action.target);
        }
        if (bitmap != null) {
            action.complete(bitmap, from);
        } else {
            action.error(error);
        }
    }
}
