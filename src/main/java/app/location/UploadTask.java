/*
 * Uploads a file's bytes under a key as a background task. Content that AppLog.isInvalid rejects
 * is deleted without an upload. A failed upload deletes the file through the callback, while a
 * successful one keeps it.
 */
package app.location;

import android.os.Bundle;

import common.AppLog;

import java.io.File;

public final class UploadTask implements Runnable {
    public final File file;
    public final String uploadKey;

    public UploadTask(File file, String key) {
        this.file = file;
        this.uploadKey = key;
    }

    @Override
    public void run() {
        byte[] readBytes;
        File file1 = this.file;
        try {
            readBytes = FileIo.readBytes(file1);
            if (AppLog.isInvalid(readBytes)) {
                file1.delete();
                return;
            }
            String key = uploadKey;
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onSuccess() {}

                @Override
                public final void onFailure() {
                    file.delete();
                }
            };
            Bundle param = new Bundle();
            // Any exception from reading or sending is swallowed and leaves the file untouched.
            UploadClient.upload(key, readBytes, new Requests.RequestCallback(param, callback));
        } catch (Throwable ignored) {
        }
    }
}
