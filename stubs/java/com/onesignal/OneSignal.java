/*
 * Stand-in for the OneSignal push SDK (4.x), whose firebase-messaging and play-services
 * dependencies can't be built here: the called members only, doing nothing. Push services are not
 * rebuilt.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
