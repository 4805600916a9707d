package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for an obfuscated alias of androidx.viewbinding.ViewBindings: g(id, view) is
 * findChildViewById(view, id).
 */
public final class c_2 {
    public static View g(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
