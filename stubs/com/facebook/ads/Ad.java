// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): an ad, as its callbacks name it.
package com.facebook.ads;

/**
 * Empty here; the Audience Network Ad interface declares methods such as destroy().
 */
public interface Ad {
}
