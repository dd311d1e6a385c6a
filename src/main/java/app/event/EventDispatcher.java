/*
 * Sends a named trigger to analytics platforms. dispatch finds the callback with that name, then
 * the event and the property that callback names, and sends each one to every platform whose part
 * of the configured item is filled in. Events can go to Facebook, Firebase, Adjust, a database
 * tree, AppMetrica and MyTracker; properties can go to Facebook, Firebase and the database tree.
 * The constructor builds two component groups that hold the shared dependencies. Shared-preference
 * markers under "EVENT_PATH/" and "PROPERTY_PATH/" stop one-time items from being sent again, and
 * a log record is written before each send.
 */
package app.event;

import android.os.Bundle;

import app.analytics.config.ConfigComponents;
import app.analytics.params.AdjustParameterMap;
import app.analytics.params.AnalyticsComponents;
import app.analytics.params.AppmetricaParameterMap;
import app.analytics.params.DatabaseParameterMap;
import app.analytics.params.FacebookParameterMap;
import app.analytics.params.FirebaseParameterMap;
import app.analytics.params.MytrackerParameterMap;
import app.analytics.params2.AppmetricaEventParams;
import app.analytics.params2.AppmetricaParamsSource;
import app.analytics.params2.ParamsSource;
import app.analytics.sink.AnalyticsSink;
import app.context.ContextHolder;
import app.context.ContextSource;
import app.device.AndroidIdProvider;
import app.device.AndroidIdSource;
import app.empty.EmptySource;
import app.log.AppLogger;
import app.log.AppLoggerContract;
import app.metrics.MetricsHolder;
import app.metrics.MetricsSource;
import app.remoteconfig.RemoteConfigHolder;
import app.remoteconfig.RemoteConfigSource;
import app.network.request.ConfigRequestBuilder;
import app.storage.StorageProvider;
import app.storage.StorageProviderContract;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;

import com.facebook.appevents.AppEventsLogger;

import com.adjust.sdk.Adjust;
import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.event.platformEvent.AdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppmetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MytrackerEvent;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.property.platformProperty.PlatformProperty;
import com.dormevo.app.data.database.event.eventData.EventData;
import com.dormevo.app.data.database.event.eventData.parameter.DatabaseEventParameter;
import com.dormevo.app.data.database.log.Log;
import com.dormevo.app.data.database.property.PropertyData;
import com.dormevo.app.data.property.DatabaseProperty;
import com.dormevo.app.data.property.FacebookProperty;
import com.dormevo.app.data.property.FirebaseProperty;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.my.tracker.MyTracker;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

public class EventDispatcher
{
    /**
     * Dependencies for the property path, built from six of the constructor arguments; dispatch
     * reads its prefsStore, idSource, logger, firebaseTracker and databaseTracker.
     */
    public final ConfigComponents propertyHandler;
    /**
     * Dependencies for the event path, built from nine of the constructor arguments; the parameter
     * maps also receive this object when they build event parameters.
     */
    public final AnalyticsComponents   eventHandler;

    /**
     * The id source, preference store and logger go into both component groups. The two
     * ContextSource arguments are kept apart: propertyFirebaseTracker serves properties and
     * firebaseTracker serves events.
     */
    public EventDispatcher(
        AndroidIdSource          idSource,
        KeyValueStore            prefsStore,
        AppLoggerContract        logger,
        ContextSource            propertyFirebaseTracker,
        ConfigRequestBuilder     configRequestBuilder,
        StorageProviderContract  propertyDatabaseTracker,
        AnalyticsSink            adjustTracker,
        ContextSource            firebaseTracker,
        MetricsSource            facebookTracker,
        RemoteConfigSource       databaseTracker,
        ParamsSource             appmetricaTracker,
        EmptySource              mytrackerTracker)
    {
        // Later code casts these fields to concrete classes such as SharedPrefsStore,
        // AndroidIdProvider, AppLogger, MetricsHolder, ContextHolder, AppmetricaParamsSource,
        // RemoteConfigHolder, ContextHolder and StorageProvider. The arguments must be of those
        // classes, or dispatch throws ClassCastException.
        this.eventHandler       = new AnalyticsComponents(idSource, prefsStore, logger, adjustTracker, firebaseTracker, facebookTracker, databaseTracker, appmetricaTracker, mytrackerTracker);
        this.propertyHandler = new ConfigComponents(idSource, prefsStore, logger, propertyFirebaseTracker, configRequestBuilder, propertyDatabaseTracker);
    }

