/*
 * Wraps Android's CountDownTimer in a timer that can pause and resume. Each start builds a new
 * CountDownTimer from remainingMillis, and every tick updates remainingMillis, so a later start
 * resumes from the last tick. Subclasses supply onTick and onFinish, and the inner timer forwards
 * its calls to them.
 */
package com.galbevel.makemoneyv1.timer;

import android.os.CountDownTimer;

public abstract class CountDownTimerPausable {
    long millisInFuture = 0;
    long countDownInterval = 0;
    long remainingMillis = 0;
    CountDownTimer timer = null;
    boolean isPaused = true;

    public CountDownTimerPausable(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.remainingMillis = this.millisInFuture;
    }

    private void createTimer() {
        timer = new CountDownTimer(remainingMillis, countDownInterval) {

            @Override
            public void onFinish() {
                CountDownTimerPausable.this.onFinish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the tick value is what makes resuming work: with 10000 ms and a 1000 ms
                // interval, pausing after a tick of 7000 restarts a 7000 ms timer.
                remainingMillis = millisUntilFinished;
                CountDownTimerPausable.this.onTick(millisUntilFinished);
            }
        };
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public final void cancel() {

        if (timer != null) {
            timer.cancel();
        }

        remainingMillis = 0;
    }

    public final synchronized CountDownTimerPausable start() {
        // isPaused starts true, so the first start runs; calling start again while running does
        // nothing.
        if (isPaused) {
            createTimer();
            timer.start();
            isPaused = false;
        }
        return this;
    }

    /**
     * Cancels the inner timer but keeps remainingMillis for the next start; calling it while
     * paused throws.
     */
    public void pause() throws IllegalStateException {
        if (isPaused) {
            throw new IllegalStateException("CountDownTimerPausable is already in pause state, start counter before pausing it.");
        }
        timer.cancel();
        isPaused = true;
    }

    public boolean isPaused() {
        return isPaused;
    }
}
