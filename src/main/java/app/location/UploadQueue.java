/*
 * Builds upload requests and holds at most three of them for UploadWorker to send.
 * enqueueEncrypted makes type 1 requests from encoded and encrypted text, and enqueueCompressed
 * makes type 3 requests from gzipped text. recordResult keeps running totals, and attachResult
 * passes type 1 replies to the handler. The worker reads running, paused and handler from its own
 * thread.
 */
package app.location;

import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.tencent.map.geolocation.util.SoUtils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPOutputStream;

public final class UploadQueue {
  public final AppContext context;
  /**
   * Capacity 3; both enqueue methods make room by clearing the queue when an offer fails.
   */
  public final LinkedBlockingQueue<UploadRequest> pending;
  public volatile Handler handler;
  public boolean paused;
  public volatile boolean running;
  public long requestCount;
  public long byteCount;
  public long compressedBytes;
  public long retryCount;

  public static void attachResult(String body, UploadRequest request, Message message) {
    // Only type 1 results are delivered; for any other type the message is never sent.
    if (1 != request.type) return;
    message.obj = Pair.create(body, request);
    message.what = 4999;
    message.sendToTarget();
  }

  public final void recordResult(UploadRequest request, String text) throws UnsupportedEncodingException {
    requestCount++;
    byteCount += request.payload.length;
    // Adds the length of the encoded reply, or 0 when Encoder.encode returns null.
    byte[] inflated = Encoder.encode(text.getBytes("UTF-8"));
    compressedBytes = compressedBytes + (inflated != null ? inflated.length : 0);
  }

  public final void enqueueCompressed(String source) {
    try {
      if (TextUtils.isEmpty(source)) return;
      byte[] compressed = source.getBytes("UTF-8");
      try {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(compressed.length);
        OutputStream gzip = new GZIPOutputStream(buffer);
        gzip.write(compressed);
        gzip.close();
        compressed = buffer.toByteArray();
        buffer.close();
      } catch (Throwable throwable) {
        throwable.printStackTrace();
        compressed = null;
      }
      SoUtils.fun_o(compressed, 2);
      UploadRequest request = new UploadRequest(3, compressed, "https://ue.indoorloc.map.qq.com/?wl", null);
      request.sourceText = source;
      // offered is true only when the payload is non-null and the queue had room. Otherwise the
      // queue is emptied and this request is offered alone, so a full queue drops all three older
      // requests.
      boolean offered = !(compressed == null ? true : !pending.offer(request));
      if (!offered) {
        pending.clear();
        pending.offer(request);
      }
    } catch (Throwable ignored) {
    }
  }

  public final void enqueueEncrypted(String source, LocationListener2 listener, int mars) {
    // Any exception ends the call silently; if it happens before the offer, nothing is queued.
    try {
      RsaCipher cipher = AppContext.keys.rsa;
      byte[] key = AppContext.keys.signatureKey;
      Arrays.toString(key);
      Arrays.toString(key);
      byte[] payload = source.getBytes("GBK");
      byte[] encoded = Encoder.encode(payload);
      Arrays.toString(encoded);
      // The text is GBK-encoded, passed through Encoder.encode, then encrypted with the shared RSA
      // cipher and the signature key.
      encoded = cipher.encrypt(encoded, key);
      Arrays.toString(encoded);
      Location location = LastLocation.location;
      PropertyStore.getInstance().getBoolean("https");
      String finalUrl = "https://lbs6.map.qq.com/loc?rsa=1&c=1" + "&mars=" + mars;
      UploadRequest request = new UploadRequest(1, encoded, finalUrl, listener);
      request.sourceText = source;
      boolean offered = !(encoded == null ? true : !pending.offer(request));
      if (!offered) {
        pending.clear();
        pending.offer(request);
      }
    } catch (Throwable ignored) {
    }
  }

  public UploadQueue(AppContext context) {
    this.context = context;
    pending = new LinkedBlockingQueue<>(3);
  }

  public static final class UploadRequest {
    public final int type;
    public final byte[] payload;
    public final String url;
    public final Object tag;
    public String sourceText;
    /**
     * Each failed send decrements this; with the default of 1, a failed request is not retried.
     */
    public int attemptsLeft = 1;

    /**
     * A sentinel whose identity, not its contents, tells UploadWorker to stop.
     */
    public static final UploadRequest EMPTY = new UploadRequest();

    public UploadRequest() {
      type = 0;
      payload = null;
      url = null;
      tag = null;
    }

    public UploadRequest(int type, byte[] payload, String url, Object tag) {
      this.type = type;
      this.payload = payload;
      this.url = url;
      this.tag = tag;
    }
  }
}
