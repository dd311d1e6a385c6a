/*
 * One named event from the config, with an optional definition for each of six destinations:
 * Facebook, Firebase, Adjust, the database, AppMetrica and myTracker.
 */
package com.dormevo.app.data.config.event;

import com.dormevo.app.data.config.event.platformEvent.AdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppmetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MytrackerEvent;

public class Event {
    public String name;
    /**
     * Boxed Boolean, so it stays null when the config omits it.
     */
    public Boolean once;
    public FacebookEvent facebookEvent;
    public FirebaseEvent firebaseEvent;
    public AdjustEvent adjustEvent;
    public DatabaseEvent databaseEvent;
    public AppmetricaEvent appmetricaEvent;
    public MytrackerEvent mytrackerEvent;
}
