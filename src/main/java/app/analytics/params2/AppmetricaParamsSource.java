/*
 * Implements ParamsSource without adding fields or methods of its own.
 */
package app.analytics.params2;

public class AppmetricaParamsSource implements ParamsSource {
}
