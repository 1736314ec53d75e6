/*
 * Keeps one Context in a static field and uses it to put plain text on the system clipboard, then
 * show a short toast.
 */
package com.seltarix.cast68.ytextractor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ContextUtils
{

    public static Context context;

    public static void init(Context context)
    {
        ContextUtils.context = context;
    }

    /**
     * init must run first; while context is still null, the getSystemService call throws a
     * NullPointerException.
     */
    public static void CopytoClip(String s)
    {
        ClipboardManager clipboardmanager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clipdata = ClipData.newPlainText("clipboard", s);
        clipboardmanager.setPrimaryClip(clipdata);
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
