package app.remoteconfig;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.device.AndroidIdSource;

public class RemoteConfigHolder implements RemoteConfigSource {
    public final AndroidIdSource idSource;
    public final DatabaseReference database;

    /**
     * idSource is only stored, and the database reference is obtained once, here.
     */
    public RemoteConfigHolder(AndroidIdSource idSource) {
        this.idSource = idSource;
        database = FirebaseDatabase.getInstance().getReference();
    }
}
