package app.remoteconfig;

import c.e.d.o.f_2;
import c.e.d.o.i_2;

import app.device.AndroidIdSource;

public class RemoteConfigHolder implements RemoteConfigSource {
    public final AndroidIdSource androidIdSource;
    public final f_2 remoteConfig;

    /**
     * androidIdSource is only stored, and the config object is obtained once, here.
     */
    public RemoteConfigHolder(AndroidIdSource androidIdSource) {
        this.androidIdSource = androidIdSource;
        remoteConfig = i_2.a().b();
    }
}
