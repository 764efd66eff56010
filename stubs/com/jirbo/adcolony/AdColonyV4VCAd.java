// Stand-in for the AdColony SDK (an ad service, not rebuilt here): a rewarded video ad.
package com.jirbo.adcolony;

/**
 * Empty; the SDK's class can show a video.
 */
public class AdColonyV4VCAd {
}
