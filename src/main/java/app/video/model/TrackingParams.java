/*
 * Plain holder for the source, medium and campaign values of a tracking link, with a no-argument
 * constructor for creating it empty.
 */
package app.video.model;

public class TrackingParams {
    public String source;
    public String medium;
    public String campaign;

    public TrackingParams(String source, String medium, String campaign, String appmetrica) {
        this.source = source;
        this.medium = medium;
        this.campaign = campaign;
    }

    public TrackingParams(){}
}
