/*
 * The name and parameter array of a database event; the constructor neither copies nor checks the
 * array.
 */
package com.dormevo.app.data.database.event.eventData;

import com.dormevo.app.data.database.event.eventData.parameter.DatabaseEventParameter;

public class EventData {
    public String name;
    public DatabaseEventParameter[] parameters;

    public EventData(String name, DatabaseEventParameter[] parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
