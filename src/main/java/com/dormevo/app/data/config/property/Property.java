/*
 * A config property with optional Facebook, Firebase and database forms, each a name and value.
 */
package com.dormevo.app.data.config.property;

import com.dormevo.app.data.config.property.platformProperty.PlatformProperty;

public class Property {
    public String name;
    public PlatformProperty facebookProperty;
    public PlatformProperty firebaseProperty;
    public PlatformProperty databaseProperty;
}
