/*
 * One name-value pair inside a database event's parameters.
 */
package com.dormevo.app.data.database.event.eventData.parameter;

public class DatabaseEventParameter {
    public String name;
    public String value;
}
