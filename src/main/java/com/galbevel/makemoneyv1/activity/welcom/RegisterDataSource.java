package com.galbevel.makemoneyv1.activity.welcom;

import android.content.Context;

import b.g_2;

import com.galbevel.giftcard.model.Profile;

/**
 * Registers the device identified through the given context and yields the server's Profile.
 */
public interface RegisterDataSource {
    g_2<Profile> register(Context context);
}
