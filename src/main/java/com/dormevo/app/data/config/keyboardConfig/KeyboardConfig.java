package com.dormevo.app.data.config.keyboardConfig;

/**
 * Parsed from the remote config and handed on; nothing in the app reads a field of it yet.
 */
public class KeyboardConfig {
}
