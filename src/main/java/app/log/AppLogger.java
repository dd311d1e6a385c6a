package app.log;

import c.e.d.o.f_2;
import c.e.d.o.i_2;

import com.dormevo.app.data.database.log.Log;

/**
 * Writes log records to the database under logs/<id>:<time>.
 */
public class AppLogger implements AppLoggerContract {

    public Log createLog(String idUser, long time, String message) {
        return new Log(idUser, time, message);
    }

    // The reference a log record goes under, e.g. "logs/a1:1000" for id "a1" at time 1000.
    public f_2 logReference(String idUser, long time) {
        return i_2.a().b().a("logs").a(idUser + ":" + time);
    }

    public void logMessage(String idUser, String message) {
        long time = System.currentTimeMillis();
        logReference(idUser, time).c(createLog(idUser, time, message));
    }
}
