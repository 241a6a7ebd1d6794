package com.galbevel.makemoneyv1.activity.welcom;

import android.content.Context;

import b.g_2;

import com.galbevel.makemoneyv1.model.UserProfile;

/**
 * Registers the device identified through the given context and yields the server's UserProfile.
 */
public interface RegisterDataSource {
    g_2<UserProfile> register(Context context);
}
