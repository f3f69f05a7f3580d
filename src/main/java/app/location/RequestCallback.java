/*
 * Bridges HttpClient results into a Bundle. The reply text goes under msg_suc or msg_fail, and the
 * optional ResultCallback is then told which outcome happened, without the text.
 */
package app.location;

import android.os.Bundle;

public final class RequestCallback implements HttpClient.HttpCallback {
  public final Bundle bundle;
  public final ResultCallback callback;

  @Override
  public final void onFail(String text) {
    bundle.putString("msg_fail", text);
    ResultCallback cb = callback;
    if (cb != null) {
      cb.onFail();
    }
  }

  @Override
  public final void onSuccess(String text) {
    bundle.putString("msg_suc", text);
    ResultCallback cb = callback;
    if (cb != null) {
      cb.onSuccess();
    }
  }

  public RequestCallback(Bundle bundle, ResultCallback callback) {
    this.bundle = bundle;
    this.callback = callback;
  }
}
