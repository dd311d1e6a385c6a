/*
 * Holds the user id, a boxed time that may be null, and the property's name and value as a
 * PropertyData.
 */
package com.dormevo.app.data.database.property;

/**
 * A property record, stored under properties/<id>:<time>.
 */
public class Property {
    public String idUser;
    public Long time;
    public PropertyData property;

    public Property(String idUser, Long time, PropertyData property) {
        this.idUser = idUser;
        this.time = time;
        this.property = property;
    }
}
