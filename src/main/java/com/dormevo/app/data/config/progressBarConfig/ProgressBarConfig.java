package com.dormevo.app.data.config.progressBarConfig;

/**
 * Parsed from the remote config and handed on; nothing in the app reads a field of it yet.
 */
public class ProgressBarConfig {
}
