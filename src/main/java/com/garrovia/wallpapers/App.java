/*
 * Application subclass whose startup only runs BaseApplication's onCreate.
 */
package com.garrovia.wallpapers;

import application.BaseApplication;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
