package app.log;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.dormevo.app.data.database.log.Log;

/**
 * Writes log records to the database under logs/<id>:<time>.
 */
public class AppLogger implements AppLoggerContract {

    public Log createLog(String idUser, long time, String message) {
        return new Log(idUser, time, message);
    }

    // The reference a log record goes under, e.g. "logs/a1:1000" for id "a1" at time 1000.
    public DatabaseReference logReference(String idUser, long time) {
        return FirebaseDatabase.getInstance().getReference().child("logs").child(idUser + ":" + time);
    }

    public void logMessage(String idUser, String message) {
        long time = System.currentTimeMillis();
        logReference(idUser, time).setValue(createLog(idUser, time, message));
    }
}
