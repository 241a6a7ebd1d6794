package com.galbevel.giftcard.timer;

import android.os.CountDownTimer;

/**
 * CountDownTimer cannot pause, so each resume builds a new CountDownTimer for the time still
 * remaining.
 */
public abstract class CountDownTimerPausable {
    long millisInFuture = 0;
    long countDownInterval = 0;
    long millisRemaining = 0;
    CountDownTimer timer = null;
    boolean paused = true;

    public CountDownTimerPausable(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        // Until the first tick, a start counts down the full duration.
        this.millisRemaining = this.millisInFuture;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    /**
     * Creates a timer for the remaining time that keeps the remaining time up to date.
     */
    private void createTimer() {
        timer = new CountDownTimer(millisRemaining, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only updated on ticks, so after a pause the next start resumes from the last
                // tick value, not the exact moment of the pause.
                millisRemaining = millisUntilFinished;
                CountDownTimerPausable.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountDownTimerPausable.this.onFinish();
            }
        };

    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        if (timer != null)
            timer.cancel();
        // paused is left as it is here.
        millisRemaining = 0;
    }

    /**
     * Start or resume the countdown.
     */
    public final synchronized CountDownTimerPausable start() {
        // Calls while running are ignored, so two timers never run at once.
        if (paused) {
            createTimer();
            timer.start();
            paused = false;
        }
        return this;
    }

    /**
     * Pause the countdown.
     */
    public void pause() throws IllegalStateException {
        // Pausing before the first start, or twice in a row, throws. timer is non-null whenever
        // paused is false.
        if (paused)
            throw new IllegalStateException("CountDownTimerPausable is already in pause state, start counter before pausing it.");
        timer.cancel();
        paused = true;
    }

    /**
     * @return true if it's in pause state
     */
    public boolean isPaused() {
        return paused;
    }
}
