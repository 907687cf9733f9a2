package io.github.elbevex.weathernow.crash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * custom uncaught exception handler
 */
public class CustomUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Context context;

    // Default exception handler
    private Thread.UncaughtExceptionHandler originalExceptionHandler;

    public CustomUncaughtExceptionHandler(Context context) {
        this.context = context;

        // The previous default is captured here, at construction rather than at crash time.
        // Whichever handler was the default then receives every exception after the trace is
        // copied.
        originalExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // The trace is rendered into memory, including any causes, so it can be put on the
        // clipboard as one text block.
        e.printStackTrace(printWriter);

        printWriter.flush();

        // Save stack trace to clipboard
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Log", result.toString()));

        // A toast needs a looper; without one it would throw before the default handler runs.
        if (Looper.myLooper() != null)
            Toast.makeText(context, "Log copied to clipboard", Toast.LENGTH_SHORT).show();

        // Handle exception in the default uncaught exception handler.
        originalExceptionHandler.uncaughtException(thread, e);
    }
}
