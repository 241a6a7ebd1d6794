/*
 * A bare data holder with one public long field, zero until set.
 */
package com.galbevel.makemoneyv1.model;

/**
 * The saved auto-run setting: how long a run lasts, in milliseconds.
 */
public class AutoRunConfig {
    public long duration;
}
