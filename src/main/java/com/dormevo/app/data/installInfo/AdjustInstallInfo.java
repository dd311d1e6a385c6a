package com.dormevo.app.data.installInfo;

import com.adjust.sdk.AdjustAttribution;

import java.util.HashMap;

public class AdjustInstallInfo extends InstallInfo {

    public AdjustAttribution attribution;

    public AdjustInstallInfo(AdjustAttribution attribution) {
        // No attribution, or Adjust's "Organic" network, means organic with an empty map;
        // otherwise the attribution's network, campaign, ad group and creative are copied.
        super("adjustAttribution", attribution != null && !"Organic".equals(attribution.network) ? "inorganic" : "organic",
            new HashMap<String, String>() {{
                if (attribution != null && !"Organic".equals(attribution.network)) {
                    put("network", attribution.network);
                    put("campaign", attribution.campaign);
                    put("adgroup", attribution.adgroup);
                    put("creative", attribution.creative);
                }
            }}
        );
        this.attribution = attribution;
    }
}