    /**
     * Does nothing when callback is null or no callback has the given name. A matched callback may
     * name an event, a property or both; the event is handled first, then the property.
     */
    public void dispatch(
        String          callbackName,
        CCallback[]    callback,
        Property[]   property,
        Event[]          event)
    {
        if (callback != null)
        {
            CCallback callbackValue = null;
            for (CCallback callbackItem: callback)
            {
                // The first callback with a matching name wins, and any later duplicates are
                // ignored; the event and property lookups below follow the same first-match rule.
                if (callbackItem.name.equals(callbackName))
                {
                    callbackValue = callbackItem;

                    break;
                }
            }

            if (callbackValue != null)
            {
                if (callbackValue.eventName != null)
                {
                    Event eventValue = null;
                    for (Event eventItem: event)
                    {
                        if (eventItem.name.equals(callbackValue.eventName))
                        {
                            eventValue = eventItem;

                            break;
                        }
                    }

                    if (eventValue != null)
                    {
                        // A one-time event is skipped once its marker has been stored
                        boolean alreadySent = eventValue.once != null && eventValue.once
                            && ((SharedPrefsStore) this.eventHandler.prefsStore).contains("EVENT_PATH/" + eventValue.name);

                        if (!alreadySent)
                        {
                            // The log record is keyed by the Android id and the current time and
                            // is written before any platform is called, so it exists even if a
                            // platform call later throws.
                            String userId = ((AndroidIdProvider) this.eventHandler.idSource).getAndroidId();
                            AppLogger eventLogger = (AppLogger) this.eventHandler.logger;
                            long logTime = System.currentTimeMillis();
                            // The log text is "event: " plus the event name, for example "event:
                            // purchase".
                            Log log = eventLogger.createLog(userId, logTime, "event: " + eventValue.name);
                            eventLogger.logReference(userId, logTime).setValue(log);

                            FacebookEvent facebookEvent = eventValue.facebookEvent;
                            if (facebookEvent != null)
                            {
                                // The parameters come back as a String-to-String map; a null map
                                // leaves the Bundle empty and the event is still logged under its
                                // name.
                                com.dormevo.app.data.event.FacebookEvent facebookData = new com.dormevo.app.data.event.FacebookEvent(facebookEvent.name,
                                    new FacebookParameterMap(this.eventHandler, facebookEvent));
                                MetricsHolder facebookHolder = (MetricsHolder) this.eventHandler.facebookTracker;
                                Bundle bundle = new Bundle();
                                Map<String, String> parameters = facebookData.parameters;
                                if (parameters != null)
                                {
                                    for (Map.Entry<String, String> entry: parameters.entrySet())
                                        bundle.putString(entry.getKey(), entry.getValue());
                                }
                                facebookHolder.metrics.logEvent(facebookData.name, bundle);
                            }

                            FirebaseEvent firebaseEvent = eventValue.firebaseEvent;
                            if (firebaseEvent != null)
                            {
                                com.dormevo.app.data.event.FirebaseEvent firebaseData = new com.dormevo.app.data.event.FirebaseEvent(firebaseEvent.name,
                                    new FirebaseParameterMap(this.eventHandler, firebaseEvent));
                                // A FirebaseAnalytics instance is fetched from the context held by
                                // the event group's firebaseTracker each time an event is sent.
                                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(((ContextHolder) this.eventHandler.firebaseTracker).context);
                                Bundle bundle = new Bundle();
                                Map<String, String> parameters = firebaseData.parameters;
                                if (parameters != null)
                                {
                                    for (Map.Entry<String, String> entry: parameters.entrySet())
                                        bundle.putString(entry.getKey(), entry.getValue());
                                }
                                instance.logEvent(firebaseData.name, bundle);
                            }

                            AdjustEvent adjustEvent = eventValue.adjustEvent;
                            if (adjustEvent != null)
                            {
                                com.dormevo.app.data.event.AdjustEvent adjustData = new com.dormevo.app.data.event.AdjustEvent(adjustEvent.name,
                                    new AdjustParameterMap(this.eventHandler, adjustEvent));
                                com.adjust.sdk.AdjustEvent adjustSdkEvent = new com.adjust.sdk.AdjustEvent(adjustData.name);
                                Map<String, String> parameters = adjustData.parameters;
                                if (parameters != null)
                                {
                                    // Every parameter is attached as an Adjust partner parameter
                                    // before the event is passed to Adjust.trackEvent.
                                    for (Map.Entry<String, String> entry: parameters.entrySet())
                                        adjustSdkEvent.addPartnerParameter(entry.getKey(), entry.getValue());
                                }
                                Adjust.trackEvent(adjustSdkEvent);
                            }

                            DatabaseEvent databaseEvent = eventValue.databaseEvent;
                            if (databaseEvent != null)
                            {
                                com.dormevo.app.data.event.DatabaseEvent databaseData = new com.dormevo.app.data.event.DatabaseEvent(databaseEvent.name,
                                    new DatabaseParameterMap(this.eventHandler, databaseEvent));
                                RemoteConfigHolder databaseHolder = (RemoteConfigHolder) this.eventHandler.databaseTracker;
                                long eventTime = System.currentTimeMillis();
                                Map<String, String> parameters = databaseData.parameters;
                                DatabaseEventParameter[] eventParameters;
                                // A null or empty map gives a null parameter array rather than a
                                // zero-length one. For example, {a=1, b=2} gives two entries at
                                // index 0 and 1, in the map's iteration order.
                                if (parameters != null && parameters.size() != 0)
                                {
                                    eventParameters = new DatabaseEventParameter[databaseData.parameters.size()];
                                    int index = 0;
                                    for (Map.Entry<String, String> entry: databaseData.parameters.entrySet())
                                    {
                                        eventParameters[index] = new DatabaseEventParameter();
                                        eventParameters[index].name = entry.getKey();
                                        eventParameters[index].value = entry.getValue();
                                        index++;
                                    }
                                } else
                                {
                                    eventParameters = null;
                                }
                                EventData data = new EventData(databaseData.name, eventParameters);
                                // The record and its key each call getAndroidId on the holder's
                                // own id source, and both use the same eventTime.
                                com.dormevo.app.data.database.event.Event record = new com.dormevo.app.data.database.event.Event(((AndroidIdProvider) databaseHolder.idSource)
                                    .getAndroidId(), eventTime, data);
                                // Each record gets its own child under "events", keyed by id,
                                // colon and time, for example "id123:1000". Two sends in the same
                                // millisecond from one device would share a key.
                                databaseHolder.database.child("events").child(((AndroidIdProvider) databaseHolder.idSource).getAndroidId() + ":" + eventTime).setValue(record);
                            }

                            AppmetricaEvent appmetricaEvent = eventValue.appmetricaEvent;
                            if (appmetricaEvent != null)
                            {
                                com.dormevo.app.data.event.AppmetricaEvent appmetricaData = new com.dormevo.app.data.event.AppmetricaEvent(appmetricaEvent.name,
                                    new AppmetricaParameterMap(this.eventHandler, appmetricaEvent));
                                AppmetricaParamsSource appmetricaSource = (AppmetricaParamsSource) this.eventHandler.appmetricaTracker;
                                AppmetricaEventParams eventParams = new AppmetricaEventParams(appmetricaSource, appmetricaData);
                                // The event name and an AppmetricaEventParams built from the
                                // holder and the event data are passed to
                                // YandexMetrica.reportEvent.
                                YandexMetrica.reportEvent(appmetricaData.name, eventParams);
                            }

                            MytrackerEvent mytrackerEvent = eventValue.mytrackerEvent;
                            if (mytrackerEvent != null)
                            {
                                com.dormevo.app.data.event.MytrackerEvent mytrackerData = new com.dormevo.app.data.event.MytrackerEvent(mytrackerEvent.name,
                                    new MytrackerParameterMap(this.eventHandler, mytrackerEvent));
                                // The parameter map is passed to MyTracker.trackEvent as it is,
                                // with no conversion.
                                MyTracker.trackEvent(mytrackerData.name, mytrackerData.parameters);
                            }

                            if (eventValue.once != null)
                            {
                                ((SharedPrefsStore) this.eventHandler.prefsStore).put("EVENT_PATH/" + eventValue.name, "");
                            }
                        }
                    }
                }

                // The property lookup runs even when the callback also named an event, whether
                // that event was sent or skipped.
                if (callbackValue.propertyName != null)
                {
                    Property propertyValue = null;
                    for (Property propertyItem: property)
                    {
                        if (propertyItem.name.equals(callbackValue.propertyName))
                        {
                            propertyValue = propertyItem;

                            break;
                        }
                    }

                    if (propertyValue != null)
                    {
                        // A property is sent only once
                        if (((SharedPrefsStore) this.propertyHandler.prefsStore).contains("PROPERTY_PATH/" + propertyValue.name))
                        {
                            // Leaving the method here is the same as skipping the property,
                            // because the property is the last thing dispatch handles.
                            return;
                        }

                        String userId = ((AndroidIdProvider) this.propertyHandler.idSource).getAndroidId();
                        AppLogger propertyLogger = (AppLogger) this.propertyHandler.logger;
                        long logTime = System.currentTimeMillis();
                        // The log text is "property: " plus the property name, and the record is
                        // written through the property group's logger.
                        Log log = propertyLogger.createLog(userId, logTime, "property: " + propertyValue.name);
                        propertyLogger.logReference(userId, logTime).setValue(log);

                        PlatformProperty facebookProperty = propertyValue.facebookProperty;
                        if (facebookProperty != null)
                        {
                            FacebookProperty facebookData = new FacebookProperty(facebookProperty.name,
                                facebookProperty.value);
                            Bundle bundle = new Bundle();
                            bundle.putString(facebookData.name, facebookData.value);
                            // Each Facebook property is sent as a Bundle with one string entry,
                            // and no completion callback is passed.
                            AppEventsLogger.updateUserProperties(bundle, null);
                        }

                        PlatformProperty firebaseProperty = propertyValue.firebaseProperty;
                        if (firebaseProperty != null)
                        {
                            FirebaseProperty firebaseData = new FirebaseProperty(firebaseProperty.name,
                                firebaseProperty.value);
                            // The property path uses the property group's firebaseTracker context,
                            // not the event group's.
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(((ContextHolder) this.propertyHandler.firebaseTracker).context);
                            instance.setUserProperty(firebaseData.name, firebaseData.value);
                        }

                        PlatformProperty databaseProperty = propertyValue.databaseProperty;
                        if (databaseProperty != null)
                        {
                            DatabaseProperty databaseData = new DatabaseProperty(databaseProperty.name,
                                databaseProperty.value);
                            StorageProvider databaseHolder = (StorageProvider) this.propertyHandler.databaseTracker;
                            long propertyTime = System.currentTimeMillis();
                            PropertyData data = new PropertyData(databaseData.name, databaseData.value);
                            com.dormevo.app.data.database.property.Property record = new com.dormevo.app.data.database.property.Property(((AndroidIdProvider) databaseHolder.idSource)
                                .getAndroidId(), propertyTime, data);
                            // The record is stored under "properties" with the same id-colon-time
                            // key pattern as events, for example "id123:1000".
                            databaseHolder.database.child("properties").child(((AndroidIdProvider) databaseHolder.idSource).getAndroidId() + ":" + propertyTime).setValue(record);
                        }

                        ((SharedPrefsStore) this.propertyHandler.prefsStore).put("PROPERTY_PATH/" + propertyValue.name, "");
                    }
                }
            }
        }
    }
}
