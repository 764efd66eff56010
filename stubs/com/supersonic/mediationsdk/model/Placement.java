// Stand-in for the Supersonic mediation SDK (an ad service, not rebuilt here): a rewarded video placement.
package com.supersonic.mediationsdk.model;

/**
 * Carries no reward name or amount in this stub, unlike the SDK's Placement, which reports what
 * the user earned.
 */
public class Placement {
}
