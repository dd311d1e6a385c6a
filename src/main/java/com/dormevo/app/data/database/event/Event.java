/*
 * Bundles the user id, a time and the event's name and parameters; the constructor stores them
 * unchecked.
 */
package com.dormevo.app.data.database.event;

import com.dormevo.app.data.database.event.eventData.EventData;

/**
 * An event record, stored under events/<id>:<time>.
 */
public class Event {
    public String idUser;
    /**
     * Boxed Long, so a null time is accepted.
     */
    public Long time;
    public EventData event;

    public Event(String idUser, Long time, EventData event) {
        this.idUser = idUser;
        this.time = time;
        this.event = event;
    }
}
