/*
 * Keeps one shared instance that runs a logcat child process, writing timestamped Info-level and
 * higher lines to a file at a set path. getLoggerFileInstance creates it on the first call and
 * later returns it unchanged, ignoring any new path; updateLoggerFile stops the current process
 * and replaces the instance. startProcess resets a missing or oversized file and launches logcat
 * unless already running, and closeLogging kills it and clears the flag so logging can be started
 * again.
 */
package com.drateno.app.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class ZDDriverLoggerFile
{
    private static final String tag = ZDDriverLoggerFile.class.getSimpleName();
    private Process process;
    private static ZDDriverLoggerFile loggerFile;
    private String logFilePath;
    private File outputFile;
    /**
     * Set only once logcat has launched, so a failed launch leaves it false and the next
     * startProcess tries again.
     */
    private AtomicBoolean isProcessRunning = new AtomicBoolean(false);
    /**
     * Compared with the file length divided by 1024, so the file is reset once it reaches
     * 10,485,760 bytes.
     */
    private long maxFileSize = 10240L; // In KBs
    private long maxFolderSize = 20L;
    private long maxFileLifeSpan = 400L;
    private String[] silentTags = new String[0];

    private ZDDriverLoggerFile(final Context context, String logFilePath)
    {
        this.logFilePath = logFilePath;
    }

    public static final ZDDriverLoggerFile getLoggerFileInstance(final Context context, String logFilePath)
    {
        if (ZDDriverLoggerFile.loggerFile == null)
        {
            ZDDriverLoggerFile.loggerFile = new ZDDriverLoggerFile(context, logFilePath);
        }

        return ZDDriverLoggerFile.loggerFile;
    }

    public static final ZDDriverLoggerFile updateLoggerFile(final Context context, String logFilePath)
    {
        if (ZDDriverLoggerFile.loggerFile != null)
        {
            ZDDriverLoggerFile.loggerFile.closeLogging();
        }

        ZDDriverLoggerFile.loggerFile = new ZDDriverLoggerFile(context, logFilePath);
        return ZDDriverLoggerFile.loggerFile;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

    public void startProcess(Context context)
    {
        if (isProcessRunning.get())
        {
            return;
        }

        try
        {
            if (this.outputFile == null || !this.outputFile.exists())
            {
                this.outputFile = new File(logFilePath);
            }

            boolean fileExists = false;
            long fileSizeinKb = 0;
            if (this.outputFile.exists())
            {
                fileExists = true;
                fileSizeinKb = this.outputFile.length() / 1024;
            }

            if (!fileExists || fileSizeinKb >= maxFileSize)
            {
                // A full file is deleted, so logging starts again in an empty one at the same path.
                this.outputFile.delete();
                this.outputFile = null;
                this.outputFile = new File(logFilePath);
            }

            if (this.outputFile == null)
            {
                return;
            }

            startLogging();
        }
        catch (Exception e)
        {
            Log.e(tag, "appendLog()", e);
        }
    }

    private void startLogging()
    {
        try
        {
            // Destroying any earlier process first stops two logcat processes from writing the
            // same file.
            if (process != null)
            {
                process.destroy();
            }

            String filePath = outputFile.getAbsolutePath();
            process = Runtime.getRuntime().exec("logcat -f " + filePath + " -v time *:I");
            isProcessRunning.set(true);
        }
        catch(IOException e)
        {
            Log.e(tag, "startLogging()", e);
        }
    }

    public void closeLogging()
    {
        if (process != null)
        {
            process.destroy();
        }
        isProcessRunning.set(false);
    }

    public File getOutputFile()
    {
        return outputFile;
    }

    public long getMaxFileSize()
    {
        return maxFileSize;
    }

    public long getMaxFolderSize()
    {
        return maxFolderSize;
    }

    public long getMaxFileLifeSpan()
    {
        return maxFileLifeSpan;
    }
}
