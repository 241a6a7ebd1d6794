package com.galbevel.giftcard.activity.welcom;

import android.content.Context;

import b.g_2;

import com.galbevel.giftcard.model.Profile;

/**
 * Registers the device and returns the resulting Profile through g_2.
 */
public interface RegisterSource {

    g_2<Profile> register(Context context);
}
