/*
 * Both log overloads have empty bodies, so calling them produces no output.
 */
package com.seltarix.cast68.ytextractor.utils;

public class LogUtils
{

    public static void log(int i)
    {
    }

    public static void log(String s)
    {
    }

    public LogUtils()
    {
    }

}
