/*
 * A marker interface with no methods, which RemoteConfigLoader implements so it can be referenced
 * by this type.
 */
package app.config.remote;

public interface ConfigSource {
}
