/*
 * AppMetrica's form of a config event: a name plus name-value parameters.
 */
package com.dormevo.app.data.config.event.platformEvent;

import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

public class AppmetricaEvent {
    public String name;
    public PlatformEventParameter[] parameters;
}
