/*
 * Declares no members; AndroidIdProvider implements it and adds getAndroidId.
 */
package app.device;

public interface AndroidIdSource {
}
