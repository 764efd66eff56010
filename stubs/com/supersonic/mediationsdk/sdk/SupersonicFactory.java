// Stand-in for the Supersonic mediation SDK (an ad service, not rebuilt here): hands out the app's one agent.
package com.supersonic.mediationsdk.sdk;

public class SupersonicFactory {
    private static final Supersonic agent = new Supersonic();

    public static Supersonic getInstance() {
        return agent;
    }
}
