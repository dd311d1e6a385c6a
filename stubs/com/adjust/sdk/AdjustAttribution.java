// Stand-in for the attribution SDK's attribution: plain fields, saved and read back with Gson.
package com.adjust.sdk;

import java.util.Objects;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustAttribution)) {
            return false;
        }
        AdjustAttribution other = (AdjustAttribution) o;
        return Objects.equals(trackerToken, other.trackerToken)
                && Objects.equals(trackerName, other.trackerName)
                && Objects.equals(network, other.network)
                && Objects.equals(campaign, other.campaign)
                && Objects.equals(adgroup, other.adgroup)
                && Objects.equals(creative, other.creative);
    }

    @Override
    public int hashCode() {
        return Objects.hash(trackerToken, trackerName, network, campaign, adgroup, creative);
    }

    @Override
    public String toString() {
        return "AdjustAttribution{trackerToken=" + trackerToken + ", trackerName=" + trackerName
                + ", network=" + network + ", campaign=" + campaign + ", adgroup=" + adgroup
                + ", creative=" + creative + "}";
    }
}
