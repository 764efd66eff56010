// Stand-in for the Supersonic mediation SDK (an ad service, not rebuilt here): why a call failed.
package com.supersonic.mediationsdk.logger;

public class SupersonicError {
    public static final int ERROR_CODE_NO_CONNECTION = 520;

    private final int errorCode;
    private final String errorMessage;

    public SupersonicError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
