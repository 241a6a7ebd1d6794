package com.galbevel.makemoneyv1.activity.welcom;

import android.content.Context;

import rx.Observable;

import com.galbevel.giftcard.model.Profile;

/**
 * Registers the device identified through the given context and yields the server's Profile.
 */
public interface RegisterDataSource {
    Observable<Profile> register(Context context);
}
