/*
 * Polls a condition while advancing Robolectric's paused main looper in fixed steps, and returns
 * whether the condition held by a real-time deadline.
 */
package com.tencent.tv.qie.qietv;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the paused main looper, and its clock, in real time until a condition holds, so that answers arriving on
 * other threads (HTTP, chat) reach the screens.
 */
public class Idle {
    private static final long STEP_MS = 50;

    /**
     * Returns true as soon as done holds. A supplier that never holds, such as () -> false, turns
     * this into a plain wait of timeoutMs that still runs main-thread work.
     */
    public static boolean until(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            if (done.getAsBoolean()) {
                return true;
            }
            // The sleep gives other threads real time to post their answers, then idling by the
            // same 50 ms moves the looper clock so delayed messages come due.
            Thread.sleep(STEP_MS);
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
        }
        // After the deadline, whatever is already queued runs once more before a final check, so a
        // result posted during the last step still counts.
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }
}
