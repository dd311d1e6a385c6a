/*
 * Nine arrays of trigger entries, one array per kind, where each entry names a callback through
 * callbackName. MainPresenter passes the whole object to TriggersManager.listenAndCall, together
 * with the config's callbacks, properties and events. Any array is null when the config leaves it
 * out.
 */
package com.dormevo.app.data.config.triggers;

import com.dormevo.app.data.config.triggers.type.Address;
import com.dormevo.app.data.config.triggers.type.Direct;
import com.dormevo.app.data.config.triggers.type.Host;
import com.dormevo.app.data.config.triggers.type.Query;
import com.dormevo.app.data.config.triggers.type.RegularDirect;
import com.dormevo.app.data.config.triggers.type.SubAddress;
import com.dormevo.app.data.config.triggers.type.SubDirect;
import com.dormevo.app.data.config.triggers.type.Title;
import com.dormevo.app.data.config.triggers.type.WrongDirect;

public class Triggers {
    public Address[] addresses;
    public WrongDirect[] wrongDirects;
    public Host[] hosts;
    public Direct[] directs;
    public Query[] queries;
    public SubAddress[] subAddresses;
    public SubDirect[] subDirects;
    public RegularDirect[] regularDirects;
    public Title[] titles;
}
