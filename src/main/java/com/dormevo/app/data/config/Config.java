/*
 * Holds the parsed remote config as public fields. MainPresenter.onConfig passes startUrl to
 * StartUriManager, then passes triggers, callbacks, properties and events to
 * TriggersManager.listenAndCall. The push contents and the modifier, limit, progress bar, keyboard
 * and focus parts are held here but read nowhere in these files.
 */
package com.dormevo.app.data.config;

import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.focus.Focus;
import com.dormevo.app.data.config.keyboardConfig.KeyboardConfig;
import com.dormevo.app.data.config.modifier.Modifier;
import com.dormevo.app.data.config.modifiersLimit.ModifiersLimit;
import com.dormevo.app.data.config.progressBarConfig.ProgressBarConfig;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.push.Push;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.config.triggers.Triggers;

/**
 * The eleven parts of the remote config.
 */
public class Config {
    public Push push;
    public Triggers triggers;
    public CCallback[] callbacks;
    public Event[] events;
    public Property[] properties;
    public StartUrl startUrl;
    public ModifiersLimit modifiersLimit;
    public Modifier[] modifiers;
    public ProgressBarConfig progressBarConfig;
    public KeyboardConfig keyboardConfig;
    public Focus[] focuses;

    /**
     * The constructor stores every argument as given, with no null checks and no copies of the
     * arrays, so any part the config leaves out stays null.
     */
    public Config(Push push, Triggers triggers, CCallback[] callbacks, Event[] events, Property[] properties, StartUrl startUrl, ModifiersLimit modifiersLimit, Modifier[] modifiers, ProgressBarConfig progressBarConfig, KeyboardConfig keyboardConfig, Focus[] focuses) {
        this.push = push;
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.events = events;
        this.properties = properties;
        this.startUrl = startUrl;
        this.modifiersLimit = modifiersLimit;
        this.modifiers = modifiers;
        this.progressBarConfig = progressBarConfig;
        this.keyboardConfig = keyboardConfig;
        this.focuses = focuses;
    }
}
