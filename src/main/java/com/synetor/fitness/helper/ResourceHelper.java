/*
 * Keeps one process-wide holder of a Context so non-UI code can look up string resources without
 * receiving a Context itself.
 */
package com.synetor.fitness.helper;

import android.content.Context;

public class ResourceHelper {

    private final Context context;

    private static ResourceHelper instance;

    /**
     * Returns null until setInstance has been called, and every string lookup goes through it.
     */
    public static ResourceHelper getInstance() {
        return instance;
    }

    /**
     * Each call replaces the previous instance with one wrapping the new context.
     */
    public static void setInstance(Context context) {
        instance = new ResourceHelper(context);
    }

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public String getStringById(int id) {
        return context.getString(id);
    }
}
