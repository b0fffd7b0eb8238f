/*
 * Holds one instance, built when the class loads, whose get returns Picasso.get() on each call;
 * Picasso itself creates and keeps the shared object.
 */
package com.drateno.app.utils;

import com.squareup.picasso.Picasso;

/**
 * The app's access to Picasso's shared instance.
 */
public class PicassoUtil {

    private static final PicassoUtil instance = new PicassoUtil();

    public static PicassoUtil getInstance() {
        return instance;
    }

    public Picasso get() {
        return Picasso.get();
    }
}
