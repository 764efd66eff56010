// Stand-in for the AdColony SDK (an ad service, not rebuilt here): the lifecycle calls, logged.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public class AdColony {
    /**
     * Only logs; the AdColony SDK resumes its ads here.
     */
    public static void resume(Activity activity) {
        Log.i("AdColony", "resume");
    }

    public static void pause() {
        Log.i("AdColony", "pause");
    }
}
