/*
 * Runs the send loop for an UploadQueue. It first empties the queue, then takes requests one at a
 * time and sends each through the context. It records totals and reports each reply and its
 * elapsed time to the queue's handler. On an IOException the request may be requeued, and the
 * handler gets a notification message.
 */
package app.location;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.location.UploadQueue.UploadRequest;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public final class UploadWorker implements Runnable {
  public final UploadQueue uploader;

  public UploadWorker(UploadQueue uploader) {
    this.uploader = uploader;
  }

  @Override
  public void run() {
    uploader.pending.clear();

    LinkedBlockingQueue<UploadRequest> queue = uploader.pending;
    // running is checked only between requests; since take blocks, offering UploadRequest.EMPTY is
    // what wakes the thread and ends the loop.
    for (UploadRequest request = null; uploader.running; ) {
      try {
        request = queue.take();

        if (request == UploadRequest.EMPTY) {
          // exit signal
          break;
        }

        long start = System.currentTimeMillis();
        BaseBundle response = uploader.context.send(request.url, request.payload);
        String resultText = response.getString("result");
        long elapsed = System.currentTimeMillis() - start;
        if (resultText == null) {
          resultText = "";
        }
        uploader.recordResult(request, resultText);

        Handler handler = uploader.handler;
        // Replies are dropped when the queue is paused, stopped, or the handler's thread is no
        // longer alive.
        if (!uploader.paused && uploader.running && handler != null && handler.getLooper().getThread().isAlive()) {
          Message message = handler.obtainMessage();
          message.arg1 = (int) elapsed;
          UploadQueue.attachResult(resultText, request, message);
        }
        // Only the first completed type 1 request sets firstElapsed, and only while it is still 0.
        if (request.type == 1 && uploader.context.stats.firstElapsed == 0L) {
          uploader.context.stats.firstElapsed = elapsed;
          response.getString("req_key");
        }
      } catch (IOException exception) {
        System.currentTimeMillis();
        request.attemptsLeft--;
        boolean duplicate = false;
        for (UploadRequest item : queue) {
          if (item.type == request.type) {
            duplicate = true;
            break;
          }
        }
        // Example: attemptsLeft 2 becomes 1, and the request is requeued unless another request of
        // the same type is already waiting. With the default of 1 it drops to 0 and is discarded.
        if (request.attemptsLeft > 0 && !duplicate) {
          queue.offer(request);
        }
        Handler handler = uploader.handler;
        Looper looper = handler == null ? null : handler.getLooper();
        if (looper != null && looper.getThread().isAlive()) {
          Handler myHandler = handler;
          myHandler.sendEmptyMessageDelayed(4998, 0L);
        }
      } catch (InterruptedException ignored) {
      } catch (Throwable throwable) {
        // keep looping
      }
    }
  }
}
