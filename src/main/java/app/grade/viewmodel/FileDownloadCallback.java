/*
 * Saves an OkHttp download into the application's cache directory and reports the resulting File
 * or an error to a ResultCallback. The file name is the part of url after its last slash, and the
 * Application comes from the WorkViewModel. A non-success status, a network failure and a failed
 * copy all end in callback.onFailure. A failed copy first deletes the partial file.
 */
package app.grade.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.net.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FileDownloadCallback implements Callback {

    public final ResultCallback<File> callback;

    public final String url;

    public final WorkViewModel contextProvider;

    public FileDownloadCallback(ResultCallback<File> callback, String url, WorkViewModel contextProvider) {
        this.callback = callback;
        this.url = url;
        this.contextProvider = contextProvider;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        callback.onFailure(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // For a non-2xx status the body is closed unread, e.g. a 404 reports "Unexpected HTTP
        // status 404".
        if (!response.isSuccessful()) {
            response.close();
            callback.onFailure(new IOException("Unexpected HTTP status " + response.code()));
            return;
        }
        // e.g. ".../files/report.pdf" gives "report.pdf"; a url with no slash is used whole, since
        // lastIndexOf returns -1.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        Application application = contextProvider.getApplication();
        String path = application.getCacheDir().getAbsolutePath();
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = (response.body() == null) ? null : response.body().byteStream();
            File file = new File(path, fileName);
            // A file left from an earlier download of the same name is replaced.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            int len;
            // Copies in 2048-byte chunks until read returns -1 at the end of the body.
            while (((len = (in == null) ? 0 : in.read(buffer)) != -1)) {
                out.write(buffer, 0, len);
            }
            out.flush();
            callback.onSuccess(file);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partial file before reporting, so later downloads don't find a truncated
            // file.
            new File(path, fileName).delete();
            callback.onFailure(e);
        } finally {
            // Errors while closing are only printed, because success or failure has already been
            // reported.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
