/*
 * Starts an upload through HttpClient and returns a Bundle that RequestCallback fills with the
 * reply text.
 */
package app.location;

import android.os.Bundle;

public final class BundleWrapper implements BundleProvider {
  public final Bundle buildRequest(String url, byte[] payload, ResultCallback callback) {
    Bundle bundle = new Bundle();
    HttpClient.upload(url, payload, new RequestCallback(bundle, callback));
    return bundle;
  }
}
