/*
 * Trigger entry: key-value parameters plus the callback name to use.
 */
package com.dormevo.app.data.config.triggers.type;

import com.dormevo.app.data.config.startUrl.Parameter;

public class Query {
    public Parameter[] parameters;
    public String callbackName;
}
