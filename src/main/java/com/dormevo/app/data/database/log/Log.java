/*
 * Holds the user id, time and message of one log record; AppLogger.logMessage puts the same time
 * into both the record and its key.
 */
package com.dormevo.app.data.database.log;

/**
 * A log record, stored under logs/<id>:<time>.
 */
public class Log {
    public String idUser;
    public Long time;
    public String message;

    public Log(String idUser, Long time, String message) {
        this.idUser = idUser;
        this.time = time;
        this.message = message;
    }
}
