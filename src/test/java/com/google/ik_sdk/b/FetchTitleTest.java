/*
 * Checks the title-fetching suspend lambda with JUnit. It should return the value under
 * "ikn_c_title", or the value under "ikn_title" when the first holds only whitespace.
 */
package com.google.ik_sdk.b;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** Runs the title-fetching suspend lambda through kotlinx.coroutines on the params it is given. */
public class FetchTitleTest {

    private static Object fetch(HashMap<String, String> params) throws InterruptedException {
        // runBlocking blocks the test thread until the lambda's coroutine finishes and hands back
        // its result as an Object. That lets each test compare it with a String directly.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchTitle(params, null));
    }

    @Test
    public void readsTheTitleUnderTheSdkKey() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("ikn_c_title", "Movie night");
        assertEquals("Movie night", fetch(params));
    }

    @Test
    public void aBlankTitleFallsBackToIknTitle() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("ikn_c_title", "   ");
        params.put("ikn_title", "Holiday photos");
        assertEquals("Holiday photos", fetch(params));
    }
}
