/*
 * Reminder contents from the config; each entry is one Content.
 */
package com.dormevo.app.data.config.push;

public class Push {
    public Content[] contents;
}
