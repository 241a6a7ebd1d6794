package com.galbevel.giftcard.activity.welcom;

import android.content.Context;

import rx.Observable;

import com.galbevel.giftcard.model.Profile;

/**
 * Registers the device and returns the resulting Profile through an Observable.
 */
public interface RegisterSource {

    Observable<Profile> register(Context context);
}
