// Stand-in for the Chartboost SDK (an ad service, not rebuilt here): its error kinds.
package com.chartboost.sdk.Model;

public class CBError {
    /**
     * Only one value here, where the Chartboost SDK lists many impression errors.
     */
    public enum CBImpressionError { INTERNET_UNAVAILABLE }

    public enum CBClickError {}
}
