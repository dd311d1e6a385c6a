package com.dormevo.app.data.installInfo;

import java.util.Map;

/**
 * Where the install came from: the reporting method, "organic" or "inorganic", and the link's
 * parameters. It is saved under TRACK_INFO_PATH and read back through Gson.
 */
public class InstallInfo {
    public String method;
    public String status;
    public Map<String, String> info;

    public InstallInfo(String method, String status, Map<String, String> info) {
        this.method = method;
        this.status = status;
        this.info = info;
    }
}
