package app.remoteconfig;

import c.e.d.o.f_2;
import c.e.d.o.i_2;

import app.device.AndroidIdSource;

public class RemoteConfigHolder implements RemoteConfigSource {
    public final AndroidIdSource idSource;
    public final f_2 database;

    /**
     * idSource is only stored, and the config object is obtained once, here.
     */
    public RemoteConfigHolder(AndroidIdSource idSource) {
        this.idSource = idSource;
        database = i_2.a().b();
    }
}
