// Stand-in for the vivo ad SDK's splash error; it reads like the banner and interstitial error.
package com.vivo.ad.model;

import com.vivo.mobilead.model.VivoAdError;

public class AdError extends VivoAdError {
    public AdError(int code, String msg) {
        super(code, msg);
    }
}
