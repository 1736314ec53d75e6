package com.seltarix.cast68.ytextractor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ContextUtils
{

    public static Context context;

    /**
     * Must run before CopytoClip; otherwise the static context is null and copying throws.
     */
    public static void init(Context context)
    {
        ContextUtils.context = context;
    }

    public static void CopytoClip(String s)
    {
        ClipboardManager clipboardmanager = (ClipboardManager)context.getSystemService("clipboard");
        android.content.ClipData clipdata = ClipData.newPlainText("clipboard", s);
        clipboardmanager.setPrimaryClip(clipdata);
        // Duration 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(context, "Copied", 0).show();
    }
}
