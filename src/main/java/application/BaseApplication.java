package application;

import android.app.Application;

/**
 * Common superclass of the app's Application class.
 */
public class BaseApplication extends Application {
}
