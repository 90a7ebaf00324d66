/*
 * Serves a remote resource through a local HTTP request handler, starting at the offset given in
 * the Range header. handle parses the query for the url parameter, opens a RangeStreamSource at
 * that offset and prepares a StreamSession. It then copies the session's headers into the response
 * and sets an entity whose writeTo streams the session. If streaming fails with an I/O error that
 * does not look like a client disconnect, retry reopens the source where the last session stopped
 * and keeps writing to the same output stream. The fields closed, out, sSession, offset and params
 * are shared by handle, writeTo, retry and close, and each new request closes the previous output
 * and resets them.
 */
package stream.server;

import com.bokecc.sdk.mobile.exception.DRMException;
import com.hd.http.HttpException;
import com.hd.http.HttpRequest;
import com.hd.http.HttpResponse;
import com.hd.http.entity.ContentProducer;
import com.hd.http.entity.EntityTemplate;
import com.hd.http.entity.StringEntity;
import com.hd.http.protocol.HttpContext;
import com.hd.http.protocol.HttpRequestHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class RangeStreamHandler implements HttpRequestHandler {

    /**
     * Set by close and checked before writing and after each failure, so a closed handler stops
     * streaming and retrying; handle resets it to false after closing the previous stream.
     */
    public boolean closed = false;
    /**
     * Response output stream, captured in writeTo so that close and retry can reach it.
     */
    public OutputStream out;
    public StreamSession sSession;
    /**
     * Byte position at which the current source was opened.
     */
    public long offset;
    public HttpResponse response;
    public HttpRequest request;
    /**
     * Query parameters of the current request; retry reads url from here.
     */
    public Map<String, String> params;

    public RangeStreamHandler() {
    }

    /**
     * Marks the handler closed and closes the captured output stream, ignoring close errors; any
     * writeTo or retry loop then ends at its next check of closed.
     */
    public void close() {
        closed = true;
        try {
            if (out != null)
                out.close();
        } catch (IOException e) {
        }
    }

    /**
     * A value of -1 means unlimited retries; any other value caps the retries for one writeTo,
     * because writeTo resets retryCount to 0.
     */
    public int maxRetries = -1;
    public int retryCount;

    /**
     * Splits on & and then on =. A key with no = maps to the empty string, and a value is trimmed
     * and URL-decoded as UTF-8. For a=1&b=x%20y&c the result is a→1, b→"x y", c→"". A pair like
     * k=v=w keeps only v, and a later duplicate key overwrites an earlier one.
     */
    public final Map<String, String> parseQuery(String query) {
        String p[] = query.split("&");
        Map<String, String> res = new HashMap<String, String>();
        for (String s : p) {
            String kv[] = s.split("=");
            if (kv.length == 1) {
                res.put(kv[0], "");
            } else {
                String k = kv[0];
                String v = kv[1].trim();
                try {
                    v = URLDecoder.decode(v, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    v = "";
                }
                res.put(k, v);
            }
        }
        return res;
    }

    public final void retry() {
        // With maxRetries at -1 the counter is never advanced, so retrying has no limit; with
        // maxRetries 3 the fourth call closes the handler.
        if (maxRetries != -1 && ++retryCount > maxRetries) {
            close();
        } else {
            if (!closed) {
                try {
                    // resume from the position the previous session reached
                    offset = sSession.startOffset + sSession.skippedBytes + sSession.writtenBytes;

                    // A fresh source is opened at the resume position; if the open fails, status
                    // 400 is set and retrying ends.
                    RangeStreamSource ss = new RangeStreamSource();
                    if (!ss.open(params.get("url"), offset)) {
                        response.setStatusCode(400);
                        return;
                    }

                    sSession = new StreamSession(ss);
                    // prepare gets the resume offset and 0, and output continues on the same
                    // stream, so the bytes resume where the last session stopped.
                    sSession.prepare(offset, 0);
                    sSession.writeTo(out);
                } catch (Exception e) {
                    // Only IOException and DRMException lead to another attempt; a closed handler
                    // or any other exception ends retrying.
                    if (closed) return;
                    if (!(e instanceof IOException || e instanceof DRMException)) return;
                    // the client has gone away, so there is nothing to retry for
                    if (e.getMessage() != null && !"input read error".equals(e.getMessage())
                            && (e instanceof SocketException && e.getMessage().contains("sendto fail")
                            || e.getLocalizedMessage().contains("Broken pipe")
                            || e.getLocalizedMessage().contains("Connection reset"))) {
                        return;
                    }
                    // Waits five seconds before the next attempt; retry calls itself, so attempts
                    // repeat until the limit is hit, the handler closes or a write succeeds.
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e1) {
                    }
                    retry();
                }
            }
        }
    }

    @Override
    public void handle(HttpRequest request, HttpResponse response,
                       HttpContext context) throws HttpException, IOException {
        try {
            String uri = request.getRequestLine().getUri();
            // A request whose URI lacks url, or one that arrives while the handler is closed, gets
            // a fixed UTF-8 text body instead of streamed data.
            if (!uri.contains("url") || closed) {
                String title = "url\u6d93\u5d85\u74e8\u9366\ufffd";
                response.setEntity(new StringEntity(title, "UTF-8"));
                return;
            }
            // Closes any output from an earlier request and clears its session before this request
            // takes over the shared fields.
            close();
            offset = 0;
            sSession = null;
            closed = false;
            this.response = response;
            this.request = request;
            // Only the start of the range is used. For a header rendering as Range:
            // bytes=1000-1999, the text between = and - gives offset 1000, and the end is ignored.
            // A non-numeric start answers 400.
            if (request.containsHeader("Range")) {
                String is = request.getFirstHeader("Range").toString();
                if (is != null && is.indexOf("=") > 0) {
                    String rangeValue = is.substring(is.indexOf("=") + 1, is.indexOf("-"));
                    try {
                        offset = Long.parseLong(rangeValue);
                    } catch (NumberFormatException e) {
                        response.setStatusCode(400);
                        return;
                    }
                }
            }
            Map<String, String> m = null;
            // The query is everything after the first ?; with no ?, the whole URI is parsed. A
            // NullPointerException here answers 400.
            try {
                m = parseQuery(uri.substring(uri.indexOf("?") + 1, uri.length()));
            } catch (NullPointerException e) {
                response.setStatusCode(400);
                return;
            }
            params = m;

            // If opening the source at offset fails, or preparing the session fails, the answer is
            // 400 before any headers are copied.
            RangeStreamSource ss = new RangeStreamSource();
            if (!ss.open(m.get("url"), offset)) {
                response
                        .setStatusCode(400);
                return;
            }

            sSession = new StreamSession(ss);
            try {
                sSession.prepare(offset, 0);
            } catch (Exception e) {
                response
                        .setStatusCode(400);
                return;
            }
            // Status is 206 when starting past byte 0 and 200 otherwise, followed by every header
            // the session reports.
            response.setStatusCode(offset > 0 ? 206
                    : 200);
            for (Map.Entry<String, String> entry : sSession.getHeaders().entrySet()) {
                response.addHeader(entry.getKey(), entry.getValue());
            }
            // Last-Modified uses the HTTP date form in GMT with US locale, and is added only when
            // the source reports a positive time.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "E, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            if (ss.lastModified > 0)
                response.addHeader("Last-Modified", sdf.format(new Date(ss.lastModified)));
            response.setEntity(new EntityTemplate(new ContentProducer() {
                @Override
                public void writeTo(final OutputStream outstream)
                        throws IOException {
                    // Runs when the entity is written: it resets the retry budget and captures the
                    // stream so that close and retry can use it.
                    retryCount = 0;
                    out = outstream;
                    if (closed) return;
                    try {
                        sSession.writeTo(outstream);
                    } catch (Exception e) {
                        if (closed) return;
                        // Disconnect messages return early. Any other I/O failure resumes through
                        // retry at once; the five-second wait applies only to failures inside
                        // retry itself.
                        if (!(e instanceof IOException || e instanceof SocketTimeoutException)) return;
                        // the client has gone away, so there is nothing to retry for
                        if (e.getMessage() != null && !"input read error".equals(e.getMessage())
                                && (e instanceof SocketException && e.getMessage().contains("sendto fail")
                                || e.getLocalizedMessage().contains("Broken pipe")
                                || e.getLocalizedMessage().contains("Connection reset"))) {
                            return;
                        }
                        retry();
                    }
                }
            }));
        } catch (Exception e) {
            // Any unexpected exception while setting up the response becomes status 400.
            response.setStatusCode(400);
        }
    }
}
