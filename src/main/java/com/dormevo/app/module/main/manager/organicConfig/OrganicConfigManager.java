package com.dormevo.app.module.main.manager.organicConfig;

/**
 * OrganicConfigRunnable stops this manager; nothing in the code says what it runs, so it holds
 * only that member.
 */
public class OrganicConfigManager {
    public static void stopManager(OrganicConfigManager manager) {
    }
}
